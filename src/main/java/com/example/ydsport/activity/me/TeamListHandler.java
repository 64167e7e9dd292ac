/*
 * Main-thread receiver for the team list's load results. Every message first dismisses the loading
 * dialog. Code 1001 swaps in the parsed teams and refreshes the adapter, 1002 asks whether to
 * create a team, and 1003 asks the user to log in again.
 */
package com.example.ydsport.activity.me;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.example.ydsport.bean.MyTeamListDto;
import com.example.ydsport.utils.AlertDialogs;

import java.util.ArrayList;

class TeamListHandler extends Handler {
    final MeMyTeamListAct activity;
    TeamListHandler(MeMyTeamListAct activity) { this.activity = activity; }
    @SuppressWarnings({"unchecked"})
    @Override
    public void handleMessage(Message msg) {
        //隐藏等待对话框
        if(activity.loadingDialog!=null && activity.loadingDialog.isShowing())
            activity.loadingDialog.dismiss();
        switch (msg.what){
            case 1001:
                ArrayList<MyTeamListDto> content = (ArrayList<MyTeamListDto>)msg.obj;
                // A null or empty payload becomes a fresh empty list, so the adapter gets a
                // non-null list in this case.
                if(content!=null && content.size()>0){
                    activity.teamList = content;
                }else{
                    activity.teamList = new ArrayList<MyTeamListDto>();
                }
                activity.teamAdapter.setTeams(activity.teamList);// 刷新数据
                activity.teamAdapter.notifyDataSetChanged();
                break;
            case 1002:
                //先出一个对话框，问是否要创建代表队
                String message = "您还没有代表队哦";
                String creatStr = "现在注册";
                String cancel = "待会注册";
                // Both buttons receive this handler so they can reach the list screen and its
                // dialog through it.
                View.OnClickListener createListener = new TeamListCreateListener(this);
                View.OnClickListener cancelListener = new TeamListDismissListener(this);
                AlertDialogs.showConfirm(activity.activity, message, creatStr, cancel, createListener, cancelListener);
                break;
            case 1003:
                Toast.makeText(activity.activity,"请重新登录", Toast.LENGTH_SHORT).show();
                break;
            default:break;
        }
    }
}
