/*
 * Reads an image file of at most 8 MiB, re-encodes it as JPEG and posts the bytes to a URL as one
 * multipart form part, returning the trimmed response body. Argument, read and upload failures
 * yield an empty string instead of an exception. deleteRecursively is a separate helper that
 * removes a file or a whole directory tree.
 */
package com.example.ydsport.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ImageUploader {

    public static String uploadCompressedPic(Context context, String url, String localPath, int quality) {

        String uploadResult = "";
        byte[] compressImage = null;
        Bitmap bitmap;
        // A null context or an empty url or path returns "" before any file is read.
        if (context == null || StringUtils.isEmpty(url) || StringUtils.isEmpty(localPath)) {
            Log.e("file", "uploadPicWithCompress fail args is validted!!!");
            return uploadResult;

        }

        // Out-of-range quality falls back to 100: both 0 and 150 become 100.
        if (quality <= 0 || quality > 100) {
            quality = 100;
        }

        Log.e("tag", "----localPath-----" + localPath);
        byte[] curFileBytes = readFileBytes(localPath);

        // readFileBytes returns null for a missing, empty or over-8 MiB file, which ends here with
        // "".
        if ((curFileBytes == null || curFileBytes.length <= 0)) {
            return uploadResult;
        }

        // Files under 400 KiB (409600 bytes) are re-encoded at quality 80 whatever was passed;
        // only larger files use the caller's quality. For example, a 300 KiB file with quality 50
        // is compressed at 80.
        if (curFileBytes.length < 400 * 1024) {
            bitmap = BitmapUtils.decodeFile(localPath);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
            compressImage = baos.toByteArray();
        }else {
            bitmap = BitmapUtils.decodeFile(localPath);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            compressImage = baos.toByteArray();
        }
        //上传图片
        try {
            // Exceptions and OutOfMemoryError from the upload are caught, leaving uploadResult as
            // "".
            uploadResult = uploadPic(context,url,compressImage );
        } catch (Exception e) {

            e.printStackTrace();
        } catch (OutOfMemoryError e) {

            e.printStackTrace();
        }
        Log.e("file", "uploadPicWithCompress uploadResult = " + uploadResult);
        return uploadResult;

    }

    public static String uploadPic(Context context, String actionUrl, byte[] curFileBytes) {
        String result = "";
        String end = "\r\n";
        String twoHyphens = "--";
        String boundary = "*****";

        // The imei is appended with &, so actionUrl must already contain a query part, such as a
        // trailing ?.
        actionUrl = actionUrl + "&imei=" + Application_ttd.getInstance().getImei(context);
        LogUtil.log("--actionUrl--" + actionUrl);
        HttpURLConnection con = null;
        DataOutputStream ds = null;
        InputStream is = null;
        try {
            URL url = new URL(actionUrl);
            con = (HttpURLConnection) url.openConnection();
            con.setConnectTimeout(30000);  //服务器连接超时时间30秒
            con.setReadTimeout(30000);
            con.setDoInput(true);
            con.setDoOutput(true);
            con.setUseCaches(false);
            con.setRequestMethod("POST");
            con.setRequestProperty("Connection", "Keep-Alive");
            con.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + boundary);
            ds = new DataOutputStream(con.getOutputStream());
            // Body layout: --*****, a part header naming field file with the fixed filename
            // card_b, a blank line, the raw bytes, then the closing --*****-- line, each line
            // ending in CRLF.
            ds.writeBytes(twoHyphens + boundary + end);
            ds.writeBytes("Content-Disposition: form-data; " + "name=\"file\";filename=\"" + "card_b" + "\"" + end);
            ds.writeBytes(end);
            ds.write(curFileBytes);
            ds.writeBytes(end);
            ds.writeBytes(twoHyphens + boundary + twoHyphens+ end);
            ds.flush();
            // getResponseCode sends the request and waits for the status line before the body
            // stream is opened.
            Log.e("tag", "----.getExpiration------" + con.getExpiration() + "----con.getResponseCode()----------" + con.getResponseCode());
            is = con.getInputStream();
            int ch;
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            // Reads one byte per call into a growing buffer; the whole body is then decoded as
            // UTF-8 and trimmed.
            while ((ch = is.read()) != -1) {
                b.write(ch);

            }
            ds.close();
            result = new String(b.toByteArray(), "UTF-8").trim();
            Log.e("file", "uploadFile result is  " + result);
        } catch (Exception e) {

            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } finally {
            // Runs on success and failure alike; closeQuietly skips null streams, so a failure
            // before either stream opens is handled.
            closeQuietly(ds);
            closeQuietly(is);
            if (con != null) {
                con.disconnect();
            }
        }
        return result;
    }

    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A missing file is ignored; a directory is emptied depth-first before its own delete, since
     * File.delete fails on a non-empty directory.
     */
    public static void deleteRecursively(File file) {
        if (file.exists()) {
            if (file.isFile()) {
                file.delete();

            } else if (file.isDirectory()) {
                File[] files = file.listFiles();
                // Equivalent to looping while i < files.length.
                for (int i = 0; ; i++) {
                    if (i >= files.length) {
                        break;
                    }
                    deleteRecursively(files[i]);
                }

            }
            file.delete();
            LogUtil.log("--删除了-----");
        }
    }

    /*
     *读文件bytes
     * */
    public static byte[] readFileBytes(String filePath) {
        byte[] reusltArray = null;
        try {
            File file = new File(filePath);
            if (!file.exists()) {
                Log.e("file", "no such file ");
            } else {
                // Only files from 1 byte to 8 MiB (8388608 bytes) are read; any other size logs
                // and returns null.
                if (file.length() > 0 && file.length() <= 1024 * 1024 * 8) {

                    FileInputStream instream = new FileInputStream(new File(filePath));
                    try {
                        byte[] buffer = new byte[1024];
                        int length = -1;
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        while ((length = instream.read(buffer)) != -1) {
                            baos.write(buffer, 0, length);
                        }
                        reusltArray = baos.toByteArray();
                        baos.close();
                    } finally {
                        instream.close();
                    }
                } else {
                    Log.e("file", "fileUtil readFile file is too large!!!");
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        return reusltArray;
    }
}
