/*
 * Applies the server's reply to a proof toggle. Whenever the JSON parses, the server message is
 * shown as a toast. On RtCode "0" it also adds or removes the current user's proof record in the
 * feed item at index msg.what and broadcasts "prove". JSON that cannot be parsed shows a
 * connection warning dialog.
 */
package com.example.ydsport.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.ydsport.R;
import com.example.ydsport.bean.CfProofDto;
import com.example.ydsport.utils.AlertDialogs;

import org.json.JSONException;
import org.json.JSONObject;

class ProofResponseHandler extends Handler {

    final FriendCircleAdapter adapter;

    ProofResponseHandler(FriendCircleAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void handleMessage(Message msg) {
        String result = (String) msg.obj;
        try {
            JSONObject resultObject = new JSONObject(result);
            String rtCode = resultObject.getString("RtCode");
            String Msg = resultObject.getString("Msg");
            if (rtCode.equals("0")) {
                Toast.makeText(adapter.context, Msg, Toast.LENGTH_SHORT).show();
                // arg1 0 adds a proof record with appState's user name and id; any other value
                // removes that user's records.
                if (msg.arg1 == 0) {
                    CfProofDto cfProofDto = new CfProofDto();
                    cfProofDto.setUserName(adapter.appState.userName);
                    cfProofDto.setUserId(adapter.appState.userId);
                    adapter.dataList.get(msg.what).getCfSNSDataDto().getCfProofDto().add(cfProofDto);
                } else {
                    // Every record whose user name matches is removed. i-- re-tests slot i after
                    // each remove, because the next entry moves into it, so two matching records
                    // in a row are both removed.
                    for (int i = 0; i < adapter.dataList.get(msg.what).getCfSNSDataDto().getCfProofDto().size(); i++) {
                        if (adapter.dataList.get(msg.what).getCfSNSDataDto().getCfProofDto().get(i).getUserName().equals(adapter.appState.userName)) {
                            adapter.dataList.get(msg.what).getCfSNSDataDto().getCfProofDto().remove(i);
                            i--;
                        }
                    }
                }

                Intent intent = new Intent("prove");
                Bundle bundle = new Bundle();
                // isMain is always true here, unlike the praise reply, which forwards showOwnOnly.
                bundle.putBoolean("isMain", true);
                intent.putExtras(bundle);
                adapter.context.sendBroadcast(intent);
            } else {
                Toast.makeText(adapter.context, Msg, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            AlertDialogs.showMessage(adapter.context, adapter.context.getResources().getString(R.string.connectwarn), adapter.context.getResources().getString(R.string.allright), new ProofErrorDismissListener(this));
        }
    }
}
