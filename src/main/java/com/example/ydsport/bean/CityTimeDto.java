/*
 * Serializable holder for a list of ActionCityDto entries with one getter and setter. The list is
 * null until setListActionCityDto is called.
 */
package com.example.ydsport.bean;

import java.io.Serializable;
import java.util.List;

public class CityTimeDto  implements Serializable
{

    private static final long serialVersionUID = 1L;

    public static long getSerialversionuid()
    {
        return serialVersionUID;
    }

    public List<ActionCityDto> getListActionCityDto()
    {
        return listActionCityDto;
    }

    /**
     * The field is declared between the accessors; its position has no effect.
     */
    private List<ActionCityDto> listActionCityDto;

    public void setListActionCityDto(List<ActionCityDto> listActionCityDto)
    {
        this.listActionCityDto = listActionCityDto;
    }
    
}
