/*
 * Sends an HTTP POST with a hand-built multipart/form-data body. post opens the connection and
 * sets the headers, then writeFormFields, writeFileParts and writeMultipartEnd write onto one
 * DataOutputStream in that order, and post reads the response. Each text field and each file
 * becomes a part opened by the shared boundary, and readFileBytes reads each file whole. A 200
 * status returns the response body, other codes below 300 return an empty string, and codes of 300
 * and above throw.
 */
package com.example.ydsport.utils;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class MultipartUploadUtil {

	static String boundaryPrefix = "--";
	/**
	 * Generated once when the class loads and reused by every request. The Content-Type header
	 * names it without dashes, while each delimiter in the body prefixes boundaryPrefix.
	 */
	static String boundary = "-----------------" + UUID.randomUUID();

	/**
	 * Percent-encodes in UTF-8, so the receiver gets encoded field values and file names.
	 */
	private static String urlEncode(String str) throws UnsupportedEncodingException {
		return URLEncoder.encode(str, "UTF-8");
	}

	public static String post(URL url, Map<String, String> formDataMap, List<File> lemonFileList) throws Exception 
	{
		HttpURLConnection conn = (HttpURLConnection) url.openConnection();
		conn.setDoOutput(true);
		conn.setDoInput(true);
		conn.setUseCaches(false);
		conn.setConnectTimeout(1000 * 10);
		conn.setRequestProperty("Connection", "Keep-Alive");
		conn.setRequestProperty("Charset", "UTF-8");

		conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);

		conn.setRequestMethod("POST");

		DataOutputStream dos = null;
		BufferedReader reader = null;
		try
		{
		dos = new DataOutputStream(conn.getOutputStream());

		// Order matters: text fields, then file parts, then the closing delimiter, which must come
		// last to end the body.
		writeFormFields(formDataMap, dos);
		writeFileParts(lemonFileList, dos);
		writeMultipartEnd(dos);

		dos.flush();
		
		StringBuilder result = new StringBuilder();
		// A code of 300 or more throws; 200 returns the body; any other code below 300 is logged
		// and yields the empty string.
		int code = conn.getResponseCode();
		if (conn.getResponseCode() < 300) 
		{
			if (200 == code) 
			{
				InputStream input = conn.getInputStream();
	            reader = new BufferedReader(new InputStreamReader(input));
	            String s;
	            // readLine drops line terminators, so a multi-line body comes back joined without
	            // separators.
	            while ((s = reader.readLine()) != null) 
	            {
	                result.append(s);
	            }
	            
	            LogUtil.log("-------result.toString()------------" + result.toString());
	            return result.toString();
			}
			else 
			{
				LogUtil.info("uploader", "multipart 返回码为: "
						+ conn.getResponseCode());
				LogUtil.info("uploader", "multipart 返回信息为: "
						+ conn.getResponseMessage());
			}
			conn.disconnect();
		} 
		else 
		{
			throw new Exception("HTTP Request is not success, Response code is "
					+ code);
		}
		
		return "";
		}
		finally
		{
			// This finally block runs on every path, including the thrown exception, and closes
			// the reader and the request stream before disconnecting.
			if (reader != null) 
			{
				reader.close();
			}
			if (dos != null) 
			{
				dos.close();
			}
			conn.disconnect();
		}
	}

	private static void writeMultipartEnd(DataOutputStream dos) throws IOException 
	{
		// The closing delimiter is the boundary with dashes on both sides, followed by CRLF.
		dos.writeBytes(boundaryPrefix + boundary + boundaryPrefix + "\r\n");
	}

	private static void writeFileParts(List<File> lemonFileList, DataOutputStream dos) throws IOException 
	{
		// Every file is sent under part name "pic" and labeled image/png, whatever its real type;
		// an empty list adds no parts.
		for (File f : lemonFileList) 
		{
			dos.writeBytes(boundaryPrefix + boundary+ "\r\n");
			dos.writeBytes("Content-Disposition: form-data; name=\"pic\"; filename=\"" + urlEncode(f.getName()) + "\"\r\n");
			dos.writeBytes("Content-Type: image/png\r\n");
			dos.writeBytes("\r\n");
			dos.write(readFileBytes(f));
			dos.writeBytes("\r\n");
		}
	}

	private static void writeFormFields(Map<String, String> formDataMap, DataOutputStream dos) throws IOException 
	{
		// Fields go out in the map's key iteration order; an empty map adds no parts.
		Set<String> s = formDataMap.keySet();
		for (String key : s) 
		{
			String value = formDataMap.get(key);
			dos.writeBytes(boundaryPrefix + boundary + "\r\n");
			dos.writeBytes("Content-Disposition: form-data; name=\"" + key + "\"\r\n");
			dos.writeBytes("\r\n");
			// writeBytes keeps only the low eight bits of each char; the URL-encoded value is pure
			// ASCII, so it passes through intact, while the key is written as is.
			dos.writeBytes(urlEncode(value) + "\r\n");
		}
	}

	/**
	 * Reads the file in 1024-byte chunks into one in-memory array, so the whole file is held
	 * before it is written.
	 */
	private static byte[] readFileBytes(File file) throws IOException 
	{
		FileInputStream in = new FileInputStream(file);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte buf[] = new byte[1024];
		int len = 0;
		while ((len = in.read(buf)) != -1) 
		{
			out.write(buf, 0, len);
		}
		in.close();
		return out.toByteArray();
	}

}
