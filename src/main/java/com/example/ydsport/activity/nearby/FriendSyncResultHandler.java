/*
 * Reads the JSON reply to a sync request, which carries RtCode and Msg. A non-negative RtCode
 * reloads the current url from offset 0 and shows Msg joined with the count RtCode. A negative
 * RtCode shows Msg alone, and a JSON error shows a fixed failure toast.
 */
package com.example.ydsport.activity.nearby;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.ydsport.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

class FriendSyncResultHandler extends Handler {

    final NearByMyFriend friend;

    FriendSyncResultHandler(NearByMyFriend friend) {
        this.friend = friend;
    }

    @Override
    public void handleMessage(Message message) {
        friend.loadingDialog.dismiss();
        String s = (String)message.obj;
        LogUtil.log((new StringBuilder()).append("--------response-----------").append(s).toString());
        // A null or empty reply is dropped without a message, after the dialog has already been
        // dismissed.
        if (s != null) {
            try {
                if (!s.equals("")) {
                    JSONObject jsonobject = new JSONObject(s);
                    int i = jsonobject.getInt("RtCode");
                    String s1 = jsonobject.getString("Msg");
                    // The condition is simply i >= 0; RtCode 3 triggers a reload and a toast that
                    // includes 3, and RtCode -1 only shows Msg.
                    if (i > 0 || i == 0) {
                        friend.loadingDialog.show("");
                        friend.friendItems.clear();
                        friend.refreshing = true;
                        // The reload matches the tab listeners: the dialog is shown, friendItems
                        // is cleared, refreshing is set and the fetch starts at offset 0.
                        friend.fetchPage(friend.url, 0, true);
                        friend.pageIndex = 0;
                        Toast.makeText(friend, (new StringBuilder()).append(s1).append(" \u540C\u6B65").append(i).append("\u4F4D\u5230\u597D\u53CB\u5217\u8868").toString(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(friend, s1, Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (JSONException jsonexception) {
                // This also runs when RtCode or Msg is missing, because getInt and getString throw
                // on an absent key.
                jsonexception.printStackTrace();
                Toast.makeText(friend, "\u540C\u6B65\u5931\u8D25", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
