/*
 * Handles MeRankingActivity's ranking response on the UI thread. It clears the ranking and score
 * lists and lets parseResponse refill them and set rtCode, score and msg. It then either shows the
 * score and builds one row per ranking entry, or toasts msg. Rows are made in code rather than
 * through an adapter. Each row is a horizontal LinearLayout holding two equally weighted
 * TextViews, followed by a divider.
 */
package com.example.ydsport.activity.me;

import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.ydsport.R;
import com.example.ydsport.bean.MeRankingDataDto;
import com.example.ydsport.utils.LogUtil;

class RankingResponseHandler extends Handler {
	final MeRankingActivity activity;

	RankingResponseHandler(MeRankingActivity rc) {
		activity = rc;
	}

	public void handleMessage(Message message) {

		String res = (String) message.obj;
		if (res == null) {

		} else {
			LogUtil.log("-------------------response-----" + res);
			activity.rankingList.clear();
			activity.scoreDetailList.clear();
			activity.parseResponse(res);
			if (activity.rtCode == 1) {
				activity.rankingText.setText("" + activity.score);
				// One row and one divider are added per entry, so three entries add six children
				// to rankingLayout.
				for (int i = 0; i < activity.rankingList.size(); i++) {
					LinearLayout oneline = new LinearLayout(activity);
					oneline.setGravity(Gravity.CENTER);
					// Row height is a fixed 100 pixels, not a density-scaled value.
					LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT, 100);
					oneline.setLayoutParams(layoutParams);
					oneline.setOrientation(LinearLayout.HORIZONTAL);

					TextView itemOne = new TextView(activity);
					// Width 0 with weight 1 on both cells splits the row evenly, with the type
					// name on the left and the name on the right.
					itemOne.setLayoutParams(new LinearLayout.LayoutParams(0,
							LinearLayout.LayoutParams.WRAP_CONTENT, 1));
					itemOne.setText(((MeRankingDataDto) activity.rankingList.get(i)).getTypeName() );
					itemOne.setGravity(Gravity.CENTER);

					TextView itemTwo = new TextView(activity);
					itemTwo.setLayoutParams(new LinearLayout.LayoutParams(0,
							LinearLayout.LayoutParams.WRAP_CONTENT, 1));
					itemTwo.setGravity(Gravity.CENTER);
					itemTwo.setText( ((MeRankingDataDto) activity.rankingList.get(i)).getName() );

					oneline.addView(itemOne);
					oneline.addView(itemTwo);
					activity.rankingLayout.addView(oneline);

					View myView = new View(activity);
					// A full-width View one pixel high in the gray resource colour serves as the
					// divider under each row.
					myView.setLayoutParams(new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT, 1));
					myView.setBackgroundColor(activity.getResources().getColor(
							R.color.gray));
					activity.rankingLayout.addView(myView);

				}
			}else{
				Toast.makeText(activity, activity.msg, Toast.LENGTH_LONG).show();
			}
		}
	}
}
