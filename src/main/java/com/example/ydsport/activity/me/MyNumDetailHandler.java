/*
 * Turns the ranking-detail response into UI on the handler's thread. Message 1001 carries raw JSON
 * from MyNumDetailLoadTask. When RtCode is positive, Gson parses it into rankingDto, which fills
 * the adapter and the rank text views and is later read by the share listener. An empty or
 * unparsable body is re-posted as 1002, which shows a failure toast.
 */
package com.example.ydsport.activity.me;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.widget.Toast;

import com.example.ydsport.R;
import com.example.ydsport.bean.MeRankingDto;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.StringUtils;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

class MyNumDetailHandler extends Handler {
    final MyNumDetailAct activity;

    MyNumDetailHandler(MyNumDetailAct activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Because the dialog is dismissed before the switch, it closes on both 1001 and 1002.
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
        switch (msg.what) {
            case 1001:
                String json = (String) msg.obj;
                LogUtil.log("------request-----" + json);
                if (StringUtils.isNotEmpty(json)) {
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        int rtCode = jsonObject.optInt("RtCode");
                        // A zero or negative RtCode (0 also when the key is missing) leaves the
                        // views and rankingDto unchanged.
                        if (rtCode > 0) {

                            Gson gson = new Gson();
                            activity.rankingDto = gson.fromJson(json, MeRankingDto.class);
                            activity.adapter.setItems(activity.rankingDto.getData());
                            activity.adapter.notifyDataSetChanged();

                            String strDesc = activity.rankingDto.getDescription();
                            // The defeat rate is located inside the description so that only that
                            // substring is styled. start is -1 when either string is null or the
                            // rate does not occur. For example, the description "beat 80% of
                            // users" with rate "80%" gives start 5 and end 8.
                            int start = (strDesc != null && activity.rankingDto.getDefeatRate() != null)
                                    ? strDesc.indexOf(activity.rankingDto.getDefeatRate()) : -1;
                            // When start is negative, end is set equal to start, so the length of
                            // a possibly null rate is never read.
                            int end = start < 0 ? start : start + activity.rankingDto.getDefeatRate().length();

                            // A null description becomes an empty builder, which is still set on
                            // the view and replaces the previous text.
                            SpannableStringBuilder style = new SpannableStringBuilder(strDesc == null ? "" : strDesc);
                            if (start >= 0) {
                                // The colour, size and bold spans share one range; with
                                // SPAN_EXCLUSIVE_INCLUSIVE, text inserted at the end of that range
                                // takes the styling too.
                                style.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.text_content_green2)),
                                              start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);// 设置指定位置颜色
                                style.setSpan(new RelativeSizeSpan(1.5f), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);// 加大字号
                                style.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);// 加粗
                            }
                            activity.rankNumView.setText(activity.rankingDto.getTopNum());
                            activity.rankNameView.setText(style);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A parse failure is re-posted to this handler as 1002, so the failure
                        // toast comes from the same switch.
                        activity.handler.sendEmptyMessage(1002);
                    }
                } else {
                    activity.handler.sendEmptyMessage(1002);
                }
                break;
            case 1002:
                Toast.makeText(activity.activity, "操作失败", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
