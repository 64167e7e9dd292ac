/*
 * Loads an RSA public key from Base64 X.509 text and encrypts data in PKCS#1 v1.5 chunks sized to
 * the key, concatenating the cipher blocks.
 */
package com.example.ydsport.utils;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA 公钥加密（请求签名用）
 */
public class RsaUtil {

	/** 由 Base64 编码的 X.509 公钥生成 PublicKey */
	public static PublicKey loadPublicKey(String key) throws Exception {
		byte[] bytes = Base64.decode(key, Base64.DEFAULT);
		// Malformed Base64 or key bytes throw to the caller.
		return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(bytes));
	}

	/** RSA/PKCS1 分段加密；公钥不能用时返回空数组 */
	public static byte[] encrypt(byte[] data, PublicKey publicKey) {
		try {
			Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
			cipher.init(Cipher.ENCRYPT_MODE, publicKey);
			// PKCS#1 v1.5 padding takes 11 bytes per block, so a 2048-bit key allows 256 - 11 =
			// 245 input bytes per chunk.
			int block = ((RSAPublicKey) publicKey).getModulus().bitLength() / 8 - 11;
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			for (int i = 0; i < data.length; i += block) {
				// With that key, 600 bytes split into chunks of 245, 245 and 110, giving three
				// 256-byte blocks, 768 bytes in all.
				out.write(cipher.doFinal(data, i, Math.min(block, data.length - i)));
			}
			return out.toByteArray();
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure, including a key that is not an RSA key, yields an empty array; empty
			// input also returns an empty array, because the loop never runs.
			return new byte[0];
		}
	}
}
