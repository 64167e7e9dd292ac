/*
 * Collects the values for a sporter registration: card_num, is_reg_self, name, phone_num,
 * player_imgs and v_code. Every string field starts null and is_reg_self starts at 0 until set.
 * Nothing here validates or formats the values.
 */
package com.example.ydsport.bean;

import java.io.Serializable;

public class RegistSporterInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	private String card_num;
	/**
	 * An int rather than a boolean, and the setter puts no limit on it, so any int can be stored.
	 */
	private int is_reg_self;
	private String name;
	private String phone_num;
	private String player_imgs;
	private String v_code;

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getCard_num() {
		return card_num;
	}

	public int getIs_reg_self() {
		return is_reg_self;
	}

	public String getName() {
		return name;
	}

	public String getPhone_num() {
		return phone_num;
	}

	public String getPlayer_imgs() {
		return player_imgs;
	}

	public String getV_code() {
		return v_code;
	}

	public void setCard_num(String card_num) {
		this.card_num = card_num;
	}

	public void setIs_reg_self(int is_reg_self) {
		this.is_reg_self = is_reg_self;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPhone_num(String phone_num) {
		this.phone_num = phone_num;
	}

	public void setPlayer_imgs(String player_imgs) {
		this.player_imgs = player_imgs;
	}

	public void setV_code(String v_code) {
		this.v_code = v_code;
	}
}
