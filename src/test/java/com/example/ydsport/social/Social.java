package com.example.ydsport.social;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.example.ydsport.AppTestBase;
import com.example.ydsport.activity.sportpost.SelectedImages;
import com.example.ydsport.service.ActionLocationSeivice;
import com.example.ydsport.service.YDService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** The seeded accounts that the social tests sign in with, and looks into a screen. */
abstract class Social extends AppTestBase {
	static final String USER = "test";
	static final String USER2 = "test2";
	static final String PASS = "123456";
	/** Their nicknames, the names that the app shows for them. */
	static final String NICK = "张三", NICK2 = "李四";

	/** Signs out as the settings screen does, then signs in as another user through the app. */
	static void signInAs(String user) {
		signInAs(user, PASS);
	}

	/** Starts the feed service as the app's start does, with the location service already running. */
	static void startFeedService() {
		SelectedImages.imagePaths.clear();
		SelectedImages.bitmaps.clear();
		Context app = RuntimeEnvironment.getApplication();
		Robolectric.buildService(YDService.class).create();
		ActivityManager.RunningServiceInfo location = new ActivityManager.RunningServiceInfo();
		location.service = new ComponentName(app, ActionLocationSeivice.class);
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
				.setServices(Collections.singletonList(location));
	}

	/** The rows of a list, headers left out. */
	static int rows(ListView list) {
		ListAdapter a = list.getAdapter();
		return a == null ? 0 : a.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
	}

	static Object row(ListView list, int i) {
		return list.getAdapter().getItem(i + list.getHeaderViewsCount());
	}

	/** The first view of that type in the tree. */
	@SuppressWarnings("unchecked")
	static <T extends View> T find(View v, Class<T> type) {
		if (type.isInstance(v)) {
			return (T) v;
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				T found = find(((ViewGroup) v).getChildAt(i), type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
