/*
 * Opens MeMyActionActivity with the current detilDto and the match id as extras. matchId must hold
 * a decimal integer, because it is parsed into the int id extra.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class OpenMyActionListener implements View.OnClickListener {

    final MeMatchDetilActivity activity;

    OpenMyActionListener(MeMatchDetilActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, MeMyActionActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("meMatchDetilDto", activity.detilDto);
        bundle.putInt("id", Integer.parseInt(activity.matchId));
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
