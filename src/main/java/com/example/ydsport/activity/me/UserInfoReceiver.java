/*
 * Broadcast receiver that refreshes the Me screen's cached user after profile changes. A photo
 * reset reloads the avatar, and a base-message update reloads the name; both first read the
 * current user again from UserSession.
 */
package com.example.ydsport.activity.me;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.example.ydsport.bean.LoginDto;
import com.example.ydsport.utils.ImageLoaderUtils;
import com.example.ydsport.utils.UserSession;

class UserInfoReceiver extends BroadcastReceiver {
    final MeMainActivity activity;

    UserInfoReceiver(MeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if(intent.getAction().equals("com.ydsport.action.reset.photo")){
            activity.loginUser = UserSession.getCurrentUser();
            // Falls back to an empty LoginDto, so loginUser itself is never null afterwards.
            if(activity.loginUser == null){
                activity.loginUser = new LoginDto();
            }
            ImageLoaderUtils.displayImage2(activity.logoView, activity.loginUser.getUser().getHeaderUrl());
        }else if(intent.getAction().equals("com.ydsport.action.update_my_base_message_success")){
            activity.loginUser = UserSession.getCurrentUser();
            if(activity.loginUser == null){
                activity.loginUser = new LoginDto();
            }
            // Only the name view changes on this action; the avatar is left untouched.
            activity.nameView.setText(activity.loginUser.getUser().getName());
        }
    }
}
