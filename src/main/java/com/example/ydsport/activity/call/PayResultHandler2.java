/*
 * Handler that parses a payment result JSON string from the message, shows a completion toast and
 * finishes the activity when RtCode is 1. A missing key or unparsable text lands in the
 * JSONException branch, which shows a different toast instead.
 */
package com.example.ydsport.activity.call;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.ydsport.bean.ActionDetilDto;
import com.example.ydsport.utils.LogUtil;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class PayResultHandler2 extends Handler
{
	final ActionProjectDetailActivity activity;
	
	PayResultHandler2(ActionProjectDetailActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg)
	{
		String response = (String) msg.obj;
		LogUtil.log("--------------re------" + response);
		Gson gson = new Gson();
		try
		{
			// Each getString below throws if its key is absent, so a reply lacking Detail reaches
			// the catch branch even when RtCode is 1.
			JSONObject jo = new JSONObject(response);
			String Rtcode = jo.getString("RtCode");
			String OrderNum = jo.getString("OrderNum");
			String TradeNo = jo.getString("TradeNo");
			String Price = jo.getString("TotalPrice");
			String Time = jo.getString("OrderDate");
			String Msg = jo.getString("Msg");
			
			String Detail = jo.getString("Detail");
			Type typeDetail = new ActionDetailListToken(this).getType();
			List<ActionDetilDto> detailList = gson.fromJson(Detail, typeDetail);
			// Only the exact string "1" counts as success; any other code leaves the activity open
			// without a message.
			if (Rtcode.equals("1"))
			{
				Toast.makeText(activity, "支付完成", Toast.LENGTH_LONG).show();
				activity.finish();
			}
			
		}
		catch (JSONException e)
		{
			e.printStackTrace();
			Toast.makeText(activity, "没有需支付的项目", Toast.LENGTH_LONG).show();
			
		}
		
	}
}
