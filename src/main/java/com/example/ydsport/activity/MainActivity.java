/*
 * Hosts the app's four bottom tabs, each an activity started from an Intent, plus a side drawer
 * and a header built from the saved login. onCreate prepares the window and reads saved data
 * through UserSession. It then calls initViews (receiver, login, drawer, header), builds the tab
 * Intents and adds the tabs; the add order sets each tab's index. createTabView appends each tab's
 * badge, label and icon views to parallel lists in that same order, so onCreate and onTabChanged
 * can restyle a tab by index. The receiver registered in initViews is unregistered in onDestroy.
 */
package com.example.ydsport.activity;

import android.annotation.TargetApi;
import android.app.NotificationManager;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.activity.call.ActionActivity;
import com.example.ydsport.activity.call.CallMainActivity;
import com.example.ydsport.activity.immessage.ui.MessageListAct;
import com.example.ydsport.activity.nearby.NearByMyFriend;
import com.example.ydsport.bean.EvaluationRateItemDto;
import com.example.ydsport.bean.LoginDto;
import com.example.ydsport.service.ActionLocationSeivice;
import com.example.ydsport.service.YDService;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.ImageLoaderUtils;
import com.example.ydsport.utils.StatusBarUtils;
import com.example.ydsport.utils.StringUtils;
import com.example.ydsport.utils.UserSession;
import com.example.ydsport.view.flowlayoutview.FlowTagAdapter;
import com.example.ydsport.view.flowlayoutview.FlowTagLayout;
import com.hyphenate.chat.EMClient;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.StreamCorruptedException;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends TabActivity implements TabHost.OnTabChangeListener {
    TabHost tabHost;
    private RelativeLayout messageLayout, applyLayout, scoreLayout,
            moyLayout, actionLayout,
            myVideoLayout, myActionLayout, myOrderLayout,
            settingsLayout, logoutLayout;
    private LinearLayout evaluationLayout;

    DrawerLayout drawerLayout;
    private View leftMenuLayout;
    private View headerLayout;
    ImageView headLogoImage, logoImage;
    private RelativeLayout titleImageLayout;
    TextView nameText, signText;
    LoginDto loginDto;

    private RatingBar ratingBar;
    private TextView ratingsText;
    private FlowTagLayout tagLayout;
    private FlowTagAdapter<String> tagAdapter;

    private Intent actionIntent;
    private Intent nearbyIntent;
    private Intent callIntent;
    private Intent messageIntent;
    private MainBroadcastReceiver updateReceiver;

    /**
     * Filled by createTabView in tab add order, so position 0 is Tab_one, 1 Tab_two, 2 Tab_four
     * and 3 Tab_three.
     */
    private List<ImageView> iconViews = new ArrayList<ImageView>();;
    private List<TextView> labelViews = new ArrayList<TextView>();

    private TextView titleText;
    private TextView callMySignText;
    private Application_ttd app;
    private LinearLayout topLeftLayout;
    /**
     * Starting tab index from the tabId extra, default 0; it must be 0 to 3 because it indexes
     * labelViews.
     */
    private int currentTabIndex = 0;
    private String lastTabTag = "";
    private String voiceDirectory = null;

    private int badgeCount = 0;
    /**
     * Created in onCreate before the first createTabView call, which adds to it; index 1 is the
     * Tab_two badge.
     */
    List<TextView> badgeViews;

    NotificationManager notificationManager;

    /**
     * Sets or clears the translucent status bar flag in the window attributes and reapplies them;
     * onCreate calls it only on KitKat or later.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    /**
     * Looks up the drawer rows and attaches one click listener to each, then fills the avatar,
     * name, sign, rating and tags from loginDto, so initViews must have read loginDto first.
     */
    private void initLeftMenu() {

        drawerLayout = (DrawerLayout) findViewById(R.id.draw_layout);
        leftMenuLayout = findViewById(R.id.main_left_layout);

        messageLayout = leftMenuLayout.findViewById(R.id.rl_message);
        messageLayout.setOnClickListener(new OpenBaseMessageListener(this));

        evaluationLayout = leftMenuLayout.findViewById(R.id.ll_evaluation);
        evaluationLayout.setOnClickListener(new OpenEvaluationListener(this));

        applyLayout = leftMenuLayout.findViewById(R.id.rl_my_apply);
        applyLayout.setOnClickListener(new OpenMySignListener(this));

        scoreLayout = leftMenuLayout.findViewById(R.id.rl_my_score);
        scoreLayout.setOnClickListener(new OpenMyScoreListener(this));

        moyLayout = leftMenuLayout.findViewById(R.id.rl_my_moy);
        moyLayout.setOnClickListener(new DrawerWalletClickListener(this));

        actionLayout = leftMenuLayout.findViewById(R.id.rl_my_action);

        myActionLayout = (RelativeLayout) findViewById(R.id.rl_my_myaction);
        myActionLayout.setOnClickListener(new DrawerMatchClickListener(this));

        myOrderLayout = (RelativeLayout) findViewById(R.id.rl_my_myorder);
        myOrderLayout.setOnClickListener(new DrawerOrderClickListener(this));

        myVideoLayout = (RelativeLayout) findViewById(R.id.rl_my_myvideo);
        myVideoLayout.setOnClickListener(new DrawerVideoClickListener(this));

        actionLayout.setOnClickListener(new DrawerRankClickListener(this));

        settingsLayout = leftMenuLayout.findViewById(R.id.rl_my_set);
        settingsLayout.setOnClickListener(new OpenSettingsListener(this));

        logoutLayout = leftMenuLayout.findViewById(R.id.rl_my_quit);
        logoutLayout.setOnClickListener(new LogoutListener(this));



        logoImage = leftMenuLayout.findViewById(R.id.iv_logo);
        // The avatar comes from the login user's header URL; initHeader loads the same URL into
        // the header image.
        ImageLoaderUtils.displayImage2(logoImage, loginDto.getUser().getHeaderUrl());
        nameText = leftMenuLayout.findViewById(R.id.tv_name);
        ratingBar = leftMenuLayout.findViewById(R.id.room_ratingbar);
        // Indicator mode and no focus keep the rating bar display-only inside the clickable
        // drawer.
        ratingBar.setIsIndicator(true);
        ratingBar.setFocusable(false);
        ratingsText = leftMenuLayout.findViewById(R.id.tv_ratings);
        tagLayout = leftMenuLayout.findViewById(R.id.flow_layout);
        tagLayout.setFocusable(false);
        signText = leftMenuLayout.findViewById(R.id.tv_my_sign);

        nameText.setText(loginDto.getUser().getName());
        signText.setText(loginDto.getUser().getSign());

        topLeftLayout = leftMenuLayout.findViewById(R.id.ll_main_left_top);
        topLeftLayout.setOnClickListener(new OpenMeMainListener(this));


        // Item 0 of the evaluation list holds the overall rating in its description, and items 1
        // and 2 become tags. Four items give a rating and two tags; one item gives a rating with
        // the tags hidden.
        if (!(loginDto.getEvaluationRateItemDtos() == null) && loginDto.getEvaluationRateItemDtos().size() > 0) {
            ratingBar.setVisibility(View.VISIBLE);
            ratingsText.setVisibility(View.VISIBLE);
            if(loginDto.getEvaluationRateItemDtos().size() > 1) {
                tagLayout.setVisibility(View.VISIBLE);
                tagAdapter = new FlowTagAdapter<String>(this);
                tagAdapter.setStyle(5, 5, 8, 8, 10, true, R.drawable.round_rectangle_yellow2_bg);
                tagLayout.setAdapter(tagAdapter);
                tagLayout.setTagCheckedMode(0);
                List<String> list = new ArrayList<String>();
                if (loginDto.getEvaluationRateItemDtos() != null && loginDto.getEvaluationRateItemDtos().size() > 1) {
                    for (int i = 1; i < loginDto.getEvaluationRateItemDtos().size(); i++) {
                        // Caps the tags at two, taken from items 1 and 2.
                        if (i < 3) {
                            list.add(((EvaluationRateItemDto) loginDto.getEvaluationRateItemDtos().get(i)).getName());
                        }
                    }
                }
                tagAdapter.setItems(list);
            }else{
                tagLayout.setVisibility(View.GONE);
            }
            // A blank description shows zero stars; otherwise it is parsed as a float, so 4.5
            // gives 4.5 stars and non-numeric text throws NumberFormatException.
            ratingBar.setRating(StringUtils.isBlank(((EvaluationRateItemDto) loginDto.getEvaluationRateItemDtos().get(0)).getDescription())? 0: Float.parseFloat(((EvaluationRateItemDto) loginDto
                    .getEvaluationRateItemDtos().get(0)).getDescription()));
            // The text shows the description as stored, even when blank.
            ratingsText.setText(((EvaluationRateItemDto) loginDto.getEvaluationRateItemDtos().get(0)).getDescription());

        } else {
            ratingBar.setVisibility(View.GONE);
            ratingsText.setVisibility(View.GONE);
            tagLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the header: the avatar opens the drawer, and the title and image area start in the
     * same state that onTabChanged sets for Tab_one.
     */
    private void initHeader() {
        headerLayout = findViewById(R.id.ll_header);
        headLogoImage = headerLayout.findViewById(R.id.iv_head_logo);
        titleText = headerLayout.findViewById(R.id.top_bar_title);
        titleImageLayout = headerLayout.findViewById(R.id.fl_image);

        ImageLoaderUtils.displayImage2(headLogoImage, loginDto.getUser().getHeaderUrl());

        headLogoImage.setOnClickListener(new OpenDrawerListener(this));

        titleText.setText("赛事");
        callMySignText = (TextView) findViewById(R.id.tv_call_mySign);


        titleImageLayout.setVisibility(View.VISIBLE);
        titleImageLayout.setOnClickListener(new OpenMyActionListener(this));

    }

    private void unregisterUpdateReceiver() {
        unregisterReceiver(updateReceiver);
    }

    /**
     * Inflates one tab indicator and appends its badge, label and icon to badgeViews, labelViews
     * and iconViews, so calls must follow the tab add order. id is a drawable used as the icon
     * background.
     */
    public View createTabView(final int id, final String text) {

        getLayoutInflater();

        View view= LayoutInflater.from(this).inflate(R.layout.item, null);
        TextView flagTextView = (TextView) view.findViewById(R.id.flag);
        badgeViews.add(flagTextView);

        // Every badge starts with the text 2; only the Tab_two badge is later set from the unread
        // count.
        flagTextView.setText("2");

        TextView titleTextView = (TextView) view.findViewById(R.id.text);
        labelViews.add(titleTextView);
        ImageView imageView = (ImageView) view.findViewById(R.id.image);
        iconViews.add(imageView);
        imageView.setBackgroundResource(id);

        titleTextView.setText(text);

        return view;
    }

    /**
     * Read failures are only printed, leaving loginDto as it was, which is null on a fresh
     * activity; initLeftMenu and initHeader both read from it.
     */
    public void initViews() {
        registerUpdateReceiver();

        try {
            loginDto = (LoginDto) UserSession.readObject(AppConfig.ydsportDir, "logindto");

        } catch (Exception e) {

            e.printStackTrace();
        }

        initLeftMenu();
        initHeader();

    }

    /**
     * Creates the Intent that each tab hosts; actionIntent and nearbyIntent get the same empty
     * Bundle as extras.
     */
    public void initIntents(LoginDto loginDto) {
        Bundle bundle = new Bundle();

        actionIntent = new Intent(this, ActionActivity.class);
        actionIntent.putExtras(bundle);

        nearbyIntent = new Intent(this, NearByMyFriend.class);
        nearbyIntent.putExtras(bundle);

        callIntent = new Intent(this, CallMainActivity.class);

        messageIntent = new Intent(this,MessageListAct.class);
    }

    /**
     * MainBroadcastReceiver gets these seven actions until onDestroy unregisters it, so
     * registration and unregistration must stay paired.
     */
    public void registerUpdateReceiver() {
        updateReceiver = new MainBroadcastReceiver(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("notifition");
        intentFilter.addAction("metalk");
        intentFilter.addAction("allMess");
        intentFilter.addAction("service");
        intentFilter.addAction("UPDATE_UN_READ_MESSAGE");
        intentFilter.addAction("com.ydsport.action.update_my_base_message_success");
        intentFilter.addAction("com.ydsport.action.reset.photo");
        registerReceiver(updateReceiver, intentFilter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatus(true);
            StatusBarUtils tintManager = new StatusBarUtils(this);
            // 沉浸式通知栏打开
            tintManager.setStatusBarVisible(true);
            // 这里举例，顶部通知栏颜色自定义
            tintManager.setStatusBarResource(R.color.color_333333);
        }
        setContentView(R.layout.activity_main);
        app = Application_ttd.getInstance();
        app.lastUrl = "";
        app.mainStarted = true;
        // The location service is started only while the application's longitude is still null.
        if (app.longitude == null) {
            startService(new Intent(this, ActionLocationSeivice.class));
        }
        // feed sending and upgrade download run in the background service
        startService(new Intent(this, YDService.class));
        badgeViews = new ArrayList<TextView>();

        //----------------------------yuyin mulu.---------------------------------
        voiceDirectory = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "ydsport";
        voiceDirectory = voiceDirectory + "/yuyin";

        // Restores the IM user id list saved under the logged-in user's id with IM.
        try {
            String message = (String) UserSession.readObject(AppConfig.ydsportDir, Application_ttd.getInstance().userId + "IM");
            if (message != null) {
                Application_ttd.getInstance().imUserIds = message;
            }

        } catch (StreamCorruptedException e) {
            e.printStackTrace();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }


        notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);

        currentTabIndex = getIntent().getIntExtra("tabId", 0);
        tabHost = getTabHost();
        // initViews must run before initIntents and the tabs, since it loads loginDto and builds
        // the header whose title onTabChanged changes.
        initViews();

        initIntents(loginDto);

        int saishiIcon,faxianIcon,woIcon,huhuanIcon;
        // Picks the selected icon variant only for the starting index; for tabId 2, only the wo
        // icon is the selected variant.
        saishiIcon = currentTabIndex == 0 ? R.drawable.saishi2 : R.drawable.saishi1;
        faxianIcon = currentTabIndex == 3 ? R.drawable.faxian2 : R.drawable.faxian;
        woIcon = currentTabIndex == 2 ? R.drawable.wo2 : R.drawable.wo;
        huhuanIcon = currentTabIndex == 1 ? R.drawable.huhuan2 : R.drawable.huhuan;

        // The add order fixes the indices, and the tags do not follow it: Tab_four is added third
        // and Tab_three fourth.
        tabHost.addTab(tabHost
                .newTabSpec("Tab_one")
                .setIndicator(createTabView(saishiIcon, getResources().getString(R.string.cf)))
                .setContent(actionIntent));

        tabHost.addTab(tabHost
                .newTabSpec("Tab_two")
                .setIndicator(createTabView(huhuanIcon,getResources().getString(R.string.talk)))
                .setContent(messageIntent)); // 设置内容

        tabHost.addTab(tabHost
                .newTabSpec("Tab_four")
                .setIndicator(createTabView(woIcon,getResources().getString(R.string.me)))
                .setContent(nearbyIntent)); // 设置内容

        tabHost.addTab(tabHost
                .newTabSpec("Tab_three")
                .setIndicator(createTabView(faxianIcon,getResources().getString(R.string.call)))
                .setContent(callIntent)); // 设置内容


        // The change listener is attached only further down, so selecting the starting tab here
        // does not call onTabChanged; it is called directly for the starting tab's tag instead.
        tabHost.setCurrentTab(currentTabIndex); // 设置初始显示界面
        onTabChanged(tabHost.getCurrentTabTag());



        // The saved login is read again to set the application's appId; failures are only printed.
        try {
            LoginDto loginDto_tmp = (LoginDto) UserSession.readObject(AppConfig.ydsportDir, "logindto");
            if (loginDto_tmp != null) {
                Application_ttd.getInstance().appId = loginDto_tmp.getUser().getId();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The Tab_two badge shows the chat manager's unread message count, or is hidden when that
        // count is zero.
        if(EMClient.getInstance().chatManager().getUnreadMsgsCount() != 0 ) {
            badgeViews.get(1).setVisibility(View.VISIBLE);
            badgeViews.get(1).setText(""+EMClient.getInstance().chatManager().getUnreadMsgsCount());
        }else{
            badgeViews.get(1).setVisibility(View.GONE);
        }

        // Only the starting tab's label gets the checked colour here; the others keep their layout
        // colour.
        labelViews.get(currentTabIndex).setTextColor(getResources().getColor(R.color.text_bottom_bar_checked));
        tabHost.setOnTabChangedListener(this);
        sendBroadcast(new Intent("allfaxian"));
        sendBroadcast(new Intent("allMessage"));
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in initViews.
        super.onDestroy();
        app.mainStarted = false;
        unregisterUpdateReceiver();
    }

    /**
     * Each branch restyles all four positions: the chosen index gets its selected icon and checked
     * label colour, and the rest get their normal ones. The title changes, and the title image
     * area is shown only for Tab_one. Unknown tags change nothing.
     */
    @Override
    public void onTabChanged(String tabId) {

        if (tabId.equals("Tab_one")) {

            iconViews.get(0).setBackgroundResource(R.drawable.saishi2);
            labelViews.get(0).setTextColor(getResources().getColor(R.color.text_bottom_bar_checked));
            iconViews.get(3).setBackgroundResource(R.drawable.faxian);
            labelViews.get(3).setTextColor(getResources().getColor(R.color.text_bottom_bar));
            iconViews.get(2).setBackgroundResource(R.drawable.wo);
            labelViews.get(2).setTextColor(getResources().getColor(R.color.text_bottom_bar));
            iconViews.get(1).setBackgroundResource(R.drawable.huhuan);
            labelViews.get(1).setTextColor(getResources().getColor(R.color.text_bottom_bar));
            titleText.setText("赛事");
            titleImageLayout.setVisibility(View.VISIBLE);

        }
        if (tabId.equals("Tab_two")) {

            iconViews.get(3).setBackgroundResource(R.drawable.faxian);
            labelViews.get(3).setTextColor(getResources().getColor(R.color.text_bottom_bar));
            iconViews.get(0).setBackgroundResource(R.drawable.saishi1);
            labelViews.get(0).setTextColor(getResources().getColor(R.color.text_bottom_bar));
            iconViews.get(1).setBackgroundResource(R.drawable.huhuan2);
            labelViews.get(1).setTextColor(getResources().getColor(R.color.text_bottom_bar_checked));
            iconViews.get(2).setBackgroundResource(R.drawable.wo);
            labelViews.get(2).setTextColor(getResources().getColor(R.color.text_bottom_bar));
            titleText.setText("消息");
            titleImageLayout.setVisibility(View.GONE);


        }
        // Tab_three sits at index 3 because it was added last.
        if (tabId.equals("Tab_three")) {

            iconViews.get(3).setBackgroundResource(R.drawable.faxian2);
            labelViews.get(3).setTextColor(getResources().getColor(R.color.text_bottom_bar_checked));
            iconViews.get(2).setBackgroundResource(R.drawable.wo);
            labelViews.get(2).setTextColor(getResources().getColor(R.color.text_bottom_bar));
            iconViews.get(0).setBackgroundResource(R.drawable.saishi1);
            iconViews.get(1).setBackgroundResource(R.drawable.huhuan);
            labelViews.get(1).setTextColor(getResources().getColor(R.color.text_bottom_bar));
            labelViews.get(0).setTextColor(getResources().getColor(R.color.text_bottom_bar));
            titleText.setText("发现");
            titleImageLayout.setVisibility(View.GONE);

        }

        // Tab_four sits at index 2 because it was added third.
        if (tabId.equals("Tab_four")) {

            iconViews.get(2).setBackgroundResource(R.drawable.wo2);
            labelViews.get(2).setTextColor(getResources().getColor(R.color.text_bottom_bar_checked));

            iconViews.get(3).setBackgroundResource(R.drawable.faxian);
            labelViews.get(3).setTextColor(getResources().getColor(R.color.text_bottom_bar));

            iconViews.get(1).setBackgroundResource(R.drawable.huhuan);
            labelViews.get(1).setTextColor(getResources().getColor(R.color.text_bottom_bar));

            iconViews.get(0).setBackgroundResource(R.drawable.saishi1);
            labelViews.get(0).setTextColor(getResources().getColor(R.color.text_bottom_bar));

            titleText.setText("联系人");
            titleImageLayout.setVisibility(View.GONE);
        }
    }


}
