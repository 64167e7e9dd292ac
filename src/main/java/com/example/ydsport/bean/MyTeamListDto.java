/*
 * Carries a team id and name read from the "TeamId" and "TeamName" keys; missing keys give 0 and
 * an empty string.
 */
package com.example.ydsport.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class MyTeamListDto implements Serializable {
     private static final long serialVersionUID = 1L;
    private int TeamId;
    private String TeamName;

    public MyTeamListDto(JSONObject object) {
        this.TeamId = object.optInt("TeamId");
        this.TeamName = object.optString("TeamName");
    }

    /**
     * Leaves the name null until setTeamName is called.
     */
    public MyTeamListDto() {
    }

    public int getTeamId() {
        return TeamId;
    }

    public void setTeamId(int teamId) {
        this.TeamId = teamId;
    }

    public String getTeamName() {
        return TeamName;
    }

    public void setTeamName(String teamName) {
        this.TeamName = teamName;
    }
}
