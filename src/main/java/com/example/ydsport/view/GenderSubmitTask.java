/*
 * Background task that posts the chosen gender, with the current token and user id, to
 * AppConfig.userHandleUrl and then signals owner.handler. It sends 1 when the JSON reply's RtCode
 * is 0. It sends 2 for an empty reply, any other code or any exception.
 */
package com.example.ydsport.view;

import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.RequestParams;
import com.example.ydsport.utils.SportApiClient;
import com.example.ydsport.utils.StringUtils;
import com.example.ydsport.utils.TokenManager;

import org.json.JSONObject;

/**
 * 提交性别到服务器上
 *
 */
class GenderSubmitTask
  implements Runnable
{
  GenderSubmitTask(GenderPopupWindow genderPopupWindow, int gender)
  {
    this.owner = genderPopupWindow;
    // The gender is captured at construction, so later changes to the popup's field do not alter
    // this request.
    this.gender = gender;
  }
  
  public void run()
  {
    try
    {
      String json = SportApiClient.postForm(this.owner.context, AppConfig.userHandleUrl, 
        RequestParams.genderParams(TokenManager.getToken(this.owner.context),
        Application_ttd.getInstance().getUserId(this.owner.context), 22, this.gender));
      if (StringUtils.isNotEmpty(json))
      {
        // optInt returns 0 when RtCode is missing, so a reply without that key also counts as
        // success.
        if (new JSONObject(json).optInt("RtCode") == 0) {
          this.owner.handler.sendEmptyMessage(1);
        } else
          this.owner.handler.sendEmptyMessage(2);
      } else {
        this.owner.handler.sendEmptyMessage(2);
      }
    } catch (Exception e) {
      e.printStackTrace();
      this.owner.handler.sendEmptyMessage(2);
    }
  }
  
  final int gender;
  final GenderPopupWindow owner;
}
