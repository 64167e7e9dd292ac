/*
 * Toggles a "-弃权" marker on the first right score field, driven by qiquButton1's label. When the
 * label is "弃权", the field switches to text input, gets the marker appended and the label becomes
 * "取消". Otherwise the field returns to number input and is cut back to its text before the first
 * "-".
 */
package com.example.ydsport.activity.me;

import android.text.InputType;
import android.view.View;

class ScoreInputToggleFirst implements View.OnClickListener {

    final MeActionInScore activity;

    ScoreInputToggleFirst(MeActionInScore score) {
        activity = score;
    }

    @Override
    public void onClick(View v) {
        if (activity.qiquButton1.getText().toString().equals("弃权")) {
            activity.firstRightScore.setInputType(InputType.TYPE_CLASS_TEXT);
            activity.firstRightScore.setText(activity.firstRightScore.getText().toString() + "-弃权");
            if (activity.firstRightScore.getText().toString().contains("弃权")) {
                activity.qiquButton1.setText("取消");
            }
        } else {
            activity.firstRightScore.setInputType(InputType.TYPE_CLASS_NUMBER);
            // Example: "7-弃权" becomes "7", and a field with no "-" keeps its whole text.
            activity.firstRightScore.setText(activity.firstRightScore.getText().toString().split("-")[0]);
            // The label stays "取消" only if the remaining text still contains "弃权", for example
            // when the field held just "弃权".
            if (activity.firstRightScore.getText().toString().contains("弃权")) {
                activity.qiquButton1.setText("取消");
            } else {
                activity.qiquButton1.setText("弃权");
            }
        }
    }
}
