/*
 * Caches the three text views of a score statistics row so recycled rows skip the lookups.
 */
package com.example.ydsport.adapter;

import android.widget.TextView;

class StaticViewHolder  {
    protected TextView eventName;
    protected TextView totalTimes;
    protected TextView winPercent;
}
