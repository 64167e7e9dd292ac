/*
 * Keeps the city name TextView of one CheckCitiAdapter row as that row's tag.
 */
package com.example.ydsport.adapter;

import android.widget.TextView;

class CityItemHolder {
    protected TextView nameText;

    final CheckCitiAdapter owner;

    CityItemHolder(CheckCitiAdapter owner) {
        this.owner = owner;
    }
}
