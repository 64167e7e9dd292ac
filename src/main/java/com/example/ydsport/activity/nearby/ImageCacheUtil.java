/*
 * Round-trips image bytes through Base64 and one fixed file in the "ydsport" folder of external
 * storage, then decodes that file into a Bitmap. loadCachedBitmap encodes the bytes, and
 * saveBase64ToFile decodes them and writes the file. The path rebuilt afterwards must match the
 * one the writer uses. bitmapToBase64 yields a NO_WRAP Base64 JPEG string in the same format the
 * writer decodes. Every save overwrites the same file.
 */
package com.example.ydsport.activity.nearby;

import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Base64;

import com.example.ydsport.utils.BitmapUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageCacheUtil {
	
	public static Bitmap loadCachedBitmap(byte[] bitmapBytes) {
		
		try {
			String base64 = null;
			base64 = Base64.encodeToString(bitmapBytes, Base64.NO_WRAP);
			// A null return means the write hit an IOException, so no decode is attempted.
			if (saveBase64ToFile(base64, "imageCache.jpg") == null) {
				return null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
			File sdCard = Environment.getExternalStorageDirectory();
			// This must name the same folder and file that saveBase64ToFile writes, or a different
			// file is decoded.
			String imagePath =sdCard.getAbsolutePath()+File.separator+"ydsport"+File.separator+"imageCache.jpg";
			return BitmapUtils.decodeFile(imagePath);

	}
	
	public static File saveBase64ToFile(String base64, String fileName) {
        File file = null;
        File sdCard = Environment.getExternalStorageDirectory();
        // mkdirs also creates missing parent folders. Its result is not checked, so a failure
        // shows up later as an IOException on create or open.
        File dir = new File(sdCard.getAbsolutePath()+File.separator+"ydsport");
        if(!dir.exists()){
        	dir.mkdirs();
        }

        FileOutputStream out = null;
        try {
            file = new File(dir, fileName);
            if(!file.exists()){
                file.createNewFile();
            }

            byte[] bytes = Base64.decode(base64, Base64.NO_WRAP);
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
            byte[] buffer = new byte[1024];
            // A FileOutputStream opened without append mode truncates the file, so earlier cache
            // content is replaced rather than extended.
            out = new FileOutputStream(file);
            int len;
            int deposit = 0;
            // Copies in 1024-byte chunks until read returns -1. For example, 2500 bytes are
            // written as 1024, 1024 and 452.
            while ((len = byteArrayInputStream.read(buffer)) != -1) {
                deposit += len;
                out.write(buffer, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // Closing in finally releases the stream on failure too. A close error is ignored, and
            // the file is still returned.
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {

            }
        }

        return file;
    }
	
	public static String bitmapToBase64(Bitmap bitmap) {

	    ByteArrayOutputStream baos = new ByteArrayOutputStream();
	    // JPEG quality 30 on the 0–100 scale trades detail for a shorter string.
	    bitmap.compress(Bitmap.CompressFormat.JPEG, 30, baos);

	    byte[] bitmapBytes = baos.toByteArray();
	    return Base64.encodeToString(bitmapBytes, Base64.NO_WRAP);
	}
}
