/*
 * ImageWorker whose background step passes String.valueOf(data) as a file path to ThumbnailUtils
 * and gets a MICRO_KIND video thumbnail. Caching and display then follow ImageWorker.
 */
package com.example.ydsport.activity.immessage.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

public class VideoThumbnailWorker extends ImageWorker {

	protected int imageWidth;
	protected int imageHeight;

	public VideoThumbnailWorker(Context context, int imageSize) {
		super(context);
		setSize(imageSize);
	}

	/**
	 * 调用createVideoThumbnail()方法获取视频缩略图
	 */
	@Override
	protected Bitmap processBitmap(Object data) {
		// When this returns null, nothing is cached and the view keeps its loading image.
		return ThumbnailUtils.createVideoThumbnail(String.valueOf(data),
				MediaStore.Video.Thumbnails.MICRO_KIND);
	}

	public void setSize(int size) {
		setSize(size, size);
	}

	public void setSize(int width, int height) {
		imageWidth = width;
		imageHeight = height;
	}

}
