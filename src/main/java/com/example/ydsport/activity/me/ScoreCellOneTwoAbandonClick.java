/*
 * Toggles a forfeit mark on the first-row score field that last gained focus: unusedCount 1
 * selects firstLeftScore, 2 selects firstRightScore, and any other value does nothing. The label
 * of qiquButton1 holds the toggle state. "弃权" (forfeit) means the next click marks the field, and
 * "取消" (cancel) means it unmarks it.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class ScoreCellOneTwoAbandonClick implements View.OnClickListener {
    final MeActionTeamInScore score;

    ScoreCellOneTwoAbandonClick(MeActionTeamInScore score) {
        this.score = score;
    }

    @Override
    public void onClick(View view) {
        if (this.score.unusedCount == 1) {
            if (this.score.qiquButton1.getText().toString().equals("弃权")) {
                // Input type 1 is InputType.TYPE_CLASS_TEXT, so the field can hold the suffix;
                // "11" becomes "11-弃权".
                this.score.firstLeftScore.setInputType(1);
                this.score.firstLeftScore.setText(this.score.firstLeftScore.getText().toString() + "-弃权");
                this.score.qiquButton1.setText("取消");
                return;
            }
            // Unmarking restores input type 2 (numeric) and keeps the text before the first
            // hyphen: "11-弃权" gives "11", and "-弃权" gives an empty field.
            this.score.firstLeftScore.setInputType(2);
            String[] parts = this.score.firstLeftScore.getText().toString().split("-");
            this.score.firstLeftScore.setText(parts[0]);
            // Only text that still holds 弃权 before any hyphen, such as a bare "弃权", leaves the
            // label on "取消".
            if (this.score.firstLeftScore.getText().toString().contains("弃权")) {
                this.score.qiquButton1.setText("取消");
                return;
            }
            this.score.qiquButton1.setText("弃权");
            return;
        }
        if (this.score.unusedCount == 2) {
            if (this.score.qiquButton1.getText().toString().equals("弃权")) {
                // Same marking as the left field, applied to firstRightScore.
                this.score.firstRightScore.setInputType(1);
                this.score.firstRightScore.setText(this.score.firstRightScore.getText().toString() + "-弃权");
                // Right after the append the text always contains 弃权, so the label always becomes
                // "取消" here.
                if (this.score.firstRightScore.getText().toString().contains("弃权")) {
                    this.score.qiquButton1.setText("取消");
                }
                return;
            }
            this.score.firstRightScore.setInputType(2);
            String[] parts = this.score.firstRightScore.getText().toString().split("-");
            this.score.firstRightScore.setText(parts[0]);
            if (this.score.firstRightScore.getText().toString().contains("弃权")) {
                this.score.qiquButton1.setText("取消");
                return;
            }
            this.score.qiquButton1.setText("弃权");
        }
    }
}
