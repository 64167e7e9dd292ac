/*
 * Rewrites the recharge amount in the activity's moneyInput as it is typed and swaps the field's
 * length filter to suit the text.
 */
package com.example.ydsport.activity.me;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;

class AmountTextWatcher implements TextWatcher {
	final MeRechargeActivity activity;

	AmountTextWatcher(MeRechargeActivity ms) {
		activity = ms;
	}

	@Override
	public void afterTextChanged(Editable arg0) {

	}

	@Override
	public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
			int arg3) {

	}

	// Keeps the amount to at most two decimals, no leading zeros and a bounded length.
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// A dot caps text shorter than 4 characters at 4, and digits after the dot are cut to two. For
		// example, "1.234" has 5-1-1=3 decimals and becomes "1.23"; setText then fires this
		// watcher again.
		if (s.toString().contains(".")) {
			if (s.length() < 4) {
				activity.moneyInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(4) });
			}
			if (s.length() - 1 - s.toString().indexOf(".") > 2) {
				s = s.toString().subSequence(0,
						s.toString().indexOf(".") + 3);
				activity.moneyInput.setText(s);
				activity.moneyInput.setSelection(s.length());
			}
		}
		// A lone "." becomes "0." with the cursor after the dot.
		if (s.toString().trim().substring(0).equals(".")) {
			activity.moneyInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(4) });
			s = "0" + s;
			activity.moneyInput.setText(s);
			activity.moneyInput.setSelection(2);
		}

		// A leading zero followed by a digit is cut back to "0", so "05" becomes "0", and the
		// remaining checks are skipped.
		if (s.toString().startsWith("0")
				&& s.toString().trim().length() > 1) {
			if (!s.toString().substring(1, 2).equals(".")) {
				activity.moneyInput.setText(s.subSequence(0, 1));
				activity.moneyInput.setSelection(1);
				return;
			}
		}
		// At four characters the cap widens to fit two decimals: "123." allows 6 ("123.45") and
		// "12.3" allows 5 ("12.34").
		if (s.length() == 4) {
			if ((s.toString().toCharArray()[3] + "").contains(".")) {
				activity.moneyInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(6) });
			} else if ((s.toString().toCharArray()[2] + "")
					.contains(".")) {
				activity.moneyInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(5) });
			}
		}
		// Four digits without a dot keep the cap at 4, so whole amounts stop at four digits.
		if (s.length() == 4 && !s.toString().contains(".")) {
			activity.moneyInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(4) });
		}
	}
}
