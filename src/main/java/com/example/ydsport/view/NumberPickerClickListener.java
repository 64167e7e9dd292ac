/*
 * Handles a tap on a NumberPicker step button. It hides the keyboard and clears focus from the
 * input text, then steps the value up by one for np__increment. Any other view id steps the value
 * down.
 */
package com.example.ydsport.view;

import android.view.View;

import com.example.ydsport.R;

 class NumberPickerClickListener implements View.OnClickListener{
    final NumberPicker picker;

    NumberPickerClickListener(NumberPicker picker) {
        this.picker = picker;
    }

    @Override
    public void onClick(View v) {
        picker.hideSoftInput();
        picker.inputText.clearFocus();
        if (v.getId() == R.id.np__increment) {
            picker.changeValueByOne(true);
        } else {
            picker.changeValueByOne(false);//点击减少按钮，数字变小
        }
    }
}
