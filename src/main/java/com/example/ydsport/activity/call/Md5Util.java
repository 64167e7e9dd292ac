/*
 * Returns the MD5 of data as 32 lowercase hex characters, two per digest byte, or null if MD5 is
 * unavailable.
 */
package com.example.ydsport.activity.call;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 支付签名用的 MD5（小写十六进制）
 */
public class Md5Util {

	public static String md5(byte[] data) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(data);
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				// Masking with 0xff makes a byte of -1 print as ff.
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			return null;
		}
	}
}
