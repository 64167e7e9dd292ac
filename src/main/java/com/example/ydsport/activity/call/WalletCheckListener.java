/*
 * Switches ActionPayActivity between its two pay modes when the wallet box changes. Both branches
 * set activity.payMode and rebuild the order URL in activity.unusedText from Application_ttd's
 * matchType. A matchType of 1 uses the Match endpoint, 0 uses MatchLite, and any other value keeps
 * the old URL. Each branch then compares cash with originalPrice: when cash is at least
 * originalPrice only the views change, otherwise payHelper is cleared and requestPrepay is called.
 */
package com.example.ydsport.activity.call;

import android.view.View;
import android.widget.CompoundButton;

import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;

class WalletCheckListener implements
		android.widget.CompoundButton.OnCheckedChangeListener {

	final ActionPayActivity activity;

	WalletCheckListener(ActionPayActivity actionPayActivity) {
		super();
		activity = actionPayActivity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

		if (isChecked) {

			// Checked maps to payMode 0, and so to use_wallet=0 in the URL; unchecked, below, maps
			// to 1.
			activity.payMode = 0;
			activity.payMoneyText.setText("");
			
			if (Application_ttd.getInstance().matchType == 1) {
				
				activity.unusedText = AppConfig.baseUrl + "/match/Match.ashx?match_id=" + activity.matchId
						+ "&mpc_id=" + activity.mpcId + "&user_ip=" + activity.userIp
						+ "&m=122&voucher_id=0&use_wallet=" + activity.payMode + "&bill_id=" + activity.tradeNo;
				
			} else if (Application_ttd.getInstance().matchType == 0) {
				
				activity.unusedText = AppConfig.baseUrl + "/Match/MatchLite.ashx?enroll_ids=" + activity.mpcId
						+ "&user_ip=" + activity.userIp + "&m=27&voucher_id=0&use_wallet=" + activity.payMode
						+ "&bill_id=" + activity.tradeNo;
			}

			// Both values must parse as doubles; for example, cash "50" with originalPrice "30"
			// takes this branch, while cash "20" falls to the else.
			if (Double.parseDouble(activity.cash) > Double.parseDouble(activity.originalPrice)
					|| Double.parseDouble(activity.cash) == Double
							.parseDouble(activity.originalPrice)) {

				// Restoring itemsText drops the wallet line that the unchecked branch appends, so
				// toggling back and forth does not stack lines.
				activity.payDetailText.setText("");
				activity.payDetailText.setText(activity.itemsText);
				activity.totalMoneyText.setText(activity.price);
				activity.payStyleLayout.setVisibility(View.VISIBLE);
				activity.payStyleText.setVisibility(View.GONE);
				activity.payStyleWarnText.setVisibility(View.VISIBLE);
				activity.payStyleWarnText.setText("支付方式");
				activity.saleLayout.setVisibility(View.GONE);

			} else {

				activity.payHelper.update("");
				activity.requestPrepay();
			}
		} else {

			activity.payMode = 1;
			activity.payMoneyText.setText(activity.cash);
			
			if (Application_ttd.getInstance().matchType == 1) {
				
				activity.unusedText = AppConfig.baseUrl + "/match/Match.ashx?match_id=" + activity.matchId
						+ "&mpc_id=" + activity.mpcId + "&user_ip=" + activity.userIp
						+ "&m=122&voucher_id=0&use_wallet=" + activity.payMode + "&bill_id=" + activity.tradeNo;
				
			} else if (Application_ttd.getInstance().matchType == 0) {
				
				activity.unusedText = AppConfig.baseUrl + "/Match/MatchLite.ashx?enroll_ids=" + activity.mpcId
						+ "&user_ip=" + activity.userIp + "&m=27&voucher_id=0&use_wallet=" + activity.payMode
						+ "&bill_id=" + activity.tradeNo;
			}

			if (Double.parseDouble(activity.cash) > Double
					.parseDouble(activity.originalPrice)
					|| Double.parseDouble(activity.cash) == Double
							.parseDouble(activity.originalPrice)) {

				// Appended rather than set, so the item list stays above the wallet deduction. The
				// total then shows 0.00, and saleLayout replaces the pay-method views.
				activity.payDetailText.append("用钱包    -" + activity.price);
				activity.totalMoneyText.setText("0.00");
				activity.payStyleLayout.setVisibility(View.GONE);
				activity.payStyleText.setVisibility(View.GONE);
				activity.payStyleWarnText.setText("点击确定完成支付");
				activity.saleLayout.setVisibility(View.VISIBLE);

			} else {

				activity.payHelper.update("");
				activity.requestPrepay();
			}
		}
	}
}
