/*
 * Caches the six TextViews of one event item row so EventItemAdapter can rebind a recycled row
 * without repeating findViewById.
 */
package com.example.ydsport.adapter;

import android.widget.TextView;

class EventItemHolder {
    final EventItemAdapter adapter;
    protected TextView descriptionView;
    protected TextView countView;
    protected TextView checkView;
    protected TextView setView;
    protected TextView seeView;
    protected TextView testView;

    EventItemHolder(EventItemAdapter eventItemAdapter) {

        this.adapter = eventItemAdapter;
    }
}
