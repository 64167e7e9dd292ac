/*
 * Shows the user's stored push messages in a pull list. On creation it registers a receiver for
 * three broadcast actions, then loadMessages reads the list saved for the current user id. Pending
 * messages held by the application are appended, the merged list is saved back and the pending
 * list is cleared. The activity then reverses its copy and may filter it by style according to the
 * "key" extra. The result is handed to a MessageAdapter together with that key. The receiver is
 * unregistered in onDestroy.
 */
package com.example.ydsport.activity.me;

import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.widget.LinearLayout;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.adapter.MessageAdapter;
import com.example.ydsport.bean.AllTuiMessage;
import com.example.ydsport.bean.MeMessageDto;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.LoadingDialog2;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.UserSession;
import com.example.ydsport.view.PullListView;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.StreamCorruptedException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MeMyAllMessageActivity extends YDBaseActivity{

	
	/**
	 * The list the adapter shows, reversed and possibly filtered; it stays null if loading from
	 * storage throws.
	 */
	List<AllTuiMessage> allMessages;
	List<AllTuiMessage> pendingMessages;
	MessageAdapter messageAdapter;
	List<MeMessageDto> messageDtos;
	PullListView messageList;
	private MyAllMessageReceiver messageReceiver;
	LoadingDialog2 loader;
	private LinearLayout backLayout;
	private String ordersUrl = AppConfig.baseUrl+"/Order/OrderHandle.ashx?m=2";
	private int messageKey=0;
	/**
	 * Copy of the merged messages in stored order, taken before the reversal and the filter.
	 */
	List<AllTuiMessage> backupMessages;
	List<AllTuiMessage> filteredMessages;
	
	Handler handler = new MyAllMessageHandler(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Application_ttd.getInstance().addActivity(this);
		setContentView(R.layout.nearby_message_list);
		registerMessageReceiver();
		loadMessages();
	}


	/**
	 * Storage is keyed by "dto" plus the user id, so each user keeps a separate file in
	 * AppConfig.ydsportDir.
	 */
	private void loadMessages() {
		pendingMessages = new ArrayList<AllTuiMessage>();
		backupMessages = new ArrayList<AllTuiMessage>();//备份一份
		filteredMessages = new ArrayList<AllTuiMessage>();//过滤数据
		Bundle bundle = getIntent().getExtras();

		
		try {
			// A null result, such as nothing saved yet, is replaced with an empty list below.
			allMessages = (List<AllTuiMessage>) UserSession.load(AppConfig.ydsportDir,
					"dto"+Application_ttd.getInstance().userId);
			if(allMessages==null){
				allMessages = new ArrayList<AllTuiMessage>();
			}
			
			
			
			// The save happens before the reversal and the filter, so the file keeps the full
			// merged list in its original order.
			allMessages.addAll(Application_ttd.getInstance().pendingMessages);
			UserSession.save(AppConfig.ydsportDir, "dto"+Application_ttd.getInstance().userId,allMessages);
			// Cleared only after the save succeeds. If save throws IOException this line is
			// skipped, and the pending messages remain for the next load.
			Application_ttd.getInstance().pendingMessages.clear();
			
			backupMessages.addAll(allMessages);//备份下
			// Reverses in place, so only allMessages and not backupMessages is flipped.
			Collections.reverse(allMessages);//顺序反过来
			if(bundle!=null){
				messageKey = bundle.getInt("key");
				
				// Key 1 keeps styles 1, 2, 3 and 13 and key 2 keeps style 5; any other key or no
				// extras keeps everything. With key 1, styles [5, 1, 13] become [1, 13].
				if(bundle.getInt("key")==1){
					for (int i = 0; i < allMessages.size(); i++) {
						LogUtil.log("--------------style----"+allMessages.get(i).getStyle());
						if(allMessages.get(i).getStyle()==1
								||allMessages.get(i).getStyle()==2
								||allMessages.get(i).getStyle()==3
								||allMessages.get(i).getStyle()==13){
							filteredMessages.add(allMessages.get(i));
						}
						
					}
					// Clearing and refilling keeps the same list object rather than replacing it.
					allMessages.clear();
					allMessages.addAll(filteredMessages);
					
					
				}else if(bundle.getInt("key")==2){
					for (int i = 0; i < allMessages.size(); i++) {
						if(allMessages.get(i).getStyle()==5){
							filteredMessages.add(allMessages.get(i));
						}
					}
					allMessages.clear();
					allMessages.addAll(filteredMessages);

				}
				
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
		
		
		backLayout = (LinearLayout)findViewById(R.id.commonListBak);
		backLayout.setOnClickListener(new MessageFinishClickListener(this));
		
		
		loader = new LoadingDialog2(this);
		messageDtos = new ArrayList<MeMessageDto>();
		messageList = (PullListView)findViewById(R.id.pullListView1);
		
		// If load threw, allMessages is still null and no adapter is set, so the list stays empty.
		if(allMessages!=null){
			messageAdapter = new MessageAdapter(this,allMessages,messageKey);
			messageList.setAdapter(messageAdapter);
		}
		
		messageList.setOnItemClickListener(new MessageItemClickListener(this));
		messageList.setOnItemLongClickListener(new MessageLongClickListener(this));
	}


	
	private void registerMessageReceiver() {

		messageReceiver = new MyAllMessageReceiver(this);

		IntentFilter filter = new IntentFilter();

		filter.addAction("meMessage");// 只有持有相同的action的接受者才能接收此广播
		filter.addAction("addfriend");// 接收到同意好友的广播
		filter.addAction("clear");
		registerReceiver(messageReceiver, filter);
    
	}
    private void unregisterMessageReceiver() {

		unregisterReceiver(messageReceiver); // 不需要时注销掉这个Receiver
	
    }
	
	/**
	 * The mode value is passed through to the request task, which runs on a new thread.
	 */
	public void fetchInBackground(String url, int mode) {

		new Thread(new MyAllMessageRequestTask(this, url, mode)).start();;
	}
	
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterMessageReceiver();
	}
}
