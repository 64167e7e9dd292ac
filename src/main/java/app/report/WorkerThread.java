/*
 * Runs a message loop on its own thread and publishes its handler to the manager, which then
 * routes worker messages onto this thread.
 */
package app.report;

import android.os.Looper;
import android.util.Log;

class WorkerThread extends Thread {
    final ReportManager manager;

    WorkerThread(ReportManager t) {
        this.manager = t;
    }

    @Override
    public void run() {
        Log.w(this.manager.tag, "worker-thread-handler-run");
        Looper.prepare();
        Log.w(this.manager.tag, "worker-thread-handler-prepare-end");
        // Created after Looper.prepare so the handler binds to this thread's looper.
        this.manager.handler = new WorkerHandler(this);
        Log.w(this.manager.tag, "worker-thread-handler-loop-bef");
        Looper.loop();
        Log.w(this.manager.tag, "worker-thread-handler-exit");
    }
}
