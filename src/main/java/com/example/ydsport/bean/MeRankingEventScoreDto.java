/*
 * Pairs a name with an int colour id for one event score entry; ColorId reads 0 until it is set.
 */
package com.example.ydsport.bean;

import java.io.Serializable;

public class MeRankingEventScoreDto implements Serializable {
	private int ColorId;
	private String Name;

	public int getColorId() {
		return ColorId;
	}

	public String getName() {
		return Name;
	}

	public void setColorId(int colorId) {
		ColorId = colorId;
	}

	public void setName(String name) {
		Name = name;
	}
}
