/*
 * Processes the agree-request result on the thread that owns the handler. The response is JSON
 * whose Msg is toasted whenever parsing gets that far. When RtCode is "1", the row's flag is
 * cleared and an "addfriend" broadcast goes out. The sender's id is then moved to the front of the
 * app's comma-separated chat id list. That list is saved to a per-user file and an "im" broadcast
 * follows.
 */
package com.example.ydsport.adapter;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.ydsport.bean.IM;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.ListUtils;
import com.example.ydsport.utils.UserSession;

import java.io.FileNotFoundException;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

class ResultHandler extends Handler {
    final MessageAdapter owner;

    ResultHandler(MessageAdapter owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        // msg.what is the row position set by RequestRunnable and indexes owner.messages.
        String result = ((String) msg.obj);
        try {
            // A null result is dropped without a toast or any change.
            if (result != null) {
                JSONObject jsonObject = new JSONObject(result);
                // getString throws JSONException when a key is missing, so a response lacking
                // RtCode or Msg shows no toast and changes nothing.
                String rtCode = jsonObject.getString("RtCode");
                String msgText = jsonObject.getString("Msg");
                Toast.makeText(owner.context, msgText, Toast.LENGTH_LONG).show();
                if (rtCode.equals("1")) {
                    // Clearing the flag makes getView draw the gray 已同意 button and stops
                    // AgreeClickListener from sending again.
                    owner.messages.get(msg.what).setFlag(false);
                    owner.context.sendBroadcast(new Intent("addfriend"));
                    IM chatMessage = new IM();
                    chatMessage.setSenderUserId(owner.messages.get(msg.what).getId());
                    chatMessage.setReceiverUserId(Integer.parseInt(Application_ttd.getInstance().userId));
                    chatMessage.setTime(owner.messages.get(msg.what).getTime());
                    chatMessage.setIsNew(1);
                    chatMessage.setChatName(owner.messages.get(msg.what).getName());
                    chatMessage.setChatLogo(owner.messages.get(msg.what).getImageurl());
                    System.out.println("------nearByMessage.setIsNew(1);--main222--------"
                            + chatMessage.getIsNew());
                    chatMessage.setChatUserId(owner.messages.get(msg.what).getId());
                    chatMessage.setMessage("你们已经是好友了");
                    chatMessage.setChatMessageTyped(0);
                    // 将该好友的 id 放到会话 id 列表的最前面
                    if (!ListUtils.notContains(Application_ttd.getInstance().imUserIds, "" + owner.messages.get(msg.what).getId())) {
                        Application_ttd.getInstance().imUserIds = owner.messages.get(msg.what).getId() + "," + ListUtils.removeId(Application_ttd.getInstance().imUserIds, "" + owner.messages.get(msg.what).getId());
                    } else {
                        Application_ttd.getInstance().imUserIds = owner.messages.get(msg.what).getId() + "," + Application_ttd.getInstance().imUserIds;
                    }
                    // Write failures are only logged: the in-memory list has already changed and
                    // the im broadcast still fires.
                    try {
                        UserSession.saveToFile(AppConfig.ydsportDir, Application_ttd.getInstance().userId + "IM", Application_ttd.getInstance().imUserIds);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    owner.context.sendBroadcast(new Intent("im"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
