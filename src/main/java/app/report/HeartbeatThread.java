/*
 * Loops about once per second while the manager's running flag is set, ticking the play-stats
 * timer on each pass and queuing message 140 to the worker every interval passes.
 */
package app.report;

import android.util.Log;

class HeartbeatThread extends Thread {
    final ReportManager manager;

    HeartbeatThread(ReportManager t) {
        this.manager = t;
    }

    @Override
    public void run() {
        Log.w(this.manager.tag, "thread-play-heartbeat-run, itv(seconds):" + this.manager.interval);
        int i = 0;
        while (this.manager.running) {
            int i2 = i + 1;
            long currentTimeMillis = System.currentTimeMillis();
            // Send a heartbeat every "interval" one-second ticks.
            if (i % this.manager.interval == 0) {
                this.manager.sendWorkerMessage(140, 0L, null);
            }
            this.manager.playStats.getTimer().tick();
            if (!this.manager.running) {
                break;
            }
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            // Sleeps only the rest of the second: 300 ms of work gives a 700 ms sleep, and 1000 ms
            // or more skips sleeping.
            if (currentTimeMillis2 >= 1000) {
                i = i2;
            } else {
                this.manager.sleepMillis(1000 - currentTimeMillis2);
                i = i2;
            }
        }
        Log.w(this.manager.tag, "thread-play-heartbeat-ext");
    }

}
