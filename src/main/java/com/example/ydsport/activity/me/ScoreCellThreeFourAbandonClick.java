/*
 * Toggles a forfeit mark on the second-row score field that last gained focus: unusedCount 3
 * selects secondLeftScore, 4 selects secondRightScore, and any other value does nothing. The label
 * of qiquButton2 holds the toggle state. "弃权" (forfeit) means the next click marks the field, and
 * "取消" (cancel) means it unmarks it.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class ScoreCellThreeFourAbandonClick implements View.OnClickListener {
    final MeActionTeamInScore score;

    ScoreCellThreeFourAbandonClick(MeActionTeamInScore score) {
        this.score = score;
    }

    @Override
    public void onClick(View view) {
        if (this.score.unusedCount == 3) {
            if (this.score.qiquButton2.getText().toString().equals("弃权")) {
                // Input type 1 is InputType.TYPE_CLASS_TEXT, so the field can hold the suffix;
                // "11" becomes "11-弃权".
                this.score.secondLeftScore.setInputType(1);
                this.score.secondLeftScore.setText(this.score.secondLeftScore.getText().toString() + "-弃权");
                this.score.qiquButton2.setText("取消");
                return;
            }
            // Unmarking restores input type 2 (numeric) and keeps the text before the first
            // hyphen: "11-弃权" gives "11", and "-弃权" gives an empty field.
            this.score.secondLeftScore.setInputType(2);
            String[] parts = this.score.secondLeftScore.getText().toString().split("-");
            this.score.secondLeftScore.setText(parts[0]);
            // Only text that still holds 弃权 before any hyphen, such as a bare "弃权", leaves the
            // label on "取消".
            if (this.score.secondLeftScore.getText().toString().contains("弃权")) {
                this.score.qiquButton2.setText("取消");
                return;
            }
            this.score.qiquButton2.setText("弃权");
            return;
        }
        if (this.score.unusedCount == 4) {
            if (this.score.qiquButton2.getText().toString().equals("弃权")) {
                // Same marking as the left field, applied to secondRightScore.
                this.score.secondRightScore.setInputType(1);
                this.score.secondRightScore.setText(this.score.secondRightScore.getText().toString() + "-弃权");
                // Right after the append the text always contains 弃权, so the label always becomes
                // "取消" here.
                if (this.score.secondRightScore.getText().toString().contains("弃权")) {
                    this.score.qiquButton2.setText("取消");
                }
                return;
            }
            this.score.secondRightScore.setInputType(2);
            String[] parts = this.score.secondRightScore.getText().toString().split("-");
            this.score.secondRightScore.setText(parts[0]);
            if (this.score.secondRightScore.getText().toString().contains("弃权")) {
                this.score.qiquButton2.setText("取消");
                return;
            }
            this.score.qiquButton2.setText("弃权");
        }
    }
}
