/*
 * Save button of the project-check screen. Unless the app-wide sportType is 8, it returns the
 * whole gameChecks list to the caller under extra "key" with result code 500 and closes. When
 * sportType is 8, it only shows a "待开发中" (under development) toast and stays open.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.example.ydsport.utils.Application_ttd;

import java.io.Serializable;

class SaveProjectResultClick implements View.OnClickListener {
    final MeCheckProjectActivity activity;

    SaveProjectResultClick(MeCheckProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        for (int i = 0; i < activity.gameChecks.size(); i++) {
            if (activity.gameChecks.get(i).getGamename().equals("添加别名")) {
            }
        }
        // sportType comes from the Application_ttd singleton, so it is whatever value was stored
        // there before this click.
        if (Application_ttd.getInstance().sportType != 8) {
            Intent intent = new Intent(this.activity, MeMyActionActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("key", (Serializable) activity.gameChecks);
            intent.putExtras(bundle);
            activity.setResult(500, intent);
            this.activity.finish();
            return;
        }
        Toast.makeText(this.activity, "待开发中", Toast.LENGTH_LONG).show();
    }
}
