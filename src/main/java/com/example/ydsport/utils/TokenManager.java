/*
 * Keeps the login token in the application singleton, and loads it lazily from the saved login
 * object on disk when memory holds none.
 */
package com.example.ydsport.utils;

import android.content.Context;

import com.example.ydsport.bean.LoginDto;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.StreamCorruptedException;

public class TokenManager {
	public static String getToken(Context context) {
		// 内存中没有token
		if (Application_ttd.getInstance().token == null
				|| Application_ttd.getInstance().token.equals("")) {
			try {
				// 从本地读取登录信息
				LoginDto loginDto = (LoginDto) UserSession.readObject(
						AppConfig.ydsportDir, "logindto");
				if (loginDto != null) {
					Application_ttd.getInstance().token = loginDto
							.getToken();
				}
			} catch (StreamCorruptedException e) {
				e.printStackTrace();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return Application_ttd.getInstance().token;
	}



	public static void setToken(Context context,String token){
		// Only updates memory; the saved login file is left as it is.
		Application_ttd.getInstance().token = token;

	}
}
