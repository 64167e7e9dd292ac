/*
 * Toggles a "-弃权" marker on the first left score field, driven by qiquButton4's label. When the
 * label is "弃权", the field switches to text input, gets the marker appended and the label is set
 * to "取消" without a further check.
 */
package com.example.ydsport.activity.me;

import android.text.InputType;
import android.view.View;

class ScoreInputToggleSecond implements View.OnClickListener {

    final MeActionInScore activity;

    ScoreInputToggleSecond(MeActionInScore score) {
        activity = score;
    }

    @Override
    public void onClick(View v) {
        if (activity.qiquButton4.getText().toString().equals("弃权")) {
            activity.firstLeftScore.setInputType(InputType.TYPE_CLASS_TEXT);
            activity.firstLeftScore.setText(activity.firstLeftScore.getText().toString() + "-弃权");
            activity.qiquButton4.setText("取消");
        } else {
            activity.firstLeftScore.setInputType(InputType.TYPE_CLASS_NUMBER);
            // Number input is restored and only the text before the first "-" is kept. Example:
            // "5-弃权" becomes "5". The label returns to "弃权" unless that remainder still contains
            // "弃权".
            activity.firstLeftScore.setText(activity.firstLeftScore.getText().toString().split("-")[0]);
            if (activity.firstLeftScore.getText().toString().contains("弃权")) {
                activity.qiquButton4.setText("取消");
            } else {
                activity.qiquButton4.setText("弃权");
            }
        }
    }
}
