/*
 * Serializable description of an app release: version code and name, file size, update time,
 * download URL and a list of description lines. The JSON constructor reads lowercase keys such as
 * versioncode and versionname. UpdateAct receives the object as a Serializable intent extra.
 */
package com.example.ydsport.bean;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class YDVersion implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	private String updatetime;
	private String filesize;
	private ArrayList<String> description;
	private String url;
	/**
	 * Stays 0 when the no-arg constructor is used.
	 */
	private int versionCode = 0;
	private String  versionName;

	public YDVersion() {
	}
	
	public YDVersion(JSONObject jsonObject){
		versionCode = jsonObject.optInt("versioncode");
		versionName = jsonObject.optString("versionname");
		filesize = jsonObject.optString("filesize");
		updatetime = jsonObject.optString("updatetime");
		url = jsonObject.optString("url");
		// The list is created before the array is read, so a missing or malformed description
		// leaves it empty rather than null.
		description = new ArrayList<String>();
			try {
				// getJSONArray throws when the key is absent or is not an array. The catch prints
				// the trace and keeps any lines already added.
				JSONArray jsonArray = jsonObject.getJSONArray("description");
				for(int i = 0;i<jsonArray.length();i++){
					description.add(jsonArray.getString(i));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	public ArrayList<String> getDescription() {
		return description;
	}
	public String getFilesize() {
		return filesize;
	}
	public String getUpdatetime() {
		return updatetime;
	}
	public String getUrl() {
		return url;
	}
	public int getVersionCode() {
		return versionCode;
	}
	public String getVersionName() {
		return versionName;
	}
	public void setDescription(ArrayList<String> description) {
		this.description = description;
	}
	public void setFilesize(String filesize) {
		this.filesize = filesize;
	}
	public void setUpdatetime(String updatetime) {
		this.updatetime = updatetime;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public void setVersionCode(int versionCode) {
		this.versionCode = versionCode;
	}
	public void setVersionName(String versionName) {
		this.versionName = versionName;
	}	
}
