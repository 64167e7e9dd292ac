/*
 * Plain holder for a game's name, style and a boolean flag, with getters and setters.
 */
package com.example.ydsport.bean;

import java.io.Serializable;

public class GameCheckDto implements Serializable {
	/**
	 * Static accessor that only returns the class's serialVersionUID constant.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	private static final long serialVersionUID = 1L;
	/**
	 * These fields are public, so they can be read or changed directly without the accessors.
	 */
	public  String gamename;
	public  String gamestyle;
	public boolean flag;

	public String getGamename() {
		return gamename;
	}


	public void setGamename(String gamename) {
		this.gamename = gamename;
	}


	public String getGamestyle() {
		return gamestyle;
	}


	public void setGamestyle(String gamestyle) {
		this.gamestyle = gamestyle;
	}


	public boolean isFlag() {
		return flag;
	}


	public void setFlag(boolean flag) {
		this.flag = flag;
	}
	

}
