/*
 * Drives the pressed highlight of a NumberPicker's increment area, below
 * bottomSelectionDividerBottom, and its decrement area, above topSelectionDividerTop, by posting
 * itself to the picker. startTapPress waits for the tap timeout and then only turns the highlight
 * on. startPress runs at once and flashes the highlight for one pressed-state duration. Both begin
 * with reset, so only one press is animated at a time.
 */
package com.example.ydsport.view;

import android.view.ViewConfiguration;

class PressedStateRunnable implements Runnable {

    /**
     * These hold 1 and 2, the same literals run uses for mode.
     */
    private final int incrementMode;

    private final int decrementMode;

    final NumberPicker picker;

    /**
     * state and mode return to 0 in reset, so a run that is already dispatched then changes
     * nothing.
     */
    private int mode;

    private int state;

    PressedStateRunnable(NumberPicker picker) {
        this.picker = picker;
        incrementMode = 1;
        decrementMode = 2;
    }
    public void reset() {
        state = 0;
        mode = 0;
        // Pending tap or flash runs are dropped before the flags are cleared, so none of them can
        // turn a highlight back on.
        picker.removeCallbacks(this);//移除待执行的回调
        if (picker.incrementButtonPressed) {
            picker.incrementButtonPressed = false;
            picker.invalidate(0, picker.bottomSelectionDividerBottom, picker.getRight(), picker.getBottom());
        }
        if (picker.decrementButtonPressed) {
            picker.decrementButtonPressed = false;
            picker.invalidate(0, 0, picker.getRight(), picker.topSelectionDividerTop);//取消数字增加按钮/减少按钮背景色
        }
    }
    public void startTapPress(int mode) {
           reset();
        state = 1;
        this.mode = mode;
        // The highlight appears only if reset is not called within the tap timeout.
        picker.postDelayed(this,  ViewConfiguration.getTapTimeout()); //点击过程中
    }
    public void startPress(int mode) {
           reset();
        state = 2;
        this.mode = mode;
        picker.post(this); //按压过程中
    }

    @Override
    public void run() {
        switch (state) {
            case 1:
                switch (mode) {
                    case 1:
                        picker.incrementButtonPressed = true;
                       picker.invalidate(0,  picker.bottomSelectionDividerBottom, picker.getRight(),  picker.getBottom());
                        break;
                    case 2:
                       picker.decrementButtonPressed = true;
                       picker.invalidate(0, 0,  picker.getRight(), picker.topSelectionDividerTop);
                        break;
                }
                break;
            case 2:
                switch (mode) {
                    case 1:
                        // Trace: the first run sees false, schedules a second run and sets true;
                        // the second run sees true, schedules nothing and sets false.
                        if (!picker.incrementButtonPressed) {
                          picker.postDelayed(this, ViewConfiguration.getPressedStateDuration());
                        }
                        picker.incrementButtonPressed = !picker.incrementButtonPressed;
                       picker.invalidate(0, picker.bottomSelectionDividerBottom,  picker.getRight(),  picker.getBottom());
                        break;
                    case 2:
                        if (!picker.decrementButtonPressed) {
                           picker.postDelayed(this, ViewConfiguration.getPressedStateDuration());
                        }
                        picker.decrementButtonPressed = !picker.decrementButtonPressed;
                       picker.invalidate(0, 0,  picker.getRight(), picker.topSelectionDividerTop);
                        break;
                }
                break;
        }
    }
}
