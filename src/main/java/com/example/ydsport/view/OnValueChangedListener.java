/*
 * Callback reporting a NumberPicker value change with both old and new values.
 */
package com.example.ydsport.view;

public interface OnValueChangedListener {

    public void onValueChanged(NumberPicker picker, int oldVal, int newVal);
}
