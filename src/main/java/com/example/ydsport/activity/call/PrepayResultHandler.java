/*
 * Fills ActionPayActivity's order summary from the create-order JSON reply. After closing
 * payHelper, it stores the order number, trade number, price and order date on the activity and
 * shows them. It then sets which pay-method and saleLayout views are visible from the price and
 * activity.payMode. Finally it joins the Detail items into activity.itemsText, which
 * WalletCheckListener later restores into payDetailText. A JSON error shows the no-payable-items
 * toast.
 */
package com.example.ydsport.activity.call;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.example.ydsport.bean.ActionDetilDto;
import com.example.ydsport.utils.LogUtil;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class PrepayResultHandler extends Handler {

	final ActionPayActivity activity;

	PrepayResultHandler(ActionPayActivity actionPayActivity) {
		super();
		activity = actionPayActivity;
	}

	@Override
	public void handleMessage(Message message) {
		activity.payHelper.close();
		String str = (String) message.obj;
		LogUtil.log((new StringBuilder("--------------re------"))
				.append(str).toString());
		Gson mgson = new Gson();

		try {

			JSONObject jsonobject = new JSONObject(str);

			// The value is not kept, but getString still throws when RtCode is missing, which
			// sends control to the catch; Msg below works the same way.
			jsonobject.getString("RtCode");
			activity.orderNum = jsonobject.getString("OrderNum");
			activity.tradeNo = jsonobject.getString("TradeNo");
			LogUtil.log((new StringBuilder("------222222----------------"))
					.append(activity.tradeNo).toString());
			activity.price = jsonobject.getString("TotalPrice");
			activity.orderDate = jsonobject.getString("OrderDate");

			jsonobject.getString("Msg");

			activity.orderNumText.setText(activity.orderNum);
			activity.payTimeText.setText(activity.orderDate);
			activity.totalMoneyText.setText(activity.price);

			// Only the exact text "0.0" takes this branch, which hides the payment-method views
			// and shows saleLayout; "0" or "0.00" take the paid branch.
			if (activity.price.equals("0.0")) {

				activity.payStyleLayout.setVisibility(View.GONE);
				activity.payStyleText.setVisibility(View.GONE);
				activity.saleLayout.setVisibility(View.VISIBLE);
			} else {

				activity.payStyleLayout.setVisibility(View.VISIBLE);
				if (activity.payMode == 1) {
					activity.payStyleText.setVisibility(View.VISIBLE);
				} else {
					activity.payStyleText.setVisibility(View.GONE);
				}
				activity.saleLayout.setVisibility(View.GONE);
			}
			// Runs after the price branch and can override its payStyleText visibility. payMode 1
			// shows payStyleText with the price under "还需支付"; other modes hide it and show "支付方式".
			if (activity.payMode == 1) {
				activity.payStyleWarnText.setVisibility(View.VISIBLE);
				activity.payStyleListText.setVisibility(View.VISIBLE);
				activity.payStyleText.setVisibility(View.VISIBLE);
				activity.payStyleWarnText.setText("还需支付");
				activity.payStyleText.setText(activity.price);
			} else {
				activity.payStyleWarnText.setVisibility(View.VISIBLE);
				activity.payStyleListText.setVisibility(View.GONE);
				activity.payStyleText.setVisibility(View.GONE);
				activity.payStyleWarnText.setText("支付方式");
			}

			List list2 = (List) mgson.fromJson(
					jsonobject.getString("Detail"),
					new OrderDetailTypeToken2(this).getType());
			activity.itemsText = "";
			// For example, items ("Singles", 50) and ("Doubles", 80) give "Singles 50\nDoubles
			// 80\n".
			for (int i = 0; i < list2.size(); i++) {
				activity.itemsText = (new StringBuilder(
						(new StringBuilder(
								(new StringBuilder(
										String.valueOf(activity.itemsText)))
										.append(((ActionDetilDto) list2.get(i))
												.getTitle()).append(" ")
										.toString())))
								.append(((ActionDetilDto) list2.get(i))
										.getAmount())
								.append("\n")).toString();
			}

			activity.payDetailText.setText(activity.itemsText);
		} catch (JSONException e) {
			e.printStackTrace();
			Toast.makeText(activity, "没有需支付的项目", Toast.LENGTH_LONG).show();
		}
	}
}
