/*
 * On each tap, runs the fragment's checkPhoneBound again, so this refresh control repeats the
 * phone-binding check rather than loading data itself.
 */
package com.example.ydsport.activity.train;

import android.view.View;

class RightFragmentRefreshListener implements View.OnClickListener {
    final TrainDetaiRightFragment fragment;

    RightFragmentRefreshListener(TrainDetaiRightFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.checkPhoneBound();
    }
}
