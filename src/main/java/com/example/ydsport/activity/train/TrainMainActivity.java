/*
 * Builds a screen that pages through TrainMainDto entries in a MyJazzyViewPager, with a notice
 * text and a sign-up button. onCreate sets the layout, runs initViews, shows the loading dialog
 * and asks for page 0, which LoadTrainPageRunnable fetches on a background thread. parseTrainList
 * turns a JSON array into TrainMainDto objects and appends them to trainMainList, the list handed
 * to the adapter. A broadcast receiver for the "train" action is registered in initViews and
 * unregistered in onDestroy, so these two calls must stay paired.
 */
package com.example.ydsport.activity.train;

import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.adapter.TrainAdapter;
import com.example.ydsport.bean.SportItem;
import com.example.ydsport.bean.Tag;
import com.example.ydsport.bean.TrainMainDto;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.LoadingDialog2;
import com.example.ydsport.view.MyJazzyViewPager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TrainMainActivity extends YDBaseActivity {

    MyJazzyViewPager viewPager;
    int currentPage = 0;

    LoadingDialog2 dataHelper;
    TrainAdapter adapter;
    List<TrainMainDto> trainMainList;
    private TrainRefreshReceiver trainReceiver;

    // 教练列表
    Handler handler = new TrainListHandler(this);


    private List<SportItem> sportItems;
    private List<Tag> tags;

    /**
     * 返回布局
     */
    private LinearLayout backLayout;

    LinearLayout noTrainLayout;
    private TextView warnContent;

    // 申请成为教练
    private Button signTrainButton;


    /**
     * 注销广播
     */
    private void unregisterTrainReceiver() {
        // Paired with registerTrainReceiver. unregisterReceiver throws IllegalArgumentException
        // for a receiver that was never registered, so this must only run after initViews has run.
        unregisterReceiver(trainReceiver);
    }


    public void initViews() {
        // Registered before the views are built; onDestroy depends on this call having happened.
        registerTrainReceiver();

        backLayout = (LinearLayout) findViewById(R.id.commonListBak);
        backLayout.setOnClickListener(new TrainMainBackClickListener(this));

        dataHelper = new LoadingDialog2(this);
        trainMainList = new ArrayList<TrainMainDto>();
        viewPager = (MyJazzyViewPager) findViewById(R.id.id_viewPager);
        // The adapter receives trainMainList, the same list that parseTrainList later appends to,
        // together with the pager.
        adapter = new TrainAdapter(this, trainMainList, viewPager);
        viewPager.setAdapter(adapter);

        noTrainLayout = (LinearLayout) findViewById(R.id.ll_no_train);
        warnContent = (TextView) findViewById(R.id.tv_warn_content);

        // 设置warnContent 中的某些文字颜色
        String content = "点击下方按钮（或加微信号wx_demo_01）,现在注册,立刻成为教练！";
        String keyWord = "wx_demo_01";
        // indexOf gives the first index of the keyword, which must occur in content, because a
        // start of -1 would make setSpan reject the range. With the 10-character keyword, end is
        // start + 10.
        int start = content.indexOf(keyWord);
        int end = start + keyWord.length();
        SpannableStringBuilder spannableString = new SpannableStringBuilder(content);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.text_color_blue));
        // SPAN_EXCLUSIVE_EXCLUSIVE leaves text inserted at either edge of the range uncoloured, so
        // only the keyword characters turn blue.
        spannableString.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        warnContent.setText(spannableString);


        signTrainButton = (Button) findViewById(R.id.bt_sign_train);
        signTrainButton.setOnClickListener(new TrainSignClickListener(this));
    }

    public void loadTrainData(int i) {

        // Each call starts a new thread that runs LoadTrainPageRunnable with this activity and
        // page index i. The method returns at once without waiting for the result.
        new Thread(new LoadTrainPageRunnable(this, i)).start();
    }

    /**
     * Appends to trainMainList without clearing it, so entries from earlier calls stay. Every key
     * read with getString, getInt or getJSONArray is required: a missing key throws JSONException,
     * which ends the whole loop and keeps only the entries added before the failing one.
     */
    public void parseTrainList(String json) {
        try {
            JSONArray jsonArray = new JSONArray(json);

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                TrainMainDto dto = new TrainMainDto();
                dto.setCreatedDate(obj.getString("CreatedDate"));
                dto.setDescription(obj.getString("Description"));
                dto.setId(obj.getInt("Id"));
                dto.setIsVerify(obj.getInt("IsVerify"));
                dto.setName(obj.getString("Name"));
                dto.setTypeId(obj.getInt("TypeId"));
                dto.setTypeName(obj.getString("TypeName"));
                dto.setUrl(obj.getString("Url"));
                // optInt returns 0 when SexId is absent or not numeric, which makes it the only
                // optional field of an entry.
                dto.setSexId(obj.optInt("SexId"));
                // sportItems and tags are reassigned for each entry, so after the loop these
                // fields refer to the last entry's lists.
                sportItems = new ArrayList<SportItem>();
                tags = new ArrayList<Tag>();
                dto.setListSportItem(sportItems);
                dto.setListTag(tags);
                JSONArray sportArray = obj.getJSONArray("SportItem");
                for (int j = 0; j < sportArray.length(); j++) {
                    JSONObject obj2 = sportArray.getJSONObject(j);
                    SportItem dto2 = new SportItem();
                    dto2.setCreatedDate(obj2.getString("CreatedDate"));
                    dto2.setDescription(obj2.getString("Description"));
                    dto2.setId(obj2.getInt("Id"));
                    dto2.setName(obj2.getString("Name"));
                    dto2.setTypeId(obj2.getInt("TypeId"));
                    dto2.setTypeName(obj2.getString("TypeName"));
                    dto2.setUrl(obj2.getString("Url"));
                    dto.getListSportItem().add(dto2);
                }
                JSONArray tagArray = obj.getJSONArray("Tag");
                for (int j = 0; j < tagArray.length(); j++) {
                    JSONObject obj2 = tagArray.getJSONObject(j);
                    Tag dto2 = new Tag();
                    dto2.setCreatedDate(obj2.getString("CreatedDate"));
                    dto2.setDescription(obj2.getString("Description"));
                    dto2.setId(obj2.getInt("Id"));
                    dto2.setName(obj2.getString("Name"));
                    dto2.setTypeId(obj2.getInt("TypeId"));
                    dto2.setTypeName(obj2.getString("TypeName"));
                    dto2.setUrl(obj2.getString("Url"));
                    dto.getListTag().add(dto2);
                }
                // Added only after both nested arrays have parsed, so a failure inside them leaves
                // this entry out.
                trainMainList.add(dto);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void registerTrainReceiver() {
        trainReceiver = new TrainRefreshReceiver(this);
        IntentFilter filter = new IntentFilter();
        // Only broadcasts whose action is the literal "train" reach the receiver.
        filter.addAction("train");
        registerReceiver(trainReceiver, filter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Application_ttd.getInstance().addActivity(this);// 将管理器引入

        setContentView(R.layout.train_main);
        initViews(); // 初始化控件

        // dataHelper is created in initViews, so this call must come after it. The loading dialog
        // is shown before the background load starts.
        dataHelper.showLoading("");
        loadTrainData(0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A receiver left registered when the activity is destroyed is reported by Android as
        // leaked.
        unregisterTrainReceiver();
        // System.gc only requests a collection, and the runtime may ignore the request.
        System.gc();
    }


}
