/*
 * Broadcast receiver that lets other screens drive the main feed activity. Depending on the intent
 * action, it redraws the adapter, reloads page 0 or records the chosen feed and opens
 * CFWindowActivity. It can also show the new-comment bar with a count or reload the header cover
 * image. Actions are matched as exact strings, and unmatched actions do nothing.
 */
package com.example.ydsport.activity.sportpost;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.example.ydsport.utils.ImageLoaderUtils;
import com.example.ydsport.utils.LogUtil;

class MainBroadcastReceiver extends BroadcastReceiver {
    final CFMainActivity activity;

    MainBroadcastReceiver(CFMainActivity activity) {
        this.activity = activity;
    }

    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action.equals("com.example.ydsport.activity.cf.CFMainActivity")) {
            LogUtil.log("___________广播__________________________");
            Bundle bun = intent.getExtras();
            // A missing isMain extra reads as false and leads to a full reload of page 0.
            boolean isMain = bun.getBoolean("isMain");
            if (isMain) {
                activity.feedAdapter.notifyDataSetChanged();
            } else {
                // The second loadFeeds argument varies by action: true here and for send success,
                // false for the process and failure actions.
                activity.loadFeeds(0, true);
            }
        } else if (action.equals("com.example.ydsport.activity.cf.CFMainActivity.window")) {
            Bundle b = intent.getExtras();
            if (b != null) {
                boolean isMain = b.getBoolean("isMain");
                // Missing extras give a null ID and 0 for pos and y.
                activity.feedId = b.getString("ID");
                activity.selectedIndex = b.getInt("pos");

                activity.retryCount = b.getInt("y");

                if (isMain) {
                    // The selected row is one past selectedIndex. For example, pos 3 selects row
                    // 4.
                    activity.pullListView.setSelection(activity.selectedIndex + 1);
                    Intent in = new Intent(activity, CFWindowActivity.class);
                    // Request code 100 identifies this launch when the result returns to the
                    // activity.
                    activity.startActivityForResult(in, 100);
                    System.out.println("--------------CFMAin-----------------");
                }
                LogUtil.log("-------y-yyyy------------------" +

                        activity.retryCount);

            }
        } else if (action.equals("com.ydsport.action.cf.send.friend.success")) {
            LogUtil.log("-----发送成功接收广播---------");
            activity.loadFeeds(0, true);
        } else if (action.equals("com.ydsport.action.cf.create.feed.status.process")) {
            LogUtil.log("-----发送接收广播---------");
            activity.loadFeeds(0, false);
        } else if (action.equals("com.ydsport.action.cf.send.friend.faild")) {
            LogUtil.log("-----发送失败接收广播---------");
            activity.loadFeeds(0, false);
        } else if (action.equals("pinglun")) {
            // The count bar and its layout are both made visible before the text is set.
            activity.newCountView.setVisibility(View.VISIBLE);
            activity.newLayout.setVisibility(View.VISIBLE);
            String messCount = intent.getExtras().getString("message");
            LogUtil.log("----------mess---------------------------" + messCount);
            // The message extra is shown exactly as sent, with no number formatting.
            activity.newCountView.setText(messCount);
        } else if (action.equals("prove")) {
            activity.feedAdapter.notifyDataSetChanged();
        } else if (action.equals("com.example.ydsport.imgdb.update.img")) {
            activity.feedAdapter.notifyDataSetChanged();
        } else if (action.equals("friend_bg")) {
            // Reloads the header cover from app.coverImgUrl.
            ImageLoaderUtils.displayImage2(activity.headImage, activity.app.coverImgUrl);
        }
    }
}
