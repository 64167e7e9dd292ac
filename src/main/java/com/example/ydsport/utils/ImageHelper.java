/*
 * Queries the external image store and groups its rows by bucket name into ImageBucket lists,
 * caching the result until a refresh is requested. setActivity must be called before the first
 * query, because the content resolver comes from that activity.
 */
package com.example.ydsport.utils;

import android.app.Activity;
import android.database.Cursor;
import android.provider.MediaStore;

import com.example.ydsport.bean.ImageItem;
import com.example.ydsport.bean.ImageBucket;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 读取手机相册：按相册（bucket）分组的图片列表
 */
public class ImageHelper {

	private Activity activity;
	private List<ImageBucket> buckets;

	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	/** 相册列表，index 为相册里的图片数；refresh 为 true 时重新查询 */
	public List<ImageBucket> getBuckets(boolean refresh) {
		if (buckets != null && !refresh) {
			return buckets;
		}
		// Rows arrive newest first, and insertion order keeps the buckets in the order their
		// newest image appears.
		Map<String, ImageBucket> map = new LinkedHashMap<String, ImageBucket>();
		String[] columns = { MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
				MediaStore.Images.Media.BUCKET_DISPLAY_NAME };
		Cursor cursor = activity.getContentResolver().query(
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null,
				MediaStore.Images.Media.DATE_ADDED + " DESC");
		if (cursor != null) {
			while (cursor.moveToNext()) {
				// Column indexes follow the columns array: 0 is the id, 1 the file path, 2 the
				// bucket name.
				String name = cursor.getString(2);
				ImageBucket bucket = map.get(name);
				if (bucket == null) {
					bucket = new ImageBucket();
					bucket.title = name;
					bucket.images = new ArrayList<ImageItem>();
					map.put(name, bucket);
				}
				ImageItem item = new ImageItem();
				item.imageId = cursor.getString(0);
				item.imagePath = cursor.getString(1);
				// No separate thumbnail is looked up; the full image path serves both.
				item.thumbnailPath = item.imagePath;
				bucket.images.add(item);
				// After each add, index equals the bucket's image count, for example 3 after that
				// bucket's third row.
				bucket.index = bucket.images.size();
			}
			cursor.close();
		}
		// A null cursor leaves the map empty, so the cache becomes an empty list rather than null.
		buckets = new ArrayList<ImageBucket>(map.values());
		return buckets;
	}
}
