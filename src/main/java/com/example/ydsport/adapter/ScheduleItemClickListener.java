/*
 * Handles a click on a schedule row's action label, routing by the selected event item id and by
 * whether either side is "轮空". Ordinary matches open MeActionInScore with the match id, both names
 * and the set string captured at bind time. A row with a "轮空" side instead sends an m=12 request
 * built here through the adapter, and event item id 8 opens MeCheckProjectTActivity with only the
 * id.
 */
package com.example.ydsport.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.example.ydsport.activity.me.MeActionInScore;
import com.example.ydsport.activity.me.MeCheckProjectTActivity;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;

class ScheduleItemClickListener implements View.OnClickListener {

	final ScheduleAdapter adapter;
	int position;
	/**
	 * Set-score text built by getView for this row, forwarded unchanged as the "str" extra.
	 */
	String str;
	
	ScheduleItemClickListener(ScheduleAdapter adapter, int position, String str) {
		this.adapter = adapter;
		this.position = position;
		this.str = str;
	}
	@Override
	public void onClick(View v) {
		System.out.println("----------ggggggg-----"+adapter.scheduleList.get(position).getId());
		if (Application_ttd.getInstance().selectedGameEvtItemId!=8) {
			// Both names are real, so the score screen for this match opens.
			if(!(adapter.scheduleList.get(position).getHomeCombineName().equals("轮空") || adapter.scheduleList.get(position).getAwayCombineName().equals("轮空"))){
				Intent intent =new Intent(adapter.context,MeActionInScore.class);
				Bundle bundle=new Bundle();
				bundle.putInt("id",adapter.scheduleList.get(position).getId());
				bundle.putString("HomeCombineName",adapter.scheduleList.get(position).getHomeCombineName());
				bundle.putString("AwayCombineName",adapter.scheduleList.get(position).getAwayCombineName());
				bundle.putString("str", str);
				intent.putExtras(bundle);
				adapter.context.startActivity(intent);
			}else {
				String urlStr;
				// matchType 0 targets MatchLite.ashx and any other value Professional.ashx;
				// which_win is 2 when the home name is "轮空" and 1 otherwise. For id 57 with home
				// "轮空" and matchType 0 this gives baseUrl +
				// "/Match/MatchLite.ashx?m=12&schedu_id=57&which_win=2&status_id=99&meeting_score=".
				if(Application_ttd.getInstance().matchType==0){
					if(adapter.scheduleList.get(position).getHomeCombineName().equals("轮空"))
						urlStr =AppConfig.baseUrl+"/Match/MatchLite.ashx?m=12&schedu_id="+adapter.scheduleList.get(position).getId()+"&which_win=2&status_id=99&meeting_score=";
					else
						urlStr =AppConfig.baseUrl+"/Match/MatchLite.ashx?m=12&schedu_id="+adapter.scheduleList.get(position).getId()+"&which_win=1&status_id=99&meeting_score=";
				}else {
					if(adapter.scheduleList.get(position).getHomeCombineName().equals("轮空"))
						urlStr =AppConfig.baseUrl+"/Match/Professional.ashx?m=12&schedu_id="+adapter.scheduleList.get(position).getId()+"&which_win=2&status_id=99&meeting_score=";
					else
						urlStr =AppConfig.baseUrl+"/Match/Professional.ashx?m=12&schedu_id="+adapter.scheduleList.get(position).getId()+"&which_win=1&status_id=99&meeting_score=";
				}

				// The network call runs off this thread; ScheduleHandler later flags this position
				// if the reply's RtCode is 1.
				adapter.fetchInBackground( urlStr,position);
			}
		}else {
			// Event item id 8 skips the "轮空" check entirely.
			Intent intent =new Intent(adapter.context,MeCheckProjectTActivity.class);
			Bundle bundle=new Bundle();
			bundle.putInt("id",adapter.scheduleList.get(position).getId());
			intent.putExtras(bundle);
			adapter.context.startActivity(intent);
		}


	}

}
