/*
 * Runs off the main thread to post the new feed entry as a form, then hands the raw reply to the
 * publish screen's handler. The form carries the token, user id, the constant 3, the comment text,
 * image list, the app-wide power value and the page link. All of these are read from the activity
 * when the task runs.
 */
package com.example.ydsport.activity.sportpost;

import android.os.Message;
import android.util.Log;

import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.RequestParams;
import com.example.ydsport.utils.SportApiClient;
import com.example.ydsport.utils.TokenManager;

class SendPublishTask implements Runnable {
    SendPublishTask(CFPublishedActivity activity2) {
        activity = activity2;
    }

    public void run() {
        String response = SportApiClient.postForm(
                activity.activity,
                activity.serverUrl,
                RequestParams.contentParams(
                        TokenManager.getToken(activity.activity), Application_ttd
                                .getInstance().getUserId(activity.activity), 3,
                        activity.commentText, activity.imageList,
                        Application_ttd.getInstance().power, activity.pageLink));

        Log.e("tag", "----" + response);
        // The reply is forwarded as message 2 without a check, and PublishedHandler parses it to
        // decide success or failure.
        Message message2 = activity.handler.obtainMessage();
        message2.what = 2;
        message2.obj = response;
        activity.handler.sendMessage(message2);
    }

    final CFPublishedActivity activity;
}
