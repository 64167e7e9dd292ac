/*
 * Callback for a tap on a calendar day, given an int and the tapped view.
 */
package com.example.ydsport.view;

import android.view.View;

public interface OnDayClickListener { //处理点击事件目前这里面只有一个点击日期的事件
    public void onDayClick(int v, View view); //点击day处理
}
