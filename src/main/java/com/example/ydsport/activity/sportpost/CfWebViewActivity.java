/*
 * Shows a post's page in a WebView that supports custom views for full-screen video. onCreate
 * reads the target URL either from a serialized CfMainDto extra or from an integer id extra, then
 * sets up the WebView with VideoChromeClient and WebPageClient and loads the page. customView
 * decides whether the back key closes that view or leaves the page. The back and volume keys are
 * handled by hand, and WebView pause and resume are forwarded through reflection.
 */
package com.example.ydsport.activity.sportpost;

import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.bean.CfMainDto;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.LogUtil;

import java.lang.reflect.InvocationTargetException;

public class CfWebViewActivity extends YDBaseActivity{

    WebView webView;
    FrameLayout videoContainer;
    Button landportButton;
    TextView errorText;
    /**
     * Non-null while a custom view is on screen; isCustomViewShown tests exactly this.
     */
    View customView;
    RelativeLayout titleLayout;
    LinearLayout shareLayout;
    WebChromeClient.CustomViewCallback customViewCallback;
    TextView refreshText;
    private VideoChromeClient chromeClient;
    long startTime;
    long endTime;
    CfMainDto cfMain ;
    String msgName;
    String messageUrl;
    String msgContent;
    private AudioManager audioManager;
    /**
     * Follows the orientation reported to onConfigurationChanged; it starts true.
     */
    Boolean isPortrait = true;


    private String url;
    String defaultUrl = "http://look.appjx.cn/mobile_api.php?mod=news&id=12604";


    int pendingState = 0;



    /**
     * Must run after initWebView, which is what looks up landportButton.
     */
    private void setLandportListener(){
        landportButton.setOnClickListener(new OrientationClickListener(this));
    }


    private void initWebView(){

        shareLayout = (LinearLayout) findViewById(R.id.ll_share);
        shareLayout.setOnClickListener(new ShareClickListener(this));

        videoContainer = (FrameLayout) findViewById(R.id.video_view);
        videoContainer.setOnTouchListener(touchListener);

        landportButton = (Button) findViewById(R.id.video_landport);

        webView = (WebView) findViewById(R.id.web);
        errorText = (TextView) findViewById(R.id.video_error);
        refreshText = (TextView) findViewById(R.id.video_refresh);

        // Tapping the error text asks ReloadClickListener to reload the page.
        errorText.setOnClickListener(new ReloadClickListener(this));
        WebSettings webSettings = webView.getSettings();
        webSettings.setBuiltInZoomControls(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // A wide viewport together with overview mode fits the page width to the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSavePassword(true);
        webSettings.setSaveFormData(true);
        // JavaScript and DOM storage are turned on so that pages needing them can run.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setGeolocationDatabasePath("/data/data/org.itri.html5webview/databases/");
        webSettings.setDomStorageEnabled(true);


        webSettings.setTextSize(WebSettings.TextSize.NORMAL);
        // Kept in a field so that hideCustomView calls onHideCustomView on this same client.
        chromeClient = new VideoChromeClient(this);
        webView.setWebChromeClient(chromeClient);

        webView.setWebViewClient(new WebPageClient(this));

    }

    /**
     * True only while a custom view is shown; the back key relies on it.
     */
    public boolean isCustomViewShown(){
        return customView != null;
    }

    public void hideCustomView(){
        // Calls the client's hide callback directly, as if the WebView had asked it to leave the
        // custom view.
        chromeClient.onHideCustomView();
    }


    /**
     * A field initializer, so the listener exists before initWebView attaches it to
     * videoContainer.
     */
    private DoubleTapTouchListener touchListener = new DoubleTapTouchListener(this);

    /**
     * Must run before initWebView and the loadUrl call in onCreate, because it sets url.
     */
    public void readIntentData(){

        LinearLayout  goBack = (LinearLayout) findViewById(R.id.commonListBak);
        titleLayout= (RelativeLayout) findViewById(R.id.topgreentitle);

        goBack.setOnClickListener(new BackClickListener(this));


        // Returns null when the extra is absent, which selects the id-based branch.
        cfMain= (CfMainDto) getIntent().getSerializableExtra("cfMainDto");

        // Without a DTO, getExtras() must be non-null; a missing "id" reads as 0. For id 42 the
        // loaded URL ends with id=42&res=rryd and messageUrl ends with id=42.
        if(cfMain == null){
            url = "http://m.sportportal.example/detail/MessageResult.aspx?id=" + getIntent().getExtras().getInt("id") + "&res=rryd";
            messageUrl = "http://m.sportportal.example/detail/MessageResult.aspx?id="+getIntent().getExtras().getInt("id");
            msgName = getIntent().getExtras().getString("name");
            msgContent = getIntent().getExtras().getString("content");
        }else{
            // With a DTO, its Url is loaded directly, and msgName, messageUrl and msgContent stay
            // null.
            url = cfMain.getUrl();
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        LogUtil.logWithTag("testwebview", "=====<<<  onConfigurationChanged  >>>=====");
        super.onConfigurationChanged(newConfig);

        // Any other orientation value leaves isPortrait as it was.
        if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE){
            isPortrait = false;
        }else if(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT){
            isPortrait = true;
        }
    }

    private int savedOrientation = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application_ttd.getInstance().addActivity(this);
        setContentView(R.layout.actionweb);

        // Kept for onKeyDown, where the volume keys adjust the music stream.
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);

        // The order matters: readIntentData sets url, initWebView creates webView, and
        // setLandportListener needs the button that initWebView found.
        readIntentData();
        initWebView();
        setLandportListener();
        webView.loadUrl(url);


        LogUtil.log("----------web path----------------"+url);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back first closes a full-screen custom view; only when none is shown does it load
        // about:blank to drop the page and then finish.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            if(isCustomViewShown()){
                hideCustomView();
            }else {
                webView.loadUrl("about:blank");
                this.finish();
                LogUtil.logWithTag("testwebview", "===>>>2");
            }
        }else if( keyCode == KeyEvent.KEYCODE_VOLUME_DOWN){
            // The volume keys adjust STREAM_MUSIC and show the system volume panel.
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
        }else if(keyCode == KeyEvent.KEYCODE_VOLUME_UP){
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
        }

        // Returns true for every key, so other keys are consumed too and never reach the default
        // handling.
        return true;

    }


    @Override
    protected void onPause() {
        super.onPause();
        try {
            // WebView.onPause is called by reflection; if the lookup or the call fails, the stack
            // trace is printed and the activity carries on.
            webView.getClass().getMethod("onPause").invoke(webView,
                    (Object[]) null);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Mirrors onPause and resumes the WebView the same way.
            webView.getClass().getMethod("onResume").invoke(webView,(Object[])null);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

}
