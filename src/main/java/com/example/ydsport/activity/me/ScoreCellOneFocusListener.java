/*
 * Focus listener for score cell one. On gaining focus it sets unusedCount to 1 so
 * ScoreCellOneTwoAbandonClick acts on firstLeftScore, and shows only layoutRow1. It then matches
 * the qiquButton1 label to that field.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class ScoreCellOneFocusListener implements View.OnFocusChangeListener {
    final MeActionTeamInScore score;

    ScoreCellOneFocusListener(MeActionTeamInScore score) {
        this.score = score;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            this.score.unusedCount = 1;
            this.score.layoutRow1.setVisibility(0);
            this.score.layoutRow2.setVisibility(4);
            this.score.layoutRow3.setVisibility(4);
            // A field already marked shows "取消" (cancel), so the next click unmarks it; otherwise
            // the label reads "弃权" (forfeit).
            if (this.score.firstLeftScore.getText().toString().contains("弃权")) {
                this.score.qiquButton1.setText("取消");
                return;
            }
            this.score.qiquButton1.setText("弃权");
        }
    }
}
