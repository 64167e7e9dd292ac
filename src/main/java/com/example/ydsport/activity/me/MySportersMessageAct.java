/*
 * Lists the user's player registrations in a pull-to-refresh list topped by a header card. init
 * first runs initState, which reads the device token and registers PhotoUpdateReceiver. It then
 * runs initList, which builds the header and adapter, and finally loadFirstPage. Loading runs on
 * worker threads: RegisterListLoader or RegisterListRefresher is started after allListUrl or
 * pagedListUrl is set, and handler holds a SportersMessageHandler built with this activity.
 * Clicking a row opens the size-change screen for that registration, and the receiver is
 * unregistered in onDestroy.
 */
package com.example.ydsport.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.adapter.SporterListAdapter;
import com.example.ydsport.bean.MyRegisterDto;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.ImageLoaderUtils;
import com.example.ydsport.utils.LoadingDialog;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.TokenManager;
import com.example.ydsport.view.PullListView;

import java.util.ArrayList;

public class MySportersMessageAct extends YDBaseActivity implements AdapterView.OnItemClickListener {

    Activity activity;

    private LinearLayout backLayout;
    PullListView listView;
    private View headerView;
    private ImageView statusIcon;
    private TextView nameView;
    private TextView statusView;
    private TextView cardView;
    private TextView clothSizeView;
    private TextView shoesSizeView;
    private TextView schoolView;
    private TextView coachView;

    private ImageView photoView;

    private LinearLayout changeSizeLayout;
    RelativeLayout otherSporterLayout;

    /**
     * Backs the rows; onItemClick indexes it after subtracting the header count, so its order must
     * match the adapter's.
     */
    ArrayList<MyRegisterDto> registers;
    MyRegisterDto currentDto;
    SporterListAdapter adapter;

    /**
     * Each of these URLs is written just before its loader thread starts.
     */
    String allListUrl;
    String pagedListUrl;
    LoadingDialog loadingDialog;

    /**
     * Device token from TokenManager, logged during initState.
     */
    private String deviceId = "";
    /**
     * Starts at 1 and is placed in the index parameter of each paged request.
     */
    int pageIndex = 1;
    
    boolean canLoadMore = true;
    boolean canRefresh = true;
    Handler handler = new SportersMessageHandler(this);
    /**
     * Kept in a field so onDestroy unregisters the same instance that initState registered.
     */
    private PhotoUpdateReceiver receiver;

    private void init() {
        initState();
        initList();
        loadInitialData();
    }

    private void initState() {
        activity = this;
        deviceId = TokenManager.getToken(activity);
        LogUtil.log("----------"+deviceId);
        registers = new ArrayList<MyRegisterDto>();
        
        // Registered during init and paired with the unregister call in onDestroy.
        registerSizeReceiver();
    }

    private void initList() {
        backLayout = (LinearLayout) findViewById(R.id.commonListBak);
        backLayout.setOnClickListener(new SportersMessageBackListener(this));
        // Inflated with no parent; it must exist before bindHeaderViews looks up its children.
        headerView = LayoutInflater.from(activity).inflate(R.layout.me_my_sporter_list_header, null);
        bindHeaderViews();

        listView = (PullListView) findViewById(R.id.push_list);
        listView.setDivider(null);
        listView.setOnItemClickListener(this);
        adapter = new SporterListAdapter(activity);
        // The header is added before setAdapter, which older ListView versions require.
        listView.addHeaderView(headerView);
        listView.setAdapter(adapter);
        // Pull events go to SportersMessageLoadMoreCallback, built with this activity.
        listView.setonRefreshListener(new SportersMessageLoadMoreCallback(this));
    }

    private void bindHeaderViews() {
        nameView = (TextView) headerView.findViewById(R.id.tv_name2);
        statusView = (TextView) headerView.findViewById(R.id.tv_name3);
        cardView = (TextView) headerView.findViewById(R.id.tv_card);

        photoView = (ImageView) headerView.findViewById(R.id.iv_photo);
        statusIcon = (ImageView) headerView.findViewById(R.id.iv_status);

        changeSizeLayout = (LinearLayout) headerView.findViewById(R.id.ll_change_chouth_shoes_size);
        clothSizeView = (TextView) headerView.findViewById(R.id.tv_clouth_size);
        shoesSizeView = (TextView) headerView.findViewById(R.id.tv_shoes_size);
        schoolView = (TextView) headerView.findViewById(R.id.tv_school_name);
        coachView = (TextView) headerView.findViewById(R.id.tv_coach);

        otherSporterLayout = (RelativeLayout) headerView.findViewById(R.id.rl_other_sporter);
        // The other-player row starts hidden.
        otherSporterLayout.setVisibility(View.GONE);

        // The whole header and the size row get separate click listeners, each built with this
        // activity.
        headerView.setOnClickListener(new SportersMessageInfoClickListener(this));
        changeSizeLayout.setOnClickListener(new SportersMessageChangeSizeClickListener(this));
    }

    /**
     * Fills the header from one record. The status icon follows the status code: 3 shows the
     * passed icon, 1 the passing icon and 2 the not-passed icon, while any other value hides it.
     */
    final void bindHeader(MyRegisterDto dto) {
        nameView.setText(dto.getPlayerName());
        statusView.setText(dto.getStatus(dto.getSubstitueStatus()));
        if (dto.getSubstitueStatus() == 3) {
            statusIcon.setVisibility(View.VISIBLE);
            statusIcon.setBackgroundResource(R.drawable.icon_sports_status_passed);
        } else if (dto.getSubstitueStatus() == 1) {
            statusIcon.setVisibility(View.VISIBLE);
            statusIcon.setBackgroundResource(R.drawable.icon_sports_status_passing);
        } else if (dto.getSubstitueStatus() == 2) {
            statusIcon.setVisibility(View.VISIBLE);
            statusIcon.setBackgroundResource(R.drawable.icon_sports_status_not_passed);
        } else {
            statusIcon.setVisibility(View.GONE);
        }
        cardView.setText(dto.getCardNumber());
        clothSizeView.setText(dto.getClothingSize());
        shoesSizeView.setText(dto.getShoesSize());
        schoolView.setText(dto.getSubstituteRemarks());
        coachView.setText(dto.getStatusRemarks());

        ImageLoaderUtils.displayImage2(photoView, dto.getFace());
    }

    private void loadInitialData() {
        loadFirstPage();
    }

    /**
     * Creates one dialog and reuses it across calls, then requests with pid 0; the loader thread
     * is started after allListUrl is set.
     */
    final void loadFirstPage() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(activity);
        }
        loadingDialog.show();
        allListUrl = AppConfig.baseUrl + "/Match/Match.ashx?m=23&pid="+0;
        new Thread(new RegisterListLoader(this)).start();
    }

    final void loadNextPage() {
        // No dialog is shown here. With pageIndex 2, the URL ends in m=23&pid=1&index=2.
        pagedListUrl = AppConfig.baseUrl + "/Match/Match.ashx?m=23&pid="+1 + "&index=" + pageIndex;
        new Thread(new RegisterListRefresher(this)).start();
    }
    
	private void registerSizeReceiver() {
		receiver = new PhotoUpdateReceiver(this);
        IntentFilter filter = new IntentFilter();
        // Listens for both the player photo reset action and the size-change success action.
        filter.addAction("com.ydsport.action.reset.player.photo");
        filter.addAction("UPLOAD_CHANGE_SIZE_SUCCESS");
        activity.registerReceiver(receiver, filter);
	}

	private void unregisterSizeReceiver() {
		activity.unregisterReceiver(receiver);
	}

	@Override
    public void onBackPressed() {
        this.finish();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Here the activity is added to the app-wide list after super.onCreate.
        Application_ttd.getInstance().addActivity(this);
        setContentView(R.layout.me_my_sporter_list);
        init();
    }

    protected void onDestroy() {
        super.onDestroy();
        unregisterSizeReceiver();
    }

    /**
     * ListView positions include the header, so with one header row, position 1 maps to registers
     * index 0. The chosen record's player id is sent as a string along with the record itself.
     */
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, MySportersChangeClothAndShoesSizeAct.class);
        intent.putExtra("p_id", "" + registers.get(position - listView.getHeaderViewsCount()).getPlayerID());
        intent.putExtra("MyRegisterDto", registers.get(position - listView.getHeaderViewsCount()));
        startActivity(intent);
    }

}
