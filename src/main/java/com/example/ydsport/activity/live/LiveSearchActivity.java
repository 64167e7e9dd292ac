/*
 * Runs the live search screen: initView wires five filter tabs, the search button and the result
 * list, then at once loads city and time options on a background thread. parseCityTimeJson turns
 * that response into CityTimeDto groups of ActionCityDto entries in cityTimes. Pressing the search
 * button builds searchUrl from selectedCityId, selectedYear and the typed keyword and starts
 * LiveSearchRequestTask. parseSearchJson then replaces the contents of searchResults, the same
 * list the result adapter was built on. Tab clicks only restyle the tab labels.
 */
package com.example.ydsport.activity.live;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.adapter.LiveSearchContainerAdapter;
import com.example.ydsport.bean.ActionCityDto;
import com.example.ydsport.bean.CityTimeDto;
import com.example.ydsport.bean.LiveSearchDto;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.LoadingDialog2;
import com.example.ydsport.view.PullListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 直播搜素Activity类
 */
public class LiveSearchActivity extends YDBaseActivity implements
        View.OnClickListener {

    /**
     * Five tab containers, each handled by its own case in onClick.
     */
    private LinearLayout searchTab1;
    private LinearLayout searchTab2;
    private LinearLayout searchTab3;
    private LinearLayout searchTab4;
    private LinearLayout searchTab5;
    /**
     * These labels are restyled together in onClick, so after any tab tap exactly one carries the
     * highlight.
     */
    private TextView searchTabText1;
    private TextView searchTabText2;
    private TextView searchTabText3;
    private TextView searchTabText4;
    private TextView searchTabText5;
    private PullListView resultList;
    String searchUrl;
    String cityUrl;
    private List<LiveSearchDto> searchResults;
    LiveSearchContainerAdapter resultAdapter;
    List<CityTimeDto> cityTimes;
    private ImageView searchButton;
    LinearLayout cityTab;
    LinearLayout timeTab;
    List<TextView> cityTexts;
    List<TextView> timeTexts;
    /**
     * Appended to searchUrl as is, without encoding; a null value becomes the text null in the
     * string concatenation.
     */
    String selectedCityId;
    String selectedYear;
    String keyword;
    /**
     * Its text is read only when the search button is pressed.
     */
    private EditText keywordInput;
    LoadingDialog2 netRequest;
    /**
     * Both handlers are created during field initialization with this activity, one for search
     * responses and one for city and time options.
     */
    Handler searchHandler = new LiveSearchResponseHandler(this);
    Handler cityTimeHandler = new CityTimeHandler(this);

    public void initView() {
        netRequest = new LoadingDialog2(this);
        ((LinearLayout) findViewById(R.id.commonListBak))
                .setOnClickListener(new LiveSearchBackListener(this));
        keywordInput = (EditText) findViewById(R.id.key);
        cityTexts = new ArrayList<TextView>();
        timeTexts = new ArrayList<TextView>();
        resultList = (PullListView) findViewById(R.id.pullListView1);
        searchResults = new ArrayList<LiveSearchDto>();
        cityTimes = new ArrayList<CityTimeDto>();
        // The adapter holds searchResults itself, so the clear and adds in parseSearchJson reach
        // it without a new adapter; the field must keep pointing at this same list.
        resultAdapter = new LiveSearchContainerAdapter(this, searchResults);
        resultList.setAdapter(resultAdapter);
        cityTab = (LinearLayout) findViewById(R.id.ll_time_city);
        timeTab = (LinearLayout) findViewById(R.id.ll_time_time);
        searchTab1 = (LinearLayout) findViewById(R.id.ll_search1);
        searchTab2 = (LinearLayout) findViewById(R.id.ll_search2);
        searchTab3 = (LinearLayout) findViewById(R.id.ll_search3);
        searchTab4 = (LinearLayout) findViewById(R.id.ll_search4);
        searchTab5 = (LinearLayout) findViewById(R.id.ll_search5);
        searchTab1.setOnClickListener(this);
        searchTab2.setOnClickListener(this);
        searchTab3.setOnClickListener(this);
        searchTab4.setOnClickListener(this);
        searchTab5.setOnClickListener(this);
        searchTabText1 = (TextView) findViewById(R.id.tv_search1);
        searchTabText2 = (TextView) findViewById(R.id.tv_search2);
        searchTabText3 = (TextView) findViewById(R.id.tv_search3);
        searchTabText4 = (TextView) findViewById(R.id.tv_search4);
        searchTabText5 = (TextView) findViewById(R.id.tv_search5);
        searchButton = (ImageView) findViewById(R.id.seth);
        searchButton.setOnClickListener(this);
        // Set before loadCityTimes starts, along with the loading dialog. The search path later
        // builds searchUrl on the same endpoint with m=6.
        cityUrl = AppConfig.baseUrl + "/Video/Live.ashx" + "?m=10";
        netRequest.show("");
        loadCityTimes();
    }

    /**
     * Reads the Data array first; if it is missing, JSONException is thrown before clear, so the
     * previous results stay. After the clear, each item becomes a LiveSearchDto. A bad item stops
     * the loop and keeps only the items before it, so an error at index 2 leaves two results. Id
     * and TypeId are read as ints.
     */
    public void parseSearchJson(String json) {
        try {
            JSONObject json1 = new JSONObject(json);
            JSONArray data = json1.getJSONArray("Data");
            searchResults.clear();
            for (int i = 0; i < data.length(); i++) {
                JSONObject dt = data.getJSONObject(i);
                LiveSearchDto dto = new LiveSearchDto();
                dto.setDefaultImgUrl(dt.getString("DefaultImgUrl"));
                dto.setDescription(dt.getString("Description"));
                dto.setId(dt.getInt("Id"));
                dto.setName(dt.getString("Name"));
                dto.setTypeId(dt.getInt("TypeId"));
                dto.setVenue(dt.getString("Venue"));
                searchResults.add(dto);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each search press starts a new thread for LiveSearchRequestTask with this activity.
     */
    public void loadSearchResults() {
        new Thread(new LiveSearchRequestTask(this)).start();
    }

    /**
     * Expects a top-level JSON array, and each element's Data array becomes one CityTimeDto with
     * one ActionCityDto per entry. Input of two groups with three and four entries adds two DTOs
     * holding 3 and 4 children. Unlike parseSearchJson, it appends without clearing cityTimes, and
     * it reads Id as a string. On JSONException, groups finished before the failure stay and the
     * partly built group is dropped.
     */
    public void parseCityTimeJson(String json) {
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject json1 = array.getJSONObject(i);
                JSONArray data = json1.getJSONArray("Data");
                CityTimeDto dto = new CityTimeDto();
                // Each group gets a fresh list before its entries are added through the getter.
                dto.setListActionCityDto(new ArrayList<ActionCityDto>());
                for (int n = 0; n < data.length(); n++) {
                    JSONObject j = data.getJSONObject(n);
                    ActionCityDto d = new ActionCityDto();
                    d.setCreatedDate(j.getString("CreatedDate"));
                    d.setDescription(j.getString("Description"));
                    d.setId(j.getString("Id"));
                    d.setName(j.getString("Name"));
                    d.setTypeId(j.getString("TypeId"));
                    d.setTypeName(j.getString("TypeName"));
                    d.setUrl(j.getString("Url"));
                    dto.getListActionCityDto().add(d);
                }
                cityTimes.add(dto);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * In this class it is started only from initView, once per screen creation.
     */
    public void loadCityTimes() {
        new Thread(new LiveCityTimeRequestTask(this)).start();
    }

    @Override
    public void onClick(View v) {
        // The five tab cases share one pattern: the tapped tab's label gets the
        // province_line_border color and the loginbackground_live_search background, and the other
        // four get tv_true and no background. For example, tapping ll_search3 highlights
        // searchTabText3 and resets labels 1, 2, 4 and 5. No field records the choice and no
        // request starts.
        switch (v.getId()) {
            case R.id.ll_search1:
                searchTabText1.setTextColor(getResources().getColor(
                        R.color.province_line_border));
                searchTabText2.setTextColor(getResources().getColor(
                        R.color.tv_true));
                searchTabText3.setTextColor(getResources().getColor(
                        R.color.tv_true));
                searchTabText4.setTextColor(getResources().getColor(
                        R.color.tv_true));
                searchTabText5.setTextColor(getResources().getColor(
                        R.color.tv_true));
                // View.setBackground exists from API level 16, so this screen needs at least that
                // level.
                searchTabText1.setBackground(getResources().getDrawable(
                        R.drawable.loginbackground_live_search));
                searchTabText2.setBackground(null);
                searchTabText3.setBackground(null);
                searchTabText4.setBackground(null);
                searchTabText5.setBackground(null);
                break;
            case R.id.ll_search2:
                searchTabText2.setTextColor(getResources().getColor(
                        R.color.province_line_border));
                searchTabText1.setTextColor(getResources().getColor(
                        R.color.tv_true));
                searchTabText3.setTextColor(getResources().getColor(
                        R.color.tv_true));
                searchTabText4.setTextColor(getResources().getColor(
                        R.color.tv_true));
                searchTabText5.setTextColor(getResources().getColor(
                        R.color.tv_true));
                searchTabText2.setBackground(getResources().getDrawable(
                        R.drawable.loginbackground_live_search));
                searchTabText1.setBackground(null);
                searchTabText3.setBackground(null);
                searchTabText4.setBackground(null);
                searchTabText5.setBackground(null);
                break;
            case R.id.ll_search3:
                searchTabText3.setTextColor(getResources().getColor(
                        R.color.province_line_border));
                searchTabText2.setTextColor(getResources().getColor(
                        R.color.tv_true));
                searchTabText1.setTextColor(getResources().getColor(
                        R.color.tv_true));
                searchTabText4.setTextColor(getResources().getColor(
                        R.color.tv_true));
                searchTabText5.setTextColor(getResources().getColor(
                        R.color.tv_true));
                searchTabText3.setBackground(getResources().getDrawable(
                        R.drawable.loginbackground_live_search));
                searchTabText2.setBackground(null);
                searchTabText1.setBackground(null);
                searchTabText4.setBackground(null);
                searchTabText5.setBackground(null);
                break;
            case R.id.ll_search4:
                searchTabText4.setTextColor(getResources().getColor(
                        R.color.province_line_border));
                searchTabText2.setTextColor(getResources().getColor(
                        R.color.tv_true));
                searchTabText3.setTextColor(getResources().getColor(
                        R.color.tv_true));
                searchTabText1.setTextColor(getResources().getColor(
                        R.color.tv_true));
                searchTabText5.setTextColor(getResources().getColor(
                        R.color.tv_true));
                searchTabText4.setBackground(getResources().getDrawable(
                        R.drawable.loginbackground_live_search));
                searchTabText2.setBackground(null);
                searchTabText3.setBackground(null);
                searchTabText1.setBackground(null);
                searchTabText5.setBackground(null);
                break;
            case R.id.ll_search5:
                searchTabText5.setTextColor(getResources().getColor(
                        R.color.province_line_border));
                searchTabText2.setTextColor(getResources().getColor(
                        R.color.tv_true));
                searchTabText3.setTextColor(getResources().getColor(
                        R.color.tv_true));
                searchTabText4.setTextColor(getResources().getColor(
                        R.color.tv_true));
                searchTabText1.setTextColor(getResources().getColor(
                        R.color.tv_true));
                searchTabText5.setBackground(getResources().getDrawable(
                        R.drawable.loginbackground_live_search));
                searchTabText2.setBackground(null);
                searchTabText3.setBackground(null);
                searchTabText4.setBackground(null);
                searchTabText1.setBackground(null);
                break;
            case R.id.seth:
                // Removes every plain space, inner ones included, so " yoga class " becomes
                // yogaclass. Tabs and other whitespace stay.
                keyword = keywordInput.getText().toString().replaceAll(" ", "");
                // Only the keyword goes through Uri.encode; the city id and year are inserted as
                // they are. startindex is always 1, so each press asks for results from the start.
                searchUrl = AppConfig.baseUrl + "/Video/Live.ashx"
                        + "?m=6&city_id="
                        + selectedCityId + "&year=" + selectedYear + "&keyword="
                        + Uri.encode(keyword) + "&startindex=1";
                // The dialog is shown before the thread starts, so it covers the request.
                netRequest.show("");
                loadSearchResults();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        // initView looks views up in this layout, so the layout must be set first.
        setContentView(R.layout.live_search);
        initView();
    }
}
