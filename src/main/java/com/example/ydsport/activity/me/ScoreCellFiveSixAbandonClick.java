/*
 * Toggles a forfeit mark on the third-row score field that last gained focus: unusedCount 5
 * selects thirdLeftScore, 6 selects thirdRightScore, and any other value does nothing. The label
 * of qiquButton3 holds the toggle state. "弃权" (forfeit) means the next click marks the field, and
 * "取消" (cancel) means it unmarks it.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class ScoreCellFiveSixAbandonClick implements View.OnClickListener {
    final MeActionTeamInScore score;

    ScoreCellFiveSixAbandonClick(MeActionTeamInScore score) {
        this.score = score;
    }

    @Override
    public void onClick(View view) {
        if (this.score.unusedCount == 5) {
            if (this.score.qiquButton3.getText().toString().equals("弃权")) {
                // Input type 1 is InputType.TYPE_CLASS_TEXT, so the field can hold the suffix;
                // "11" becomes "11-弃权".
                this.score.thirdLeftScore.setInputType(1);
                this.score.thirdLeftScore.setText(this.score.thirdLeftScore.getText().toString() + "-弃权");
                this.score.qiquButton3.setText("取消");
                return;
            }
            // Unmarking restores input type 2 (numeric) and keeps the text before the first
            // hyphen: "11-弃权" gives "11", and "-弃权" gives an empty field.
            this.score.thirdLeftScore.setInputType(2);
            String[] parts = this.score.thirdLeftScore.getText().toString().split("-");
            this.score.thirdLeftScore.setText(parts[0]);
            // Only text that still holds 弃权 before any hyphen, such as a bare "弃权", leaves the
            // label on "取消".
            if (this.score.thirdLeftScore.getText().toString().contains("弃权")) {
                this.score.qiquButton3.setText("取消");
                return;
            }
            this.score.qiquButton3.setText("弃权");
            return;
        }
        if (this.score.unusedCount == 6) {
            if (this.score.qiquButton3.getText().toString().equals("弃权")) {
                // Same marking as the left field, applied to thirdRightScore.
                this.score.thirdRightScore.setInputType(1);
                this.score.thirdRightScore.setText(this.score.thirdRightScore.getText().toString() + "-弃权");
                // Right after the append the text always contains 弃权, so the label always becomes
                // "取消" here.
                if (this.score.thirdRightScore.getText().toString().contains("弃权")) {
                    this.score.qiquButton3.setText("取消");
                }
                return;
            }
            this.score.thirdRightScore.setInputType(2);
            String[] parts = this.score.thirdRightScore.getText().toString().split("-");
            this.score.thirdRightScore.setText(parts[0]);
            if (this.score.thirdRightScore.getText().toString().contains("弃权")) {
                this.score.qiquButton3.setText("取消");
                return;
            }
            this.score.qiquButton3.setText("弃权");
        }
    }
}
