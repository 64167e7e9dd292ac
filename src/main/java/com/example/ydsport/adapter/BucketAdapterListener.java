/*
 * ActivityListener with no members of its own, holding the PicGridAdapter it was made for.
 */
package com.example.ydsport.adapter;

import com.example.ydsport.activity.sportpost.ActivityListener;

class BucketAdapterListener implements ActivityListener {

    final PicGridAdapter adapter; //外部类的实例;

    BucketAdapterListener(PicGridAdapter adapter) {
        this.adapter = adapter;
    }
}
