/*
 * Click handler that opens the common city screen when the activity was started without a bundle.
 * When a bundle was passed, which is the edit-existing-match case, it shows a permission-denied
 * toast and does nothing else.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.example.ydsport.activity.common.CityMainActivity;

class CityMainClickListener implements View.OnClickListener {
    final MeMyActionActivity activity;
    final Bundle bundle;

    CityMainClickListener(MeMyActionActivity activity, Bundle bundle) {
        this.activity = activity;
        this.bundle = bundle;
    }

    @Override
    public void onClick(View view) {
        if (this.bundle == null) {
            Intent intent = new Intent(this.activity, CityMainActivity.class);
            this.activity.startActivity(intent);
            return;
        }
        Toast.makeText(this.activity, "你暂无权限修改", Toast.LENGTH_LONG).show();
    }
}
