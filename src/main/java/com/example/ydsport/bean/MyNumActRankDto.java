/*
 * One row of an activity ranking: name, head image link, rank number and top number as strings,
 * plus an int colour id that reads 0 when unset. Because RankNum and TopNum are strings, comparing
 * them compares text, so "10" sorts before "9".
 */
package com.example.ydsport.bean;

import java.io.Serializable;

//在活动中排名的对象
public class MyNumActRankDto implements Serializable {
	private int ColorId;
	private String HeadUrl;
	private String Name;
	private String RankNum;
	private String TopNum;

	public int getColorId() {
		return ColorId;
	}

	public String getHeadUrl() {
		return HeadUrl;
	}

	public String getName() {
		return Name;
	}

	public String getRankNum() {
		return RankNum;
	}

	public String getTopNum() {
		return TopNum;
	}

	public void setColorId(int colorId) {
		ColorId = colorId;
	}

	public void setHeadUrl(String headUrl) {
		HeadUrl = headUrl;
	}

	public void setName(String name) {
		Name = name;
	}

	public void setRankNum(String rankNum) {
		RankNum = rankNum;
	}

	public void setTopNum(String topNum) {
		TopNum = topNum;
	}

}
