/*
 * Applies a loaded training-list page on the UI thread. It always stops the data helper's loading
 * state, then parses the reply and shows either the pager or the empty layout.
 */
package com.example.ydsport.activity.train;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.StringUtils;

class TrainListHandler extends Handler {
    final TrainMainActivity activity;

    TrainListHandler(final TrainMainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        String result = (String) msg.obj;
        LogUtil.log("------------request---------" + result);
        {
            // finishLoading runs before the empty check, so the loading state ends even when the
            // request failed.
            activity.dataHelper.finishLoading();
            if (StringUtils.isNotEmpty(result)) {
                activity.parseTrainList(result);
                // Visibility is decided from trainMainList after parsing; a null or empty list
                // shows noTrainLayout instead of the pager.
                if (activity.trainMainList != null && activity.trainMainList.size() > 0) {
                    activity.viewPager.setVisibility(View.VISIBLE);
                    activity.noTrainLayout.setVisibility(View.GONE);
                } else {
                    activity.viewPager.setVisibility(View.GONE);
                    activity.noTrainLayout.setVisibility(View.VISIBLE);
                }
                activity.adapter.notifyDataSetChanged();
            } else {
                // An empty reply leaves the list, the views and the adapter as they were and only
                // shows a failure toast.
                Toast.makeText(activity, "获取失败", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
