/*
 * Lists sports in a grid, filled from the m=11 endpoint on start and refreshed by keyword search.
 * Network calls run in worker tasks on new threads and their results come back through the
 * handlers. `parseSports` appends into the list that `sportDto` shares with the adapter. A tap
 * either opens `CFChooseMySportAct` or, when the activity was started with any extras, sends an
 * m=16 selection request for the tapped sport's id.
 */
package com.example.ydsport.activity.sportpost;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.adapter.SportAdapter;
import com.example.ydsport.bean.CFMysportData;
import com.example.ydsport.bean.CfMySportDto;
import com.example.ydsport.bean.MeSeniorDto;
import com.example.ydsport.bean.lstSubInfoDto;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CFMySport extends YDBaseActivity implements View.OnClickListener,AdapterView.OnItemClickListener {
	/**
	 * Created in `initViews`, so `parseSports` must not run before `initViews`.
	 */
	CfMySportDto sportDto;
	/**
	 * Appends to the existing list without clearing it, and overwrites `RtCode` and `Msg`. If
	 * parsing fails midway, the items added before the error stay in the list.
	 */
	public void parseSports(String result){
		JSONObject obj = null;
		try {
			obj = new JSONObject(result);
			sportDto.setRtCode(obj.getString("RtCode"));
			sportDto.setMsg(obj.getString("Msg"));
			JSONArray data = obj.getJSONArray("Data");
			for(int i = 0;i < data.length();i++){
				JSONObject obj2 = data.getJSONObject(i);
				CFMysportData cFMysportData = new CFMysportData();
				cFMysportData.setCreatedDate(obj2.getString("CreatedDate"));
				cFMysportData.setDescription(obj2.getString("Description"));
				cFMysportData.setId(obj2.getString("Id"));
				cFMysportData.setName(obj2.getString("Name"));
				cFMysportData.setTypeId(obj2.getString("TypeId"));
				cFMysportData.setTypeName(obj2.getString("TypeName"));
				cFMysportData.setUrl(obj2.getString("Url"));
				sportDto.getcFMysportDto().add(cFMysportData);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	private List<CFMysportData> cFMysportDto;
	private GridView gridView;
	SportAdapter sportAdapter;
	private ImageView imageView;
	private EditText editText;
	private String url = AppConfig.baseUrl+ "/SportResult/sportresult.ashx?m=11";
	/**
	 * True when the activity was started without extras; it chooses between opening the choose
	 * screen and sending the selection request on a tap.
	 */
	private boolean CurrentPattern = true;
	public Handler searchResultHandler = new SportResponseHandler(this);
	public Handler loadHandler = new SportReloadHandler(this);
	List<MeSeniorDto> seniorList;
	List<lstSubInfoDto> subInfoList;
	public void initViews() {
		seniorList = new ArrayList<MeSeniorDto>();
		subInfoList = new ArrayList<lstSubInfoDto>();
		// Any extras at all switch to selection mode; the keys are not checked.
		if (getIntent().getExtras() != null) {
			CurrentPattern = false;
		}else{
			CurrentPattern = true;
		}
		LinearLayout commonListBak = (LinearLayout) findViewById(R.id.commonListBak);
		commonListBak.setOnClickListener(new SportBackClickListener(this));
		editText = (EditText) findViewById(R.id.et_call_input);
		editText.addTextChangedListener(new SearchTextWatcher(this));

		imageView =  (ImageView) findViewById(R.id.ib_call_search);
		imageView.setOnClickListener(this);
		gridView = (GridView) findViewById(R.id.lv_cf_project);
		gridView.setOnItemClickListener(this);
		// The list is attached to `sportDto` and then passed to the adapter, so items that
		// `parseSports` adds are the ones the grid shows.
		sportDto = new CfMySportDto();
		cFMysportDto = new ArrayList<CFMysportData>();
		sportDto.setcFMysportDto(cFMysportDto);
		sportAdapter = new SportAdapter(this, sportDto.getcFMysportDto());
		gridView.setAdapter(sportAdapter);
	}
	public void searchSports(String needRUL2) {
		new Thread(new SportSearchTask(this, needRUL2)).start();
	}
	public void loadSports(String needRUL2) {
		new Thread(new SportLoadTask(this, needRUL2)).start();
	}
	public void selectSport(String needRUL2) {
		new Thread(new SportSelectTask(this, needRUL2)).start();
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.ib_call_search:
				// 请求服务器
				String urlId = AppConfig.baseUrl+ "/SportResult/sportresult.ashx?m=11"
						+ "&kw=" +  Uri.encode(editText.getText().toString().replaceAll(" ", ""));
				// Input that is empty or only spaces sends no request.
				if (editText.getText().toString().trim().replaceAll(" ", "").equals("")) {

				}else{
					searchSports(urlId);
				}

				break;
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Application_ttd.getInstance().addActivity(this);
		setContentView(R.layout.cf_mysport);
		initViews();
		loadSports(url);


	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
							long id) {
		// The tapped sport's id and name are stored in fields before branching, so they stay
		// available after the tap.
		selectedId = sportDto.getcFMysportDto().get(position).getId();
		selectedName = sportDto.getcFMysportDto().get(position).getName();
		if (CurrentPattern) {
			Intent intent = new Intent(this, CFChooseMySportAct.class);
			intent.putExtra("code", sportDto.getcFMysportDto().get(position).getId());
			intent.putExtra("SpName", sportDto.getcFMysportDto().get(position).getName());
			startActivity(intent);
		}else{
			selectSport(AppConfig.baseUrl+ "/SportResult/sportresult.ashx?m=16&code="
					+ sportDto.getcFMysportDto().get(position).getId());
		}
	}
	/**
	 * Expects a top-level JSON array. An error stops the remaining entries, but the entries
	 * already added to `seniorList` stay.
	 */
	public void parseSeniorList(String result){
		JSONArray all = null;
		try {
			all = new JSONArray(result);
			for(int i = 0;i < all.length();i++){
				JSONObject object = all.getJSONObject(i);
				MeSeniorDto meSenior = new MeSeniorDto();
				meSenior.setTitle(object.getString("Title"));
				meSenior.setTypeId(object.getString("TypeId"));
				meSenior.setDes(object.getString("Des"));
				// A new list for each entry keeps entries' sub-info separate; afterwards the field
				// points only at the last entry's list.
				subInfoList = new ArrayList<lstSubInfoDto>();
				JSONArray array = object.getJSONArray("lstSubInfo");
				for (int j = 0; j < array.length(); j++) {
					JSONObject object2 = array.getJSONObject(j);
					lstSubInfoDto  lstSubInfoDto1 = new lstSubInfoDto();
					lstSubInfoDto1.setValue(object2.getString("Value"));
					lstSubInfoDto1.setContent(object2.getString("Content"));
					subInfoList.add(lstSubInfoDto1);
				}
				meSenior.setLstSubInfoDto(subInfoList);
				seniorList.add(meSenior);

			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	String selectedId,selectedName;
	Handler seniorHandler = new SeniorListHandler(this);

}
