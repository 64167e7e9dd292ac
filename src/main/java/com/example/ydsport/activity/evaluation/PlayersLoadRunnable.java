/*
 * Background job that fetches the players of activity.meetingId and passes the raw response to the
 * activity's handler. A non-empty response is sent as message 1001 with the string attached, and
 * anything else as an empty 1002 message. It runs off the main thread, so it leaves every view
 * update to the handler.
 */
package com.example.ydsport.activity.evaluation;

import android.os.Message;

import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.SportApiClient;
import com.example.ydsport.utils.StringUtils;
import com.example.ydsport.utils.AppConfig;

/**
 * 请求比赛球员列表
 */
class PlayersLoadRunnable implements Runnable {
	final EvaluationLabelPopupPlayersAct activity;

	PlayersLoadRunnable(EvaluationLabelPopupPlayersAct activity) {
		this.activity = activity;
	}

	@Override
	public void run() {		
		String urlStr = AppConfig.baseUrl + "/match/PlayerHandle.ashx?m=5&meeting_id=" + activity.meetingId;
		String result = SportApiClient.requestWithParams(activity.activity, urlStr);
		LogUtil.print("-----request-----" + result);
		//判断网络请求数据
		if(StringUtils.isNotEmpty(result)) 
		{
			// obtainMessage takes a pooled Message that is already targeted at this handler.
			Message msg = activity.handler.obtainMessage(); 
			msg.what =  1001;	  
			msg.obj = result;//把数据加入Message中
			activity.handler.sendMessage(msg); 
		}else 
		{	
			activity.handler.sendEmptyMessage(1002);
		}
	}
}
