/*
 * Holds what login returns for use across later pages: the token, player and training-partner ids,
 * activation flag, return code and message, a usage count, the user's LoginMessageDto and a list
 * of rating items. It is a plain holder. The rating list is reached through two getter/setter
 * pairs that read and write the same PlayerRate field.
 */
package com.example.ydsport.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 此类用于登录完成后创建以后所有页面需要用到的 信息
 */
public class LoginDto  implements Serializable {

	private static final long serialVersionUID = 1L;

	private String Token;

	private List<EvaluationRateItemDto>  PlayerRate;//用户评论信息

	/**
	 * Int flag with no range check; an unset value reads 0.
	 */
	private int AccountActived;

	private int PlayerId;//用户id

	/**
	 * RtCode is a String here, while LiveOtherDto, LiveRelativeDto and LiveVideoDto keep it as an
	 * int, so comparisons must match the type of each class.
	 */
	private String RtCode;

	private LoginMessageDto User;
	
	private String Msg;//提示消息

	private String TipNum;//使用记录数

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public int getAccountActived() {
		return AccountActived;
	}

	// 与 getPlayerRate 共用同一字段
	public List<EvaluationRateItemDto> getEvaluationRateItemDtos() {
		return PlayerRate;
	}

	public String getMsg() {
		return Msg;
	}

	public int getPlayerId() {
		return PlayerId;
	}

	public List<EvaluationRateItemDto> getPlayerRate() {
		return PlayerRate;
	}

	public String getRtCode() {
		return RtCode;
	}

	public String getTipNum() {
		return TipNum;
	}

	public String getToken() {
		return Token;
	}

	public LoginMessageDto getUser() {
		return User;
	}

	public void setAccountActived(int accountActived) {
		AccountActived = accountActived;
	}

	public void setEvaluationRateItemDtos(
			List<EvaluationRateItemDto> evaluationRateItemDtos) {
		// Assigns the same field as setPlayerRate, so whichever of the two setters runs last
		// decides what both getters return.
		PlayerRate = evaluationRateItemDtos;
	}

	public void setMsg(String msg) {
		Msg = msg;
	}

	public void setPlayerId(int playerId) {
		PlayerId = playerId;
	}

	public void setPlayerRate(List<EvaluationRateItemDto> playerRate) {
		PlayerRate = playerRate;
	}

	public void setRtCode(String rtCode) {
		RtCode = rtCode;
	}

	public void setTipNum(String tipNum) {
		TipNum = tipNum;
	}

	public void setToken(String token) {
		Token = token;
	}

	public void setUser(LoginMessageDto user) {
		User = user;
	}

	public int getTrainPartnerId() {
		return TrainPartnerId;
	}

	public void setTrainPartnerId(int trainPartnerId) {
		TrainPartnerId = trainPartnerId;
	}

	/**
	 * Declared after its accessors, which Java allows. As a primitive it reads 0 until set.
	 */
	private  int TrainPartnerId;//训练搭档id


}
