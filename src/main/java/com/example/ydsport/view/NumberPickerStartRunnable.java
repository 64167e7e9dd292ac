/*
 * Deferred task that opens a NumberPicker's soft keyboard and then sets its showSoftInputOnTap
 * flag.
 */
package com.example.ydsport.view;

class NumberPickerStartRunnable implements Runnable{
    final NumberPicker picker;

    NumberPickerStartRunnable(NumberPicker picker) {
        this.picker = picker;
    }
    @Override
    public void run() {
        picker.showSoftInput();
        picker.showSoftInputOnTap = true;
    }
}
