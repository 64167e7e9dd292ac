/*
 * Callback receiving a new range, with the maximum before the minimum.
 */
package com.example.ydsport.view;

public interface OnRangeChangedListener {
    public void onRangeChanged(int max, int min);
}
