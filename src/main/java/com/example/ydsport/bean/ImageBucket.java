/*
 * Plain holder for a titled list of ImageItem entries, with a current index that starts at 0.
 */
package com.example.ydsport.bean;

import java.util.List;

public class ImageBucket {
	public int index = 0;
	public List<ImageItem> images;
	public String title;
}
