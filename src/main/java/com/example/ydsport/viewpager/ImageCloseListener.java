/*
 * Callback run when the photo view receives a confirmed single tap.
 */
package com.example.ydsport.viewpager;

/**
 * PhotoView 单击关闭图片页
 */
public interface ImageCloseListener {
	void onClose();
}
