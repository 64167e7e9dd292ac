/*
 * Main-thread receiver for the add-member screen's identity-check results. After the loading
 * dialog is dismissed, code 1001 checks the returned player id against the pending list and the
 * existing members, then appends it, shows it in the summary line and calls addMember. Code 1002
 * opens athlete registration with the typed name and ID. Code 1003 shows an error text.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.example.ydsport.activity.login.RegistrationAthleteNew2;
import com.example.ydsport.bean.ActionTeamNameDto;

/**
 * MeMyTeamAddMemberAct 的消息处理器
 */
class TeamAddMemberHandler extends Handler{
    final MeMyTeamAddMemberAct activity;
    TeamAddMemberHandler(MeMyTeamAddMemberAct activity){
        this.activity = activity;
    }
    @SuppressWarnings({"unchecked"})
    @Override
    public void handleMessage(Message msg) {
        if(activity.loadingDialog!=null && activity.loadingDialog.isShowing())
            activity.loadingDialog.dismiss();

        switch (msg.what){
            case 1001:
                // The RtCode from the check, boxed as an Integer, is used as the player id; for
                // example 57 matches any entry whose getId() is 57.
                final int result = (Integer)msg.obj;
                boolean repeat_flag0 = false;
                // The scan covers both lists and does not stop early; a match in either one blocks
                // the add.
                for(int i=0, len=activity.resultList.size(); i<len; i++) {
                    ActionTeamNameDto item0 = activity.resultList.get(i);
                    if(item0.getId()==result) { repeat_flag0 = true; }
                }
                for(int i=0, len=activity.members.size(); i<len; i++){
                    ActionTeamNameDto item1 = activity.members.get(i);
                    if(item1.getId()==result) { repeat_flag0=true; }
                }
                if(repeat_flag0)
                    Toast.makeText(activity.activity,activity.nameEdit.getText().toString()+"已经在待添加列表里，不能重复添加",Toast.LENGTH_SHORT).show();
                else {
                    // The name comes from the form field as typed, because the message carries
                    // only the id.
                    final ActionTeamNameDto nameDto = new ActionTeamNameDto();
                    nameDto.setId(result);
                    nameDto.setName(activity.nameEdit.getText().toString());
                    activity.resultList.add(nameDto);

                    // Clearing the fields readies the form for the next person, and the button
                    // label changes to continue adding.
                    activity.nameEdit.setText("");
                    activity.idCardEdit.setText("");
                    activity.addButton.setText("继续添加");

                    // Every pending name is followed by a comma, so members A and B appear as A,B,
                    // with a trailing comma.
                    StringBuffer buff = new StringBuffer();
                    for(int i=0, len=activity.resultList.size(); i<len; i++) {
                        buff.append(activity.resultList.get(i).getName()+",");
                    }
                    activity.infoView.setVisibility(View.VISIBLE);
                    activity.memberView.setText(buff);
                    Toast.makeText(activity.activity, nameDto.getName() + "添加成功", Toast.LENGTH_SHORT).show();
                    // addMember is called right away with the player id and the team id,
                    // separately from the list returned when the screen closes.
                    activity.addMember(nameDto.getId(), activity.teamId);
                }
                break;
            case 1002:
                // No player matched this ID, so registration opens with is_reg_self 0; the success
                // broadcast handled by RegisterSuccessReceiver refills this form and resubmits it.
                String postName = activity.nameEdit.getText().toString().trim();
                String card_num = activity.idCardEdit.getText().toString();
                Intent toReg = new Intent(activity.activity, RegistrationAthleteNew2.class);
                toReg.putExtra("name", postName);
                toReg.putExtra("card_num", card_num);
                toReg.putExtra("is_reg_self", 0);
                activity.startActivity(toReg);
                break;
            case 1003:
                String msgErr = (String)msg.obj;
                Toast.makeText(activity.activity, msgErr, Toast.LENGTH_SHORT).show();
                break;
            default:break;
        }
    }
}
