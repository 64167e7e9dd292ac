// Stand-in for the JPush push SDK (a push service, not rebuilt): only the members the app calls.
package cn.jpush.android.wifi;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** One CDMA cell record. */
public class CdmaCellRecord {
	private int baseStationId, networkId, systemId, mcc;
	private String type;

	public void setBaseStationId(int id) { baseStationId = id; }
	public void setNetworkId(int id) { networkId = id; }
	public void setSystemId(int id) { systemId = id; }
	public void setMcc(int mcc) { this.mcc = mcc; }
	public void setType(String type) { this.type = type; }

	public String getSummary() {
		return type + " " + mcc + "/" + systemId + "/" + networkId + "/" + baseStationId;
	}

	public JSONArray toJsonArray() {
		try {
			return new JSONArray().put(new JSONObject(toString()));
		} catch (JSONException e) {
			return new JSONArray();
		}
	}

	@Override
	public String toString() {
		try {
			return new JSONObject().put("bid", baseStationId).put("nid", networkId).put("sid", systemId)
					.put("mcc", mcc).put("type", type).toString();
		} catch (JSONException e) {
			return "{}";
		}
	}
}
