/*
 * Pairs a cloth size string with a boolean selected flag that callers read with isIfSelected and
 * change with setIfSelected.
 */
package com.example.ydsport.bean;

import java.io.Serializable;

public class SporterClothSizeDto implements Serializable
{
    private static final long serialVersionUID = 1L;
    private String clothSize;
    private boolean ifSelected;
    
    public SporterClothSizeDto()
    {
        
    }
    /**
     * Every size built from a string starts unselected, and the flag changes only through
     * setIfSelected.
     */
    public SporterClothSizeDto(String clothSize)
    {
        this.clothSize=clothSize;
        this.ifSelected=false;
    }
    public String getClothSize()
    {
        return clothSize;
    }
    public boolean isIfSelected()
    {
        return ifSelected;
    }
    public void setClothSize(String clothSize)
    {
        this.clothSize = clothSize;
    }
    public void setIfSelected(boolean ifSelected)
    {
        this.ifSelected = ifSelected;
    }
    
    
}
