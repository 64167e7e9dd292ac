/*
 * Turns a picker's int value into the text shown for it.
 */
package com.example.ydsport.view;

public interface NumberPickerFormatter {

    public String formatValue(int value); //格式接口
}
