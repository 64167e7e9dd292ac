/*
 * Screen showing a voting list page in a WebView with JavaScript, zoom controls and network images
 * enabled. It has a back view that closes it and a gift view with its own listener. The page URL
 * carries the device IMEI, the stored token and the app-wide actId as query parameters.
 */
package com.example.ydsport.activity.call;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.TokenManager;

public class CfVoteWebViewActivity extends YDBaseActivity {
    private LinearLayout backLayout = null;
    private LinearLayout giftLayout = null;
    private String voteUrl = null;
    private WebView webView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application_ttd.getInstance().addActivity(this);
        setContentView(R.layout.voteweb);
        initView();
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    public void initView() {
        this.backLayout = (LinearLayout) findViewById(R.id.commonListBak);
        this.backLayout.setOnClickListener(new FinishClickListener(this));
        this.giftLayout = (LinearLayout) findViewById(R.id.ll_my_gift);
        this.giftLayout.setOnClickListener(new GiftListClickListener(this));
        // Built once, when the view is set up, so a later change to the token or actId only takes
        // effect after the screen is created again.
        this.voteUrl = "http://m.sportsite.example/Vote/List.aspx?imei=" + Application_ttd.getInstance().getImei(this) + "&token=" + TokenManager.getToken(this) + "&act_id=" + Application_ttd.getInstance().actId;
        this.webView = (WebView) findViewById(R.id.web);
        // Without a WebChromeClient the WebView ignores page requests such as JavaScript alert
        // dialogs.
        this.webView.setWebChromeClient(new WebChromeClient());
        WebSettings settings = this.webView.getSettings();
        settings.setBuiltInZoomControls(true);
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        this.webView.setWebViewClient(new WebViewUrlClient(this));
        this.webView.loadUrl(this.voteUrl);
    }
}
