/*
 * Toggles a "-弃权" marker on the second right score field, driven by qiquButton2's label. When the
 * label is "弃权", the field switches to text input, gets the marker appended and the label becomes
 * "取消". Otherwise the field returns to number input and is cut back to its text before the first
 * "-".
 */
package com.example.ydsport.activity.me;

import android.text.InputType;
import android.view.View;

class ScoreInputToggleThird implements View.OnClickListener {

    final MeActionInScore activity;

    ScoreInputToggleThird(MeActionInScore score) {
        activity = score;
    }

    @Override
    public void onClick(View v) {
        if (activity.qiquButton2.getText().toString().equals("弃权")) {
            activity.secondRightScore.setInputType(InputType.TYPE_CLASS_TEXT);
            activity.secondRightScore.setText(activity.secondRightScore.getText().toString() + "-弃权");
            if (activity.secondRightScore.getText().toString().contains("弃权")) {
                activity.qiquButton2.setText("取消");
            }
        } else {
            activity.secondRightScore.setInputType(InputType.TYPE_CLASS_NUMBER);
            // Example: "3-弃权" becomes "3", and a field with no "-" keeps its whole text.
            activity.secondRightScore.setText(activity.secondRightScore.getText().toString().split("-")[0]);
            // The label stays "取消" only if the remaining text still contains "弃权", for example
            // when the field held just "弃权".
            if (activity.secondRightScore.getText().toString().contains("弃权")) {
                activity.qiquButton2.setText("取消");
            } else {
                activity.qiquButton2.setText("弃权");
            }
        }
    }
}
