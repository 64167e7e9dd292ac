/*
 * Lists the user's sign-ups. It builds the list screen, shows a loading dialog and starts
 * MySignFetchTask on a background thread. It keeps three Handlers, each built with this activity,
 * for data, errors and messages. parseActionData turns a JSON array reply into ActionDataDto
 * objects.
 */
package com.example.ydsport.activity.me;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.adapter.ActionMySignAdapter;
import com.example.ydsport.bean.ActionDataDto;
import com.example.ydsport.bean.ActionDetilDto;
import com.example.ydsport.bean.ActionMySignDto;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.LoadingDialog;
import com.example.ydsport.view.PullListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 报名项目
 */
public class MeMySignActivity extends YDBaseActivity implements AdapterView.OnItemClickListener{


	private LinearLayout backLayout;
	PullListView listView;
	

	Application_ttd app;
	Activity activity;
	List<ActionMySignDto> signList;
	/**
	 * Created with the field so the adapter built in initViews gets this same list object.
	 */
	List<ActionDataDto> dataList=new ArrayList<ActionDataDto>();
	List<ActionDetilDto> detailList;
	ActionMySignAdapter adapter;
	String url;
	/**
	 * Paging fields start at 0 as plain int fields; nothing shown here assigns them.
	 */
	int pageIndex;
	int pageSize;
	
	LoadingDialog loadingDialog;
	
	Handler dataHandler =new MySignListHandler(this);
	
	private Handler errorHandler = new MySignResultHandler(this);
	
	public Handler messageHandler = new ActionDataHandler(this);
	
	/**
	 * Reads every listed key from each object: string keys through getString, status, button flags
	 * and colour through getInt. On a JSONException the trace is printed, and the list built so
	 * far is returned. So a bad reply gives a partial or empty list, never null.
	 */
	public List<ActionDataDto> parseActionData(String jsonStr) {
		List<ActionDataDto> list = new ArrayList<ActionDataDto>();
		try {
			JSONArray jsonArray = new JSONArray(jsonStr);
			for (int i = 0; i < jsonArray.length(); i++) {
				ActionDataDto dto = new ActionDataDto();
				JSONObject jsonObject = jsonArray.getJSONObject(i);
				dto.setId(jsonObject.getString("Id"));
				dto.setName( jsonObject.getString("Name"));
				dto.setCreatedDate(jsonObject.getString("CreatedDate"));
				dto.setDescription( jsonObject.getString("Description"));
				dto.setTypeId(jsonObject.getString("TypeId"));
				dto.setTypeName(jsonObject.getString("TypeName"));
				dto.setUrl(jsonObject.getString("Url"));
				dto.setBannerImgUrl(jsonObject.getString("BannerImgUrl"));

				dto.setStatusId(jsonObject.getInt("StatusId"));
				dto.setBtnPay(jsonObject.getInt("BtnPay"));
				dto.setBtnViewSched(jsonObject.getInt("BtnViewSched"));
				dto.setBtnCancel(jsonObject.getInt("BtnCancel"));
				dto.setBtnViewResult(jsonObject.getInt("BtnViewResult"));
				dto.setBtnViewEnroll(jsonObject.getInt("BtnViewEnroll"));
				dto.setColorIdTopRight(jsonObject.getInt("ColorIdTopRight"));
				dto.setDescTopLeft( jsonObject.getString("DescTopLeft"));
				dto.setDescTopRight( jsonObject.getString("DescTopRight"));
				list.add(dto);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}
	
	
	
	public void initViews() {
		
		detailList =new ArrayList<ActionDetilDto>();
		
		backLayout = (LinearLayout) findViewById(R.id.commonListBak);
		backLayout.setOnClickListener(new MySignCloseListener(this));
		
		listView = (PullListView) findViewById(R.id.pullListView1);
		
		adapter = new ActionMySignAdapter(MeMySignActivity.this,
				dataList);
		
		listView.setAdapter(adapter);
		
		listView.setOnItemClickListener(MeMySignActivity.this);
		
	}
	
	public void loadData() {
		// The dialog is shown on the calling thread before the worker starts, so it is up while
		// the request runs.
		loadingDialog.show();
		new Thread(new MySignFetchTask(this)).start();
	}

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.me_mysign);
		Application_ttd.getInstance().addActivity(this);
		// activity has to be set before the LoadingDialog is built from it here.
		activity = this;
		loadingDialog = new LoadingDialog(activity);
		
		app = Application_ttd.getInstance();
		// url is set before initViews and loadData, so it is already assigned when the fetch task
		// starts.
		url = AppConfig.baseUrl+"/match/Match.ashx?m=24";
		initViews();
		loadData();
		
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
	}
	
	
	
}
