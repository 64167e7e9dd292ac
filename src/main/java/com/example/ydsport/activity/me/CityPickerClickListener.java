/*
 * Click handler that shows a wheel popup listing the activity's gameTypes. It first hides the soft
 * keyboard, then builds a new popup that is stored in wheelPicker and wired to the select and
 * cancel listeners, which close it through that same field.
 */
package com.example.ydsport.activity.me;

import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.example.ydsport.R;
import com.example.ydsport.view.wheelview.WheelPopupWindow;

class CityPickerClickListener implements View.OnClickListener {
    final MeMyActionActivity activity;

    CityPickerClickListener(MeMyActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Each check guards the next call: without a focused view there is no window token to hide
        // the keyboard from.
        if (this.activity.inputManager.isActive() && this.activity.getCurrentFocus() != null && this.activity.getCurrentFocus().getWindowToken() != null) {
            this.activity.inputManager.hideSoftInputFromWindow(this.activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // A new popup is built on every click, so wheelPicker always refers to the one currently
        // shown.
        this.activity.wheelPicker = new WheelPopupWindow(this.activity, 2, this.activity.gameTypes, new CityPickerSelectListener(this), new CityPickerCancelListener(this));
        // The popup is anchored to the bottom of the root layout R.id.LL, with no offset.
        this.activity.wheelPicker.showAtLocation((View) this.activity.findViewById(R.id.LL), Gravity.BOTTOM, 0, 0);
    }
}
