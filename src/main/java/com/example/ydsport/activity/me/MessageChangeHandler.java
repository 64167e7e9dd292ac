/*
 * Applies the result of a profile-field save on the handler's thread. Message 1 writes the new
 * value into the cached login data, saves it, broadcasts an update and closes the screen. Message
 * 2 only shows a failure toast.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.ydsport.bean.LoginDto;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.UserSession;

class MessageChangeHandler extends Handler {
    final MyBaseMessageChangeAct activity;

    MessageChangeHandler(MyBaseMessageChangeAct activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                LoginDto loginDto = UserSession.getLoginDto();
                // propId picks the field to update. -1 is the name, which is also copied to the
                // application singleton, and 0 is the sign. Any n of 1 or more is the descriptions
                // entry at index n - 1; for example, propId 3 sets getDescriptions()[2].
                if (activity.propId == -1) {
                    loginDto.getUser().setName(activity.propValue);
                    Application_ttd.getInstance().userName = activity.propValue;
                } else if (activity.propId == 0) {
                    loginDto.getUser().setSign(activity.propValue);
                } else {
                    loginDto.getUser().getDescriptions()[activity.propId - 1].setValue(activity.propValue);
                }
                UserSession.saveLoginDto(loginDto);
                Toast.makeText(activity.activity, "保存成功", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent("com.ydsport.action.update_my_base_message_success");
                activity.sendBroadcast(intent);
                activity.finish();
                break;
            case 2:
                Toast.makeText(activity.activity, "修改失败", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
