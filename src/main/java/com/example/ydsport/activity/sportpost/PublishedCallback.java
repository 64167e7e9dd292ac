/*
 * Action callback that starts the publish screen's camera flow by calling its openCamera method.
 */
package com.example.ydsport.activity.sportpost;

import com.example.ydsport.bean.ActionCallback;

class PublishedCallback implements ActionCallback {
    PublishedCallback(CFPublishedActivity activity2) {
        activity = activity2;
    }

    @Override
	public void onAction() {
        activity.openCamera();
    }

    final CFPublishedActivity activity;
}
