/*
 * Applies the price reply to ActionDisActivity. On RtCode 1 it stores the detail list, total price
 * and order date, shows the price, and sets the pay button's state and label. It then may open
 * ActionProjectDetailActivity once if pageIndex asks for it. A parse failure disables the pay
 * button and shows an error toast, and null or empty replies only dismiss the dialog.
 */
package com.example.ydsport.activity.call;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.ydsport.R;
import com.example.ydsport.utils.LogUtil;
import com.google.gson.Gson;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class PriceHandler extends Handler {
    final ActionDisActivity activity;

    PriceHandler(ActionDisActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message)
    {
        activity.loadingDialog.dismiss();
        System.out.println("---zuihou-----kkkkkkkkkkkkkkkkkkkkk-------"+activity.pageIndex);
        String result = (String)message.obj;
        Gson gson = new Gson();
        System.out.println("------------------request---" +result);
        // This if has no braces, so the try block is its body and the else below pairs with it.
        if ((result != null)&&(!result.equals("")))
            try
            {
                JSONArray detailDtos = null;
                JSONObject json = new JSONObject(result);
                // Any RtCode other than 1 leaves the button, price text and stored fields as they
                // were.
                if (json.getInt("RtCode") == 1)
                {
                    activity.detailList = gson.fromJson(json.getString("Detail"), new PriceDetailTypeToken(this).getType());
                    // The label shows TotalPrice as the server sent it. totalPrice below is
                    // rebuilt from the double, so 12 shows as "12元" but is stored as "12.0".
                    activity.moneyText.setText(json.getString("TotalPrice") + "元");
                    double price = json.getDouble("TotalPrice");
                    detailDtos = json.getJSONArray("Detail");
                    activity.totalPrice = price+"";
                    LogUtil.log("------priiiiice------"+activity.totalPrice);
                    activity.dataTitle = json.getString("OrderDate");
                    LogUtil.log("------------OrderDate---"+activity.dataTitle);
                    // A zero price with detail rows enables the button as a confirm-order action.
                    // A zero price with no rows disables it, and any nonzero price enables it with
                    // its label left unchanged.
                    if (price == 0)
                    {
                        if (detailDtos.length() != 0) {
                            activity.payButton.setEnabled(true);
                            activity.payButton.setBackgroundResource(R.drawable.greeanbg);
                            activity.payButton.setText("确认订单");
                        } else {
                            activity.payButton.setEnabled(false);
                            activity.payButton.setBackgroundResource(R.drawable.graybg);
                            activity.payButton.setText("付款");
                        }
                    } else {
                        activity.payButton.setEnabled(true);
                        activity.payButton.setBackgroundResource(R.drawable.greeanbg);
                    }

                    // A pending request to open the detail page is served once, then cleared
                    if ((activity.pageIndex == 1)&&(price != 0)) {
                        Intent intent = new Intent(activity, ActionProjectDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("money", price + "");
                        bundle.putString("pname", activity.actionData.getName());
                        bundle.putString("names", activity.extraText);
                        bundle.putSerializable("actionDetilDto", (Serializable) activity.detailList);
                        bundle.putSerializable("item", activity.actionData);
                        // OrderNum and TradeNo are empty because no order exists yet at this
                        // stage.
                        bundle.putString("OrderNum", "");
                        bundle.putString("TradeNo", "");
                        bundle.putString("price", activity.totalPrice);
                        bundle.putString("OrderDate", activity.dataTitle);
                        bundle.putSerializable("actionMySignDto", (Serializable) activity.mySignList);

                        intent.putExtras(bundle);
                        activity.startActivity(intent);
                        // Clearing pageIndex makes later price replies stay on this screen until a
                        // broadcast sets it to 1 again.
                        activity.pageIndex = 0;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                activity.payButton.setEnabled(false);
                activity.payButton.setBackgroundResource(R.drawable.graybg);
                Toast.makeText(activity, "订单数据异常,请稍后重试", Toast.LENGTH_SHORT).show();
            }
        else
            activity.loadingDialog.dismiss();
    }
}
