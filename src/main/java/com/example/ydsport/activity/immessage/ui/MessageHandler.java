/*
 * Receives the worker threads' results on the adapter's handler and turns them into UI. Message
 * 1101 carries the registration-check code and text and is passed to handleRegisterResult. Message
 * 3001 carries a match response that opens ActionDisActivity, and 1001 and 2001 carry responses
 * that broadcast ADD_FRIEND_SUCCESS. The three response cases share one shape: a non-empty JSON
 * body with RtCode 1 means success, and any other RtCode shows the server's Msg as a toast.
 */
package com.example.ydsport.activity.immessage.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.ydsport.activity.call.ActionDisActivity;
import com.example.ydsport.bean.ActionDataDto;
import com.example.ydsport.utils.StringUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class MessageHandler extends Handler {

    final NotifyMessageAdapter adapter;

    MessageHandler(NotifyMessageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void handleMessage(Message msg) {
        String result = null;
        String msgStr = null;
        int code = 0;
        JSONObject jObject = null;
        // Dismissed for every message, including a what value with no case such as 1102, so any
        // request that ends in a message closes its dialog.
        if (adapter.loadingDialog != null) {
            adapter.loadingDialog.dismiss();
        }

        switch (msg.what) {
            case 1101:
                // ResponseRunnable puts the code in arg1 and the server text in obj, so no JSON
                // parsing is needed here.
                code = msg.arg1;
                msgStr = (String) msg.obj;
                adapter.handleRegisterResult(msgStr, code);
                break;
            case 3001:
                result = (String) msg.obj;
                // A null or empty body skips parsing and shows the generic failure toast.
                if (StringUtils.isNotEmpty(result)) {
                    try {
                        jObject = new JSONObject(result);
                        // getInt and getString throw JSONException if RtCode or Msg is missing,
                        // which lands in the catch below.
                        code = jObject.getInt("RtCode");
                        msgStr = jObject.getString("Msg");
                        if (code == 1) {
                            // parseActionData reads the Data array. Only its first entry is passed
                            // on, and an empty array opens nothing.
                            List<ActionDataDto> actionDataDtos = adapter.parseActionData(result);
                            if (actionDataDtos != null && actionDataDtos.size() > 0) {
                                Intent intent = new Intent(adapter.activity, ActionDisActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("ActionDataDto", actionDataDtos.get(0));
                                bundle.putString("flag", "");
                                intent.putExtras(bundle);
                                adapter.activity.startActivity(intent);
                            }
                        } else {
                            Toast.makeText(adapter.activity, msgStr,
                                    Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        // Malformed JSON, or any missing key in a Data entry, ends here with the
                        // failure toast.
                        e.printStackTrace();
                        Toast.makeText(adapter.activity, "操作失败", Toast.LENGTH_SHORT)
                                .show();
                    }
                } else {
                    Toast.makeText(adapter.activity, "操作失败", Toast.LENGTH_SHORT)
                            .show();
                }
                break;
            case 2001:
                result = (String) msg.obj;
                if (StringUtils.isNotEmpty(result)) {
                    try {
                        jObject = new JSONObject(result);
                        code = jObject.getInt("RtCode");
                        msgStr = jObject.getString("Msg");
                        if (code == 1) {
                            // Case 2001 comes from the request started by
                            // OrderHandleClickListener. On success it broadcasts the same
                            // ADD_FRIEND_SUCCESS action as case 1001.
                            adapter.activity.sendBroadcast(new Intent(
                                    "ADD_FRIEND_SUCCESS"));

                        } else {
                            Toast.makeText(adapter.activity, msgStr,
                                    Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        // Here a parse failure is only logged; unlike case 3001, no toast is
                        // shown.
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(adapter.activity, "操作失败", Toast.LENGTH_SHORT)
                            .show();
                }
                break;
            case 1001:
                // Case 1001 comes from the request started by UserHandleClickListener and is
                // handled exactly as 2001.
                result = (String) msg.obj;
                if (StringUtils.isNotEmpty(result)) {
                    try {
                        jObject = new JSONObject(result);
                        code = jObject.getInt("RtCode");
                        msgStr = jObject.getString("Msg");
                        if (code == 1) {
                            adapter.activity.sendBroadcast(new Intent(
                                    "ADD_FRIEND_SUCCESS"));

                        } else {
                            Toast.makeText(adapter.activity, msgStr,
                                    Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(adapter.activity, "操作失败", Toast.LENGTH_SHORT)
                            .show();
                }
                break;
        }
    }
}
