/*
 * Starts stepping a NumberPicker on a long press, after hiding the keyboard and clearing input
 * focus. The np__increment button steps up and any other view steps down, with a delay of 0.
 */
package com.example.ydsport.view;

import android.view.View;

import com.example.ydsport.R;

class NumberPickerLongClickListener implements View.OnLongClickListener{
    final NumberPicker picker;

    NumberPickerLongClickListener(NumberPicker picker) {
        this.picker = picker;
    }
    @Override
    public boolean onLongClick(View v) {
        picker.hideSoftInput();
        picker.inputText.clearFocus(); //清除焦点
        if (v.getId() == R.id.np__increment) {//如果是加按钮
            picker.postChangeValueByOne(true, 0);//数字变大
        } else {
            picker.postChangeValueByOne(false, 0);//点减号，数字变小
        }
        // Returning true consumes the long press, so Android does not also deliver a click.
        return true;
    }
}
