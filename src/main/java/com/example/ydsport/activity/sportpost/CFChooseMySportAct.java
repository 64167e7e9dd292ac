/*
 * Lets the user fill in a sport result before publishing. The sport name and code come from the
 * launching intent, and the code is appended to the request URL. The field definitions are then
 * loaded on a background thread by SportListLoader while a loading dialog shows. addPublicItems
 * turns each sportList entry into an inflated row in pubLayout, choosing by typeId between a
 * spinner, a score box, a free-text box with a stadium spinner, or a time picker. The listener
 * classes receive this activity, so they can reach its package-visible fields such as values,
 * hasSpecialItem and the selected indexes.
 */
package com.example.ydsport.activity.sportpost;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.bean.CFSendMySportDto;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.LoadingDialog;
import com.example.ydsport.utils.StringUtils;
import com.example.ydsport.view.CustomDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CFChooseMySportAct extends YDBaseActivity {

    private LinearLayout saveLayout;
    private LinearLayout pubLayout;

    Activity activity;
    String url = AppConfig.baseUrl + "/SportResult/sportresult.ashx?m=14";
    private TextView timeView;
    CustomDialog dialog;
    ArrayList<CFSendMySportDto> sportList;
    Handler handler = new SportListHandler(this);
    private String sportCode;
    private TextView titleView;
    private LinearLayout backLayout;
    String itemName = "";

    String symbol = "";

    String symbolName = "";

    String inputMode = "";

    String categoryCode = "";

    String rank = "";

    String remark = "";
    String spName = "";
    String resultValue, resultText, stadiumId, stadiumName, inputStadiumName, content;
    int hours, minutes, seconds;
    int selectedFirst = 0;
    int selectedSecond = 0;
    int selectedThird = 0;

    Map<Integer, String> values;
    boolean hasSpecialItem = false;// 代表这个活动是否具有自定义项目类型
    LoadingDialog progressDialog;

    /**
     * Order matters: loadExtras sets the activity field that loadSportData passes to
     * LoadingDialog, so loadSportData must not run first. bindViews runs last, after the loader
     * thread has started.
     */
    private void init() {
        loadExtras();
        loadSportData();
        bindViews();
    }

    private void loadExtras() {
        activity = this;
        // The launching intent must carry extras, because getExtras() returns null otherwise and
        // this line throws NullPointerException.
        spName = getIntent().getExtras().getString("SpName");

        sportCode = getIntent().getExtras().getString("code");
        // With code "7", url ends in "?m=14&code=7". A missing code appends the text "null", since
        // string concatenation turns null into "null".
        url += "&code=" + sportCode;
        categoryCode = sportCode;
        values = new HashMap<>();
    }

    private void bindViews() {
        backLayout = (LinearLayout) findViewById(R.id.commonListBak);
        backLayout.setOnClickListener(new ChooseFinishListener(this));
        titleView = (TextView) findViewById(R.id.commonListTitle);
        // When isNotEmpty rejects spName, the fixed Chinese title is shown instead.
        if (StringUtils.isNotEmpty(spName)) {
            titleView.setText(spName);
        } else {
            titleView.setText("发布运动");
        }

        saveLayout = (LinearLayout) findViewById(R.id.ll_save);
        pubLayout = (LinearLayout) findViewById(R.id.ll_pub);
        timeView = (TextView) findViewById(R.id.tv_time);
        // Only the save row gets a click handler; pubLayout serves as the container that
        // addPublicItems fills.
        saveLayout.setOnClickListener(new PublishClickListener(this));

    }

    /**
     * Builds one row per sportList entry and appends it to pubLayout. Each row inflates every
     * widget kind, and typeId decides which are shown and wired. For typeIds other than 0, 1, 2
     * and 99, only the title label is set visible here and the rest keep their layout defaults.
     * Nothing is removed first, so a second call adds a second set of rows.
     */
    final void addPublicItems() {
        for (int i = 0; i < sportList.size(); i++) {
            View view = LayoutInflater.from(activity).inflate(R.layout.cf_choose_my_sport_public, null);
            TextView tv_pub_left = (TextView) view.findViewById(R.id.tv_pub_left);
            EditText et_pub = (EditText) view.findViewById(R.id.et_pub);
            Spinner sp_pub = (Spinner) view.findViewById(R.id.sp_pub);
            TextView tv_sp_pub = (TextView) view.findViewById(R.id.tv_sp_pub);
            TextView tv_pub = (TextView) view.findViewById(R.id.tv_pub);
            RelativeLayout rl_sport_time = (RelativeLayout) view.findViewById(R.id.rl_sport_time);
            TextView tv_pub_time = (TextView) view.findViewById(R.id.tv_pub_time);
            tv_pub_left.setVisibility(View.VISIBLE);
            // Each row shows its entry's title followed by a full-width colon.
            tv_pub_left.setText(sportList.get(i).getTitle() + "：");

            // typeId 0 gives a spinner of fixed choices, with every other widget hidden.
            if (sportList.get(i).getTypeId() == 0) {
                final String[] child;
                final String[] childValueCode;
                final int isResult = sportList.get(i).getIsResult();
                sp_pub.setVisibility(View.VISIBLE);
                tv_sp_pub.setVisibility(View.GONE);
                tv_pub.setVisibility(View.GONE);
                et_pub.setVisibility(View.GONE);
                rl_sport_time.setVisibility(View.GONE);
                tv_pub_time.setVisibility(View.GONE);

                // The first base info's result list decides the shape: if it is non-empty, each
                // base info is crossed with its results; otherwise each base info becomes one
                // option. The base info list must not be empty, or get(0) throws.
                if (sportList.get(i).getLstArcheryBaseInfoList().get(0).getLstRt().size() > 0) {
                    String[] parent;
                    int listSize = sportList.get(i).getLstArcheryBaseInfoList().size();
                    // Both arrays are sized as the first entry's result count times the number of
                    // entries, which assumes each entry has at most that many results. For
                    // example, 3 entries with 2 results on the first give 6 slots.
                    parent = new String[sportList.get(i).getLstArcheryBaseInfoList().get(0).getLstRt().size()
                            * listSize];
                    int listSize2 = sportList.get(i).getLstArcheryBaseInfoList().size();
                    childValueCode = new String[sportList.get(i).getLstArcheryBaseInfoList().get(0).getLstRt().size()
                            * listSize2];

                    // n starts at -1 and is pre-incremented, so the first write lands at index 0.
                    int n = -1;
                    for (int m = 0; m < sportList.get(i).getLstArcheryBaseInfoList().size(); m++) {
                        for (int p = 0; p < sportList.get(i).getLstArcheryBaseInfoList().get(m).getLstRt().size(); p++) {
                            n++;
                            // The label joins content and result message with a slash, so "A" and
                            // "B" give "A/B". The code joins value and RtCode with no separator,
                            // so "10" and "2" give "102".
                            parent[n] = sportList.get(i).getLstArcheryBaseInfoList().get(m).getContent() + "/"
                                    + sportList.get(i).getLstArcheryBaseInfoList().get(m).getLstRt().get(p).getMsg();
                            childValueCode[n] = sportList.get(i).getLstArcheryBaseInfoList().get(m).getValue()
                                    + sportList.get(i).getLstArcheryBaseInfoList().get(m).getLstRt().get(p).getRtCode();
                        }

                    }
                    // child and parent are the same array, so label k still matches code k.
                    child = parent;
                } else {
                    child = new String[sportList.get(i).getLstArcheryBaseInfoList().size()];
                    childValueCode = new String[sportList.get(i).getLstArcheryBaseInfoList().size()];
                    for (int j = 0; j < sportList.get(i).getLstArcheryBaseInfoList().size(); j++) {
                        child[j] = sportList.get(i).getLstArcheryBaseInfoList().get(j).getContent();
                        childValueCode[j] = sportList.get(i).getLstArcheryBaseInfoList().get(j).getValue();
                    }
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<>(activity,
                        android.R.layout.simple_spinner_item, child);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                sp_pub.setAdapter(adapter);

                // Selection handling lives in SpinnerSelectListener, which gets the row index, the
                // isResult flag and the two parallel arrays.
                sp_pub.setOnItemSelectedListener(new SpinnerSelectListener(this, isResult, child, childValueCode, i));
            } else if (sportList.get(i).getTypeId() == 1) {
                // 分数
                et_pub.setVisibility(View.VISIBLE);
                sp_pub.setVisibility(View.GONE);
                tv_sp_pub.setVisibility(View.GONE);

                tv_pub.setVisibility(View.VISIBLE);
                rl_sport_time.setVisibility(View.GONE);
                tv_pub_time.setVisibility(View.GONE);

                tv_pub.setText("*" + sportList.get(i).getDes());
                // Score input is capped at 4 characters; its input type is left as the layout sets
                // it. The watcher on the next line receives row index i.
                et_pub.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
                et_pub.addTextChangedListener(new ScoreTextWatcher(this, i));
            } else if (sportList.get(i).getTypeId() == 99) {
                // 其他
                hasSpecialItem = true;
                // With no base infos, the tv_sp_pub text view stands in for the spinner, though
                // the spinner still gets an empty adapter below.
                if (sportList.get(i).getLstArcheryBaseInfoList().size() == 0) {
                    tv_sp_pub.setVisibility(View.VISIBLE);
                    sp_pub.setVisibility(View.GONE);
                } else {
                    tv_sp_pub.setVisibility(View.GONE);
                    sp_pub.setVisibility(View.VISIBLE);
                }

                rl_sport_time.setVisibility(View.GONE);
                tv_pub_time.setVisibility(View.GONE);

                et_pub.setVisibility(View.VISIBLE);
                // Switches the box to plain text, replacing the layout's input type, and the next
                // line caps it at 20 characters.
                et_pub.setInputType(InputType.TYPE_CLASS_TEXT); // 输入类型
                et_pub.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
                tv_pub.setVisibility(View.VISIBLE);
                tv_pub.setText("*" + sportList.get(i).getDes());
                // Unlike score rows, this watcher is given no row index.
                et_pub.addTextChangedListener(new OtherInputWatcher(this));

                // 运动区域下拉框
                String[] child2wide = new String[sportList.get(i).getLstArcheryBaseInfoList().size()];
                // These arrays run parallel to child2wide, with the display name at j matching the
                // value at j; both go to StadiumSelectListener.
                String[] child2Value = new String[sportList.get(i).getLstArcheryBaseInfoList().size()];
                for (int j = 0; j < sportList.get(i).getLstArcheryBaseInfoList().size(); j++) {
                    child2wide[j] = sportList.get(i).getLstArcheryBaseInfoList().get(j).getContent();
                    child2Value[j] = sportList.get(i).getLstArcheryBaseInfoList().get(j).getValue();
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity,
                        android.R.layout.simple_spinner_item, child2wide);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                sp_pub.setAdapter(adapter);
                sp_pub.setOnItemSelectedListener(new StadiumSelectListener(this, child2Value, child2wide));

            } else if (sportList.get(i).getTypeId() == 2) {
                // 时间
                et_pub.setVisibility(View.GONE);
                tv_pub.setVisibility(View.VISIBLE);
                tv_pub.setText("*" + sportList.get(i).getDes());
                rl_sport_time.setVisibility(View.VISIBLE);
                tv_pub_time.setVisibility(View.VISIBLE);
                sp_pub.setVisibility(View.GONE);
                rl_sport_time.setOnClickListener(new TimePickerClickListener(this, tv_pub_time));
            }
            pubLayout.addView(view);
        }
    }

    /**
     * Shows the loading dialog and starts a new Thread running SportListLoader on each call. It
     * uses the activity field, so loadExtras must have run first.
     */
    private void loadSportData() {
        progressDialog = new LoadingDialog(activity);
        progressDialog.show();
        new Thread(new SportListLoader(this)).start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application_ttd.getInstance().addActivity(this);

        // The layout is set before init because bindViews looks up its views with findViewById,
        // which finds nothing without it.
        setContentView(R.layout.cf_chose_my_sport);
        init();
    }

}
