/*
 * Each test books its own hours as the buyer, and those same hours pick its order when the details
 * are opened from the list. The test then follows the order's status text through the details
 * screens. The buyer can cancel an order that is still waiting. The coach can accept, after which
 * the buyer rates the order with a tag and a comment, and the share popup shows the one tag
 * chosen. Or the coach refuses, and the reason popup asks for a reason first.
 */
package com.example.ydsport.train;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.activity.train.MeMyTrainGetOrderInfoAct2;
import com.example.ydsport.activity.train.MeMyTrainOrderInfoAct2;
import com.example.ydsport.activity.train.TrainEvaluationPopupShareAct;
import com.example.ydsport.activity.train.TrainRefuseReasonPupopAct;
import com.example.ydsport.view.flowlayoutview.FlowTagLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The order details opened from the order list: the buyer cancels or rates, the coach accepts or refuses. */
public class OrderInfoTest extends TrainBase {

	/** Books the hours as the buyer. */
	private static void bookAs(int from, int to) {
		login(BUYER, PASS);
		android.app.Activity order = book(from, to);
		// The money field fills once the booking's price arrives, which marks the booking as made.
		waitUntil(() -> ((TextView) order.findViewById(R.id.train_money)).getText().length() > 0);
	}

	private static void waitStatus(android.app.Activity a, String status) {
		// The status text changes after a server reply, so it is polled rather than read once.
		waitUntil(() -> status.equals(((TextView) a.findViewById(R.id.tv_status)).getText().toString()));
	}

	@Test
	public void buyerCancelsAWaitingOrder() {
		bookAs(12, 13);
		MeMyTrainOrderInfoAct2 info = start(MeMyTrainOrderInfoAct2.class, openFromOrderList(3, 12, 13));
		waitStatus(info, "待接单");
		info.findViewById(R.id.bt_cancel).performClick();
		confirm(info);
		waitStatus(info, "已取消");
		// A cancelled order no longer offers cancel.
		assertEquals(View.GONE, info.findViewById(R.id.bt_cancel).getVisibility());
	}

	@Test
	public void coachAcceptsAndBuyerRatesThenShares() {
		bookAs(14, 15);
		switchTo(COACH);
		MeMyTrainGetOrderInfoAct2 coach = start(MeMyTrainGetOrderInfoAct2.class, openFromOrderList(4, 14, 15));
		waitStatus(coach, "待接单");
		coach.findViewById(R.id.bt_accept).performClick();
		confirm(coach);
		waitStatus(coach, "已接单");
		// The coach's action row is hidden once the order is accepted.
		assertEquals(View.GONE, coach.findViewById(R.id.ll_action).getVisibility());

		switchTo(BUYER);
		MeMyTrainOrderInfoAct2 buyer = start(MeMyTrainOrderInfoAct2.class, openFromOrderList(3, 14, 15));
		waitStatus(buyer, "已接单");
		assertEquals(View.VISIBLE, buyer.findViewById(R.id.ll_rate).getVisibility());
		FlowTagLayout tags = (FlowTagLayout) buyer.findViewById(R.id.flow_layout);
		// Picks the second tag, which is then the only one the share popup should show.
		tags.getChildAt(1).performClick();
		((EditText) buyer.findViewById(R.id.et_comment)).setText("很专业");
		buyer.findViewById(R.id.bt_submit).performClick();
		waitStatus(buyer, "已评价");
		TrainEvaluationPopupShareAct share = start(TrainEvaluationPopupShareAct.class, next(buyer));
		FlowTagLayout shown = (FlowTagLayout) share.findViewById(R.id.flow_layout);
		assertEquals(1, shown.getChildCount());
	}

	@Test
	public void coachRefusesWithAReason() {
		bookAs(16, 17);
		switchTo(COACH);
		MeMyTrainGetOrderInfoAct2 coach = start(MeMyTrainGetOrderInfoAct2.class, openFromOrderList(4, 16, 17));
		waitStatus(coach, "待接单");
		coach.findViewById(R.id.bt_refuse).performClick();
		TrainRefuseReasonPupopAct popup = start(TrainRefuseReasonPupopAct.class, next(coach));
		popup.findViewById(R.id.ll_upload_refuse).performClick();
		assertEquals("请选择或者输入拒单理由！", ShadowToast.getTextOfLatestToast());
		((FlowTagLayout) popup.findViewById(R.id.flow_layout)).getChildAt(2).performClick();
		popup.findViewById(R.id.ll_upload_refuse).performClick();
		// The popup closes after the reason is sent, and the coach's status then carries the
		// chosen reason after the colon.
		waitUntil(popup::isFinishing);
		waitStatus(coach, "已拒单：临时有事");
	}
}
