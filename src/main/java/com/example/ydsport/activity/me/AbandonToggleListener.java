/*
 * Toggles a forfeit mark on the third left score field of MeActionInScore, driven by the label of
 * qiquButton6. While the label reads 弃权, a click appends -弃权 to the score and relabels the button
 * 取消; otherwise a click strips the mark. Example: 3 becomes 3-弃权, then back to 3.
 */
package com.example.ydsport.activity.me;

import android.text.InputType;
import android.view.View;

class AbandonToggleListener implements View.OnClickListener {

    final MeActionInScore scoreActivity;

    AbandonToggleListener(MeActionInScore scoreActivity) {
        this.scoreActivity = scoreActivity;
    }

    @Override
    public void onClick(View v) {
        if (scoreActivity.qiquButton6.getText().toString().equals("弃权")) {
            scoreActivity.thirdLeftScore.setInputType(InputType.TYPE_CLASS_TEXT);
            scoreActivity.thirdLeftScore.setText(scoreActivity.thirdLeftScore.getText().toString() + "-弃权");
            scoreActivity.qiquButton6.setText("取消");
        } else {
            scoreActivity.thirdLeftScore.setInputType(InputType.TYPE_CLASS_NUMBER);
            // Keeps only the text before the first hyphen, and number input has already been
            // restored above.
            scoreActivity.thirdLeftScore.setText(scoreActivity.thirdLeftScore.getText().toString().split("-")[0]);
            if (scoreActivity.thirdLeftScore.getText().toString().contains("弃权")) {
                scoreActivity.qiquButton6.setText("取消");
            } else {
                scoreActivity.qiquButton6.setText("弃权");
            }
        }
    }

}
