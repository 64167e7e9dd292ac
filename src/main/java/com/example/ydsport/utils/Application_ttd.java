/*
 * Process-wide application object that stores itself in a static field during onCreate, so other
 * code reaches it through getInstance. It exposes login, location, chat and match state as public
 * mutable fields that screens read and write. onCreate also reads the device id into imei,
 * registers the crash handler and initialises the shared ImageLoader with its default
 * configuration, so image loading has to wait until the application is created. Two activity lists
 * let callers close only the match-management screens or every tracked screen, and exitApp ends
 * the process after closing them.
 */
package com.example.ydsport.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.example.ydsport.bean.ActionDataDto;
import com.example.ydsport.bean.AllTuiMessage;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 应用程序：保存登录会话和全局状态，管理打开的界面。
 */
public class Application_ttd extends Application {

	/**
	 * Assigned in onCreate; getInstance returns null until the platform has created the
	 * application.
	 */
	private static Application_ttd instance;

	/**
	 * Screens registered through addActivity; entries that are already finishing are dropped on
	 * each add.
	 */
	private final List<Activity> activities = new ArrayList<Activity>();

	/**
	 * Screens closed together once a match is updated; unlike activities this list is never pruned
	 * and is only emptied by onMatchUpdated.
	 */
	private final List<Activity> matchActivities = new ArrayList<Activity>();

	/**
	 * Read by hasNewVersion; both setHasNewVersion and setUpdatePrompted write it.
	 */
	private boolean newVersion = false;

	// 登录会话
	public String token;
	public String userId;
	public String userName;
	public String headerUrl;
	public String phoneNum;
	public String userToken;
	public String imei;
	public String appId;
	public String loginType;
	public String openId;
	public String loginWindow;
	/**
	 * Starts as "0" and is not reset by clearLoginState.
	 */
	public String statusCode = "0";
	public boolean isLogout;
	public String sessionKey;

	// 定位
	public String latitude;
	public String longitude;
	public String cityId;

	// 即时通讯
	public String chatUserName;
	public String chatUserId;
	public String chatName;
	public String chatHeaderUrl;
	public String friendHeaderUrl;
	public String userNick;
	public String userAvatar;
	public String imUserIds;
	public String lastUrl;
	/**
	 * The list instance is created once and never replaced here, so any holder of a reference sees
	 * later changes.
	 */
	public List<AllTuiMessage> pendingMessages = new ArrayList<AllTuiMessage>();

	// 启动页
	public String splashImageUrl;
	public String splashImgUrl;

	// 运动员注册
	public String athleteId;
	public String athleteName;
	public String playerId;
	public boolean isRegisterSelf;
	public boolean mainStarted;
	public boolean needRegisterPrompt;
	public boolean ak;

	// 赛事
	public int matchType;
	public int sportType;
	public int actionTypeFlag;
	public int minPlayers;
	public int maxPlayers;
	public int signedCount;
	public int phaseStep;
	public int scoreFilter;
	public int selectedGameEvtItemId;
	public int selectedEventItemId;
	public int selectedIndex;
	public int chooseState;
	public int power;
	public int unreadCommentCount;
	public int liveFlag;
	public int cropResultFlag;
	public int cropStateFlag;
	public int pictureWidth;
	public int pictureHeight;
	public int screenWidth;
	public int screenHeight;
	public boolean canChooseNext;
	public boolean scoreEntered;
	public String rtCode;
	public String rtMessage;
	public String msg;
	public String webUrl;
	public String statusFlag;
	public String payFlag;
	public String enrollCode;
	public String enrollResult;
	public String eventItemId;
	public String actId;
	public String contactName;
	public String contactInfo;
	public String signUpStartDate;
	public String signUpEndDate;
	public String matchStartDate;
	public String matchEndDate;
	// 本地动态列表（未发送的动态）的文件名
	public String cfListFileName = "cflist";
	public String coverImgUrl;
	public String headUrl;
	public ActionDataDto actionData;
	/**
	 * These three maps are created once, and no method here clears them, not even on logout.
	 */
	public Map<Integer, Integer> selectedTags = new HashMap<Integer, Integer>();
	public Map<Integer, Integer> ratingMap = new HashMap<Integer, Integer>();
	public Map<Integer, Integer> rateTagMap = new HashMap<Integer, Integer>();

	public static Application_ttd getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		// instance is assigned before the remaining setup steps, so any of them that calls
		// getInstance already gets this object.
		super.onCreate();
		instance = this;
		imei = getImei(this);
		CrashHandler.getInstance().register(this);
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
	}

	public ImageLoader getImageLoader() {
		return ImageLoader.getInstance();
	}

	/** 设备号，作为请求参数imei。 */
	public String getImei(Context context) {
		return DeviceUtils.getDeviceId(context);
	}

	public String getDeviceId(Context context) {
		return getImei(context);
	}

	public String getUserId(Context context) {
		return getImei(context);
	}

	public String getClientInfo(Context context) {
		return getImei(context);
	}

	/** 赛事接口路径：0 简易赛事，其他 专业赛事。 */
	public String getUrlParams() {
		// matchType 0 selects the lite endpoint path; any other value, such as 1 or -1, selects
		// the professional one. The path ends in "?", so callers append query parameters directly.
		return matchType == 0 ? "/Match/MatchLite.ashx?" : "/Match/Professional.ashx?";
	}

	/**
	 * Returns the same path as getUrlParams; getUrlPath, getApiPath and getUrlPrefix do too.
	 */
	public String getMatchUrlPath() {
		return getUrlParams();
	}

	public String getUrlPath() {
		return getUrlParams();
	}

	public String getApiPath() {
		return getUrlParams();
	}

	public String getUrlPrefix() {
		return getUrlParams();
	}

	public void addActivity(Activity activity) {
		// Drops finishing screens before appending, so the list does not keep closed screens;
		// removing through the iterator avoids a concurrent modification error.
		for (Iterator<Activity> it = activities.iterator(); it.hasNext();) {
			if (it.next().isFinishing()) {
				it.remove();
			}
		}
		// There is no duplicate check: adding the same activity twice stores it twice.
		activities.add(activity);
	}

	public void addManagedActivity(Activity activity) {
		// Delegates to addMatchActivity, so the activity joins only the match list, not the
		// general one.
		addMatchActivity(activity);
	}

	public void addMatchActivity(Activity activity) {
		matchActivities.add(activity);
	}

	/** 赛事修改成功后关闭赛事管理界面。 */
	public void onMatchUpdated() {
		// Finishes each match screen and then empties the list, so a second call does nothing.
		for (Activity activity : matchActivities) {
			activity.finish();
		}
		matchActivities.clear();
	}

	/**
	 * Finishes the general screens first, then the match screens through onMatchUpdated; an
	 * activity in both lists gets finish called twice.
	 */
	public void finishAllActivities() {
		for (Activity activity : activities) {
			activity.finish();
		}
		activities.clear();
		onMatchUpdated();
	}

	public void exitApp() {
		finishAllActivities();
		// Terminates the process with status 0 right after the finish requests.
		System.exit(0);
	}

	public boolean hasNewVersion() {
		return newVersion;
	}

	public void setHasNewVersion(boolean newVersion) {
		this.newVersion = newVersion;
	}

	public void setUpdatePrompted(boolean prompted) {
		// Stores the flag in the same field that hasNewVersion reads.
		setHasNewVersion(prompted);
	}

	/** 退出登录：清除内存中的会话。 */
	public void clearLoginState() {
		// Clears only the listed identity, athlete and chat fields; imei, sessionKey, statusCode,
		// location, match state and the maps keep their values.
		token = null;
		userId = null;
		userName = null;
		headerUrl = null;
		phoneNum = null;
		userToken = null;
		loginType = null;
		openId = null;
		athleteId = null;
		athleteName = null;
		chatUserName = null;
		userNick = null;
		userAvatar = null;
	}

	/**
	 * clearUser and clearUserInfo both delegate to clearLoginState.
	 */
	public void clearUser() {
		clearLoginState();
	}

	public void clearUserInfo() {
		clearLoginState();
	}
}
