/*
 * Implements ActivityListener while only holding the ImageGridAdapter it was created for; it
 * declares no methods.
 */
package com.example.ydsport.adapter;

import com.example.ydsport.activity.sportpost.ActivityListener;

class GridSelectListener implements ActivityListener {
    final ImageGridAdapter adapter;

    GridSelectListener(ImageGridAdapter imagegridadapter)
    {
        adapter = imagegridadapter;
    }
}
