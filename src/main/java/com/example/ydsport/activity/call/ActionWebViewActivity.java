/*
 * Screen that shows a match page in a WebView with JavaScript, zoom controls and network images
 * enabled. The URL comes from the weburl extra, with a fallback to a badminton match page built
 * from the id extra. The content and imgUrl extras are stored on fields and logged, and the back
 * and share views get their own click listeners.
 */
package com.example.ydsport.activity.call;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.StringUtils;

public class ActionWebViewActivity extends YDBaseActivity {
    String content;
    String imgUrl;
    LinearLayout shareLayout;
    String webUrl;
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application_ttd.getInstance().addActivity(this);
        setContentView(R.layout.actionweb);
        initView();
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    public void initView() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        this.shareLayout = (LinearLayout) findViewById(R.id.ll_share);
        this.shareLayout = (LinearLayout) findViewById(R.id.ll_share);
        ((TextView) findViewById(R.id.title)).setVisibility(8);
        ((LinearLayout) findViewById(R.id.commonListBak)).setOnClickListener(new ProjectBackListener(this));
        // Without extras none of the fields is set, and webUrl stays null when it is passed to
        // loadUrl.
        if (bundle != null) {
            this.content = bundle.getString("content", "");
            this.imgUrl = bundle.getString("imgUrl", "");
            this.webUrl = bundle.getString("weburl", "");
            // An empty or missing weburl falls back to the default page keyed by the id extra; if
            // id is absent too, string concatenation puts the text "null" into the query.
            if (StringUtils.isEmpty(this.webUrl)) {
                this.webUrl = "http://m.sportsite.example/match/Badminton/default.aspx?matchid=" + bundle.getString("id");
            }
        }
        this.webView = (WebView) findViewById(R.id.web);
        WebSettings settings = this.webView.getSettings();
        settings.setBuiltInZoomControls(true);
        // Pages loaded here can run JavaScript, which is why the lint warning is suppressed on
        // this method.
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        this.webView.setWebViewClient(new WebViewUrlClient(this));
        this.webView.loadUrl(this.webUrl);
        LogUtil.log("-------content-------" + this.content);
        LogUtil.log("-------imgUrl-------" + this.imgUrl);
        this.shareLayout.setOnClickListener(new ShareClickListener2(this));
    }
}
