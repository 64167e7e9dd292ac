/*
 * Runs the reports of one play or push session: a heartbeat thread queues message 140 to a worker thread every
 * interval seconds, and the worker posts the stream, video and play-time payloads as JSON to the report URL.
 */
package app.report;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ReportManager {
    final String tag = "AcSdk_Report_" + ReportManager.class.getSimpleName();
    /**
     * Heartbeat period in seconds. The constructor clamps it to at least 1, so 0 or -5 becomes 1.
     */
    final int interval;
    /**
     * Set true by start and false by stop or by an interrupted sleepMillis. It is volatile, so a
     * write on one thread is seen by the others.
     */
    volatile boolean running;
    final PlayStats playStats = new PlayStats();
    /**
     * Null until the worker's handler is assigned; until then sendWorkerMessage drops messages.
     * stop and sendWorkerMessage copy it to a local once, so the null check and the call use the
     * same value.
     */
    volatile Handler handler;
    private final ReportClient reportClient;
    private final ReportConfig reportConfig;
    private final PlayerConfig playerConfig = new PlayerConfig();
    private final PlayTimer playTimer = new PlayTimer();
    private final ReportHolder holder;
    private final String reportUrl;
    private long beginTime;
    /**
     * Body bytes posted and response bytes read, used by getBandwidth; HTTP headers are not
     * counted.
     */
    private long bytesSent;
    private long bytesReceived;

    public ReportManager(Context context, ReportClient client, String reportUrl, int interval) {
        this.reportClient = client;
        this.reportConfig = new ReportConfig(context);
        this.reportUrl = reportUrl;
        this.interval = Math.max(1, interval);
        // With a null domain no resolver starts and holder.address stays null.
        this.holder = new ReportHolder(client.getDomain());
    }

    public void start() {
        // Both beginTime and running are set before either thread starts, and Thread.start makes
        // these writes visible to the new threads.
        beginTime = System.currentTimeMillis();
        running = true;
        new WorkerThread(this).start();
        new HeartbeatThread(this).start();
    }

    public void stop() {
        running = false;
        Handler h = handler;
        if (h != null) {
            // quitSafely lets the worker handle messages already due and drops delayed ones still
            // pending, such as the next heartbeat.
            h.getLooper().quitSafely();
        }
    }

    void sendWorkerMessage(int what, long delayMillis, Object obj) {
        Handler h = handler;
        if (h != null) {
            h.sendMessageDelayed(h.obtainMessage(what, obj), delayMillis);
        }
    }

    void sleepMillis(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // The interrupt becomes running = false instead of being rethrown; catching it clears
            // the thread's interrupt flag.
            running = false;
        }
    }

    void handleWorkerMessage(Message msg) {
        // Only what 140 is handled; every other message is ignored.
        if (msg.what == 140) {
            // The duration is brought up to now from beginTime before playTimer is serialized into
            // play.
            playTimer.updateDuration(beginTime);
            JSONObject o = new StreamInfoPayload(this, null, null).toJson();
            // A JSONException is printed, and the partly filled object is still posted.
            try {
                o.put("video", new VideoInfo(this).toJson());
                o.put("play", playTimer.toJson());
                o.put("seconds", playStats.getTimer().seconds);
                // Until the resolver fills address it is null, and put with a null value leaves
                // serverAddress out.
                o.put("serverAddress", holder.address);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            post(new PendingReport(this, o, "heartbeat"));
        }
    }

    private void post(PendingReport report) {
        if (reportUrl == null) {
            return;
        }
        try {
            // The send runs synchronously on the calling thread. The endpoint becomes the type
            // query, so a heartbeat goes to reportUrl + "?type=heartbeat".
            byte[] body = report.payload.toString().getBytes("UTF-8");
            HttpURLConnection c = (HttpURLConnection) new URL(reportUrl + "?type=" + report.endpoint).openConnection();
            try {
                c.setDoOutput(true);
                c.setRequestMethod("POST");
                c.setRequestProperty("Content-Type", "application/json");
                OutputStream out = c.getOutputStream();
                try {
                    out.write(body);
                } finally {
                    out.close();
                }
                // Counted once the write completes, so a later failure still leaves these bytes in
                // bytesSent.
                bytesSent += body.length;
                // The response is drained and the skipped count added. For a status of 400 or more
                // getInputStream throws, so bytesReceived is unchanged.
                bytesReceived += c.getInputStream().skip(Long.MAX_VALUE);
            } finally {
                c.disconnect();
            }
        } catch (Exception e) {
            Log.w(tag, "report not sent: " + e);
        }
    }

    public ReportClient getReportClient() {
        return reportClient;
    }

    public PlayerConfig getPlayerConfig() {
        return playerConfig;
    }

    public ReportConfig getReportConfig() {
        return reportConfig;
    }

    /** Bytes a second that the reports moved since the start: kind 1 sent, kind 2 received. */
    public long getBandwidth(int kind) {
        // Elapsed seconds never drop below 1, which also guards the division. For example, 2500 ms
        // gives 2 s, so 3000 bytes sent reports 1500. Any kind other than 1 selects bytesReceived.
        long seconds = Math.max(1, (System.currentTimeMillis() - beginTime) / 1000);
        return (kind == 1 ? bytesSent : bytesReceived) / seconds;
    }

    /** Counts the seconds the heartbeat has run. */
    static class PlayStats {
        private final Ticker timer = new Ticker();

        Ticker getTimer() {
            return timer;
        }
    }

    static class Ticker {
        /**
         * Starts at 0 and grows by one per tick; handleWorkerMessage posts it as seconds.
         */
        volatile int seconds;

        void tick() {
            seconds++;
        }
    }
}
