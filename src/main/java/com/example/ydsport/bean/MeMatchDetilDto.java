/*
 * Serializable holder for the details of one match on the personal home page, including its items
 * as MeDetilItemDto objects. It has no JSON constructor, so every value, the item list included,
 * comes through the setters and stays null or 0 until set.
 */
package com.example.ydsport.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的首页赛事详情
 */
public class MeMatchDetilDto implements Serializable{
    /**
     * Fixed at 1, so changing it stops previously serialized instances from being read back.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 赛事编号
     */
    private int Id;
    /**
     * 赛事名称
     */
    private String Name;
    /**
     * 赛事介绍
     */
    private String Description;
    /**
     * 赛事状态
     */
    private int StatusId;

    /**
     * 赛事开始时间
     */
    private String BeginDate;
    /**
     * 赛事结束时间
     */
    private String EndDate;
    /**
     * 报名结束时间
     */
    private String EnrollEndDate;
    /**
     * 报名开始时间
     */
    private String EnrollStartDate;
    /**
     * 报名费
     */
    private String Fee;
    /**
     * 赛事Logo图片路径
     */
    private String Logo;

    /**
     * 联系电话
     */
    private String PhoneNum;

    /**
     * 是否要申请加分
     */
    private int IsApplyScore;

    /**
     * 是否上传选手(1:是；0：否)
     */
    private int IsOnlyPlayer;
    /**
     * 赛场
     */
    private String Stuadium;

    /**
     * setListMeDetilItemDto stores the list reference as given, without copying, and the list is
     * null until that setter runs. Serializing this object also serializes the list and its
     * MeDetilItemDto elements.
     */
    private List<MeDetilItemDto> ListMeDetilItemDto;
    public static long getSerialversionuid() {
        return serialVersionUID;
    }
    /**
     * The dates are plain strings with no parsing or ordering checks, so a BeginDate later than
     * EndDate is stored as is.
     */
    public String getBeginDate() {
        return BeginDate;
    }
    public String getDescription() {
        return Description;
    }
    public String getEndDate() {
        return EndDate;
    }
    public String getEnrollEndDate() {
        return EnrollEndDate;
    }
    public String getEnrollStartDate() {
        return EnrollStartDate;
    }

    /**
     * Fee is kept as a string, so any numeric handling is left to the caller.
     */
    public String getFee() {
        return Fee;
    }
    public int getId() {
        return Id;
    }
    /**
     * IsApplyScore and IsOnlyPlayer are int flags. Values outside 0 and 1 are stored and returned
     * unchanged.
     */
    public int getIsApplyScore() {
        return IsApplyScore;
    }
    public int getIsOnlyPlayer() {
        return IsOnlyPlayer;
    }
    public List<MeDetilItemDto> getListMeDetilItemDto() {
        return ListMeDetilItemDto;
    }
    public String getLogo() {
        return Logo;
    }
    public String getName() {
        return Name;
    }
    public String getPhoneNum() {
        return PhoneNum;
    }

    /**
     * getStadium returns the Stuadium field, whose setter is named setStuadium, so the getter and
     * setter names differ.
     */
    public String getStadium() {
        return Stuadium;
    }
    public int getStatusId() {
        return StatusId;
    }
    public void setBeginDate(String beginDate) {
        BeginDate = beginDate;
    }
    public void setDescription(String description) {
        Description = description;
    }
    public void setEndDate(String endDate) {
        EndDate = endDate;
    }
    public void setEnrollEndDate(String enrollEndDate) {
        EnrollEndDate = enrollEndDate;
    }
    public void setEnrollStartDate(String enrollStartDate) {
        EnrollStartDate = enrollStartDate;
    }

    public void setFee(String fee) {
        Fee = fee;
    }
    public void setId(int id) {
        Id = id;
    }
    public void setIsApplyScore(int isApplyScore) {
        IsApplyScore = isApplyScore;
    }
    public void setIsOnlyPlayer(int isOnlyPlayer) {
        IsOnlyPlayer = isOnlyPlayer;
    }
    public void setListMeDetilItemDto(List<MeDetilItemDto> listMeDetilItemDto) {
        ListMeDetilItemDto = listMeDetilItemDto;
    }
    public void setLogo(String logo) {
        Logo = logo;
    }
    public void setName(String name) {
        Name = name;
    }
    public void setPhoneNum(String phoneNum) {
        PhoneNum = phoneNum;
    }
    public void setStatusId(int statusId) {
        StatusId = statusId;
    }
    public void setStuadium(String stuadium) {
        Stuadium = stuadium;
    }

}
