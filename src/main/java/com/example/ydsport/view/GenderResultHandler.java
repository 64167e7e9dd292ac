/*
 * Handles the outcome of GenderSubmitTask on the thread that built the popup. Message 1 saves
 * owner.gender as the user's sex text in the stored login data, shows a success toast and
 * broadcasts an update action. Message 2 only shows a failure toast.
 */
package com.example.ydsport.view;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.ydsport.bean.LoginDto;
import com.example.ydsport.utils.UserSession;

class GenderResultHandler extends Handler
{
  GenderResultHandler(GenderPopupWindow genderPopupWindow)
  {
    this.owner = genderPopupWindow;
  }
  
  public void handleMessage(Message message)
  {
    switch (message.what)
    {
    case 2: 
      Toast.makeText(this.owner.context, "修改失败", Toast.LENGTH_SHORT).show();
      break;
    case 1: 
      LoginDto loginDto = UserSession.getLoginDto();
      // The gender is stored as text, for example 1 becomes "1".
      loginDto.getUser().setSex(this.owner.gender + "");
      UserSession.saveLoginDto(loginDto);
      Toast.makeText(this.owner.context, "保存成功", Toast.LENGTH_SHORT).show();
      this.owner.context.sendBroadcast(new Intent("com.ydsport.action.update_my_base_message_success"));
      break;
    }
  }
  
  final GenderPopupWindow owner;
}
