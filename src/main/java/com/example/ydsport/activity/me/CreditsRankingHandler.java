/*
 * Handles results on the credits screen's thread. It first dismisses any loading dialog that is
 * showing, then, for what 1001, parses the raw reply string. When RtCode is positive, Gson maps
 * the reply into the activity's rankingDto, the score adapter is refreshed, and two styled texts
 * are built: the description with its defeat rate emphasised, and the score with its unit suffix
 * shrunk. A null, empty or unparseable reply posts 1002, which shows a failure toast.
 */
package com.example.ydsport.activity.me;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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

class CreditsRankingHandler extends Handler {

    final MyTotalCreditsAct activity;

    CreditsRankingHandler(MyTotalCreditsAct activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // The dialog is dismissed before the switch, so every message, success or failure, ends
        // the loading state.
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
        switch (msg.what) {
            case 1001:
                String request = (String) msg.obj;
                LogUtil.log("------request-----" + request);
                if (StringUtils.isNotEmpty(request)) {
                    try {
                        JSONObject object = new JSONObject(request);
                        int RtCode = object.optInt("RtCode");
                        // A zero or negative RtCode leaves every view unchanged and shows no
                        // toast.
                        if (RtCode > 0) {
                            Gson gson = new Gson();
                            // rankingDto is shared with the share listener, which reads its share
                            // URL from it.
                            activity.rankingDto = gson.fromJson(request, MeRankingDto.class);
                            activity.scoreAdapter.setMatchScores(activity.rankingDto.getMatchScore());
                            activity.scoreAdapter.notifyDataSetChanged();
                            String str = activity.rankingDto.getDescription();

                            // highlight the defeat rate inside the description
                            String defeatRate = activity.rankingDto.getDefeatRate();
                            // startIndex stays -1 when the defeat rate is null or does not occur
                            // in the description, and then no span is applied. Example:
                            // description "beat 80% of players" with defeat rate "80%" gives start
                            // 5 and end 8.
                            int startIndex = defeatRate == null ? -1 : str.indexOf(defeatRate);
                            int endIndex = startIndex < 0 ? -1 : startIndex + defeatRate.length();
                            SpannableStringBuilder builder = new SpannableStringBuilder(str);
                            if (startIndex >= 0) {
                                // Colour, 1.5x size and bold all cover the same range.
                                // SPAN_EXCLUSIVE_INCLUSIVE means text inserted right at the end of
                                // the range would also take the style.
                                builder.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.text_content_green2)), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                                builder.setSpan(new RelativeSizeSpan(1.5f), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                                builder.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                            }
                            activity.rightValueView.setText(builder);

                            // shrink the unit suffix after the score
                            String srr2 = activity.rankingDto.getScore() + "分";
                            // Example: score 120 gives "120分", so the spans cover index 3 to 4 and
                            // shrink only the unit to 0.3x size.
                            int startIndex2 = srr2.indexOf("分");
                            int endIndex2 = startIndex2 + "分".length();
                            SpannableStringBuilder builder2 = new SpannableStringBuilder(srr2);
                            builder2.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.text_content_green2)), startIndex2, endIndex2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                            builder2.setSpan(new RelativeSizeSpan(0.3f), startIndex2, endIndex2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                            builder2.setSpan(new StyleSpan(Typeface.BOLD), startIndex2, endIndex2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                            activity.leftValueView.setText(builder2);

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // Malformed JSON falls back to the same failure path as an empty reply.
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
