/*
 * Callback naming the NumberPicker whose scroll state changed, with the new state code.
 */
package com.example.ydsport.view;

public interface OnScrollStateListener {
    public void onScrollStateChanged(NumberPicker picker, int scrollState);
}
