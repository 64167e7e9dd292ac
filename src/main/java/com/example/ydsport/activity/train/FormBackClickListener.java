/*
 * Routes the form's back button through onBackPressed, so TrainMyForm's own back handling also
 * applies to this tap.
 */
package com.example.ydsport.activity.train;

import android.view.View;

class FormBackClickListener implements View.OnClickListener {
    final TrainMyForm form;

    FormBackClickListener(TrainMyForm form) {
        this.form = form;
    }

    @Override
    public void onClick(View v) {
        form.onBackPressed();
    }
}
