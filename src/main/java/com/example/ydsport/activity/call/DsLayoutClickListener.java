/*
 * Opens ActionWebViewActivity for the current action when the layout is tapped. It passes the
 * action's id, its url under the key imgUrl and its name under the key content as string extras,
 * so the web screen must read those keys.
 */
package com.example.ydsport.activity.call;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class DsLayoutClickListener implements View.OnClickListener {
    final ActionMySignActivity activity;

    DsLayoutClickListener(ActionMySignActivity param) {
        this.activity = param;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.activity, ActionWebViewActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putString("id", this.activity.actionData.getId());
        mBundle.putString("imgUrl", this.activity.actionData.getUrl());
        mBundle.putString("content", this.activity.actionData.getName());
        intent.putExtras(mBundle);
        this.activity.startActivity(intent);
    }
}
