/*
 * Wraps a list of CfMainDto feed entries behind one getter and setter; the list is null until set.
 */
package com.example.ydsport.bean;

import java.io.Serializable;
import java.util.List;

public class CfSNSinfoDto implements Serializable
{
    private static final long serialVersionUID = 1L;

    public static long getSerialversionuid()
    {
        return serialVersionUID;
    }

    public List<CfMainDto> getListCf()
    {
        return listCf;
    }

    public void setListCf(List<CfMainDto> listCf)
    {
        this.listCf = listCf;
    }

    /**
     * The field is package-private, so classes in this package can read or replace it without the
     * accessors.
     */
    List<CfMainDto> listCf;

}
