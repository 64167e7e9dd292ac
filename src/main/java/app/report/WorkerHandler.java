/*
 * Delivers every message handled on the worker thread's looper to the manager's
 * handleWorkerMessage, unchanged.
 */
package app.report;

import android.os.Handler;
import android.os.Message;

class WorkerHandler extends Handler {
    final WorkerThread owner;
    WorkerHandler(WorkerThread owner){
        this.owner = owner;
    }
    @Override
    public void handleMessage(Message msg) {
        this.owner.manager.handleWorkerMessage(msg);
    }
}
