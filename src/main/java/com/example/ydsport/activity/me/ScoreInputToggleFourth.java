/*
 * Toggles a "-弃权" marker on the second left score field, driven by qiquButton5's label. When the
 * label is "弃权", the field switches to text input, gets the marker appended and the label is set
 * to "取消" without a further check.
 */
package com.example.ydsport.activity.me;

import android.text.InputType;
import android.view.View;

class ScoreInputToggleFourth implements View.OnClickListener {

    final MeActionInScore activity;

    ScoreInputToggleFourth(MeActionInScore score) {
        activity = score;
    }

    @Override
    public void onClick(View v) {

        if (activity.qiquButton5.getText().toString().equals("弃权")) {
            activity.secondLeftScore.setInputType(InputType.TYPE_CLASS_TEXT);
            activity.secondLeftScore.setText(activity.secondLeftScore.getText().toString() + "-弃权");
            activity.qiquButton5.setText("取消");
        } else {
            activity.secondLeftScore.setInputType(InputType.TYPE_CLASS_NUMBER);
            // Number input is restored and only the text before the first "-" is kept. Example:
            // "9-弃权" becomes "9". The label returns to "弃权" unless that remainder still contains
            // "弃权".
            activity.secondLeftScore.setText(activity.secondLeftScore.getText().toString().split("-")[0]);
            if (activity.secondLeftScore.getText().toString().contains("弃权")) {
                activity.qiquButton5.setText("取消");
            } else {
                activity.qiquButton5.setText("弃权");
            }
        }
    }
}
