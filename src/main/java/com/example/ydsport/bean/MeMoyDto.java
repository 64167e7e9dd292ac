/*
 * Serializable holder for a cash amount, kept as text, and a list of VoucherList entries. Both are
 * set only through setters and stay null until then.
 */
package com.example.ydsport.bean;

import java.io.Serializable;
import java.util.List;

public class MeMoyDto implements Serializable{
    private static final long serialVersionUID = 1L;

    private String Cash;
    private List<VoucherList> VoucherList;
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    public String getCash() {
        return Cash;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<com.example.ydsport.bean.VoucherList> getVoucherList() {
        return VoucherList;
    }

    public void setCash(String cash) {
        Cash = cash;
    }

    public void setVoucherList(List<com.example.ydsport.bean.VoucherList> voucherList) {
        VoucherList = voucherList;
    }
}
