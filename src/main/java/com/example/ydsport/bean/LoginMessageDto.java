/*
 * Describes a user profile: name, age, sex, phone, signature, avatar URL and image list, wallet
 * balance, location and distance, friend flag, linked SNS logins, description items, player and
 * training-partner ids, rating items and a phone image list. Apart from the static version getter,
 * each method is a getter or setter over one field, with no validation or copying. Two id fields
 * exist, a String Id and an int PlayerId, each with its own accessors, and nothing keeps them in
 * step.
 */
package com.example.ydsport.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 用户信息实体类
 */
public class LoginMessageDto  implements Serializable {
	
	private static final long serialVersionUID = 1L;

	private String Age;//年龄
	
	private String Balance;//余额 用于我的钱包
	   
	private String BeHereMin;//在场时间
	
	private String CurAddrName;//地点名称
	
	/**
	 * Arrays are stored and returned as the same object, so writing into what getDescriptions
	 * returns changes this instance. The field is null until set.
	 */
	private LoginDeItemsDto[] Descriptions;
	
	private String Dist;//区域范围
	
	private String HeaderUrl;//头像路径
	
	private String Id;//用户id
	
	/**
	 * Null until setImages is called, so callers should check before reading its length or
	 * elements.
	 */
	private String[] Images;//存放头像的数组
	
	private String IsFriend;
	
	/**
	 * The field shares its name with its element type. In type positions such as the getter's
	 * return type, Java still resolves LoginBoundSNS to the class, so both the qualified and
	 * simple forms compile.
	 */
	private com.example.ydsport.bean.LoginBoundSNS[] LoginBoundSNS;
	
	private String Name;//用户名
	
	private String PhoneNum;//手机号
	
	/**
	 * Kept alongside the String Id above; setting one does not update the other.
	 */
	private int PlayerId;//用户id
	
	private List<EvaluationRateItemDto> PlayerRate;
	
	private String Sex;//性别
	
	/**
	 * Int flag read and written through its own accessors; unset, it reads 0.
	 */
	private int NeedWalletScrtOn;
	
	
	
	public int getNeedWalletScrtOn() {
		return NeedWalletScrtOn;
	}

	public void setNeedWalletScrtOn(int needWalletScrtOn) {
		this.NeedWalletScrtOn = needWalletScrtOn;
	}

	/**
	 * Null until setPhoneImageDto is called; the setter keeps the caller's list object itself.
	 */
	private List<PhoneImageDto> phoneImageDto;//手机用户表
	
	private int TrainPartnerId;

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getAge() {
		return Age;
	}

	public String getBalance() {
		return Balance;
	}

	public String getBeHereMin() {
		return BeHereMin;
	}

	public String getCurAddrName() {
		return CurAddrName;
	}

	public LoginDeItemsDto[] getDescriptions() {
		return Descriptions;
	}

	public String getDist() {
		return Dist;
	}

	public String getHeaderUrl() {
		return HeaderUrl;
	}

	public String getId() {
		return Id;
	}

	public String[] getImages() {
		return Images;
	}

	public String getIsFriend() {
		return IsFriend;
	}

	public LoginBoundSNS[] getLoginBoundSNS() {
		return LoginBoundSNS;
	}

	public String getName() {
		return Name;
	}

	public List<PhoneImageDto> getPhoneImageDto() {
		return phoneImageDto;
	}

	public String getPhoneNum() {
		return PhoneNum;
	}

	public int getPlayerId() {
		return PlayerId;
	}

	public List<EvaluationRateItemDto> getPlayerRate() {
		return PlayerRate;
	}

	public String getSex() {
		return Sex;
	}

	public void setAge(String age) {
		Age = age;
	}

	public void setBalance(String balance) {
		Balance = balance;
	}

	public void setBeHereMin(String beHereMin) {
		BeHereMin = beHereMin;
	}

	public void setCurAddrName(String curAddrName) {
		CurAddrName = curAddrName;
	}

	public void setDescriptions(LoginDeItemsDto[] descriptions) {
		Descriptions = descriptions;
	}

	public void setDist(String dist) {
		Dist = dist;
	}

	public void setHeaderUrl(String headerUrl) {
		HeaderUrl = headerUrl;
	}

	public void setId(String id) {
		Id = id;
	}

	public void setImages(String[] images) {
		Images = images;
	}

	public void setIsFriend(String isFriend) {
		IsFriend = isFriend;
	}

	public void setLoginBoundSNS(LoginBoundSNS[] loginBoundSNS) {
		LoginBoundSNS = loginBoundSNS;
	}

	public void setName(String name) {
		Name = name;
	}

	public void setPhoneImageDto(List<PhoneImageDto> phoneImageDto) {
		this.phoneImageDto = phoneImageDto;
	}

	public void setPhoneNum(String phoneNum) {
		PhoneNum = phoneNum;
	}

	public void setPlayerId(int playerId) {
		PlayerId = playerId;
	}

	public void setPlayerRate(List<EvaluationRateItemDto> playerRate) {
		PlayerRate = playerRate;
	}

	public void setSex(String sex) {
		Sex = sex;
	}

	public String getSign() {
		return Sign;
	}

	public void setSign(String sign) {
		Sign = sign;
	}

	/**
	 * Declared after its accessors, which Java allows anywhere in the class body. It stays null
	 * until setSign is called.
	 */
	private String Sign;//个人签名
	
	
	public int getTrainPartnerId() {
		return TrainPartnerId;
	}

	public void setTrainPartnerId(int trainPartnerId) {
		TrainPartnerId = trainPartnerId;
	}

	
}
