/*
 * Describes one match as a Serializable bean that carries display text, links, counts and button
 * switches together. Every member is a direct field read or write, with no parsing, validation or
 * derived value. Ints read 0, booleans false and Strings null until set, so an unset field looks
 * the same as a real 0 or false. HasPaid is an int here but a String in ActionMySignDto, so values
 * copied between the two must be converted.
 */
package com.example.ydsport.bean;

import java.io.Serializable;

/**
 * 比赛项目列表
 */
public class ActionDataDto implements Serializable{
	private static final long serialVersionUID = 1L;
	private String Id;//比赛id
	private String Url;
	private String Name;//比赛名
	private String TypeId;//比赛类型
	private String TypeName;//比赛类型名字
	/**
	 * StatusId is an int while StatusName is text; nothing here keeps the two consistent, so each
	 * must be set on its own.
	 */
	private int StatusId;//比赛状态id
	private String StatusName;//比赛状态名字
	private String Description;//描述
	private String CreatedDate;//创建时间
	private String Fee;//报名费
	private String BannerImgUrl;//比赛宣传图
	private String ScheduleUrl;//赛程链接地址
	private String Ruleurl;//规则链接地址
	private String MPCId;//比赛项目
	private String ComtactDesc;//联系信息
	private String ContactPhoneNum;//联系电话
	private String DescTopLeft;//离报名开始或结束还有多少天或时间
	/**
	 * Nothing enforces the 0 to 2 range; any int is stored as given, and an unset value reads 0,
	 * the same as the grey case.
	 */
	private int ColorIdTopRight;//离报名开始或结束提示字深色颜色 0为灰色，1为绿色，2为红色
	private String DescTopRight;//左半参赛名单
	private String EnrollDate;//报名时间
	/**
	 * No check ties PlayerMinCount to PlayerMaxCount; both start at 0, and a minimum above the
	 * maximum is stored as given.
	 */
	private int PlayerMinCount;//最低入围选手数
	private int PlayerMaxCount;//最大参赛人数
	private String GameTime;//比赛时间
	private String Venues;//比赛场馆
	/**
	 * The Btn fields and IsScored are ints rather than booleans, so any number can be stored;
	 * callers decide which values switch a button on, and unset ones read 0.
	 */
	private int BtnViewEnroll;//通知已报名用户
	private int BtnPay;//通知待支付用户
	private int BtnViewSched;//赛程
	private int BtnViewResult;//查看成绩
	private int BtnCancel;//取消报名
	private int IsScored;//赛事是否已出成绩
	/**
	 * Starts false; only isFlag and setFlag touch it, and errorMsg is a separate field that is not
	 * cleared or set along with it.
	 */
	private boolean flag;//别人为真才有用
	private String errorMsg;//别人错误信息
	private int HasPaid;//已交报名费
	/**
	 * Starts false. Its getter keeps the field name isCanEnroll while the setter is setCanEnroll,
	 * so under JavaBeans naming the pair forms the property canEnroll.
	 */
	private boolean isCanEnroll;//控制报名

	public int getBtnCancel() { return BtnCancel; }
	public void setBtnCancel(int btnCancel) { BtnCancel = btnCancel; }
	public int getBtnPay() { return BtnPay; }
	public void setBtnPay(int btnPay) { BtnPay = btnPay; }
	public int getBtnViewEnroll() { return BtnViewEnroll; }
	public void setBtnViewEnroll(int btnViewEnroll) { BtnViewEnroll = btnViewEnroll; }
	public int getBtnViewResult() { return BtnViewResult; }
	public void setBtnViewResult(int btnViewResult) { BtnViewResult = btnViewResult; }
	public int getBtnViewSched() { return BtnViewSched; }
	public void setBtnViewSched(int btnViewSched) { BtnViewSched = btnViewSched; }

	/**
	 * Static accessor for the version constant; it returns 1 and touches no instance state.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	public String getBannerImgUrl() { return BannerImgUrl; }
	public void setBannerImgUrl(String bannerImgUrl) { BannerImgUrl = bannerImgUrl; }
	public String getComtactDesc() { return ComtactDesc; }
	public void setComtactDesc(String comtactDesc) { ComtactDesc = comtactDesc; }
	public int getColorIdTopRight() { return ColorIdTopRight; }
	public void setColorIdTopRight(int colorIdTopRight) { ColorIdTopRight = colorIdTopRight; }
	public String getContactPhoneNum() { return ContactPhoneNum; }
	public void setContactPhoneNum(String contactPhoneNum) { ContactPhoneNum = contactPhoneNum; }
	public String getCreatedDate() { return CreatedDate; }
	public void setCreatedDate(String createdDate) { CreatedDate = createdDate; }
	public String getDescTopLeft() { return DescTopLeft; }
	public void setDescTopLeft(String descTopLeft) { DescTopLeft = descTopLeft; }
	public String getDescTopRight() { return DescTopRight; }
	public void setDescTopRight(String descTopRight) { DescTopRight = descTopRight; }
	public String getDescription() { return Description; }
	public void setDescription(String description) { Description = description; }
	public String getEnrollDate() { return EnrollDate; }
	public void setEnrollDate(String enrollDate) { EnrollDate = enrollDate; }
	public String getFee() { return Fee; }
	public void setFee(String fee) { Fee = fee; }
	public String getGameTime() { return GameTime; }
	public void setGameTime(String gameTime) { GameTime = gameTime; }
	public String getId() { return Id; }
	public void setId(String id) { Id = id; }
	public int getIsScored() { return IsScored; }
	public void setIsScored(int isScored) { IsScored = isScored; }
	public String getMPCId() { return MPCId; }
	public void setMPCId(String mPCId) { MPCId = mPCId; }
	public String getName() { return Name; }
	public void setName(String name) { Name = name; }
	public int getPlayerMaxCount() { return PlayerMaxCount; }
	public void setPlayerMaxCount(int playerMaxCount) { PlayerMaxCount = playerMaxCount; }
	public int getPlayerMinCount() { return PlayerMinCount; }
	public void setPlayerMinCount(int playerMinCount) { PlayerMinCount = playerMinCount; }
	public String getRuleurl() { return Ruleurl; }
	public void setRuleurl(String ruleurl) { Ruleurl = ruleurl; }
	public String getScheduleUrl() { return ScheduleUrl; }
	public void setScheduleUrl(String scheduleUrl) { ScheduleUrl = scheduleUrl; }
	public int getStatusId() { return StatusId; }
	public void setStatusId(int statusId) { StatusId = statusId; }
	public String getStatusName() { return StatusName; }
	public void setStatusName(String statusName) { StatusName = statusName; }
	public String getTypeId() { return TypeId; }
	public void setTypeId(String typeId) { TypeId = typeId; }
	public String getTypeName() { return TypeName; }
	public void setTypeName(String typeName) { TypeName = typeName; }
	public String getUrl() { return Url; }
	public void setUrl(String url) { Url = url; }
	public String getVenues() { return Venues; }
	public void setVenues(String venues) { Venues = venues; }
	public boolean isFlag() { return flag; }
	public void setFlag(boolean flag) { this.flag = flag; }
	public String getErrorMsg() { return errorMsg; }
	public void setErrorMsg(String errorMsg) { this.errorMsg = errorMsg; }
	public int getHasPaid() { return HasPaid; }
	public void setHasPaid(int hasPaid) { HasPaid = hasPaid; }
	/**
	 * Pairs with setCanEnroll below; both read and write the isCanEnroll field directly.
	 */
	public boolean isCanEnroll() { return isCanEnroll; }
	public void setCanEnroll(boolean isCanEnroll) { this.isCanEnroll = isCanEnroll; }
}
