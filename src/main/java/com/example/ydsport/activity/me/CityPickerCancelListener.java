/*
 * Cancel callback for the wheel popup that CityPickerClickListener builds; it closes that popup
 * through the activity's wheelPicker field.
 */
package com.example.ydsport.activity.me;

import com.example.ydsport.view.wheelview.WheelCancelListener;

class CityPickerCancelListener implements WheelCancelListener {
    final CityPickerClickListener picker;

    CityPickerCancelListener(CityPickerClickListener picker) {
        this.picker = picker;
    }

    @Override
    public void onCancel() {
        this.picker.activity.wheelPicker.dismiss();
    }
}
