/*
 * Click listener with an empty body, so a view given it takes clicks and nothing happens.
 */
package com.example.ydsport.adapter;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
    final EventItemAdapter adapter;

    EmptyClickListener(EventItemAdapter eventItemAdapter) {

        this.adapter = eventItemAdapter;
    }

    @Override
    public void onClick(View arg0) {

    }
}
