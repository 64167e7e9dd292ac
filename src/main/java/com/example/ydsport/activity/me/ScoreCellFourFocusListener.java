/*
 * Focus listener for score cell four. On gaining focus it sets unusedCount to 4, which points
 * ScoreCellThreeFourAbandonClick at secondRightScore, and shows only layoutRow2 (0 visible, 4
 * invisible).
 */
package com.example.ydsport.activity.me;

import android.view.View;

class ScoreCellFourFocusListener implements View.OnFocusChangeListener {
    final MeActionTeamInScore score;

    ScoreCellFourFocusListener(MeActionTeamInScore score) {
        this.score = score;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            this.score.unusedCount = 4;
            this.score.layoutRow1.setVisibility(4);
            this.score.layoutRow2.setVisibility(0);
            this.score.layoutRow3.setVisibility(4);
        }
    }
}
