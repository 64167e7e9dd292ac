/*
 * Records one picked image: its id, absolute path, thumbnail path and selection state, which
 * starts false.
 */
package com.example.ydsport.bean;

import java.io.Serializable;

public class ImageItem implements Serializable{
	/** 文件的id */
	public String imageId;
	/** 文件的绝对路径 */
	public String imagePath;
	/** 缩略图路径 */
	public String thumbnailPath;
	/** 是否被选中 */
	public boolean isSelected = false;
}
