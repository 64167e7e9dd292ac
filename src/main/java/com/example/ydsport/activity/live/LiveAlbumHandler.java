/*
 * Handles the album list response on the handler's thread. It ends the loading dialog and the pull
 * refresh, parses the response into sections, turns the first section into a banner pager with
 * indicator dots, and appends the other non-empty sections to the list adapter's data. Banner
 * views, dots and sectionList are rebuilt on every successful response, while liveList is cleared
 * only when the activity is on its first page, so later pages add to it. An RtCode below 1 or a
 * parse error shows a failure toast.
 */
package com.example.ydsport.activity.live;

import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.ydsport.R;
import com.example.ydsport.bean.LiveMainDto;
import com.example.ydsport.bean.LiveVideoDto;
import com.example.ydsport.utils.ImageLoaderUtils;
import com.example.ydsport.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

class LiveAlbumHandler extends Handler {
    final LiveAblumActivity activity;

    LiveAlbumHandler(LiveAblumActivity liveAblumActivity) {
        this.activity = liveAblumActivity;
    }

    public void handleMessage(Message msg) {
        this.activity.loadingDialog.dismiss();
        this.activity.listView.stopRefresh();
        String json = (String) msg.obj;
        LogUtil.log("------------response-------" + json);
        try {
            JSONObject obj = new JSONObject(json);
            // Equivalent to RtCode >= 1.
            if (obj.getInt("RtCode") > 1 || obj.getInt("RtCode") == 1) {
                this.activity.sectionList.clear();
                // Only page 1 clears liveList; each later page keeps the earlier items and appends
                // its own.
                if (this.activity.pageIndex == 1) {
                    this.activity.liveList.clear();
                }
                // Banner views and dots are cleared before parseSections, so the loop below builds
                // them from scratch.
                this.activity.headerViews.clear();
                this.activity.styleLayout.removeAllViews();
                this.activity.dotViews.clear();
                this.activity.parseSections(json);
                // The first section fills the banner pager, one page and one indicator dot per video
                if (this.activity.sectionList.size() != 0) {
                    for (int i = 0; i < ((LiveMainDto) this.activity.sectionList.get(0)).getListLiveVideoDto().size(); i++) {
                        View headView = LayoutInflater.from(this.activity).inflate(R.layout.live_head, null);
                        ImageView imageView = (ImageView) headView.findViewById(R.id.iv_page);
                        ((TextView) headView.findViewById(R.id.tv_style_name)).setText(((LiveVideoDto) ((LiveMainDto) this.activity.sectionList.get(0)).getListLiveVideoDto().get(i)).getName());
                        ImageLoaderUtils.displayImage2(imageView, ((LiveVideoDto) ((LiveMainDto) this.activity.sectionList.get(0)).getListLiveVideoDto().get(i)).getUrl());
                        // The listener receives the video's position i within section 0.
                        imageView.setOnClickListener(new LiveListItemClickListener(this, i));
                        this.activity.headerViews.add(headView);
                        ImageView view = new ImageView(this.activity);
                        // -2 is LayoutParams.WRAP_CONTENT, for both width and height.
                        view.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
                        // The first dot starts with the selected drawable, matching the pager's
                        // initial page 0.
                        if (i == 0) {
                            view.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.dian));
                        } else {
                            view.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.guo));
                        }
                        LinearLayout.LayoutParams para = (LinearLayout.LayoutParams) view.getLayoutParams();
                        // Margins are in pixels. The 28 on the left spaces the dots apart and the
                        // 80 at the bottom lifts them up.
                        para.setMargins(28, 0, 0, 80);
                        view.setLayoutParams(para);
                        this.activity.dotViews.add(view);
                        this.activity.styleLayout.addView(view);
                    }
                    System.out.println("-------listV------------" + this.activity.headerViews.size());
                    // A new adapter is set each time so that the pager shows the rebuilt
                    // headerViews.
                    this.activity.bannerPager.setAdapter(new LiveAblumPagerAdapter(this.activity));
                }
                for (int i2 = 0; i2 < this.activity.sectionList.size(); i2++) {
                    // Section 0 is skipped because it is shown in the banner, and sections with no
                    // videos are dropped. For example, sections of sizes 5, 0 and 3 give a
                    // five-page banner and add one section to liveList.
                    if (i2 != 0 && ((LiveMainDto) this.activity.sectionList.get(i2)).getListLiveVideoDto().size() != 0) {
                        this.activity.liveList.add(this.activity.sectionList.get(i2));
                    }
                }
                this.activity.adapter.notifyDataSetChanged();
                return;
            }
            Toast.makeText(this.activity, "获取失败", Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            e.printStackTrace();
            // By this point the lists may already have been cleared, so the adapter is refreshed
            // to match what remains.
            this.activity.adapter.notifyDataSetChanged();
            Toast.makeText(this.activity, "获取失败", Toast.LENGTH_SHORT).show();
        }
    }
}
