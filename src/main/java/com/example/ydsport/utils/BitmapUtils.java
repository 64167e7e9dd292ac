/*
 * Decodes image files into bitmaps shrunk toward a target size and turned upright by their EXIF
 * orientation, resolves content URIs to file paths, and scales bitmaps down to fit the limits.
 * decodeFile first reads only the image bounds, then gets a power-of-two inSampleSize from
 * calculateSampleSize, decodes, and rotates with readExifRotation. maxWidth, maxHeight and
 * sampleFactor are static and shared by every caller. An out-of-memory during decoding lowers them
 * for the rest of the process, which affects later calls to decodeFile(String) and compress.
 */
package com.example.ydsport.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.IOException;

public class BitmapUtils {
	/**
	 * maxWidth and maxHeight start at 480x800 and drop to 320x480 after the first out-of-memory in
	 * decodeFile.
	 */
	private static int maxWidth = 480;
	private static int maxHeight = 800;
	/**
	 * Multiplier for elongated images, where one side is over 2.5 times the other. It becomes 1
	 * after an out-of-memory, which shrinks their pixel budget and so raises their sample size.
	 */
	private static int sampleFactor = 4;
	/**
	 * Returns 1, 2, 4 or 8 from the ratio of source pixels to a budget of reqWidth*reqHeight*mp.
	 * Example: a 3000x4000 source with 480x800 requested gives a budget of 1,152,000; 12,000,000 /
	 * (1,152,000/1.5) = 15.6, whose square root 3.95 rounds to 4, so the decoder keeps every
	 * fourth pixel each way, about 750x1000.
	 */
	private static int calculateSampleSize(BitmapFactory.Options options,
			int reqWidth, int reqHeight) {
		int sampleSize = 1;
		int x = options.outHeight;
		int y = options.outWidth;
		int ts = reqWidth * reqHeight;
		boolean largeView = (float) x / y > 2.5f || (float) y / x > 2.5f;
		int mp = largeView ? sampleFactor : 3;
		int tb = ts * mp;

		if (tb < x * y) {
			// 按像素面积之比估算缩放倍数
			sampleSize = (int) Math.round(Math.sqrt(x * y / (tb / 1.5f)));

			// Snaps up to a power of two: 2 stays 2, 3 or 4 become 4, anything above 4 becomes 8,
			// and a rounded 1 is left as is.
			if ((sampleSize > 1 && sampleSize <= 2)) {
				sampleSize = 2;
			} else if (sampleSize > 2 && sampleSize <= 4) {
				sampleSize = 4;
			} else if (sampleSize > 4) {
				sampleSize = 8;
			}

			Log.v("SampleSize", sampleSize + "");
		}

		return sampleSize;
	}

	/**
	 * Returns a new filtered bitmap rotated by the given degrees, or null unchanged; the source
	 * bitmap is not recycled here.
	 */
	private static Bitmap rotateBitmap(Bitmap bitmap, int rotateDegree) {

		if (bitmap != null) {
			Matrix matrix = new Matrix();
			matrix.postRotate((float) rotateDegree);
			bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
					bitmap.getHeight(), matrix, true);
		}
		return bitmap;
	}

	public static Bitmap decodeFile(String filePath) {
		return decodeFile(filePath, maxWidth, maxHeight);
	}

	/**
	 * Returns null for a blank path, a missing file or an undecodable file; otherwise returns the
	 * subsampled bitmap, rotated upright.
	 */
	public static Bitmap decodeFile(String filePath, int reqWidth,
			int reqHeight) {
		Bitmap bitmap = null;
		try {
			if (!StringUtils.isBlank(filePath)) {
				File file = new File(filePath);
				if (file.exists()) {
					// First decode with inJustDecodeBounds=true to check
					// dimensions
					final BitmapFactory.Options options = new BitmapFactory.Options();
					// In this mode the call only fills outWidth and outHeight, without allocating
					// pixels, and calculateSampleSize needs those.
					options.inJustDecodeBounds = true;
					BitmapFactory.decodeFile(filePath, options);

					// Calculate inSampleSize
					options.inSampleSize = calculateSampleSize(options,
							reqWidth, reqHeight);

					// Decode bitmap with inSampleSize set
					options.inJustDecodeBounds = false;
					Bitmap inputBitmap = BitmapFactory.decodeFile(filePath,
							options);
					if (inputBitmap != null) {
						bitmap = rotateBitmap(inputBitmap,
								readExifRotation(filePath));
					}
				} else {
					Log.e("test", "bimap util decodeFile is null");
				}
			}
		} catch (OutOfMemoryError e) {
			// Any out-of-memory in decoding or rotating lands here. The first time, the shared
			// limits drop to 320x480 and the request is clamped to them before retrying, so
			// 480x800 retries at 320x480. Once the limits are that low, each further failure
			// halves the request (160x240, then 80x120, and so on) until a side is 1, and then
			// null is returned.
			sampleFactor = 1;
			if (maxWidth > 320 || maxHeight > 480) {
				maxWidth = 320;
				maxHeight = 480;
				if (reqWidth >= maxWidth) {
					reqWidth = maxWidth;
				}

				if (reqHeight >= maxHeight) {
					reqHeight = maxHeight;
				}
				bitmap = decodeFile(filePath, reqWidth, reqHeight);
			} else if (reqWidth > 1 && reqHeight > 1) {
				bitmap = decodeFile(filePath, reqWidth / 2, reqHeight / 2);
			}

		}

		return bitmap;
	}

	/**
	 * Returns the DATA column of the first row for the URI. If the scheme starts with "file", the
	 * URI's own path overrides any query result. Without that, a null URI, a null cursor, a
	 * missing column or no rows give the empty string.
	 */
	public static String getPath(Uri contentUri, Context context) {
		String photoPath = "";
		if (contentUri == null) {
			return photoPath;
		} else {
			String[] proj = { MediaStore.Images.Media.DATA };
			// 好像是android多媒体数据库的封装接口，具体的看Android文档
			Cursor cursor = context.getContentResolver().query(contentUri, proj,
					null, null, null);
			if (cursor != null) {
				String[] str = cursor.getColumnNames();
				for (int i = 0; i < str.length; i++) {
					// Logs each column name the cursor reports; the result does not depend on this
					// loop.
					Log.e("tag", "cursor = " + str[i]);
				}
				try {
					int column_index = cursor
							.getColumnIndex(MediaStore.Images.Media.DATA);
					// 获得数据列的索引值
					if (column_index >= 0 && cursor.moveToFirst()) {
						// 将光标移至开头 ，这个很重要，不小心很容易引起越界
						photoPath = cursor.getString(column_index);
						// 最后根据索引值获取图片路径
					}
				} finally {
					// Closing in finally releases the cursor even if reading the column throws.
					cursor.close();
				}
			}
			if (contentUri.getScheme().startsWith("file")) {
				photoPath = contentUri.getPath();
			}
		}
		return photoPath;

	}

	/**
	 * Normal, unset and mirrored orientations give 0, as does an IOException while reading the
	 * file.
	 */
	private static int readExifRotation(String filedir) {
		int degree = 0;
		ExifInterface exifInterface = null;
		try {
			exifInterface = new ExifInterface(filedir);
			int orientation = exifInterface.getAttributeInt(
					ExifInterface.TAG_ORIENTATION,
					ExifInterface.ORIENTATION_NORMAL);
			switch (orientation) {
			case ExifInterface.ORIENTATION_ROTATE_90:
				degree = 90;
				break;
			case ExifInterface.ORIENTATION_ROTATE_180:
				degree = 180;
				break;
			case ExifInterface.ORIENTATION_ROTATE_270:
				degree = 270;
				break;
			}
		} catch (IOException e) {

			e.printStackTrace();
		}
		return degree;
	}

	/** 按最大宽高等比缩小，用于预览 */
	public static Bitmap compress(Bitmap bitmap) {
		// A null bitmap, or one already within both limits, is returned as the same object.
		if (bitmap == null || (bitmap.getWidth() <= maxWidth && bitmap.getHeight() <= maxHeight)) {
			return bitmap;
		}
		// The smaller ratio keeps the aspect ratio: 1000x500 against 480x800 gives min(0.48, 1.6)
		// = 0.48, so the result is 480x240. Math.max keeps very thin images at least 1 pixel per
		// side.
		float scale = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
		return Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)),
				Math.max(1, (int) (bitmap.getHeight() * scale)), true);
	}
}
