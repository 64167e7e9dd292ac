/*
 * Web chrome client for the video screen that moves HTML5 video into and out of full screen.
 * Entering full screen forces landscape, hides the web view, and puts the player's view into the
 * screen's video container, keeping the view and its callback in customView and
 * customViewCallback. Leaving full screen reverses each step and returns to portrait. It also
 * copies page titles to the activity and creates a loading view and a default poster once, then
 * reuses them.
 */
package com.example.ydsport.activity.me;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.example.ydsport.R;

public class VideoWebChromeClient extends WebChromeClient {
    /**
     * Decoded on the first request and reused after that.
     */
    private Bitmap defaultVideoPoster;
    // 视频加载时显示的view
    private View loadingView;
    final MeMyVideoWebAct activity;
    public VideoWebChromeClient(MeMyVideoWebAct activity) { this.activity = activity; }
    @Override
    public void onReceivedTitle(WebView view, String title) {
        activity.activity.setTitle(title);
    }
    // 播放网络视频时全屏会被调用的方法
    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        if(activity.isPortrait){

        }
        // 设置横屏
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        activity.webView.setVisibility(View.GONE);
        // 如果已有全屏视图，则直接结束本次请求
        if (activity.customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        activity.videoView.addView(view);
        activity.customView = view;
        activity.customViewCallback = callback;
        activity.videoView.setVisibility(View.VISIBLE);
    }
    // 视频播放退出全屏会被调用的
    @Override
    public void onHideCustomView() {
        if (activity.customView == null) {// 不是全屏播放状态
            return;
        }
        // Steps run in reverse of onShowCustomView, and customView is cleared so a later hide
        // request returns early.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        activity.customView.setVisibility(View.GONE);
        activity.videoView.removeView(activity.customView);// 移除全屏视图
        activity.customView = null;
        activity.videoView.setVisibility(View.GONE);
        activity.customViewCallback.onCustomViewHidden();
        activity.webView.setVisibility(View.VISIBLE);// 恢复H5界面
    }
    // 视频加载时进程loading
    @Override
    public View getVideoLoadingProgressView() {
        if (loadingView != null) {
            return loadingView;
        } else{
            // Only the first call hides the title bar, because later calls return the cached view.
            activity.titleBar.setVisibility(View.GONE);
            loadingView = LayoutInflater.from(activity.activity).inflate(R.layout.video_loading_progress, null);
            return loadingView;
        }
    }
    // 视频加载时的默认海报图
    @Override
    public Bitmap getDefaultVideoPoster() {
        if (defaultVideoPoster == null) {
            defaultVideoPoster = BitmapFactory.decodeResource(activity.getResources(), R.drawable.videoicon);
        }
        return defaultVideoPoster;
    }
}
