/*
 * Selection callback for the gameTypes wheel. The index picks the entry, which fills
 * projectNameText and is added as a new project row before the popup is dismissed.
 */
package com.example.ydsport.activity.me;

import com.example.ydsport.view.wheelview.WheelSelectListener;

class CityPickerSelectListener implements WheelSelectListener {
    final CityPickerClickListener picker;

    CityPickerSelectListener(CityPickerClickListener picker) {
        this.picker = picker;
    }

    @Override
    public void onItemSelected(int i) {
        this.picker.activity.projectNameText.setText(this.picker.activity.gameTypes[i]);
        this.picker.activity.addProjectRow(this.picker.activity.gameTypes[i]);
        this.picker.activity.wheelPicker.dismiss();
    }
}
