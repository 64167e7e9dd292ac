/*
 * Carries the result of one match between a home side and an away side: each side's id, name and
 * score, an int recording which side won, a status id with its display name, and a list of
 * GameEventItemDto entries. It is a plain Serializable bean with no constructor and no parsing.
 * Every field is filled by callers through setters and stays 0 or null until then.
 */
package com.example.ydsport.bean;

import java.io.Serializable;
import java.util.List;

public class TeamScoreDto implements Serializable
{
    private static final long serialVersionUID = 1L;
    private int Id;
    private String HomeCombineName;
    private String AwayCombineName;
    
    private int HomeCombineId;
    private int AwayCombineId;
    private int HomeScore;
    private int AwayScore;
    private int WhichWin;
  
    /**
     * Status is kept both as a numeric id and as a separate name, and nothing in the class ties
     * them together. Callers that update one must update the other.
     */
    private int StatusId;
    private String StatusName;
    
    /**
     * Held by reference: the setter stores the given list and the getter returns that same list,
     * so changes made to it outside are seen here. It is null until set.
     */
    private List<GameEventItemDto> listGameEventItemDto;
    public static long getSerialversionuid()
    {
        return serialVersionUID;
    }
    public int getAwayCombineId()
    {
        return AwayCombineId;
    }
    public String getAwayCombineName()
    {
        return AwayCombineName;
    }
    public int getAwayScore()
    {
        return AwayScore;
    }
    public int getHomeCombineId()
    {
        return HomeCombineId;
    }
    public String getHomeCombineName()
    {
        return HomeCombineName;
    }
    public int getHomeScore()
    {
        return HomeScore;
    }
    public int getId()
    {
        return Id;
    }
    public List<GameEventItemDto> getListGameEventItemDto()
    {
        return listGameEventItemDto;
    }
    public int getStatusId()
    {
        return StatusId;
    }
    public String getStatusName()
    {
        return StatusName;
    }
    public int getWhichWin()
    {
        return WhichWin;
    }
    public void setAwayCombineId(int awayCombineId)
    {
        AwayCombineId = awayCombineId;
    }
    public void setAwayCombineName(String awayCombineName)
    {
        AwayCombineName = awayCombineName;
    }
    public void setAwayScore(int awayScore)
    {
        AwayScore = awayScore;
    }
    public void setHomeCombineId(int homeCombineId)
    {
        HomeCombineId = homeCombineId;
    }
    public void setHomeCombineName(String homeCombineName)
    {
        HomeCombineName = homeCombineName;
    }
    public void setHomeScore(int homeScore)
    {
        HomeScore = homeScore;
    }
    public void setId(int id)
    {
        Id = id;
    }
    public void setListGameEventItemDto(List<GameEventItemDto> listGameEventItemDto)
    {
        this.listGameEventItemDto = listGameEventItemDto;
    }
    public void setStatusId(int statusId)
    {
        StatusId = statusId;
    }
    public void setStatusName(String statusName)
    {
        StatusName = statusName;
    }
    public void setWhichWin(int whichWin)
    {
        WhichWin = whichWin;
    }
  
    
}
