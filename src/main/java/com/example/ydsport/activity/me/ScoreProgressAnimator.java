/*
 * Background Runnable that raises the activity's index by one every 10 ms until it reaches the win
 * rate, pushing each value to progressView. A win rate of 60, starting from index 0, takes about
 * 600 ms.
 */
package com.example.ydsport.activity.me;

class ScoreProgressAnimator implements Runnable {
    final MeMyScoreTotalAct activity;

    ScoreProgressAnimator(MeMyScoreTotalAct paramMeMyScoreTotalAct) {
        this.activity = paramMeMyScoreTotalAct;
    }

    public void run() {
        while (this.activity.index < this.activity.scoreTotal.getWinRate()) {
            this.activity.index = (1 + this.activity.index);
            this.activity.progressView.setProgressNotInUiThread(this.activity.index);
            try {
                Thread.sleep(10L);
            } catch (InterruptedException localInterruptedException) {
                localInterruptedException.printStackTrace();
            }
        }
    }
}
