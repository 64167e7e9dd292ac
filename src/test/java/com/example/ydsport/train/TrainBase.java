package com.example.ydsport.train;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.ydsport.AppTestBase;
import com.example.ydsport.R;
import com.example.ydsport.activity.me.MeMyOrderListActivity;
import com.example.ydsport.activity.train.TrainDetailAct;
import com.example.ydsport.activity.train.TrainOriderActivity;
import com.example.ydsport.bean.MyOrderInfoDto;
import com.example.ydsport.utils.AlertDialogs;

import org.robolectric.shadows.ShadowToast;

/** The seeded accounts (test2 coaches coach 1) and the steps that several train tests share. */
abstract class TrainBase extends AppTestBase {
	static final String BUYER = "test";
	static final String COACH = "test2";
	static final String PASS = "123456";

	/** Picks today's hours from..to (8 is the grid's first hour) on coach 1's page and presses order. */
	static TrainDetailAct pickHours(int from, int to) {
		TrainDetailAct detail = start(TrainDetailAct.class, new Intent().putExtra("Id", 1));
		waitUntil(() -> ((TextView) detail.findViewById(R.id.tv_name)).getText().length() > 0);
		detail.findViewById(R.id.tv_right_bt).performClick();
		waitUntil(() -> detail.findViewById(R.id.gv_time) != null);
		detail.findViewById(R.id.photoImgBtn).performClick();
		assertEquals("请选择具体时间", ShadowToast.getTextOfLatestToast());
		GridView grid = (GridView) detail.findViewById(R.id.gv_time);
		grid.performItemClick(null, from - 8, 0);
		grid.performItemClick(null, to - 8, 0);
		detail.findViewById(R.id.photoImgBtn).performClick();
		return detail;
	}

	/** Books the hours from..to of coach 1; returns the order screen. */
	static TrainOriderActivity book(int from, int to) {
		return start(TrainOriderActivity.class, next(pickHours(from, to)));
	}

	/** Opens the signed-in user's order of the type (3 bought, 4 to coach) for hours from..to, as the order list does. */
	static Intent openFromOrderList(int typeId, int from, int to) {
		MeMyOrderListActivity orders = start(MeMyOrderListActivity.class, null);
		ListView lv = (ListView) orders.findViewById(R.id.pull_list);
		waitUntil(() -> lv.getAdapter().getCount() > lv.getHeaderViewsCount() + lv.getFooterViewsCount());
		for (int i = lv.getAdapter().getCount() - 1; i >= 0; i--) {
			Object item = lv.getAdapter().getItem(i);
			if (item instanceof MyOrderInfoDto && ((MyOrderInfoDto) item).getTypeId() == typeId
					&& ((MyOrderInfoDto) item).getDescription().endsWith(" " + from + ":00-" + to + ":00")) {
				lv.performItemClick(null, i, 0);
				return next(orders);
			}
		}
		throw new AssertionError("order not listed");
	}

	/** Signs out as the settings page does, then in as another user. */
	static void switchTo(String user) {
		signInAs(user, PASS);
	}

	/** Presses the first button of the app's open two-button dialog. */
	static void confirm(Context c) {
		AlertDialogs.getDialog(c).getWindow().findViewById(R.id.alert_postive).performClick();
	}
}
