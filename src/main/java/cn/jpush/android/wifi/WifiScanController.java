/*
 * Coordinates one scan of cell and Wi-Fi data, with a CellCollector, a WifiCollector and a
 * ScanCache all built by the constructor chain. start() gathers cell data, Wi-Fi scan results and
 * a recent cached id, each behind its own permission check, then calls the subclass's onStart()
 * unless noScan is set. checkScan() moves the scan state from 1 to 2, asks for a location update
 * and either starts a Wi-Fi scan or queues handler messages. The package-level static helpers let
 * other classes change the state, the pending flag or show a debug toast.
 */
package cn.jpush.android.wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.telephony.CellLocation;
import android.widget.Toast;

import cn.jpush.android.util.DeviceUtils;
import cn.jpush.android.util.LogUtil;

import java.util.Date;

import org.json.JSONArray;

public abstract class WifiScanController {
    /**
     * Five decoded strings, used as permission names and as the default id.
     */
    private static final String[] strings;
    public String id;
    protected boolean started;
    public static boolean singleScan;
    public static int scanInterval;
    static boolean debug;
    Context context;
    CellCollector cellCollector;
    WifiCollector wifiCollector;
    /**
     * checkScan() acts only in state 1 and moves to 2; markScanFinished() sets 3.
     */
    int state;
    int count;
    private ScanCache cache;
    private String cachedId;
    private int cacheHits;
    /**
     * Both flags are set by the constructors but start() forces them back to false.
     */
    private boolean cellOnly = false;
    private boolean paused = false;
    private final Date createdAt = new Date();
    boolean noScan = false;
    private boolean running = false;

    int[] cellIds;
    private boolean wifiEnabled;
    JSONArray wifiData;
    private JSONArray cellData;
    boolean scanPending;
    long scanStartTime;
    boolean waitingForScan;
    ScanHandler handler;

    /**
     * The receiver gets this controller at construction, before any constructor body runs.
     */
    final BroadcastReceiver receiver = new WifiScanReceiver(this);

    /**
     * Stores the application context, while the three collectors receive the context exactly as
     * passed.
     */
    private WifiScanController(Context context) {
        this.context = context.getApplicationContext();
        this.cellCollector = new CellCollector(context);
        this.wifiCollector = new WifiCollector(context);
        this.cache = new ScanCache(context);
    }

    private WifiScanController(Context context, String id) {
        this(context);
        // A null or empty id falls back to the fourth string of the table.
        if ((id == null) || ("".equals(id))) {
            this.id = strings[3];
            return;
        }
        this.id = id;
    }

    private WifiScanController(Context context, String id, boolean noScan) {
        this(context, id);
        this.noScan = noScan;
    }

    public WifiScanController(Context context, String id, boolean noScan, boolean cellOnly) {
        this(context, id, noScan);
        this.cellOnly = cellOnly;
    }

    /**
     * Ignores the passed state and always sets and returns 3.
     */
    static int markScanFinished(WifiScanController controller, int state) {
        controller.state = 3;
        return 3;
    }

    /**
     * Shows a toast only when debug is true; the static initializer sets it false and nothing in
     * this class changes it.
     */
    static void showDebugMessage(WifiScanController controller, Object message) {
        if (debug) {
            message.toString();
            LogUtil.debug();
            String text = String.valueOf(message);
            Toast.makeText(controller.context, text, Toast.LENGTH_SHORT).show();
        }
    }

    static boolean checkPermissions(WifiScanController controller, Context context) {
        return hasPermissions(context);
    }

    /**
     * Ignores its argument; the flag is always cleared and false is returned.
     */
    static boolean clearScanPending(WifiScanController controller, boolean pending) {
        controller.scanPending = false;
        return false;
    }

    public abstract void onStart();

    /**
     * Returns the cache's id, not the id field, with null turned into an empty string.
     */
    public final String getId() {
        String str = this.cache.getId();
        if (str == null) {
            str = "";
        }
        return str;
    }

    public final void setCellData(JSONArray array) {
        this.cellData = array;
    }

    /**
     * When the collector has a CDMA reading, a freshly built array is returned, which may itself
     * be null; otherwise the array stored by start() or setCellData() is returned.
     */
    public final JSONArray getCellData() {
        if (DeviceUtils.hasPermission(this.context, strings[0])) {
            if (this.cellCollector.isLocated()) {
                return this.cellCollector.getCellJson();
            }
            return this.cellData;
        } else
            return null;
    }

    public final void setWifiData(JSONArray array) {
        this.wifiData = array;
    }

    public final JSONArray getWifiData() {
        return this.wifiData != null ? this.wifiData : null;
    }

    /**
     * True only when all four permissions are held; stops at the first missing one.
     */
    private static boolean hasPermissions(Context context) {
        return (DeviceUtils.hasPermission(context, strings[0]))
                && (DeviceUtils.hasPermission(context, strings[2]))
                && (DeviceUtils.hasPermission(context, strings[4]))
                && (DeviceUtils.hasPermission(context, strings[1]));
    }

    /**
     * Calls outside state 1 do nothing, so a scan is started at most once per trip through that
     * state.
     */
    public final void checkScan() {
        if (this.state == 1) {
            CellLocation.requestLocationUpdate();
            this.state = 2;
            this.handler.sendEmptyMessage(1);
            if (this.wifiCollector.getWifiManager().isWifiEnabled()) {
                this.wifiCollector.getWifiManager().startScan();
                this.waitingForScan = false;
            } else if (!this.cellOnly) {
                this.handler.sendEmptyMessageDelayed(5, 0L);
            } else {
                this.scanStartTime = System.currentTimeMillis();
                // With singleScan set, no delayed message is sent and waitingForScan marks that a
                // scan is still awaited.
                if (!singleScan)
                    this.handler.sendEmptyMessageDelayed(5, 8000L);
                else
                    this.waitingForScan = true;
            }
        }
    }

    /**
     * The running flag makes repeat calls do nothing until stop() clears it.
     */
    public final void start() {
        if (this.running) {
            return;
        }
        this.running = true;
        // Because start() is the only other place cellOnly is assigned, the cellOnly branch of
        // checkScan() can only run when checkScan() is called before start().
        this.cellOnly = false;
        this.noScan = false;
        if (DeviceUtils.hasPermission(this.context, strings[0])) {
            this.cellData = this.cellCollector.collect();
        } else {
            LogUtil.warn();
            cellData = null;
        }
        if (!DeviceUtils.hasPermission(this.context, strings[2])) {
            LogUtil.warn();
            this.wifiData = null;
        } else if ((hasPermissions(context)) || (DeviceUtils.isWifiScanAllowed(context))) {
            wifiEnabled = wifiCollector.isWifiEnabled();
            if (!wifiEnabled) {
                wifiData = null;
            } else {
                wifiData = wifiCollector.collectScanResults();
            }
        } else {
            this.wifiData = null;
        }
        if (!DeviceUtils.hasPermission(this.context, strings[1])) {
            LogUtil.warn();
            cachedId = "";
        } else if (this.cache.isEnabled()) {
            this.cache.start();
            // A cached id counts only if it is non-null and its timestamp is under 30 s old, e.g.
            // 12000 ms passes and 45000 ms fails; on failure cachedId keeps its earlier value.
            boolean cache = "" != this.cache.getId() && this.cache.getId() != null && System.currentTimeMillis() - this.cache.getTimestamp() < 30000L;
            if (cache) {
                this.cacheHits = 0;
                this.cachedId = this.cache.getId();
            }
        } else {
            cachedId = "";
        }
        // paused is never set true in this class, so onStart() runs unless noScan is true, and
        // start() has just set noScan to false.
        if (!this.paused && !this.noScan) {
            onStart();
        }
    }

    /**
     * Clears running so start() can run again, and stops the cache only under the same permission
     * and enabled checks start() used.
     */
    public final void stop() {
        this.running = false;
        if (DeviceUtils.hasPermission(this.context, strings[1]) && cache.isEnabled()) {
            cache.stop();
        }
    }

    // Decodes the string table and sets the scan defaults
    static {
        // Each entry is XORed character by character with one of five keys picked by position
        // modulo 5; the default case fills slot 0 and steps 0 to 3 fill slots 1 to 4.
        String[] table = new String[5];
        String encoded = "";
        int step = -1;
        String[] result = table;
        int index = 0;
        decode:
        while (true) {
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            int pos;
            int done;
            if (length <= 1) {
                pos = 0;
                done = 0;
            } else {
                pos = 0;
                done = 1;
            }
            while (true) {
                if (done == 0) {
                    int keyPos = pos;
                    char[] buffer = chars;
                    while (true) {
                        char ch = buffer[pos];
                        int key;
                        switch (keyPos % 5) {
                            case 0:
                                key = 90;
                                break;
                            case 1:
                                key = 55;
                                break;
                            case 2:
                                key = 50;
                                break;
                            case 3:
                                key = 37;
                                break;
                            default:
                                key = 107;
                                break;
                        }
                        buffer[pos] = (char) (key ^ ch);
                        pos = keyPos + 1;
                        if (length != 0) {
                            break;
                        }
                        buffer = chars;
                        keyPos = pos;
                        pos = length;
                    }
                    done = 1;
                    continue;
                }
                if (length <= pos) {
                    String decoded = new String(chars).intern();
                    switch (step) {
                        case 0:
                            table[index] = decoded;
                            encoded = "";
                            index = 2;
                            table = result;
                            step = 1;
                            continue decode;
                        case 1:
                            table[index] = decoded;
                            encoded = "";
                            index = 3;
                            table = result;
                            step = 2;
                            continue decode;
                        case 2:
                            table[index] = decoded;
                            index = 4;
                            table = result;
                            encoded = "";
                            step = 3;
                            continue decode;
                        case 3:
                            table[index] = decoded;
                            // The table and the scan defaults (15000 interval, singleScan on,
                            // debug off) are assigned together once the last slot is filled.
                            strings = result;
                            scanInterval = 15000;
                            singleScan = true;
                            debug = false;
                            break decode;
                        default:
                            table[index] = decoded;
                            encoded = "";
                            index = 1;
                            table = result;
                            step = 0;
                            continue decode;
                    }
                }
                done = 0;
            }
        }
    }
}
