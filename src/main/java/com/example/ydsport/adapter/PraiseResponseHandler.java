/*
 * Applies the server's reply to a praise toggle. On RtCode "0" it shows the server message, adds
 * or removes the current user's praise in the feed item at index msg.what, and broadcasts a
 * refresh to the CFMainActivity receiver. Any other RtCode is dropped without feedback. JSON that
 * cannot be parsed shows a connection warning dialog.
 */
package com.example.ydsport.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.ydsport.R;
import com.example.ydsport.bean.CfPriseDto;
import com.example.ydsport.utils.AlertDialogs;
import com.example.ydsport.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

class PraiseResponseHandler extends Handler {

    final FriendCircleAdapter adapter;

    PraiseResponseHandler(FriendCircleAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void handleMessage(Message msg) {
        String result = (String) msg.obj;
        LogUtil.log("--赞--response----" + result);
        try {
            JSONObject resultObject = new JSONObject(result);
            String rtCode = resultObject.getString("RtCode");
            String Msg = resultObject.getString("Msg");
            if (rtCode.equals("0")) {
                Toast.makeText(adapter.context, Msg, Toast.LENGTH_SHORT).show();
                // arg1 0 adds a praise record built from appState's user name and id; any other
                // value removes that user's records.
                if (msg.arg1 == 0) {
                    CfPriseDto cfPriseDto = new CfPriseDto();
                    cfPriseDto.setUserName(adapter.appState.userName);
                    cfPriseDto.setUserId(adapter.appState.userId);
                    adapter.dataList.get(msg.what).getCfSNSDataDto().getCfPriseDto().add(cfPriseDto);
                } else {
                    // Removal matches on user name, not id, and removes every match. After
                    // remove(i) the next entry moves into slot i, so i-- makes the loop test that
                    // slot again. Example: names [me, me, bob] lose both "me" entries and keep
                    // bob.
                    for (int i = 0; i < adapter.dataList.get(msg.what).getCfSNSDataDto().getCfPriseDto().size(); i++) {
                        if (adapter.dataList.get(msg.what).getCfSNSDataDto().getCfPriseDto().get(i).getUserName().equals(adapter.appState.userName)) {
                            adapter.dataList.get(msg.what).getCfSNSDataDto().getCfPriseDto().remove(i);
                            i--;
                        }
                    }
                }

                Intent intent = new Intent("com.example.ydsport.activity.cf.CFMainActivity");
                Bundle bundle = new Bundle();
                // isMain carries the adapter's showOwnOnly flag to the receiver.
                bundle.putBoolean("isMain", adapter.showOwnOnly);
                intent.putExtras(bundle);
                adapter.context.sendBroadcast(intent);


            }
        } catch (JSONException e) {
            e.printStackTrace();
            AlertDialogs.showMessage(adapter.context, adapter.context.getResources().getString(R.string.connectwarn), adapter.context.getResources().getString(R.string.allright), new PraiseErrorDismissListener(this));
        }
    }
}
