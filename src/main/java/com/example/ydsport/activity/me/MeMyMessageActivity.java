/*
 * Shows a server-provided list of messages. onCreate registers a "meMessage" receiver, builds the
 * views, shows the loader and starts a request for messagesUrl on a new thread. parseMessages
 * appends each entry of the response's "Messages" array to the list that backs the adapter. The
 * receiver is unregistered in onDestroy.
 */
package com.example.ydsport.activity.me;

import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.widget.LinearLayout;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.adapter.MessageAdapter2;
import com.example.ydsport.bean.MeMessageDto;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.LoadingDialog2;
import com.example.ydsport.view.PullListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MeMyMessageActivity extends YDBaseActivity{

	
	List<MeMessageDto> messages;
	MessageAdapter2 messageAdapter;
	private PullListView messageList;
	private MyMessageReceiver messageReceiver;
	LoadingDialog2 loader;
	private LinearLayout backLayout;
	String messagesUrl = AppConfig.baseUrl+"/Order/OrderHandle.ashx?m=2";
	
	Handler handler = new MyMessageHandler(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Application_ttd.getInstance().addActivity(this);
		setContentView(R.layout.nearby_message_list);
		registerMessageReceiver();
		initViews();
		// initViews must run first, because it creates the loader and the list the response is
		// added to.
		loader.show("");
		fetchInBackground(messagesUrl);
	}

	private void initViews() {
		
		backLayout = (LinearLayout)findViewById(R.id.commonListBak);
		backLayout.setOnClickListener(new MyMessageBackClickListener(this));
		loader = new LoadingDialog2(this);
		messages = new ArrayList<MeMessageDto>();
		messageList = (PullListView)findViewById(R.id.pullListView1);
		// The adapter wraps the same messages list that parseMessages fills.
		messageAdapter = new MessageAdapter2(this, messages);
		messageList.setAdapter(messageAdapter);
	}
	
	private void registerMessageReceiver() {

		messageReceiver = new MyMessageReceiver(this);

		IntentFilter filter = new IntentFilter();

		filter.addAction("meMessage");// 只有持有相同的action的接受者才能接收此广播

		registerReceiver(messageReceiver, filter);
    
	}
    private void unregisterMessageReceiver() {

		unregisterReceiver(messageReceiver); // 不需要时注销掉这个Receiver
	
    }
	
	public void fetchInBackground(String url) {

		new Thread(new MyMessageRequestTask(this, url)).start();;
	}

	/**
	 * Every field is read as a string. A missing key throws, ending the loop but keeping the
	 * entries already added. Entries are appended without clearing and without notifying the
	 * adapter.
	 */
	public void parseMessages(String content) {
		try {
			JSONObject object = new JSONObject(content);
			JSONArray array = object.getJSONArray("Messages");
			for (int i = 0; i < array.length(); i++) {
				JSONObject obj = array.getJSONObject(i);
				MeMessageDto dto = new MeMessageDto();
				dto.setDesc(obj.getString("Desc"));
				dto.setId(obj.getString("Id"));
				dto.setImageUrl(obj.getString("ImageUrl"));
				dto.setTitle(obj.getString("Title"));
				dto.setTypeId(obj.getString("TypeId"));
				dto.setUserId(obj.getString("UserId"));
				
				messages.add(dto);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterMessageReceiver();
	}
}
