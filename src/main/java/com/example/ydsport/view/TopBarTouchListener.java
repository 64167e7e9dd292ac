package com.example.ydsport.view;

/**
 * TopBar 触摸回调（TopBar 只保存它）
 */
public interface TopBarTouchListener {
}
