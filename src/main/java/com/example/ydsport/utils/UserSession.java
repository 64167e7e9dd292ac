/*
 * Persists objects with Java serialization, one file per name under a given directory, and wraps
 * these calls for the login record under AppConfig's directory. Reads return null when the file is
 * missing, and the login helpers also return null on any read error, so null means there is no
 * usable session. Each save overwrites the file, and the many named variants only delegate to
 * readObject, save, getLoginDto and saveLoginDto.
 */
package com.example.ydsport.utils;

import com.example.ydsport.bean.LoginDto;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 本地会话：对象以Java序列化保存在目录下的文件中，登录信息保存在"logindto"。
 */
public class UserSession {

	private static final String LOGIN_FILE = "logindto";

	/** 读取对象，文件不存在时返回null。 */
	public static Object readObject(String dir, String name) throws IOException,
			ClassNotFoundException {
		File file = new File(dir, name);
		if (!file.exists()) {
			// A missing file returns null instead of throwing, so a first run with no saved state
			// is not an error.
			return null;
		}
		FileInputStream fis = new FileInputStream(file);
		try {
			ObjectInputStream in = new ObjectInputStream(fis);
			return in.readObject();
		} finally {
			// Closing in finally releases the file even when deserialization throws.
			fis.close();
		}
	}

	public static Object load(String dir, String name) throws IOException,
			ClassNotFoundException {
		return readObject(dir, name);
	}

	/** 保存对象，目录不存在时创建。 */
	public static void save(String dir, String name, Object object) throws IOException {
		File folder = new File(dir);
		if (!folder.exists()) {
			// The result of mkdirs is not checked; if the folder still does not exist, opening the
			// stream throws IOException.
			folder.mkdirs();
		}
		ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(folder, name)));
		try {
			// The object must be Serializable, otherwise writeObject throws
			// NotSerializableException; the previous file content is replaced.
			out.writeObject(object);
		} finally {
			out.close();
		}
	}

	public static void saveObject(String dir, String name, Object object) throws IOException {
		save(dir, name, object);
	}

	public static void saveToFile(String dir, String name, Object object) throws IOException {
		save(dir, name, object);
	}

	public static void writeObject(String dir, String name, Object object) throws IOException {
		save(dir, name, object);
	}

	public static LoginDto getLoginDto() {
		try {
			// A stored object of the wrong type raises ClassCastException, which is caught like a
			// read error, so the result is null.
			return (LoginDto) readObject(AppConfig.ydsportDir, LOGIN_FILE);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public static LoginDto getSession() {
		return getLoginDto();
	}

	public static LoginDto getInstance() {
		return getLoginDto();
	}

	public static LoginDto getCurrentUser() {
		return getLoginDto();
	}

	public static LoginDto getLoginUser() {
		return getLoginDto();
	}

	public static void saveLoginDto(LoginDto loginDto) {
		try {
			save(AppConfig.ydsportDir, LOGIN_FILE, loginDto);
		} catch (IOException e) {
			// A save failure is only printed, and callers get no signal.
			e.printStackTrace();
		}
	}

	public static void save(LoginDto loginDto) {
		saveLoginDto(loginDto);
	}

	public static void deleteDir(File dir) {
		// listFiles returns null for a plain file, so a file is deleted directly, while a
		// directory is emptied depth-first before it removes itself; delete results are ignored.
		File[] files = dir.listFiles();
		if (files != null) {
			for (File file : files) {
				deleteDir(file);
			}
		}
		dir.delete();
	}
}
