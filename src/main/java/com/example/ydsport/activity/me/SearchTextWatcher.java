/*
 * Text watcher for the grouping-plan input that mirrors the typed text into two number views and
 * enables the confirm button only while the input is non-empty.
 */
package com.example.ydsport.activity.me;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.example.ydsport.R;
import com.example.ydsport.utils.StringUtils;

class SearchTextWatcher implements TextWatcher {
    final MeMatchChooseGroupingPlanAct activity;

    SearchTextWatcher(MeMatchChooseGroupingPlanAct activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Non-empty text fills both views, gives the button a red background with white text, and
        // enables it; the description layout is left as it is.
        if (StringUtils.isNotEmpty(s.toString())) {
            activity.num1View.setText(s.toString());
            activity.num2View.setText(s.toString());
            activity.confirmButton.setBackgroundResource(R.drawable.bt_red);
            activity.confirmButton.setTextColor(activity.getResources().getColor(R.color.white));
            activity.confirmButton.setEnabled(true);
        } else {
            // Empty text hides the description while keeping its space (INVISIBLE), clears both
            // views, turns the button grey and disables it so it cannot be tapped.
            activity.descriptionLayout.setVisibility(View.INVISIBLE);
            activity.num1View.setText("");
            activity.num2View.setText("");
            activity.confirmButton.setBackgroundResource(R.drawable.bt_gray);
            activity.confirmButton.setTextColor(activity.getResources().getColor(R.color.bg_left_menu_bottom));
            activity.confirmButton.setEnabled(false);
        }
    }
}
