package com.example.ydsport.bean;

import java.io.Serializable;

/**
 * 直播分屏类 实现  点击直播列表 免费看直播时 看到4个直播
 */
public class LiveVideoPartDto  implements Serializable {
	
	private static final long serialVersionUID = 1L;

	private String pullUrl="";//   这个类用于分屏   点击直播列表 免费看直播时 看到4个直播   

	public String getPullUrl() {
		return pullUrl;
	}

	public void setPullUrl(String pullUrl) {
		this.pullUrl = pullUrl;
	}

}
