/*
 * Plain serializable record for one feed entry. It groups user data (CfUserDto), social data
 * (CfSNSDataDto), image addresses, forwarded contents, score and category strings, and a set of
 * "ms" fields. No constructor reads input, so every field starts at its Java default and changes
 * only through its setter. toString prints every field for logging and debugging.
 */
package com.example.ydsport.bean;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class CfMainDto implements Serializable 
{
	/**
	 * A fixed value of 1 keeps stream compatibility when fields are added or removed; fields
	 * missing from an older stream come back as defaults.
	 */
	private static final long serialVersionUID = 1L;

	public static long getSerialversionuid() 
	{
		return serialVersionUID;
	}
	public String getCategoryCode() 
	{
		return CategoryCode;
	}

	public String getCategoryLogo() 
	{
		return CategoryLogo;
	}

	public String getCategoryValue()
    {
		return CategoryValue;
	}

	public CfSNSDataDto getCfSNSDataDto() 
	{
		return cfSNSDataDto;
	}

	public CfUserDto getCfUserDto() 
	{
		return cfUserDto;
	}

	public List<CflstForwardContentDto> getCflstForwardContentDto() 
	{
		return cflstForwardContentDto;
	}
	
	public String getCreatedDate() 
	{
		return CreatedDate;
	}

	public String getDescription() 
	{
		return Description;
	}
	public String getEx_page_lnk() 
	{
		return ex_page_lnk;
	}
	public String getId() 
	{
		return Id;
	}
	/**
	 * Returns the stored array itself, so writing into it changes this object's state.
	 */
	public String[] getImgs()
	{
		return Imgs;
	}
	public String getMsCategoryCode() 
	{
		return msCategoryCode;
	}
	public String getMsMsg() 
	{
		return msMsg;
	}
	public String getMsResult() 
	{
		return msResult;
	}
	/**
	 * Starts at 0 from the field initializer, the same value an int field gets by default.
	 */
	public int getMsSport() 
	{
		return msSport;
	}
	public String getMsStadiumId() 
	{
		return msStadiumId;
	}

	public String getMsStadiumName() 
	{
		return msStadiumName;
	}

	public String getName() 
	{
		return Name;
	}
	public String getScoreDescription() 
	{
		return ScoreDescription;
	}

	public String getScoreRank() 
	{
		return ScoreRank;
	}

	/**
	 * status is a plain int with no range check; any value passed to setStatus is kept.
	 */
	public int getStatus() 
	{
		return status;
	}

	public int getTypeId() 
	{
		return TypeId;
	}

	public String getTypeName() 
	{
		return TypeName;
	}

	public String getUrl() 
	{
		return Url;
	}

	/**
	 * The pair isCanNotPraise and setCanNotPraise forms the bean boolean property "canNotPraise",
	 * which name-based mappers use as the key.
	 */
	public boolean isCanNotPraise() 
	{
		return isCanNotPraise;
	}

	public void setCanNotPraise(boolean isCanNotPraise) 
	{
		this.isCanNotPraise = isCanNotPraise;
	}

	public void setCategoryCode(String categoryCode)
	{
		CategoryCode = categoryCode;
	}
	public void setCategoryLogo(String categoryLogo) 
	{
		CategoryLogo = categoryLogo;
	}
	public void setCategoryValue(String categoryValue)
    {
		CategoryValue = categoryValue;
	}

	public void setCfSNSDataDto(CfSNSDataDto cfSNSDataDto)
	{
		this.cfSNSDataDto = cfSNSDataDto;
	}

	public void setCfUserDto(CfUserDto cfUserDto) 
	{
		this.cfUserDto = cfUserDto;
	}

	public void setCflstForwardContentDto(
			List<CflstForwardContentDto> cflstForwardContentDto)
	{
		this.cflstForwardContentDto = cflstForwardContentDto;
	}

	public void setCreatedDate(String createdDate) 
	{
		CreatedDate = createdDate;
	}

	public void setDescription(String description) 
	{
		Description = description;
	}

	public void setEx_page_lnk(String ex_page_lnk) 
	{
		this.ex_page_lnk = ex_page_lnk;
	}

	public void setId(String id) 
	{
		Id = id;
	}

	/**
	 * The array is stored by reference and not copied, so the caller still shares it after this
	 * call.
	 */
	public void setImgs(String[] imgs)
	{
		Imgs = imgs;
	}

	public void setMsCategoryCode(String msCategoryCode) 
	{
		this.msCategoryCode = msCategoryCode;
	}

	public void setMsMsg(String msMsg)
	{
		this.msMsg = msMsg;
	}

	public void setMsResult(String msResult)
	{
		this.msResult = msResult;
	}

	public void setMsSport(int msSport) 
	{
		this.msSport = msSport;
	}

	public void setMsStadiumId(String msStadiumId)
	{
		this.msStadiumId = msStadiumId;
	}
	public void setMsStadiumName(String msStadiumName) 
	{
		this.msStadiumName = msStadiumName;
	}
	public void setName(String name)
	{
		Name = name;
	}
	public void setScoreDescription(String scoreDescription) 
	{
		ScoreDescription = scoreDescription;
	}

	public void setScoreRank(String scoreRank)
	{
		ScoreRank = scoreRank;
	}
	public void setStatus(int status) 
	{
		this.status = status;
	}
	public void setTypeId(int typeId) 
	{
		TypeId = typeId;
	}
	public void setTypeName(String typeName)
	{
		TypeName = typeName;
	}

	public void setUrl(String url)
	{
		Url = url;
	}

	/**
	 * Arrays.toString prints Imgs element by element, or "null" if it is unset. The nested DTOs
	 * and list elements print through their own toString; CfUserDto and CfSNSDataDto, as shown, do
	 * not override it and so print their identity.
	 */
	@Override
	public String toString()
	{
		return "CfMainDto [cfUserDto=" + cfUserDto + ", cfSNSDataDto="
				+ cfSNSDataDto + ", Imgs=" + Arrays.toString(Imgs)
				+ ", cflstForwardContentDto=" + cflstForwardContentDto
				+ ", ScoreRank=" + ScoreRank + ", CategoryCode=" + CategoryCode
				+ ", CategoryValue=" + CategoryValue + ", ScoreDescription="
				+ ScoreDescription + ", Id=" + Id + ", Name=" + Name
				+ ", CreatedDate=" + CreatedDate + ", Description="
				+ Description + ", TypeId=" + TypeId + ", TypeName=" + TypeName
				+ ", Url=" + Url + ", status=" + status + ", isCanNotPraise="
				+ isCanNotPraise + ", CategoryLogo=" + CategoryLogo
				+ ", msCategoryCode=" + msCategoryCode + ", msStadiumId="
				+ msStadiumId + ", msStadiumName=" + msStadiumName
				+ ", msResult=" + msResult + ", msMsg=" + msMsg + ", msSport="
				+ msSport + ", ex_page_lnk=" + ex_page_lnk + "]";
	}

	/**
	 * A CfUserDto field with no connection to the other fields; it is null until setCfUserDto is
	 * called.
	 */
	private CfUserDto cfUserDto;// 用户信息
	private CfSNSDataDto cfSNSDataDto;// 点赞，评论和见证的人
	private String[] Imgs;// 相片地址
	/**
	 * The list starts null; callers must check it before iterating.
	 */
	private List<CflstForwardContentDto> cflstForwardContentDto;// 转发的内容
	private String ScoreRank;// 名次
	private String CategoryCode;// 联盟的code
	private String CategoryValue;// 联盟的值
	private String ScoreDescription;
	private String Id;
	private String Name;
	private String CreatedDate;
	private String Description;
	/**
	 * TypeId is an int here, while CfPriseDto and CfProofDto hold their TypeId as a String.
	 */
	private int TypeId;// 动作类型
	private String TypeName;
	private String Url;
	private int status;
	/**
	 * The field name repeats the getter name; it defaults to false.
	 */
	private boolean isCanNotPraise;	
	private String CategoryLogo;
	private String msCategoryCode;//足球联盟ID
	private String msStadiumId;//球场Id
	private String msStadiumName;//球场名称
	private String msResult;//赛果
	private String msMsg;
	private int msSport=0;
	private String ex_page_lnk;
}
