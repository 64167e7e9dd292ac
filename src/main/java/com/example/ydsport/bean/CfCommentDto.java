/*
 * Holds one comment as a Serializable bean of ten String fields with one-line getters and setters.
 * Nothing is parsed, validated or derived, so ids and the creation date stay text and each unset
 * field reads null.
 */
package com.example.ydsport.bean;

import java.io.Serializable;

/**
 * 评论内容
 */
public class CfCommentDto implements Serializable{
    /**
     * Kept at 1 so serialized copies made before a field change still deserialize, with new fields
     * left null.
     */
    private static final long serialVersionUID = 1L;
    private String Id;//评论单id
    private String Name;//本用户姓名
    private String Description;//内容
    private String CreatedDate;//评论时间
    /**
     * No code here links Url, TypeName and TypeId; each is set and read on its own, so keeping
     * them consistent is left to callers.
     */
    private String Url;//表示同一评论单
    private String TypeName;//表示同一评论单
    private String TypeId;//表示同一评论单
    /**
     * UserId is text, unlike the int ids in ActionTeamNameDto, so comparing it with those needs a
     * conversion.
     */
    private String UserId;//本用户Id
    private String UserName;//被评论用户姓名
    private String Face;//被评论用户头像
    public static long getSerialversionuid() { return serialVersionUID; }
    public String getCreatedDate() { return CreatedDate; }
    public String getDescription() { return Description; }
    public String getId() { return Id; }
    public String getName() { return Name; }
    public String getTypeId() { return TypeId; }
    public String getTypeName() { return TypeName; }
    public String getUrl() { return Url; }
    public String getUserId() { return UserId; }
    public String getUserName() { return UserName; }
    public String getFace() { return Face; }
    public void setCreatedDate(String createdDate) { CreatedDate = createdDate; }
    public void setDescription(String description) { Description = description; }
    public void setId(String id) { Id = id; }
    public void setName(String name) { Name = name; }
    public void setTypeId(String typeId) { TypeId = typeId; }
    public void setTypeName(String typeName) { TypeName = typeName; }
    public void setUrl(String url) { Url = url; }
    public void setUserId(String userId) { UserId = userId; }
    public void setUserName(String userName) { UserName = userName; }
    public void setFace(String face) { Face = face; }

}
