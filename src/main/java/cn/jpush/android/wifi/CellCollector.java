/*
 * Collects the device's serving and neighbouring cell identity (cell id, location area, country
 * and network codes, CDMA base station data) from TelephonyManager and turns it into JSON arrays.
 * The constructor registers a CellStateListener and obtains the TelephonyManager; collect() then
 * clears the per-scan fields, reads the current cell location, and builds one JSON object per cell
 * from neighbourCellIds(). When collect() has read a CDMA location it sets located, and that
 * result replaces the array with a single record from cdmaReport(). getCellJson() and cdmaReport()
 * re-read the location on their own and update the same shared fields and cells list.
 */
package cn.jpush.android.wifi;

import android.content.Context;
import android.telephony.CellLocation;
import android.telephony.NeighboringCellInfo;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;

import cn.jpush.android.util.DeviceUtils;
import cn.jpush.android.util.LogUtil;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CellCollector {
    /**
     * Table of 26 decoded strings filled by the static initializer; entries are used as permission
     * names, a system service name, log text, JSON keys and reflective method names.
     */
    private static final String[] strings;
    private TelephonyManager telephony;
    private PhoneStateListener listener;
    private Context context;
    /**
     * Set only by collect(), when a CDMA location is read; collect() clears it at the start of
     * every run that gets a location.
     */
    private boolean located;
    private boolean gsm;
    /**
     * Signal value paired with the serving cell id in neighbourCellIds(); package-private and not
     * assigned in this class after the constructor.
     */
    int secondaryId;
    private int cid;
    private int lac;
    private double baseLatitude;
    private double baseLongitude;
    private int mcc;
    private int mnc;
    private int baseStationId;
    private int networkId;
    private int systemId;
    private String networkType;
    private String report;
    private String netInfo;
    private String operatorName;
    /**
     * Every successful CDMA read appends a record here; nothing in this class removes entries, so
     * the list grows with each call.
     */
    private ArrayList<CdmaCellRecord> cells;

    /**
     * Fields are reset before context is assigned, and telephony and listener stay null if the
     * permission check fails or the service lookup throws.
     */
    public CellCollector(Context context) {
        this.secondaryId = 0;
        this.baseStationId = 0;
        this.cid = 0;
        this.lac = 0;
        this.located = false;
        this.baseLatitude = 0.0D;
        this.baseLongitude = 0.0D;
        this.gsm = false;
        this.mcc = 0;
        this.mnc = 0;
        this.networkId = 0;
        this.systemId = 0;
        this.networkType = "";
        this.netInfo = "";
        this.operatorName = "";
        this.context = null;
        this.cells = new ArrayList<CdmaCellRecord>();
        this.context = context;
        // Without this permission no listener is registered, and later telephony calls fail and
        // fall into their catch blocks.
        if (DeviceUtils.hasPermission(context, strings[1])) {
            try {
                this.listener = new CellStateListener(this);
                this.telephony = ((TelephonyManager) context.getSystemService(strings[2]));
                // Registers for both signal-strength and cell-location changes with one bitwise OR
                // of the two flags.
                this.telephony.listen(this.listener, PhoneStateListener.LISTEN_SIGNAL_STRENGTH | PhoneStateListener.LISTEN_CELL_LOCATION);
            } catch (Exception e) {
                LogUtil.logFailure();
            }
        }
    }

    /**
     * Re-reads the current CDMA cell, stores its fields, appends a record to cells and returns its
     * text, which is also kept in report; returns null when the phone is not CDMA, the location is
     * not a CdmaCellLocation, the permission is missing, or any step throws.
     */
    private String cdmaReport() {
        if ((this.context == null) || (DeviceUtils.hasPermission(this.context, strings[1]))) {
            try {
                CellLocation cellLocation = this.telephony.getCellLocation();
                String operator = this.telephony.getNetworkOperator();
                int i = operator.length();
                // Only a five-character operator code is split, e.g. "12345" gives mcc 123 and mnc
                // 45; other lengths leave mcc and mnc as they were.
                if (i == 5) {
                    this.mcc = Integer.parseInt(operator.substring(0, 3));
                    this.mnc = Integer.parseInt(operator.substring(3, i));
                }
                // Phone type 2 is TelephonyManager.PHONE_TYPE_CDMA; the instanceof test already
                // rejects null, so the last check never decides the result.
                if ((this.telephony.getPhoneType() != 2) || (!(cellLocation instanceof CdmaCellLocation)) || (cellLocation == null)) {
                    return null;
                }
                CdmaCellLocation cdmaLocation = (CdmaCellLocation) cellLocation;
                // CDMA coordinates come in quarter-seconds, so dividing by 14400 (4 × 3600) gives
                // degrees, e.g. 432000 becomes 30.0.
                this.baseLatitude = (cdmaLocation.getBaseStationLatitude() / 14400.0D);
                this.baseLongitude = (cdmaLocation.getBaseStationLongitude() / 14400.0D);
                this.systemId = cdmaLocation.getSystemId();
                this.baseStationId = cdmaLocation.getBaseStationId();
                this.networkId = cdmaLocation.getNetworkId();
                LogUtil.info();
                LogUtil.info();
                LogUtil.info();
                CdmaCellRecord cell = new CdmaCellRecord();
                cell.setBaseStationId(this.baseStationId);
                cell.setNetworkId(this.networkId);
                cell.setSystemId(this.systemId);
                // Parses the operator again instead of using mcc; an operator shorter than three
                // characters throws here and the method returns null.
                cell.setMcc(Integer.parseInt(operator.substring(0, 3)));
                cell.setType(strings[0]);
                this.cells.add(cell);
                new StringBuilder().append(cell.getSummary());
                LogUtil.debug();
                return this.report = cell.toString();
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    public final int getBaseStationId() {
        return this.baseStationId;
    }

    /**
     * Same read and record-building steps as cdmaReport(), but returns the record as a JSON array
     * and leaves report unchanged; the same cases give null, and a thrown exception is also
     * printed.
     */
    public final JSONArray getCellJson() {
        if ((this.context == null) || (DeviceUtils.hasPermission(this.context, strings[1]))) {
            try {
                CellLocation cellLocation = this.telephony.getCellLocation();
                String operator = this.telephony.getNetworkOperator();
                int i = operator.length();
                if (i == 5) {
                    this.mcc = Integer.parseInt(operator.substring(0, 3));
                    this.mnc = Integer.parseInt(operator.substring(3, i));
                }
                if ((this.telephony.getPhoneType() != 2) || (!(cellLocation instanceof CdmaCellLocation)) || (cellLocation == null)) {
                    return null;
                }
                CdmaCellLocation cdmaLocation = (CdmaCellLocation) cellLocation;
                this.baseLatitude = (cdmaLocation.getBaseStationLatitude() / 14400.0D);
                this.baseLongitude = (cdmaLocation.getBaseStationLongitude() / 14400.0D);
                this.systemId = cdmaLocation.getSystemId();
                this.baseStationId = cdmaLocation.getBaseStationId();
                this.networkId = cdmaLocation.getNetworkId();
                LogUtil.info();
                LogUtil.info();
                LogUtil.info();
                CdmaCellRecord cell = new CdmaCellRecord();
                cell.setBaseStationId(this.baseStationId);
                cell.setNetworkId(this.networkId);
                cell.setSystemId(this.systemId);
                cell.setMcc(Integer.parseInt(operator.substring(0, 3)));
                cell.setType(strings[0]);
                this.cells.add(cell);
                return cell.toJsonArray();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }

        }
        return null;
    }

    /**
     * Returns null only when no cell location can be read; otherwise it always returns an array,
     * possibly filled with zero values when permission is missing.
     */
    public final JSONArray collect() {
        CellLocation cellLocation = null;
        try {
            cellLocation = this.telephony.getCellLocation();
        } catch (Exception e) {
            LogUtil.logException();
        }
        // This early return happens before the reset below, so the fields keep their values from
        // the previous run.
        if (cellLocation == null) {
            LogUtil.logWarning(strings[8], strings[22]);
            return null;
        }
        // Clears only the GSM and operator fields; baseStationId, systemId, networkId and the base
        // coordinates keep their last values until a CDMA read overwrites them.
        this.gsm = false;
        this.located = false;
        this.cid = 0;
        this.lac = 0;
        this.mcc = 0;
        this.mnc = 0;
        this.networkType = "";
        this.netInfo = "";
        this.operatorName = "";
        if ((this.context == null) || (DeviceUtils.hasPermission(this.context, strings[1]))) {
            CellLocation location = null;
            try {
                // Read a second time; a null here skips all field updates but still produces the
                // JSON array below.
                location = this.telephony.getCellLocation();
            } catch (Exception e) {
                LogUtil.logException();
            }
            if (location == null) {
                LogUtil.verbose();
            } else {
                this.operatorName = this.telephony.getNetworkOperatorName();
                this.networkType = DeviceUtils.getNetworkTypeName(this.telephony.getNetworkType());
                this.netInfo = DeviceUtils.getNetworkInfo(this.context);
                new StringBuilder(strings[13])
                        .append(this.networkType).append(strings[17])
                        .append(this.operatorName).append(strings[12])
                        .append(this.netInfo);
                LogUtil.verbose();
                int phoneType = 0;
                try {
                    phoneType = this.telephony.getPhoneType();
                    // For a GSM location cid and lac feed the JSON objects built after this block.
                    if ((location instanceof GsmCellLocation)) {
                        this.gsm = true;
                        GsmCellLocation gsmLocation = (GsmCellLocation) location;
                        this.cid = gsmLocation.getCid();
                        this.lac = gsmLocation.getLac();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Class<? extends CellLocation> locationClass;
                try {
                    String operator = this.telephony.getNetworkOperator();
                    int i = operator.length();
                    // Any operator longer than three characters is split, e.g. "123456" gives mcc
                    // 123 and mnc 456.
                    if (i > 3) {
                        this.mcc = Integer.parseInt(operator.substring(0, 3));
                        this.mnc = Integer.parseInt(operator.substring(3, i));
                    }
                    // Only CDMA phones reach the located state; GSM results come through cid and
                    // lac alone.
                    if (phoneType == 2) {
                        if ((location instanceof CdmaCellLocation)) {
                            CdmaCellLocation cdmaLocation = (CdmaCellLocation) location;
                            this.baseLatitude = (cdmaLocation.getBaseStationLatitude() / 14400.0D);
                            this.baseLongitude = (cdmaLocation.getBaseStationLongitude() / 14400.0D);
                            this.systemId = cdmaLocation.getSystemId();
                            this.baseStationId = cdmaLocation.getBaseStationId();
                            this.networkId = cdmaLocation.getNetworkId();
                            new StringBuilder(strings[14]).append(this.systemId).append(strings[5]).append(this.baseStationId).append(strings[23]).append(this.networkId);
                            LogUtil.info();
                            CdmaCellRecord cell = new CdmaCellRecord();
                            cell.setBaseStationId(this.baseStationId);
                            cell.setNetworkId(this.networkId);
                            cell.setSystemId(this.systemId);
                            if ((operator != null) && (operator.length() >= 3)) {
                                cell.setMcc(Integer.parseInt(operator.substring(0, 3)));
                            }
                            cell.setType(strings[0]);
                            this.cells.add(cell);
                            new StringBuilder(strings[21]).append(cell.getSummary());
                            LogUtil.debug();
                            this.report = cell.toString();
                            // From here on the JSON result is replaced by the cdmaReport() record.
                            this.located = true;
                        } else {
                            // Other CDMA location classes are read through reflection
                            locationClass = location.getClass();
                            Class[] noTypes = new Class[0];
                            Method baseStationIdGetter = locationClass.getMethod(strings[25], noTypes);
                            Method systemIdGetter = locationClass.getMethod(strings[11], noTypes);
                            Method networkIdGetter = locationClass.getMethod(strings[18], noTypes);
                            Object[] noArgs = new Object[0];
                            // Each getter's return value is cast to Integer; a missing method or
                            // another return type throws, is logged below, and leaves located
                            // false.
                            this.baseStationId = ((Integer) baseStationIdGetter.invoke(location, noArgs)).intValue();
                            this.systemId = ((Integer) systemIdGetter.invoke(location, noArgs)).intValue();
                            this.networkId = ((Integer) networkIdGetter.invoke(location, noArgs)).intValue();
                            Method latitudeGetter = locationClass.getMethod(strings[3], noTypes);
                            Method longitudeGetter = locationClass.getMethod(strings[15], noTypes);
                            this.baseLatitude = ((Integer) latitudeGetter.invoke(location, noArgs)).intValue();
                            this.baseLongitude = ((Integer) longitudeGetter.invoke(location, noArgs)).intValue();
                            this.located = true;
                        }
                    }
                } catch (Exception e) {
                    LogUtil.logException();
                }
            }

        } else {
            LogUtil.warn();
        }
        JSONArray result = new JSONArray();
        // The array holds pairs of cell id and signal value, so odd indexes are signals.
        int[] id = neighbourCellIds();
        long lac = this.lac;
        int mcc = this.mcc;
        int mnc = this.mnc;
        // Covers both the empty array (cid 0) and the single-entry case (no neighbours); -60 lies
        // outside 0..31, so this fallback cell is reported with strength 0.
        if (id.length < 2) {
            id = new int[]{this.cid, -60};
        }
        int i = 0;
        // Index goes 0, 2, 4, so at most three cells are written, the serving cell first.
        while (i < id.length && i <= 4) {
            int signalStrength = id[i + 1];
            // A value in 0..31 is converted with 2 × value − 113, e.g. 10 becomes −93; any other
            // value becomes 0.
            if ((signalStrength >= 0) && (signalStrength <= 31)) {
                signalStrength = 2 * signalStrength - 113;
            } else {
                signalStrength = 0;
            }
            try {
                JSONObject json = new JSONObject();
                json.put(strings[7], id[i]);
                // Every object, neighbours included, carries the serving cell's lac, mcc and mnc.
                json.put(strings[16], lac);
                json.put(strings[24], mcc);
                json.put(strings[4], mnc);
                json.put(strings[6], signalStrength);
                json.put(strings[20], 0);
                json.put(strings[10], this.networkType);
                json.put(strings[9], this.netInfo);
                json.put(strings[19], this.operatorName);
                result.put(json);
            } catch (Exception e) {
                e.getMessage();
                LogUtil.error();
            }
            i += 2;
        }
        // cdmaReport() reads the location again and appends another record to cells; if it returns
        // null or its text fails to parse, one of the caught exceptions is thrown and the per-cell
        // array is kept.
        if (this.located) {
            try {
                JSONObject json = new JSONObject(cdmaReport());
                result = new JSONArray().put(json);
            } catch (JSONException | NullPointerException ignored) {
            }
        }
        return result;
    }

    /**
     * Returns an empty array when there is no GSM cell id, a single entry holding cid when no
     * neighbours are reported, and otherwise id and signal pairs; the length is even only in that
     * last case.
     */
    public final int[] neighbourCellIds() {
        if (this.cid == 0) {
            return new int[0];
        }
        List<NeighboringCellInfo> neighbours = this.telephony.getNeighboringCellInfo();
        if ((neighbours == null) || (neighbours.size() == 0)) {
            return new int[]{this.cid};
        }
        // Pairs of cell id and signal strength, the serving cell first
        int[] buffer = new int[neighbours.size() * 2 + 2];
        // The serving cell always takes the first pair, so the result has at least two entries
        // when neighbours are present.
        buffer[0] = this.cid;
        buffer[1] = this.secondaryId;
        int count = 2;
        for (NeighboringCellInfo info : neighbours) {
            int neighbourCid = info.getCid();
            // Neighbours with a non-positive id or an id of 65535 are left out, so the buffer may
            // end up partly unused.
            if ((neighbourCid <= 0) || (neighbourCid == 65535)) {
                continue;
            }
            buffer[count++] = neighbourCid;
            buffer[count++] = info.getRssi();
        }
        // Trims the buffer to the filled part, e.g. three neighbours with one skipped give a
        // buffer of 8 and a result of 6.
        int[] ids = new int[count];
        System.arraycopy(buffer, 0, ids, 0, count);
        return ids;
    }

    public final boolean isLocated() {
        return this.located;
    }

    public final boolean isGsm() {
        return this.gsm;
    }

    /**
     * Queries neighbours only for an unlocated GSM cell and discards the result; the returned
     * constant does not depend on that call or on any field.
     */
    public final float lookupScale() {
        if ((!this.located) && (isGsm())) {
            neighbourCellIds();
        }
        return 1.0653532E9F;
    }

    // Decodes the string table
    static {
        // Each entry is decoded by XORing every character with one of five keys chosen by its
        // position modulo 5; step tracks which slot is filled next, starting at slot 0.
        String[] table = new String[26];
        int index = 0;
        String encoded = "";
        int step = -1;
        decode:
        while (true) {
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            int pos = 0;
            int done;
            if (length <= 1) {
                done = 0;
            } else {
                done = 1;
            }
            // For strings longer than one character, the loop alternates between decoding one
            // character and checking whether the end is reached, so each character is decoded
            // exactly once in order.
            while (true) {
                if (done == 0) {
                    int keyPos = pos;
                    char[] buffer = chars;
                    while (true) {
                        char ch = buffer[pos];
                        int key;
                        switch (keyPos % 5) {
                            case 0:
                                key = 34;
                                break;
                            case 1:
                                key = 72;
                                break;
                            case 2:
                                key = 76;
                                break;
                            case 3:
                                key = 21;
                                break;
                            default:
                                key = 10;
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
                    // The default case (step −1) fills slot 0, and steps 0 to 23 fill slots 1 to
                    // 24, each resetting encoded for the next entry.
                    switch (step) {
                        case 0:
                            table[index] = decoded;
                            index = 2;
                            encoded = "";
                            step = 1;
                            continue decode;
                        case 1:
                            table[index] = decoded;
                            index = 3;
                            encoded = "";
                            step = 2;
                            continue decode;
                        case 2:
                            table[index] = decoded;
                            index = 4;
                            encoded = "";
                            step = 3;
                            continue decode;
                        case 3:
                            table[index] = decoded;
                            index = 5;
                            encoded = "";
                            step = 4;
                            continue decode;
                        case 4:
                            table[index] = decoded;
                            index = 6;
                            encoded = "";
                            step = 5;
                            continue decode;
                        case 5:
                            table[index] = decoded;
                            index = 7;
                            encoded = "";
                            step = 6;
                            continue decode;
                        case 6:
                            table[index] = decoded;
                            index = 8;
                            encoded = "";
                            step = 7;
                            continue decode;
                        case 7:
                            table[index] = decoded;
                            index = 9;
                            encoded = "";
                            step = 8;
                            continue decode;
                        case 8:
                            table[index] = decoded;
                            index = 10;
                            encoded = "";
                            step = 9;
                            continue decode;
                        case 9:
                            table[index] = decoded;
                            index = 11;
                            encoded = "";
                            step = 10;
                            continue decode;
                        case 10:
                            table[index] = decoded;
                            index = 12;
                            encoded = "";
                            step = 11;
                            continue decode;
                        case 11:
                            table[index] = decoded;
                            index = 13;
                            encoded = "";
                            step = 12;
                            continue decode;
                        case 12:
                            table[index] = decoded;
                            index = 14;
                            encoded = "";
                            step = 13;
                            continue decode;
                        case 13:
                            table[index] = decoded;
                            index = 15;
                            encoded = "";
                            step = 14;
                            continue decode;
                        case 14:
                            table[index] = decoded;
                            index = 16;
                            encoded = "";
                            step = 15;
                            continue decode;
                        case 15:
                            table[index] = decoded;
                            index = 17;
                            encoded = "";
                            step = 16;
                            continue decode;
                        case 16:
                            table[index] = decoded;
                            index = 18;
                            encoded = "";
                            step = 17;
                            continue decode;
                        case 17:
                            table[index] = decoded;
                            index = 19;
                            encoded = "";
                            step = 18;
                            continue decode;
                        case 18:
                            table[index] = decoded;
                            index = 20;
                            encoded = "";
                            step = 19;
                            continue decode;
                        case 19:
                            table[index] = decoded;
                            index = 21;
                            encoded = "";
                            step = 20;
                            continue decode;
                        case 20:
                            table[index] = decoded;
                            index = 22;
                            encoded = "";
                            step = 21;
                            continue decode;
                        case 21:
                            table[index] = decoded;
                            index = 23;
                            encoded = "";
                            step = 22;
                            continue decode;
                        case 22:
                            table[index] = decoded;
                            index = 24;
                            encoded = "";
                            step = 23;
                            continue decode;
                        case 23:
                            table[index] = decoded;
                            index = 25;
                            encoded = "";
                            step = 24;
                            continue decode;
                        case 24:
                            table[index] = decoded;
                            // The static field is assigned only after slot 25 is written, so other
                            // code never sees a partly filled table.
                            strings = table;
                            break decode;
                        default:
                            table[index] = decoded;
                            index = 1;
                            encoded = "";
                            step = 0;
                            continue decode;
                    }
                }
                done = 0;
            }
        }
    }
}
