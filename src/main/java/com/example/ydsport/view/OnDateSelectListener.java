/*
 * Callback carrying the new selected index when the selection moves.
 */
package com.example.ydsport.view;

public interface OnDateSelectListener {
    void onPositionSelected(int index); //选中位置改变的事件
}
