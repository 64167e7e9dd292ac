/*
 * Wraps a return code, a message and a list of ActionDataDto items in one Serializable bean,
 * keeping the code as a String.
 */
package com.example.ydsport.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 首页实体类
 */

public class ActionGoDto implements Serializable{
	private static final long serialVersionUID = 1L;
	private String RtCode;//返回代码
	private String Msg;//信息
    /**
     * Package-private, unlike the other fields, so classes in this package can replace the list
     * without the setter; it is null until assigned.
     */
    List<ActionDataDto> ActionDataDto;
    public static long getSerialversionuid() { return serialVersionUID; }
    public String getMsg() { return Msg; }
    public void setMsg(String msg) { Msg = msg; }
    public String getRtCode() { return RtCode; }
    public void setRtCode(String rtCode) { RtCode = rtCode; }
    public List<ActionDataDto> getActionDataDto() { return ActionDataDto; }
    public void setActionDataDto(List<ActionDataDto> actionDataDto) { ActionDataDto = actionDataDto; }
}
