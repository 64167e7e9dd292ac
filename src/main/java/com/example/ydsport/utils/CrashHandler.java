/*
 * Installs itself as the process-wide handler for uncaught exceptions and turns each crash into a
 * text report: user id and name, time, system info and stack trace. The report is built on a
 * separate Looper thread and logged, then posted through MailTask when offline mode is off, the
 * active network is Wi-Fi and a user name is set. The crashing thread waits three seconds for that
 * work and then kills the process. register must run first, because it supplies the application
 * object the report reads and saves the previous handler for delegation.
 */
package com.example.ydsport.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    /**
	 * 系统默认的异常处理器。
	 */
	private Thread.UncaughtExceptionHandler defaultHandler;
	

    @SuppressLint("SimpleDateFormat")
	private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");


	/**
	 * Counts calls to uncaughtException in this process and is never reset, so the fourth call
	 * takes the immediate kill path.
	 */
	private int crashCount = 0;
    String reportUrl = System.getProperty("ydsport.crashUrl", "http://api.example/user/userhandle.ashx?");

    Application_ttd application;


    /**
     * Report text shared with MailTask, which reads it after sendCrashMail appends to it; nothing
     * here clears it, so it holds every report built in this process.
     */
    StringBuilder crashLog = new StringBuilder();




    /**
     * 单例实例。
     */
    private static CrashHandler instance = new CrashHandler();

    public static CrashHandler getInstance() {
		return instance;
	}

	/**
	 * Returns true only when INTERNET is granted and the active network is available with type
	 * name WIFI; a missing permission, no active network or any exception gives false.
	 */
	public static boolean isWifiConnected(Context context) {
		try {

			if (CrashHandler.hasPermission(context, "android.permission.INTERNET")) {
				ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
				NetworkInfo activeNetinfo = connectivityManager.getActiveNetworkInfo();
				return activeNetinfo != null && activeNetinfo.isAvailable() && activeNetinfo.getTypeName().equals("WIFI");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return false;
	}

	public static boolean hasPermission(Context context, String permission) {
		try {
			PackageManager packageManager = context.getPackageManager();
			return packageManager.checkPermission(permission, context.getPackageName()) == 0;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

    /**
     * 处理异常。
     * @param ex 异常。
     * @return 是否处理。
     */
    private boolean handleCrash(Throwable ex) {
        if (ex == null) {
            return false;
        }

        // Neither thread is joined; the three-second sleep in uncaughtException is what gives the
        // report thread time to finish.
        new LooperThread(this).start();

        // 发送到服务器功能
        new CrashMailThread(this, ex).start();


        return true;
    }

    /**
     * 发送到服务器功能
     * 
     * @param ex
     *            类型:Throwable
     */
    final void sendCrashMail(Throwable ex) {
        // Any exception here, including a null application when register was never called, is
        // caught below, so a failed report never throws back into the crash path.
        try {
        	LogUtil.log("error", "enter send mail");
            // 获取堆栈跟踪信息。
            StringWriter buffer = new StringWriter();
            PrintWriter traceWriter = new PrintWriter(buffer);
            ex.printStackTrace(traceWriter);

            // 将当前的时间戳添加到异常信息。
            long currentTime = System.currentTimeMillis();
            Date curDate = new Date(currentTime);
            String dateTime = dateFormat.format(curDate);
            
            // 添加账号和名称的信息。
            crashLog.append("账户ID:" + this.application.userId + "\r\n");
            crashLog.append("姓名:" + this.application.userName + "\r\n");
            crashLog.append("时间:" + dateTime + "\r\n");
            
            // 添加系统信息。
            crashLog.append(DeviceUtils.getSystemInfo() + "\r\n");

            // 添加异常的堆栈跟踪信息。
            crashLog.append("错误信息:" +buffer.toString()+"\r\n");

            // 输出日志。
            Log.e("error", crashLog.toString());

        	// Only the upload is gated: the report is already logged above, so offline mode, a
        	// non-Wi-Fi network or an empty user name skip just the post.
        	if (AppConfig.offlineMode || !isWifiConnected(application) || StringUtils.isEmpty(this.application.userName)){
        		return;
        	}

            
            /* 发送到服务器 */
            MailTask mailTask = new MailTask(this);
            Thread mailThread = new Thread(mailTask);
            // run() executes the task on the current thread instead of starting a new one, so the
            // post happens inside this call on the CrashMailThread.
            mailThread.run();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


	/**
     * 注册为默认异常处理器。
     * 
     * @param application 应用程序。
     */
	public void register(Application_ttd application) {
		this.application = application;
        // The previous handler is saved before this one replaces it, so uncaughtException can
        // still delegate to it.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
		
	}
	
	// ---------------------------------------------------
	// 实现UncaughtExceptionHandler
	
	/* (omit javadoc)
	 * @see java.lang.Thread.UncaughtExceptionHandler#uncaughtException(java.lang.Thread, java.lang.Throwable)
	 */
	@Override
	public void uncaughtException(Thread thr, Throwable ex) {
		this.crashCount++;
        // 如果多次异常，关闭应用程序。
		if (this.crashCount > 3){
			LogUtil.logError("error", "Too much CRASH. Kill process.");
			android.os.Process.killProcess(android.os.Process.myPid());
			System.exit(1);
			return;
		}
        // handleCrash returns false only for a null Throwable, so the default handler runs only
        // then; every non-null crash, or a null one with no saved handler, goes to the kill
        // branch.
        if (!handleCrash(ex) && defaultHandler != null) {
            // 系统默认处理。
            defaultHandler.uncaughtException(thr, ex);
        } else {
            // 关闭应用程序。
        	try {
				Thread.sleep(3000);
			} catch (InterruptedException e) {
				LogUtil.log("error","error : ");
			}
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
            Application_ttd.getInstance().exitApp();
            
        }
	}



}
