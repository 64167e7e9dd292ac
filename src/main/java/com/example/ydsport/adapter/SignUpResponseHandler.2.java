package com.example.ydsport.adapter;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.ydsport.R;
import com.example.ydsport.utils.AlertDialogs;
import com.example.ydsport.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

class SignUpResponseHandler extends Handler {

	final ActionDisAdapter adapter;

	SignUpResponseHandler(ActionDisAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void handleMessage(Message msg) {
		String response = (String) msg.obj;
		LogUtil.log("++++++++++response++++++++++++" + response);
		String Msg=null;
		if (response != null) {
			try {
				 Msg = new JSONObject(response).getString("Msg");
				 LogUtil.log("==========Msg==========" + Msg);
			} catch (JSONException e) {
				e.printStackTrace();
				AlertDialogs.showMessage(adapter.context, adapter.context.getResources()
						.getString(R.string.connectwarn), adapter.context
						.getResources().getString(R.string.allright),new ConnectWarnListener(this));
			}
		}
		if (response != null) {
			if(Integer.parseInt(adapter.appState.enrollResult) > 0){
				Toast.makeText(adapter.context, adapter.context.getResources().getString(R.string.sign_success),
						Toast.LENGTH_LONG).show();
				adapter.items.get(msg.what).setMPCId("1000000");
				adapter.items.get(msg.what).setCanEnroll(false);
				Intent intent = new Intent("com.example.ydsport.activity.call.ActionDisActivity");
				adapter.context.sendBroadcast(intent);
				intent = new Intent("dialog");
				adapter.context.sendBroadcast(intent);					
			}else{
				adapter.ready=true;
				Dialog dialog = AlertDialogs.getDialog( adapter.context);
				dialog.cancel();
		
				AlertDialogs
						.showMessage(adapter.context, ""+Msg, adapter.context.getResources()
						.getString(R.string.allright),new SignFailListener(this));
			}	
			
		}else{
			adapter.ready=true;			
		}

	}

}
