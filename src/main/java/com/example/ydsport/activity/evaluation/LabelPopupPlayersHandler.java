/*
 * Runs on the main thread and applies PlayersLoadRunnable's result to
 * EvaluationLabelPopupPlayersAct. Message 1001 carries the raw response string, which is parsed as
 * JSON holding RtCode and Msg. Message 1002 means the request came back empty. In every case the
 * loading dialog is dismissed first and a toast reports the outcome.
 */
package com.example.ydsport.activity.evaluation;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.ydsport.bean.MeMyScoreOpponentPlayerDto;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 球员列表请求结果处理
 */
class LabelPopupPlayersHandler extends Handler {
	final EvaluationLabelPopupPlayersAct activity;

	LabelPopupPlayersHandler(EvaluationLabelPopupPlayersAct activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) 
	{

		super.handleMessage(msg);
		if (activity.loadingDialog != null && activity.loadingDialog.isShowing()){
			activity.loadingDialog.dismiss();
		}
		switch (msg.what) 
		{
		case 1001:
			String tmpResult = (String) msg.obj;

			try {
				
				JSONObject result = new JSONObject(tmpResult);
				int RtCode = result.optInt("RtCode");
				String Msg = result.optString("Msg");
				
				// A non-negative RtCode counts as success. The server's Msg is shown as a toast in
				// both branches.
				if(RtCode >= 0){
					JSONArray itemsJsonArr = result.getJSONArray("");
					// A null or empty array keeps the current players. Only a non-empty array
					// replaces the list.
					if (itemsJsonArr != null && itemsJsonArr.length() > 0) {
						ArrayList<MeMyScoreOpponentPlayerDto> tmpplayers = new ArrayList<MeMyScoreOpponentPlayerDto>();
						for (int i = 0; i < itemsJsonArr.length(); i++) {
							JSONObject object = itemsJsonArr.getJSONObject(i);
							tmpplayers.add(new MeMyScoreOpponentPlayerDto(object));;
						}
						activity.players = tmpplayers;
					}
					// setPlayers is called again because activity.players may now be a new list
					// object that the adapter does not hold.
					activity.playersAdapter.setPlayers(activity.players);
					activity.playersAdapter.notifyDataSetChanged();
					
					Toast.makeText(activity.activity, Msg, Toast.LENGTH_SHORT).show();
				}else {
					Toast.makeText(activity.activity, Msg, Toast.LENGTH_SHORT).show();
				}
			}catch (Exception e) 
			{
				// Any parse or cast failure ends here with a generic failure toast, including a
				// missing array key, which makes getJSONArray throw.
				e.printStackTrace();
				Toast.makeText(activity.activity, "操作失败",Toast.LENGTH_SHORT).show();
			}
			break;

		case 1002:
			
			if (activity.loadingDialog != null && activity.loadingDialog.isShowing()){
				activity.loadingDialog.dismiss();
			}
			Toast.makeText(activity.activity, "操作失败",Toast.LENGTH_SHORT).show();
			break;
		}
	}
}
