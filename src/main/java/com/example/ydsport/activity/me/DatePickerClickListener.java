/*
 * Click handler that opens a date picker fragment, tagged "datePicker", bound to the
 * enrollment-end text view.
 */
package com.example.ydsport.activity.me;

import android.view.View;

import com.example.ydsport.view.DatePickerFragment;

class DatePickerClickListener implements View.OnClickListener {
    final MeMyActionActivity activity;

    DatePickerClickListener(MeMyActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A new fragment is created on each click; the picked date is written into enrollEndText,
        // which SubmitClickListener reads.
        new DatePickerFragment(this.activity.enrollEndText).show(this.activity.getFragmentManager(), "datePicker");
    }
}
