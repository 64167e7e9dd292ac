/*
 * Summary bean for one training entry: id, name, creation date, description, URL, type,
 * verification and sex ids, plus lists of Tag and SportItem. Unlike TrainDetailDto it has no JSON
 * constructor. All values, including both lists, come through setters, which store the list
 * references as given.
 */
package com.example.ydsport.bean;

import java.io.Serializable;
import java.util.List;

public class TrainMainDto implements Serializable
{
	private static final long serialVersionUID = 1L;
	private int Id;
	private String Name;
	private String CreatedDate;
	private String Description;
	private String Url;
	private int TypeId;
	private String TypeName;
	/**
	 * IsVerify and SexId are plain ints with no range checks here.
	 */
	private int IsVerify;
	private int SexId;
	/**
	 * Both lists are null until set. They are returned as the same list objects, so callers who
	 * change them change this bean's contents.
	 */
	private List<Tag> listTag;
	private List<SportItem> listSportItem;
	
	/**
	 * Returns the constant 1 and needs no instance.
	 */
	public static long getSerialversionuid()
	{
		return serialVersionUID;
	}
	public String getCreatedDate()
	{
		return CreatedDate;
	}
	public String getDescription()
	{
		return Description;
	}
	public int getId()
	{
		return Id;
	}
	public int getIsVerify()
	{
		return IsVerify;
	}
	public List<SportItem> getListSportItem()
	{
		return listSportItem;
	}
	public List<Tag> getListTag()
	{
		return listTag;
	}
	public String getName()
	{
		return Name;
	}
	public int getSexId()
	{
		return SexId;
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
	public void setCreatedDate(String createdDate)
	{
		CreatedDate = createdDate;
	}
	public void setDescription(String description)
	{
		Description = description;
	}
	public void setId(int id)
	{
		Id = id;
	}
	public void setIsVerify(int isVerify)
	{
		IsVerify = isVerify;
	}
	public void setListSportItem(List<SportItem> listSportItem)
	{
		this.listSportItem = listSportItem;
	}
	public void setListTag(List<Tag> listTag)
	{
		this.listTag = listTag;
	}
	public void setName(String name)
	{
		Name = name;
	}
	public void setSexId(int sexId)
	{
		SexId = sexId;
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
	
}
