/*
 * Stores a report client's connection values and derives the host name from the base URL on
 * demand. getDomain parses on first use and caches the result, so a later setBaseUrl does not
 * change a cached domain.
 */
package app.report;

import android.util.Log;

public class ReportClient {
    private String baseUrl;
    private String streamUrl;
    private String deviceId;
    private String userId;
    private String token;
    private String domain;
    private String tag = ("AcSdk_Report_" + ReportClient.class.getSimpleName());

    public String getBaseUrl() {
        return this.baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getStreamUrl() {
        return this.streamUrl;
    }

    public void setStreamUrl(String streamUrl) {
        this.streamUrl = streamUrl;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getToken() {
        return this.token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getDomain() {
        // Only a null cache triggers parsing; if the base URL has no slash after its host, domain
        // stays null and every call parses again.
        if (this.domain == null) {
            parseDomain(this.baseUrl);
        }
        return this.domain;
    }

    // Extracts the host part between "://" and the next "/".
    public void parseDomain(String s){
        if(null != s){
            int index = s.indexOf("://");
            if(-1 != index){
                Log.i(this.tag, "+++++++++++++++++++++++domain-start:" + index);
                s = s.substring(index + 3);
                index = s.indexOf("/");
                // With no slash after the host, the field keeps its previous value.
                if(-1 != index){
                    this.domain = s.substring(0, index);
                }
                Log.i(this.tag, "+++++++++++++++++++++++domain-name:" + this.domain);
            }
        }
    }
}
