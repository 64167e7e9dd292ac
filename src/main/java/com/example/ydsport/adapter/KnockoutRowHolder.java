/*
 * Holds the half header, two name labels and the divider of one KnockoutAdapter row so recycled
 * rows skip view lookups.
 */
package com.example.ydsport.adapter;

import android.view.View;
import android.widget.TextView;

class KnockoutRowHolder {
    final KnockoutAdapter adapter;
    TextView partNameView;
    TextView leftNameView;
    TextView rightNameView;
    View dividerView;

    KnockoutRowHolder(KnockoutAdapter KnockoutAdapter) {

        this.adapter = KnockoutAdapter;
    }
}
