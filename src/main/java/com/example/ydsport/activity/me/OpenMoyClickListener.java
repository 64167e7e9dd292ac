/*
 * Opens MeMoyActivity with the current cash amount under the key "money". The amount comes from
 * the dto that MoyDataHandler built from the latest non-empty reply.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class OpenMoyClickListener implements View.OnClickListener {
    final MeMyMoyActivity activity;

    OpenMoyClickListener(MeMyMoyActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Intent intent = new Intent(activity, MeMoyActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("money", activity.moyDto.getCash());
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
