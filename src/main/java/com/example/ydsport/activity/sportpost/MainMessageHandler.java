/*
 * Main-thread handler for FeedLoadTask's messages. Code 8 replaces feedList with a refreshed page,
 * code 5 appends a further page, and codes 0, 2 and 3 show failure toasts. Codes 2 and 3 also end
 * the pull-to-refresh. After 8 and 5 the list goes to the adapter, and a thread signals
 * stopRefreshHandler one second later.
 */
package com.example.ydsport.activity.sportpost;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.ydsport.R;
import com.example.ydsport.bean.CfMainDto;
import com.example.ydsport.service.CfStore;
import com.example.ydsport.utils.ImageLoaderUtils;
import com.example.ydsport.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

class MainMessageHandler extends Handler {

    final CFMainActivity activity;

    MainMessageHandler(CFMainActivity activity) {
        this.activity = activity;
    }

    @SuppressWarnings({"unchecked"})
    public void handleMessage(Message msg) {
        if (activity.indexCount == 0) {

        }
        switch (msg.what) {
            case 0:
                Toast.makeText(activity, "获取失败", Toast.LENGTH_SHORT).show();
                break;
            case 8:
                // A refresh also reloads the header cover, so a changed cover shows up on
                // pull-to-refresh.
                ImageLoaderUtils.displayImage2(activity.headImage, activity.app.coverImgUrl);
                LogUtil.log("--------app.frend--------------" + activity.app.coverImgUrl);
                List<CfMainDto> dto = new ArrayList<CfMainDto>();
                dto = (List<CfMainDto>) msg.obj;
                if (dto != null && dto.size() > 0) {
                    // The old list object is emptied before feedList points at the new page. The
                    // adapter gets the new list just below.
                    activity.feedList.clear();
                    activity.feedList = dto;
                    // Only arg1 -1 saves to CfStore, and FeedLoadTask always sets it.
                    if (msg.arg1 == -1) {
                        CfStore.saveCfList(activity, activity.feedList);
                    }
                } else {
                    // A null or empty page gives an empty feed rather than keeping the old items.
                    activity.feedList = new ArrayList<CfMainDto>();
                }
                activity.feedAdapter.setDataList(activity.feedList);
                activity.feedAdapter.notifyDataSetChanged();
                new Thread(new DelayedRefreshTask(this)).start();
                break;
            case 5:
                dto = (ArrayList<CfMainDto>) msg.obj;
                if (dto != null && dto.size() > 0) {
                    // Pages are appended in arrival order, and duplicates across pages are not
                    // filtered. The whole extended list is saved again.
                    activity.feedList.addAll(dto);
                    CfStore.saveCfList(activity, activity.feedList);
                } else {
                    // An empty page only shows a toast; the list and its saved copy stay as they
                    // were.
                    Toast.makeText(activity, "没有更多数据", Toast.LENGTH_SHORT).show();
                }
                activity.feedAdapter.setDataList(activity.feedList);
                activity.feedAdapter.notifyDataSetChanged();
                new Thread(new DelayedRefreshTaskAlt(this)).start();
                break;
            case 2:
                Toast.makeText(activity, R.string.connectwarn, Toast.LENGTH_LONG).show();
                // FeedLoadTask sends 2 and then 0 or 3, so a failure shows two toasts.
                activity.pullListView.onRefreshComplete();
                break;
            case 3:
                Toast.makeText(activity, "获取失败", Toast.LENGTH_SHORT).show();
                activity.pullListView.onRefreshComplete();
                break;
            default:
                break;
        }
    }
}
