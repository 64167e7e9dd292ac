/*
 * Holds one message entry read by key from a JSON object, with plain getters and setters. The
 * constructor writes every value it reads to LogUtil.
 */
package com.example.ydsport.bean;

import com.example.ydsport.utils.LogUtil;

import java.io.Serializable;

import org.json.JSONObject;

public class CfLstMsgItemDto implements Serializable 
{

	private static final long serialVersionUID = 1L;

	public CfLstMsgItemDto(JSONObject jsonObject) 
	{
		// optString does not throw for a missing key, so this constructor declares no
		// JSONException and always yields an instance even from a sparse object.
		MsgId = jsonObject.optString("MsgId");
		ImgUrl = jsonObject.optString("ImgUrl");
		Content = jsonObject.optString("Content");
		Title = jsonObject.optString("Title");
		Url = jsonObject.optString("Url");
		// Each of the five values is logged with the same prefix in read order: id, image,
		// content, title, url.
		LogUtil.log("-2------" + MsgId);
        LogUtil.log("-2------" + ImgUrl);
        LogUtil.log("-2------" + Content);
        LogUtil.log("-2------" + Title);
        LogUtil.log("-2------" + Url);
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getContent() {
		return Content;
	}

	public String getImgUrl() {
		return ImgUrl;
	}

	public String getMsgId() {
		return MsgId;
	}

	public String getTitle() {
		return Title;
	}

	public String getUrl() {
		return Url;
	}

	public void setContent(String content) {
		Content = content;
	}

	public void setImgUrl(String imgUrl) {
		ImgUrl = imgUrl;
	}

	public void setMsgId(String msgId) {
		MsgId = msgId;
	}

	public void setTitle(String title) {
		Title = title;
	}

	public void setUrl(String url) {
		Url = url;
	}

	private String MsgId;// 消息ID
	private String ImgUrl;// 消息图片的地址
	private String Content;// 消息内容
	private String Title;// 消息标题
	private String Url;// 消息浏览的地址
}
