/* Stand-in for JPush's cell record (a push service that can't be had here): the ids of one cell. */
package cn.jpush.android.wifi;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PhotoSelection {
    private int baseStationId;
    private int networkId;
    private int systemId;
    private int mcc;
    private String type;

    public void setBaseStationId(int id) {
        baseStationId = id;
    }

    public void setNetworkId(int id) {
        networkId = id;
    }

    public void setSystemId(int id) {
        systemId = id;
    }

    public void setMcc(int mcc) {
        this.mcc = mcc;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSummary() {
        return type + ":" + mcc + "/" + systemId + "/" + networkId + "/" + baseStationId;
    }

    public JSONArray toJsonArray() {
        JSONArray array = new JSONArray();
        try {
            array.put(new JSONObject().put("type", type).put("mcc", mcc).put("sid", systemId).put("nid", networkId)
                    .put("bid", baseStationId));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return array;
    }

    @Override
    public String toString() {
        return getSummary();
    }
}
