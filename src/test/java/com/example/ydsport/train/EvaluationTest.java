/*
 * Signs in as the buyer to rate the one opponent of match 1. An empty upload is refused with a
 * toast, then one tag is chosen, and after the upload the share popup names the rated player.
 * Then, as the coach, the rated player's own card shows that name and a single rating row.
 */
package com.example.ydsport.train;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.activity.evaluation.EvaluationLabelPopupPlayersAct;
import com.example.ydsport.activity.evaluation.EvaluationMeListAct;
import com.example.ydsport.activity.evaluation.EvaluationPlayerAct;
import com.example.ydsport.activity.evaluation.EvaluationPlayersPopupShareAct;
import com.example.ydsport.view.flowlayoutview.FlowTagLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Rating the opponent of a match (picked from the players), the share popup, and the rated player's own card. */
public class EvaluationTest extends TrainBase {

	@Test
	public void opponentIsPickedRatedAndTheRatingShared() {
		login(BUYER, PASS);
		EvaluationLabelPopupPlayersAct pick = start(EvaluationLabelPopupPlayersAct.class,
				new Intent().putExtra("meeting_id", 1));
		ListView players = (ListView) pick.findViewById(R.id.list_view);
		waitUntil(() -> players.getAdapter().getCount() == 1);
		players.performItemClick(null, 0, 0);

		EvaluationPlayerAct rate = start(EvaluationPlayerAct.class, next(pick));
		ListView groups = (ListView) rate.findViewById(R.id.list_view);
		// Tag clicks need laid-out rows, so both the adapter count and the child count must reach
		// three.
		waitUntil(() -> groups.getAdapter().getCount() == 3 && groups.getChildCount() == 3);
		rate.findViewById(R.id.bt_upload).performClick();
		waitUntil(() -> "请选择标签或评分".equals(ShadowToast.getTextOfLatestToast()));
		((FlowTagLayout) groups.getChildAt(0).findViewById(R.id.flow_layout)).getChildAt(0).performClick();
		rate.findViewById(R.id.bt_upload).performClick();
		// The upload button is hidden once the rating is accepted.
		waitUntil(() -> rate.findViewById(R.id.bt_upload).getVisibility() == View.GONE);
		EvaluationPlayersPopupShareAct share = start(EvaluationPlayersPopupShareAct.class, next(rate));
		assertEquals("李四", ((TextView) share.findViewById(R.id.tv_name)).getText().toString());

		switchTo(COACH);
		EvaluationMeListAct card = start(EvaluationMeListAct.class, null);
		waitUntil(() -> card.findViewById(R.id.tv_name) != null
				&& "李四".equals(((TextView) card.findViewById(R.id.tv_name)).getText().toString()));
		ListView list = (ListView) card.findViewById(R.id.pull_list_view);
		// Counts the rows without headers and footers inline, because Social and its rows helper
		// are package-private to the social package.
		assertEquals(1, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
	}
}
