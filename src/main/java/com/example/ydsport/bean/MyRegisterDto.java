/*
 * Describes one athlete record: identity, card, contact, body size, role flags and several audit
 * and substitute statuses. The JSON constructor fills only some fields: player id and name, card
 * number, face, SubstitueStatus and remarks, the self-registration flag, user id, creation and
 * update dates, clothing and shoe sizes, and status remarks. Every other field keeps its Java
 * default until a setter runs. getStatus(int) turns a status code into a display label and does
 * not read the object's own Status field.
 */
package com.example.ydsport.bean;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 运动员信息
 * 
 */
public class MyRegisterDto implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Leaves all fields at their defaults: null strings, 0 numbers and false flags.
	 */
	public MyRegisterDto() {
	}

	public MyRegisterDto(JSONObject jsonObject) {
		super();
		// optInt, optString and optBoolean do not throw on a missing key; they return 0, an empty
		// string or false. This constructor therefore has no try block, unlike the constructors
		// that read arrays.
		this.PlayerID = jsonObject.optInt("PlayerID");
		this.PlayerName = jsonObject.optString("PlayerName");
		this.CardNumber = jsonObject.optString("CardNumber");
		this.Face = jsonObject.optString("Face");
		// The JSON key SubstitueStatus fills the SubstitueStatus field. The separate
		// SubstituteStatus field is not read here and stays 0.
		this.SubstitueStatus = jsonObject.optInt("SubstitueStatus");
		this.SubstituteRemarks = jsonObject.optString("SubstituteRemarks");
		// A missing or unreadable IsRegisterBySelf value gives false.
		this.IsRegisterBySelf = jsonObject.optBoolean("IsRegisterBySelf");
		this.UserID = jsonObject.optString("UserID");
		this.CreateDate = jsonObject.optString("CreateDate");
		this.LastUpdateDate = jsonObject.optString("LastUpdateDate");
		this.ClothingSize = jsonObject.optString("ClothingSize");
		this.ShoesSize = jsonObject.optString("ShoesSize");
		this.StatusRemarks = jsonObject.optString("StatusRemarks");
		this.SubstituteRemarks = jsonObject.optString("SubstituteRemarks");
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	/**
	 * These fields have no initialisers, so placing them after the constructor does not change the
	 * values the constructor stores.
	 */
	private String Address;
	private int BaikeID;
	private String BirthDate;
	private String CardNumber;
	private int CardType;
	private int CardTypeEnum;
	private int CityID;
	/**
	 * Held as an int code; this class has no label lookup for it, and the same goes for
	 * RegisterAuditStatusChinese.
	 */
	private int ClaimAuditStatusChinese;
	private String ClothingSize;
	private String CreateDate;
	private int CreateUserID;
	private int DownID;
	private String Email;
	private String Face;
	private String FaceDisplay;
	/**
	 * Gender is a boolean while PlayerGender is an int. They are set separately, and neither is
	 * derived from the other.
	 */
	private boolean Gender;
	/**
	 * Height and Weight are doubles that the JSON constructor does not read, so they stay 0.0
	 * unless a setter runs.
	 */
	private double Height;
	private boolean IsCoach;
	private boolean IsDeleted;
	private boolean IsReferee;
	private boolean IsRegisterBySelf;
	private String LastUpdateDate;
	private String MobileNumber;
	private String OriginalCardNumber;
	private int PlayerGender;
	private int PlayerID;
	private String PlayerName;
	private String PlayerShortName;
	private int PlayerType;
	private int ProvinceID;
	private int RegisterAuditStatusChinese;
	private String ShoesSize;
	private int Status;
	private String StatusRemarks;
	private int SubstitueStatus;
	private String SubstituteRemarks;
	private int SubstituteStatus;
	private String UserID;
	private double Weight;

	public String getAddress() {
		return Address;
	}

	public int getBaikeID() {
		return BaikeID;
	}

	public String getBirthDate() {
		return BirthDate;
	}

	public String getCardNumber() {
		return CardNumber;
	}

	public int getCardType() {
		return CardType;
	}

	public int getCardTypeEnum() {
		return CardTypeEnum;
	}

	public int getCityID() {
		return CityID;
	}

	public int getClaimAuditStatusChinese() {
		return ClaimAuditStatusChinese;
	}

	public String getClothingSize() {
		return ClothingSize;
	}

	public String getCreateDate() {
		return CreateDate;
	}

	public int getCreateUserID() {
		return CreateUserID;
	}

	public int getDownID() {
		return DownID;
	}

	public String getEmail() {
		return Email;
	}

	public String getFace() {
		return Face;
	}

	public String getFaceDisplay() {
		return FaceDisplay;
	}

	public double getHeight() {
		return Height;
	}

	public String getLastUpdateDate() {
		return LastUpdateDate;
	}

	public String getMobileNumber() {
		return MobileNumber;
	}

	public String getOriginalCardNumber() {
		return OriginalCardNumber;
	}

	public int getPlayerGender() {
		return PlayerGender;
	}

	public int getPlayerID() {
		return PlayerID;
	}

	public String getPlayerName() {
		return PlayerName;
	}

	public String getPlayerShortName() {
		return PlayerShortName;
	}

	public int getPlayerType() {
		return PlayerType;
	}

	public int getProvinceID() {
		return ProvinceID;
	}

	public int getRegisterAuditStatusChinese() {
		return RegisterAuditStatusChinese;
	}

	public String getShoesSize() {
		return ShoesSize;
	}

	/**
	 * Returns the raw stored code; passing that value to getStatus(int) gives its label.
	 */
	public int getStatus() {
		return Status;
	}

	/**
	 * Maps a code to a label: 0 and 3 both give 已通过 (approved), 1 gives 待审核 (pending review), 2
	 * gives 已拒绝 (rejected) and 99 gives 禁赛 (banned). Any other code, such as 4 or -1, falls
	 * through to default and returns the empty string.
	 */
	public String getStatus(int status) {
		// Starts empty, so codes with no case return an empty string rather than null.
		String string = "";
		switch (status) {
		case 0:
			string = "已通过";
			break;
		case 1:
			string = "待审核";
			break;
		case 2:
			string = "已拒绝";
			break;
		case 3:
			string = "已通过";
			break;
		case 99:
			string = "禁赛";
			break;
		default:
			break;
		}
		return string;
	}

	public String getStatusRemarks() {
		return StatusRemarks;
	}

	public int getSubstitueStatus() {
		return SubstitueStatus;
	}

	public String getSubstituteRemarks() {
		return SubstituteRemarks;
	}

	public int getSubstituteStatus() {
		return SubstituteStatus;
	}

	public String getUserID() {
		return UserID;
	}

	public double getWeight() {
		return Weight;
	}

	/**
	 * Boolean fields have is-prefixed getters, so the flags whose names start with Is read through
	 * names like isIsCoach.
	 */
	public boolean isGender() {
		return Gender;
	}

	public boolean isIsCoach() {
		return IsCoach;
	}

	public boolean isIsDeleted() {
		return IsDeleted;
	}

	public boolean isIsReferee() {
		return IsReferee;
	}

	public boolean isIsRegisterBySelf() {
		return IsRegisterBySelf;
	}

	public void setAddress(String address) {
		Address = address;
	}

	public void setBaikeID(int baikeID) {
		BaikeID = baikeID;
	}

	public void setBirthDate(String birthDate) {
		BirthDate = birthDate;
	}

	public void setCardNumber(String cardNumber) {
		CardNumber = cardNumber;
	}

	public void setCardType(int cardType) {
		CardType = cardType;
	}

	public void setCardTypeEnum(int cardTypeEnum) {
		CardTypeEnum = cardTypeEnum;
	}

	public void setCityID(int cityID) {
		CityID = cityID;
	}

	public void setClaimAuditStatusChinese(int claimAuditStatusChinese) {
		ClaimAuditStatusChinese = claimAuditStatusChinese;
	}

	public void setClothingSize(String clothingSize) {
		ClothingSize = clothingSize;
	}

	public void setCreateDate(String createDate) {
		CreateDate = createDate;
	}

	public void setCreateUserID(int createUserID) {
		CreateUserID = createUserID;
	}

	public void setDownID(int downID) {
		DownID = downID;
	}

	public void setEmail(String email) {
		Email = email;
	}

	public void setFace(String face) {
		Face = face;
	}

	public void setFaceDisplay(String faceDisplay) {
		FaceDisplay = faceDisplay;
	}

	public void setGender(boolean gender) {
		Gender = gender;
	}

	public void setHeight(double height) {
		Height = height;
	}

	public void setIsCoach(boolean isCoach) {
		IsCoach = isCoach;
	}

	public void setIsDeleted(boolean isDeleted) {
		IsDeleted = isDeleted;
	}

	public void setIsReferee(boolean isReferee) {
		IsReferee = isReferee;
	}

	public void setIsRegisterBySelf(boolean isRegisterBySelf) {
		IsRegisterBySelf = isRegisterBySelf;
	}

	public void setLastUpdateDate(String lastUpdateDate) {
		LastUpdateDate = lastUpdateDate;
	}

	public void setMobileNumber(String mobileNumber) {
		MobileNumber = mobileNumber;
	}

	public void setOriginalCardNumber(String originalCardNumber) {
		OriginalCardNumber = originalCardNumber;
	}

	public void setPlayerGender(int playerGender) {
		PlayerGender = playerGender;
	}

	public void setPlayerID(int playerID) {
		PlayerID = playerID;
	}

	public void setPlayerName(String playerName) {
		PlayerName = playerName;
	}

	public void setPlayerShortName(String playerShortName) {
		PlayerShortName = playerShortName;
	}

	public void setPlayerType(int playerType) {
		PlayerType = playerType;
	}

	public void setProvinceID(int provinceID) {
		ProvinceID = provinceID;
	}

	public void setRegisterAuditStatusChinese(int registerAuditStatusChinese) {
		RegisterAuditStatusChinese = registerAuditStatusChinese;
	}

	public void setShoesSize(String shoesSize) {
		ShoesSize = shoesSize;
	}

	public void setStatus(int status) {
		Status = status;
	}

	public void setStatusRemarks(String statusRemarks) {
		StatusRemarks = statusRemarks;
	}

	/**
	 * Sets only SubstitueStatus, the field the JSON constructor fills; setSubstituteStatus writes
	 * a different field.
	 */
	public void setSubstitueStatus(int substitueStatus) {
		SubstitueStatus = substitueStatus;
	}

	public void setSubstituteRemarks(String substituteRemarks) {
		SubstituteRemarks = substituteRemarks;
	}

	public void setSubstituteStatus(int substituteStatus) {
		SubstituteStatus = substituteStatus;
	}

	public void setUserID(String userID) {
		UserID = userID;
	}

	public void setWeight(double weight) {
		Weight = weight;
	}

}
