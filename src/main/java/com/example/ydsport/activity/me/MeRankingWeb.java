/*
 * Opens the web ranking page in a WebView, with the device IMEI and session token in its query
 * string, and handles the back button through a listener that is given this activity.
 */
package com.example.ydsport.activity.me;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.TokenManager;

public class MeRankingWeb extends YDBaseActivity {
	
	private WebView webView;
	private String url;
	
	public void initViews(){
		// Built each time initViews runs, so the token current at that moment goes into the query.
		url = "http://m.sportsite.example/match/rank.aspx?"+"imei="+Application_ttd.getInstance().getImei(MeRankingWeb.this)+"&token="+TokenManager.getToken(MeRankingWeb.this);
		LinearLayout backView = (LinearLayout) findViewById(R.id.commonListBak);
		backView.setOnClickListener(new RankingWebBackListener(this));
		
		webView = (WebView) findViewById(R.id.web);
		webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
		
		WebSettings webSettings = webView.getSettings();
		
   	 	webSettings.setBuiltInZoomControls(true);  
   	 	webSettings.setJavaScriptEnabled(true);
   	 	// false lets the page fetch its images over the network.
   	 	webSettings.setBlockNetworkImage(false);
   	 
   	 	// The client is set before loadUrl, so it also handles this first load.
   	 	webView.setWebViewClient(new RankingWebViewClient(this));
		webView.loadUrl(url);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.merankingweb);
		initViews();
	}

}
