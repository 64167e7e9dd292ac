/*
 * Shows the user's order records (buyer, deal id, amount, payment state) in a ListView and parses
 * order JSON into TrainMyFormDto objects. loadForms and loadFormDetail each start a background
 * thread for a given URL. parseForms appends each object of a JSON array to forms, the list that
 * formAdapter shows. parseFormDetail replaces the contents of formDetails with the single object
 * it reads. onCreate requests only the detail load, using trainFormUrl, and both parsers build a
 * TrainDetailDto from the nested TrainPartner object.
 */
package com.example.ydsport.activity.train;

import android.os.Bundle;
import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.adapter.TrainFormAdapter;
import com.example.ydsport.bean.TrainDetailDto;
import com.example.ydsport.bean.TrainMyFormDto;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.LoadingDialog2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TrainMyForm extends YDBaseActivity {

    private LinearLayout backLayout;

    LoadingDialog2 dataHelper;
    List<TrainMyFormDto> forms;
    List<TrainMyFormDto> formDetails;

    int selectedPosition;

    private ListView listView;

    TrainFormAdapter formAdapter;
    /**
     * Appends the query parameter m=4 to AppConfig.baseUrl. onCreate passes this URL to
     * loadFormDetail.
     */
    private String trainFormUrl = AppConfig.baseUrl
            + "/trainpartner/train_user.ashx?m=4";

    /**
     * parseFormDetail sets this to true when its JSON fails to parse.
     */
    boolean needRetry = true;

    // 列表加载数据
    Handler listHandler = new TrainMyFormListHandler(this);

    // 详细数据
    Handler detailHandler = new TrainMyFormDetailHandler(this);


    public void initViews() {
        backLayout = (LinearLayout) findViewById(R.id.commonListBak);
        backLayout.setOnClickListener(new FormBackClickListener(this));
        dataHelper = new LoadingDialog2(this);
        listView = (ListView) findViewById(R.id.train_listView);
        forms = new ArrayList<TrainMyFormDto>();
        formDetails = new ArrayList<TrainMyFormDto>();
        // formAdapter is built over forms, which is the list parseForms appends to.
        formAdapter = new TrainFormAdapter(this, forms);
        listView.setAdapter(formAdapter);

        listView.setOnItemClickListener(new TrainMyFormItemClickListener(this));

    }

    public void loadForms(String url) {

        // Returns immediately. Each call runs its work on a new thread.
        new Thread(new TrainMyFormListThread(this, url)).start();
    }

    public void loadFormDetail(String url) {

        new Thread(new TrainMyFormDetailThread(this, url)).start();
    }

    public void parseFormDetail(String json) {
        // Cleared before parsing, so formDetails holds at most one entry. If parsing fails, the
        // add below is skipped and the list stays empty.
        formDetails.clear();
        try {
            JSONObject obj = new JSONObject(json);

            TrainMyFormDto dto = new TrainMyFormDto();
            dto.setBuyerName(obj.getString("BuyerName"));
            dto.setDate(obj.getString("Date"));
            dto.setDealId(obj.getString("DealId"));
            dto.setDescription(obj.getString("Description"));
            dto.setDuration(obj.getString("Duration"));
            dto.setHasPaid(obj.getString("HasPaid"));

            dto.setId(obj.getInt("Id"));

            dto.setPaymentWay(obj.getString("PaymentWay"));
            dto.setTotalAmount(obj.getString("TotalAmount"));
            dto.setTrainPtnId(obj.getInt("TrainPtnId"));
            dto.setTrainPtnName(obj.getString("TrainPtnName"));
            dto.setUserId(obj.getString("UserId"));

            // 获取详细信息
            JSONObject tarinDetailObj = obj.getJSONObject("TrainPartner");
            // TrainDetailDto is built from the nested TrainPartner object. getJSONObject throws
            // when that key is missing or its value is not an object.
            TrainDetailDto detailDto = new TrainDetailDto(tarinDetailObj);
            dto.setTrainDetailDto(detailDto);
            formDetails.add(dto);

        } catch (JSONException e) {
            e.printStackTrace();
            needRetry = true;
        }

    }

    /**
     * Unlike parseFormDetail, this method also reads SellerPhoneNum, BuyerPhoneNum and HeadUrl,
     * and it appends to forms without clearing it. A JSONException stops the loop and keeps the
     * entries added before the failing one; needRetry is not changed here.
     */
    public void parseForms(String json) {
        try {
            JSONArray jsonArray = new JSONArray(json);

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);

                TrainMyFormDto dto = new TrainMyFormDto();
                dto.setBuyerName(obj.getString("BuyerName"));
                dto.setDate(obj.getString("Date"));
                dto.setDealId(obj.getString("DealId"));
                dto.setDescription(obj.getString("Description"));
                dto.setDuration(obj.getString("Duration"));
                dto.setHasPaid(obj.getString("HasPaid"));

                dto.setId(obj.getInt("Id"));
                dto.setSellerPhoneNum(obj.getString("SellerPhoneNum"));
                dto.setBuyerPhoneNum(obj.getString("BuyerPhoneNum"));
                dto.setPaymentWay(obj.getString("PaymentWay"));
                dto.setTotalAmount(obj.getString("TotalAmount"));
                dto.setTrainPtnId(obj.getInt("TrainPtnId"));
                dto.setTrainPtnName(obj.getString("TrainPtnName"));
                dto.setHeadUrl(obj.getString("HeadUrl"));
                dto.setUserId(obj.getString("UserId"));

                // 获取详细信息
                JSONObject tarinDetailObj = obj.getJSONObject("TrainPartner");
                TrainDetailDto detailDto = new TrainDetailDto(tarinDetailObj);
                dto.setTrainDetailDto(detailDto);
                // Added last, so an entry with any field that fails to parse is never added
                // half-filled.
                forms.add(dto);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Application_ttd.getInstance().addActivity(this);// 将管理器引入

        setContentView(R.layout.train_myform);
        initViews(); // 初始化控件

        // Only the detail load starts here; onCreate does not call loadForms.
        this.loadFormDetail(this.trainFormUrl);
    }

}
