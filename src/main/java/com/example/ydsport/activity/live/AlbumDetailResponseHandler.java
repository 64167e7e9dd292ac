/*
 * Handles the album detail response on the handler's thread. It dismisses the loading dialog, ends
 * the list refresh, checks the JSON status code, and rebuilds the activity's lists and banner from
 * the parsed sections. The first parsed section's videos become banner pages with one indicator
 * dot each. Every section that has at least one video is appended to liveList for the main list
 * adapter. A pageIndex of 1 means a fresh load, so the old list, banner pages and dots are cleared
 * first; other pages keep them and append.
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
import com.example.ydsport.utils.ImageLoaderUtils;
import com.example.ydsport.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 专辑详情数据完成后的UI处理Handler
 */
class AlbumDetailResponseHandler extends Handler {
    private final LiveAblumDetilActivity activity;

    AlbumDetailResponseHandler(LiveAblumDetilActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // The dialog and pull refresh are stopped before parsing, so they end even when the
        // response fails to parse.
        activity.loadingDialog.dismiss();
        activity.listView.stopRefresh();
        String str = (String) msg.obj;
        LogUtil.log("------------response-------" + str);
        try {
            JSONObject response = new JSONObject(str);
            // Together the two tests accept any RtCode of 1 or more; a code of 0 or below falls
            // through to the failure toast.
            if (response.getInt("RtCode") > 1 ||
                    response.getInt("RtCode") == 1) {
                // sectionList holds only the current response, so it is cleared on every page
                // before parseSections refills it from the same string.
                activity.sectionList.clear();
                if (activity.pageIndex == 1) {
                    activity.liveList.clear();
                    activity.headerViews.clear();
                    activity.styleLayout.removeAllViews();
                    activity.dotViews.clear();
                }
                activity.parseSections(str);
                if (activity.sectionList.size() != 0) {
                    // The loop makes one banner page and one dot per video in the first section.
                    // For example, three videos give three pages and three dots: dot 0 is drawn as
                    // dian and dots 1 and 2 as guo.
                    for (int i = 0; i < activity.sectionList.get(0).getListLiveVideoDto().size(); i++) {
                        View headerView = LayoutInflater.from(activity)
                                .inflate(R.layout.live_head, null);
                        ImageView iv_page = (ImageView) headerView.findViewById(R.id.iv_page);
                        TextView tv_style_name = (TextView) headerView.findViewById(R.id.tv_style_name);
                        tv_style_name.setText(activity.sectionList.get(0).getListLiveVideoDto()
                                .get(i).getName());
                        ImageLoaderUtils.displayImage2(iv_page, activity.sectionList.get(0)
                                .getListLiveVideoDto().get(i).getUrl());
                        activity.headerViews.add(headerView);
                        ImageView dotImgV = new ImageView(activity);
                        dotImgV.setLayoutParams(new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT));
                        if (i == 0) {
                            dotImgV.setImageDrawable(activity.getResources().getDrawable(R.drawable.dian));
                        } else {
                            dotImgV.setImageDrawable(activity.getResources().getDrawable(R.drawable.guo));
                        }
                        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) dotImgV
                                .getLayoutParams();
                        // 设置每个小圆点距离左边的间距
                        lp.setMargins(28, 0, 0, 80);
                        dotImgV.setLayoutParams(lp);
                        activity.dotViews.add(dotImgV);
                        activity.styleLayout.addView(dotImgV);// 往有几个页面就往LinearLayout里面添加几个小圆点
                    }
                    System.out.println("-------listV------------"
                            + activity.headerViews.size());
                    // A new adapter is set each time, so the pager re-reads headerViews.size() for
                    // its page count.
                    activity.bannerPager.setAdapter(new AlbumPagerAdapter(activity));
                }
                for (int i = 0; i < activity.sectionList.size(); i++) {
                    // Sections with no videos are skipped, so empty sections never reach liveList.
                    if (activity.sectionList.get(i).getListLiveVideoDto().size() != 0) {
                        activity.liveList.add(activity.sectionList.get(i));
                    }
                }
                activity.adapter.notifyDataSetChanged();
            } else {
                Toast.makeText(activity, "获取失败", Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Malformed JSON gets the same failure toast as a bad RtCode.
            Toast.makeText(activity, "获取失败", Toast.LENGTH_LONG).show();
        }
    }
}
