/*
 * Serializable holder for one item of a match detail, with no JSON constructor. Callers fill it
 * through the setters, and unset fields keep Java defaults (null strings, 0 ints).
 */
package com.example.ydsport.bean;

import java.io.Serializable;

public class MeDetilItemDto implements Serializable{
    /**
     * Fixed at 1. Java serialization compares it when reading, so changing it makes earlier
     * serialized instances unreadable.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 项目Id
     */
    private int Id;
    /**
     * 项目名称
     */
    private String Name;
    /**
     * 报名别名（用于报名展示）
     */
    private String AnotherName;
    /**
     * 报名提交数量
     */
    private int EnrollCount;
    /**
     * 报名过审数量（通过）
     */
    private int EnrollCountPassed;
    /**
     * 报名状态(-3 报名待提交成员 -2未缴费 -1已缴费待审核 1已审核)
     */
    private int EnrollStatusId;
    /**
     * 报名状态(-3 报名待提交成员 -2未缴费 -1已缴费待审核 1已审核)
     */
    private String EnrollStatus;
    /**
     * 赛事项目Id
     */
    private int GameEvtItemId;
    /**
     * 是否已有对阵表(1:有；0:没有)
     */
    private int HasSched;
    /**
     * Static accessor that returns the serialization constant and does not depend on any instance.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }
    public String getAnotherName() {
        return AnotherName;
    }
    public int getEnrollCount() {
        return EnrollCount;
    }
    /**
     * EnrollCountPassed is stored separately from EnrollCount, and no check keeps it at or below
     * the submitted count.
     */
    public int getEnrollCountPassed() {
        return EnrollCountPassed;
    }
    public String getEnrollStatus() {
        return EnrollStatus;
    }
    /**
     * EnrollStatusId holds the numeric codes listed on the field (-3, -2, -1, 1), and EnrollStatus
     * holds the matching text. The two are set independently, and nothing here keeps them
     * consistent.
     */
    public int getEnrollStatusId() {
        return EnrollStatusId;
    }
    public int getGameEvtItemId() {
        return GameEvtItemId;
    }
    public int getHasSched() {
        return HasSched;
    }
    public int getId() {
        return Id;
    }
    public String getName() {
        return Name;
    }
    public void setAnotherName(String anotherName) {
        AnotherName = anotherName;
    }
    public void setEnrollCount(int enrollCount) {
        EnrollCount = enrollCount;
    }
    public void setEnrollCountPassed(int enrollCountPassed) {
        EnrollCountPassed = enrollCountPassed;
    }
    public void setEnrollStatus(String enrollStatus) {
        EnrollStatus = enrollStatus;
    }
    public void setEnrollStatusId(int enrollStatusId) {
        EnrollStatusId = enrollStatusId;
    }
    public void setGameEvtItemId(int gameEvtItemId) {
        GameEvtItemId = gameEvtItemId;
    }
    public void setHasSched(int hasSched) {
        HasSched = hasSched;
    }
    public void setId(int id) {
        Id = id;
    }
    public void setName(String name) {
        Name = name;
    }

}
