/*
 * Applies the results of the three size requests on the UI thread. 1001 is the cloth-size reply,
 * 2001 the shoe-size reply and 3001 the submit reply, with 1002, 2002 and 3002 as their failures.
 * Loading is chained: a good cloth reply triggers loadShoesSizes, and only the 2001 branch fills
 * both adapters, so the lists first appear together. A successful submit broadcasts
 * UPLOAD_CHANGE_SIZE_SUCCESS and closes the screen.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.ydsport.bean.SporterClothSizeDto;
import com.example.ydsport.bean.SporterClothSizeListDto;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

class SizeChangeHandler extends Handler {
    final MySportersChangeClothAndShoesSizeAct activity;

    SizeChangeHandler(MySportersChangeClothAndShoesSizeAct activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // On success the loading dialog is left open because the shoe request is still
            // running; 2001 or 2002 dismisses it.
            case 1001:
                String clothSizeData = (String) msg.obj;
                if (StringUtils.isNotEmpty(clothSizeData)) {
                    try {
                        JSONObject jsonObj = new JSONObject(clothSizeData);
                        int rtCode = jsonObj.optInt("RtCode");
                        String msgStr = jsonObj.optString("Msg");
                        // Any RtCode above zero counts as success. A missing RtCode reads as 0
                        // through optInt and shows the server's Msg instead.
                        if (rtCode > 0) {
                            // The shoe request starts before clothSizeList is assigned. This works
                            // because the 2001 reply is handled later on this same handler thread,
                            // after this branch has returned.
                            activity.loadShoesSizes();
                            activity.clothSizeList = new SporterClothSizeListDto(jsonObj);
                        } else {
                            Toast.makeText(activity.activity, msgStr, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        // A malformed reply is only printed to the log.
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(activity.activity, "获取失败。。。", Toast.LENGTH_SHORT).show();
                }
                break;
            // Reached when posting the cloth reply threw inside LoadClothSizeRunnable.
            case 1002:
                if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
                    activity.loadingDialog.dismiss();
                }
                Toast.makeText(activity.activity, "获取失败", Toast.LENGTH_SHORT).show();
                break;
            case 2001:
                if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
                    activity.loadingDialog.dismiss();
                }
                String shoesSizeData = (String) msg.obj;
                if (StringUtils.isNotEmpty(shoesSizeData)) {
                    try {
                        JSONObject jsonObj = new JSONObject(shoesSizeData);
                        int rtCode = jsonObj.optInt("RtCode");
                        String msgStr = jsonObj.optString("Msg");
                        if (rtCode > 0) {
                            activity.shoesSizeList = new SporterClothSizeListDto(jsonObj);
                            LogUtil.log("---defaultClothSize-----" + activity.clothingSize);
                            // Preselects the saved cloth size by setting clothIndex to the row
                            // whose size equals clothingSize. With duplicate sizes the last match
                            // wins, and with no match the earlier clothIndex stays. Example: a
                            // saved L in the list S, M, L, XL gives clothIndex 2.
                            if (StringUtils.isNotEmpty(activity.clothingSize)) {
                                // clothSizeList was set by the 1001 branch, which had to succeed
                                // for this shoe request to be started.
                                for (int i = 0; i < activity.clothSizeList.getSporterClothSizeDtos().size(); i++) {
                                    if (activity.clothingSize.equals(((SporterClothSizeDto) activity.clothSizeList.getSporterClothSizeDtos().get(i)).getClothSize())) {
                                        activity.clothIndex = i;
                                        LogUtil.log("---defaultClothSize-----" + activity.clothIndex);
                                    }
                                }
                            }
                            System.out.println("---defaultShoesSize-----" + activity.shoesSize);
                            // Same search for shoes: shoesIndex ends on the last row equal to the
                            // saved shoesSize, or keeps its earlier value.
                            if (StringUtils.isNotEmpty(activity.shoesSize)) {
                                for (int i = 0; i < activity.shoesSizeList.getSporterClothSizeDtos().size(); i++) {
                                    if (activity.shoesSize.equals(((SporterClothSizeDto) activity.shoesSizeList.getSporterClothSizeDtos().get(i)).getClothSize())) {
                                        activity.shoesIndex = i;
                                        System.out.println("---defaultShoesSize-----" + activity.shoesIndex);
                                    }
                                }
                            }
                            // Both adapters get their lists and indices together, so the screen
                            // first shows with the saved sizes highlighted.
                            activity.clothAdapter.setSizeList(activity.clothSizeList);
                            activity.clothAdapter.setSelectedIndex(activity.clothIndex);
                            activity.shoesAdapter.setSizeList(activity.shoesSizeList);
                            activity.shoesAdapter.setSelectedIndex(activity.shoesIndex);
                            activity.clothAdapter.notifyDataSetChanged();
                            activity.shoesAdapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(activity.activity, msgStr, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(activity.activity, "获取失败。。。", Toast.LENGTH_SHORT).show();
                }
                break;
            case 2002:
                if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
                    activity.loadingDialog.dismiss();
                }
                Toast.makeText(activity.activity, "获取失败", Toast.LENGTH_SHORT).show();
                break;
            case 3001:
                if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
                    activity.loadingDialog.dismiss();
                }
                String submitData = (String) msg.obj;
                // The submit reply uses the same RtCode and Msg convention as the two load
                // replies.
                if (StringUtils.isNotEmpty(submitData)) {
                    try {
                        JSONObject jsonObj = new JSONObject(submitData);
                        int rtCode = jsonObj.optInt("RtCode");
                        String msgStr = jsonObj.optString("Msg");
                        if (rtCode > 0) {
                            // Receivers registered for UPLOAD_CHANGE_SIZE_SUCCESS learn that the
                            // sizes changed, then the screen closes.
                            activity.sendBroadcast(new Intent("UPLOAD_CHANGE_SIZE_SUCCESS"));
                            Toast.makeText(activity.activity, msgStr, Toast.LENGTH_SHORT).show();
                            activity.finish();
                        } else {
                            // On refusal the screen stays open with the current selections, so the
                            // user can submit again.
                            Toast.makeText(activity.activity, msgStr, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(activity.activity, "修改失败。。。", Toast.LENGTH_SHORT).show();
                }
                break;
            // Reached when posting the submit reply threw inside SubmitSizeChangeRunnable.
            case 3002:
                if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
                    activity.loadingDialog.dismiss();
                }
                Toast.makeText(activity.activity, "修改失败", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
