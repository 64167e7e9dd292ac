/*
 * Steps a NumberPicker by one in the direction given to setIncrement, then reposts itself after
 * longPressUpdateInterval.
 */
package com.example.ydsport.view;

class RepeatIncrementRunnable implements Runnable {

    private boolean increment;

    final NumberPicker picker;

    RepeatIncrementRunnable(NumberPicker picker) {
        this.picker = picker;
    }
    final void setIncrement(boolean increment) {
        this.increment = increment;
    }

    @Override
    public void run() {
        picker.changeValueByOne(increment);
        // Reposting is unconditional, so the loop ends only when this runnable is removed from the
        // picker's queue.
        picker.postDelayed(this,  picker.longPressUpdateInterval);
    }
}
