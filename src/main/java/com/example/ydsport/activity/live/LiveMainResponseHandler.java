/*
 * Builds the live main screen from its JSON response on the handler's thread. It first stops the
 * request dialog and the pull refresh. A response with an RtCode of exactly 1 replaces every list:
 * the first parsed entry supplies the banner pages and dots, and every later entry becomes a
 * section shown by the main list adapter. Any other code shows a failure toast, while malformed
 * JSON is only printed.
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
 * 视频直播主页数据完成后的UI处理Handler
 */
class LiveMainResponseHandler extends Handler {
    /**
     * This field is package-visible and reachable by the LiveVideoItemClickListener instances that
     * are given this handler.
     */
    final LiveMainActivity activity;

    LiveMainResponseHandler(LiveMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.netRequest.dismiss();
        activity.listView.stopRefresh();
        String str = (String) msg.obj;
        LogUtil.log("------------response-------" + str);
        try {
            JSONObject response = new JSONObject(str);
            if (response.getInt("RtCode") == 1) {
                // Every list and the dot row are cleared on each successful response, so there is
                // no paging: each response fully replaces the screen.
                activity.liveMainList.clear();
                activity.sectionList.clear();
                activity.headViews.clear();
                activity.dotViews.clear();
                activity.styleLayout.removeAllViews();
                activity.parseLiveMainJson(str);
                if (activity.liveMainList.size() != 0) {
                    // Entry 0's videos become banner pages. For example, 4 videos give 4 pages and
                    // 4 dots, with dot 0 drawn as dian and the rest as guo.
                    for (int i = 0; i < activity.liveMainList.get(0).getListLiveVideoDto().size(); i++) {
                        View headView = LayoutInflater.from(activity)
                                .inflate(R.layout.live_head, null);
                        ImageView iv_page = (ImageView) headView.findViewById(R.id.iv_page);
                        TextView tv_style_name = (TextView) headView.findViewById(R.id.tv_style_name);
                        tv_style_name.setText(activity.liveMainList.get(0).getListLiveVideoDto()
                                .get(i).getName());
                        ImageLoaderUtils.displayImage2(iv_page, activity.liveMainList.get(0)
                                .getListLiveVideoDto().get(i).getUrl());
                        // Each banner image gets its own listener, which carries its index i.
                        iv_page.setOnClickListener(new LiveVideoItemClickListener(this, i));
                        activity.headViews.add(headView);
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
                            + activity.headViews.size());
                    // Setting a fresh adapter makes the pager read the new headViews count.
                    activity.viewPager.setAdapter(new LiveMainPagerAdapter(activity));
                } else if (activity.viewPager.getAdapter() != null) {
                    activity.viewPager.getAdapter().notifyDataSetChanged();
                }
                for (int i = 0; i < activity.liveMainList.size(); i++) {
                    // Entry 0 feeds only the banner. For example, 4 parsed entries give 3
                    // sections, which are entries 1 to 3.
                    if (i != 0) {
                        activity.sectionList.add(activity.liveMainList.get(i));
                    }
                }
                activity.adapter.notifyDataSetChanged();
            } else {
                Toast.makeText(activity, "获取失败", Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
