/*
 * Click handler for the project picker. It opens MeCheckProjectActivity only when the screen was
 * launched without a bundle, which is the create case; otherwise it refuses with a toast.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import java.io.Serializable;

class CheckProjectClickListener implements View.OnClickListener {
    final MeMyActionActivity activity;
    final Bundle bundle;

    CheckProjectClickListener(MeMyActionActivity activity, Bundle bundle) {
        this.activity = activity;
        this.bundle = bundle;
    }

    @Override
    public void onClick(View view) {
        // A non-null bundle means an existing match is being viewed, so editing is refused.
        if (this.bundle == null) {
            Intent intent = new Intent(this.activity, MeCheckProjectActivity.class);
            Bundle args = new Bundle();
            // The current list goes under "listGameCheckDto" only when it exists, so the picker
            // can start with nothing preselected.
            if (this.activity.gameList != null) {
                args.putSerializable("listGameCheckDto", (Serializable) this.activity.gameList);
            }
            intent.putExtras(args);
            // Request code 1000 lets the activity's result handling recognise the list that comes
            // back.
            this.activity.startActivityForResult(intent, 1000);
            return;
        }
        Toast.makeText(this.activity, "你暂无权限修改", Toast.LENGTH_LONG).show();
    }
}
