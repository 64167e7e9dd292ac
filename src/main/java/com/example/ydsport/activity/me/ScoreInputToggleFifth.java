/*
 * Toggles a "-弃权" marker on the third right score field, driven by qiquButton3's label. When the
 * label is "弃权", the field switches to text input, gets the marker appended and the label becomes
 * "取消". Otherwise the field returns to number input and is cut back to its text before the first
 * "-".
 */
package com.example.ydsport.activity.me;

import android.text.InputType;
import android.view.View;

class ScoreInputToggleFifth implements View.OnClickListener {

    final MeActionInScore activity;

    ScoreInputToggleFifth(MeActionInScore score) {
        activity = score;
    }

    @Override
    public void onClick(View v) {
        if (activity.qiquButton3.getText().toString().equals("弃权")) {
            activity.thirdRightScore.setInputType(InputType.TYPE_CLASS_TEXT);
            activity.thirdRightScore.setText(activity.thirdRightScore.getText().toString() + "-弃权");
            if (activity.thirdRightScore.getText().toString().contains("弃权")) {
                activity.qiquButton3.setText("取消");
            }
        } else {
            activity.thirdRightScore.setInputType(InputType.TYPE_CLASS_NUMBER);
            // Example: "11-弃权" becomes "11", and a field with no "-" keeps its whole text.
            activity.thirdRightScore.setText(activity.thirdRightScore.getText().toString().split("-")[0]);
            // The label stays "取消" only if the remaining text still contains "弃权", for example
            // when the field held just "弃权".
            if (activity.thirdRightScore.getText().toString().contains("弃权")) {
                activity.qiquButton3.setText("取消");
            } else {
                activity.qiquButton3.setText("弃权");
            }
        }
    }
}
