/*
 * Holds one forwarded content entry: user id, user name, root id, content text and a root flag. It
 * has only getters and setters, so IsRoot starts false and the strings start null.
 */
package com.example.ydsport.bean;

import java.io.Serializable;

public class CflstForwardContentDto implements Serializable 
{
	private static final long serialVersionUID = 1L;
	/**用户id*/
	private String UserId;
	
	/**
	 * Defaults to false; no code here relates it to RootId.
	 */
	private boolean IsRoot;//判断是否是根id

	/**
	 * The bean property is "userNameUserName", taken from the getter and setter names, so
	 * name-based mapping must use that key.
	 */
	private String UserNameUserName;//用户名
	private String RootId;//根ID
	private String Content;//转发的内容

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getContent() {
		return Content;
	}

	public String getRootId() {
		return RootId;
	}


	public String getUserId() {
		return UserId;
	}

	public String getUserNameUserName() {
		return UserNameUserName;
	}

	public boolean isIsRoot() {
		return IsRoot;
	}

	public void setContent(String content) {
		Content = content;
	}

	public void setIsRoot(boolean isRoot) {
		IsRoot = isRoot;
	}

	public void setRootId(String rootId) {
		RootId = rootId;
	}

	public void setUserId(String userId) {
		UserId = userId;
	}

	public void setUserNameUserName(String userNameUserName) {
		UserNameUserName = userNameUserName;
	}
}
