/*
 * Processes the sign-up list reply for ActionNiMingDisAct. It shows the banner, replaces dataList
 * with the parsed entries, writes one line per signed entry into projectText and the count into
 * pronumText, then refreshes the adapter and the views. The shared appData.signedCount serves as a
 * counter and is reset to 0 at the end, so each reply counts from zero. A JSON error replaces any
 * open dialog with a connection warning.
 */
package com.example.ydsport.activity.call;

import android.os.Handler;
import android.os.Message;

import com.example.ydsport.R;
import com.example.ydsport.utils.AlertDialogs;
import com.example.ydsport.utils.ImageLoaderUtils;
import com.example.ydsport.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

class ActionLoadHandler extends Handler {
    final ActionNiMingDisAct activity;

    ActionLoadHandler(ActionNiMingDisAct param) {
        this.activity = param;
    }

    @Override
    public void handleMessage(Message msg) {
        // The banner is drawn before parsing, so it appears even when the reply fails.
        ImageLoaderUtils.displayImage2(this.activity.actionImage, this.activity.actionData.getBannerImgUrl());
        String result = (String) msg.obj;
        try {
            JSONObject obj = new JSONObject(result);
            int rtCode = Integer.parseInt(obj.getString("RtCode"));
            // Any positive RtCode counts as success; zero or a negative code leaves the list and
            // the views unchanged.
            if (rtCode > 0) {
                this.activity.dataList.clear();
                this.activity.dataList.addAll(this.activity.parseActionList(result));
                LogUtil.log("GGGGGGGGG" + this.activity.dataList.size());
                this.activity.projectText.setText("");
                // An entry counts as signed when its MPCId is zero or more, and 0 is tagged 代报.
                // For example, MPCIds 3, 0 and -1 give a signedCount of 2, with one plain line and
                // one 代报 line; the -1 entry is skipped.
                for (int i=0;i<this.activity.dataList.size();i++) {
                    if ((Integer.parseInt(this.activity.dataList.get(i).getMPCId())>0)||(Integer.parseInt(this.activity.dataList.get(i).getMPCId())==0))
                    {
                        this.activity.appData.signedCount=this.activity.appData.signedCount+1;
                        if (Integer.parseInt(this.activity.dataList.get(i).getMPCId())==0)
                        {
                            this.activity.projectText.append(this.activity.dataList.get(i).getName()+" (代报)"+"\n");
                        }
                        else
                        {
                            this.activity.projectText.append(this.activity.dataList.get(i).getName()+"  "+"\n");
                        }

                    }
                }
                // With no signed entries, the pay button is disabled and the amount is forced to
                // 0.0元.
                if (this.activity.appData.signedCount==0)
                {
                    this.activity.projectText.append("你还没有报名");
                    this.activity.payButton.setEnabled(false);
                    this.activity.payButton.setBackgroundResource(R.drawable.graybg);
                    this.activity.moneyText.setText("0.0"+"元");
                }
                this.activity.pronumText.setText("已报项目:  "+this.activity.appData.signedCount+"项");
                this.activity.appData.signedCount = 0;

                this.activity.actionAdapter.notifyDataSetChanged();
                // loadedState becomes 1 only after a successful reply.
                this.activity.loadedState=1;


                this.activity.refreshViews();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Any dialog held by AlertDialogs is cancelled first so that the warning replaces it;
            // ErrorDismissListener cancels the warning when it is tapped.
            AlertDialogs.getDialog(this.activity).cancel();
            AlertDialogs.showMessage(this.activity, this.activity.getResources().getString(R.string.connectwarn), this.activity.getResources().getString(R.string.allright), new ErrorDismissListener(this));
        }
    }
}
