/*
 * Screen showing a paged list of nearby friends in a PullListView. Each fetch runs on its own
 * thread through LoadFriendListTask, with the page index appended to the request URL, and the
 * Handler fields declared here are the receivers for results on the main thread. parseFriendList
 * appends parsed NbLstMsgDto entries to the list shared with NearFriendAdapter. onChanged, the
 * pull callback, picks the page index: 0 on refresh, or a step of 10 on load-more.
 */
package com.example.ydsport.activity.call;

import android.os.Bundle;
import android.os.Handler;
import android.widget.LinearLayout;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.adapter.NearFriendAdapter;
import com.example.ydsport.bean.NbLstMsgDto;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.LoadingDialog2;
import com.example.ydsport.view.BooleanCallback;
import com.example.ydsport.view.PullListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActionUnRealNameSingUpChooseFriendListAct extends YDBaseActivity implements BooleanCallback {
    PullListView listView = null;
    NearFriendAdapter adapter = null;
    /**
     * NearFriendAdapter is built over this very instance in initView, so it must be changed in
     * place; assigning a new list would leave the adapter showing the old one.
     */
    List<NbLstMsgDto> friendList = null;
    /**
     * Set in onChanged: true for a pull-down refresh, false for a load-more.
     */
    boolean isRefreshing = true;
    /**
     * Checked before a load-more advances the offset; while false, the same index is requested
     * again.
     */
    boolean hasMore = true;
    /**
     * Index of the last requested page, moving in steps of 10.
     */
    private int offset = 0;
    Handler resultHandler = new FriendListResultHandler(this);
    private String requestUrl = AppConfig.baseUrl + "/User/UserHandle.ashx?m=30";
    Handler refreshHandler = new FriendListRefreshHandler(this);
    LoadingDialog2 loadingDialog = null;
    private LinearLayout backLayout = null;
    Handler listHandler = new FriendListLoadHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application_ttd.getInstance().addActivity(this);
        setContentView(R.layout.action_choose_near_friend_list);
        initView();
        // The first page, index 0, is requested as soon as the views exist.
        loadPage(this.requestUrl, 0, true);
    }

    public void initView() {
        this.backLayout = (LinearLayout) findViewById(R.id.commonListBak);
        this.backLayout.setOnClickListener(new CloseFriendListClickListener(this));
        this.loadingDialog = new LoadingDialog2(this);
        this.listView = (PullListView) findViewById(R.id.pullListView1);
        this.friendList = new ArrayList<>();
        this.adapter = new NearFriendAdapter(this, this.friendList);
        this.listView.setAdapter(this.adapter);
        this.listView.setOnItemClickListener(new FriendItemClickListener(this));
        this.listView.setonRefreshListener(this);
    }

    /**
     * Each array element becomes one NbLstMsgDto appended to friendList, and nothing is cleared
     * first. Invalid JSON adds nothing, while a bad element partway through keeps the entries
     * already added before it.
     */
    public void parseFriendList(String response) {
        try {
            JSONArray jsonArray = new JSONArray(response);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                NbLstMsgDto msg = new NbLstMsgDto(jsonObject);
                this.friendList.add(msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The offset becomes a query parameter; for example, offset 20 gives the base URL followed by
     * &index=20. Each call starts a fresh thread.
     */
    public void loadPage(String urlStr, int offset, boolean isRefresh) {
        Runnable runnable = new LoadFriendListTask(this, String.valueOf(urlStr) + "&index=" + offset);
        new Thread(runnable).start();
    }

    @Override
    public void onChanged(boolean refresh) {
        // Pull-down refresh requests index 0 and resets offset, so later load-more requests count
        // again from the first page.
        if (refresh) {
            this.isRefreshing = true;
            this.loadingDialog.show("");
            loadPage(this.requestUrl, 0, true);
            this.offset = 0;
            // DelayedRefreshTask runs on its own thread, in parallel with the page fetch.
            Runnable runnable = new DelayedRefreshTask(this);
            new Thread(runnable).start();
            return;
        }
        this.isRefreshing = false;
        // Load-more moves forward one page of 10, so offset 10 becomes 20; when hasMore is false
        // the offset stays put.
        if (this.hasMore) {
            this.offset += 10;
        } else {
            this.offset = this.offset;
        }
        this.loadingDialog.show("");
        loadPage(this.requestUrl, this.offset, true);
        Runnable runnable2 = new DelayedRefreshTask(this);
        new Thread(runnable2).start();
    }
}
