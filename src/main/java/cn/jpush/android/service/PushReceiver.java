package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.SdkState;
import cn.jpush.android.api.EventStats;
import cn.jpush.android.data.FileMessage;
import cn.jpush.android.data.MessageStore;
import cn.jpush.android.data.NotificationMessage;
import cn.jpush.android.data.PushMessage;
import cn.jpush.android.helpers.MessageHelper;
import cn.jpush.android.helpers.ReportHelper;
import cn.jpush.android.util.AndroidUtil;
import cn.jpush.android.util.LogUtil;
import cn.jpush.android.util.PushUtil;
import cn.jpush.android.util.StringUtil;

import java.io.File;

/**
 * 接收来自系统的广播，包括网络状态等
 */
public class PushReceiver extends BroadcastReceiver {

	// 字符串表，类加载时逐字符异或解码
	private static final String[] STRINGS;

	public static PushMessage pushMessage = null;

	static {
		String[] encoded = {
				"", "", "", "", "", "", "", "", "", "", "", "", "",
				"", "", "", "", "", "", "", "", "", "", "", "", "",
				"", "", "", "", "", "", "", "", "", "", "", "", "",
				"", "", "", "", "", "", "", "", "", "", "", "", ""
		};
		String[] decoded = new String[encoded.length];
		for (int i = 0; i < encoded.length; i++) {
			decoded[i] = decode(encoded[i]);
		}
		STRINGS = decoded;
	}

	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 5) {
				case 0:
					key = 120;
					break;
				case 1:
					key = 67;
					break;
				case 2:
					key = 60;
					break;
				case 3:
					key = 13;
					break;
				default:
					key = 57;
					break;
			}
			chars[i] = (char) (key ^ chars[i]);
		}
		return new String(chars).intern();
	}

	@Override
	public void onReceive(final Context context, final Intent intent) {
		if (intent == null) {
			LogUtil.warn(STRINGS[2], STRINGS[33]);
			return;
		}
		
		String action = null;
		try{
			action = intent.getAction();
			LogUtil.debug(STRINGS[2], STRINGS[20] + action);
		}catch(NullPointerException e){
			LogUtil.warn(STRINGS[2], STRINGS[16]);
			return;
		}

		if(! SdkState.isReady(context.getApplicationContext())){
			return;
		}

        if (action == null) {
			return ;
		}
        
        if (action.equals(STRINGS[12])) {
        	PushUtil.prepare(context);
        	ServiceInterface.startDelayed(context, 500);

        }else if (action.equals(STRINGS[38])) {
        	String dataUri = intent.getDataString();
        	if(dataUri != null){
        		if(dataUri.trim().length() > 8 &&
        				dataUri.startsWith(STRINGS[1])) {
        			// 去掉约定的前缀
        			final String toasted = dataUri.substring(8);

            		String msgIds = MessageStore.getMessageIds(context, toasted);
        			ReportHelper.send(context, PackageReport.detailed(toasted));
                    ServiceInterface.onPackageEvent(context.getApplicationContext(), toasted);

        			try{
        				if (!TextUtils.isEmpty(msgIds)) {
        					String[] msgs = msgIds.split("");
        					if (msgs.length > 0) {
        						String msgId = msgs[0];
        						ReportHelper.report(msgId, 1002, context);
        						String msgType = msgs.length >= 2 ? msgs[1]:"";
        						String eventId = "";	
        						if(msgs.length >= 3)
        							eventId = msgs[2];
        						LogUtil.markError();

        						boolean toastRes = msgType.equals(STRINGS[13])  
        								|| AndroidUtil.handlePackageMessage(context, toasted, msgType);
        						if (!toastRes) {
        							LogUtil.markDebug();
        							ReportHelper.report(msgId, 1100, context);
        						}
        						
                                String evePushId =StringUtil.isEmpty(eventId)?msgId:eventId;
        				        // 处理可能存在的事件ID 统计
                                EventStats.record(context, evePushId);
        					}
        				}
        			}catch(Exception e){
        				e.getMessage();
						LogUtil.markError();
        			}
        		} else{
        			LogUtil.warn(STRINGS[2], STRINGS[23] + dataUri);
        		}
        	}else{
        		LogUtil.warn(STRINGS[2], action + STRINGS[24]);
        	}

        } else if (action.equals(STRINGS[31])) {
        	String dataUri = intent.getDataString();
        	
        	if(dataUri != null){
        		if(dataUri.trim().length() > 8
        				&& dataUri.startsWith(STRINGS[1])) {
        			// 去掉约定的前缀
        			final String clicked = dataUri.substring(8);
        			
        			ReportHelper.send(context, PackageReport.basic(clicked));
                    ServiceInterface.onPackageEvent(context.getApplicationContext(), clicked);

        		}else{
        			LogUtil.warn(STRINGS[2], STRINGS[23] + dataUri);
        		}
        	}else{
        		LogUtil.warn(STRINGS[2], action + STRINGS[24]);
        	}

        }else if(action.equals(STRINGS[28])) {
        	ServiceInterface.handleAction(context);
        	
        } else if (action.equals(STRINGS[50])) {
        	PushMessage message = (PushMessage)intent.getSerializableExtra(STRINGS[8]);
        	if(message!=null && message.isFile()){
            	ReportHelper.report(message.messageId, 1015, context);
            	
        		FileMessage fileMsg = (FileMessage)message;
        		Intent intent_ = new Intent();
        		intent_.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        		intent_.setAction(STRINGS[35]);
        		intent_.setDataAndType(Uri.fromFile(new File(fileMsg.localPath)), STRINGS[17]);
        		context.startActivity(intent_);
        	}
        }
        
        else if (action.startsWith(
        		STRINGS[6])) {
			int type = intent.getIntExtra(
					STRINGS[18], 0);
			final String rString = STRINGS[45] + type;
			LogUtil.markDebug();
			
			if (type == 0) {
				if (ServiceInterface.shouldSkipReport(context)) {
					LogUtil.markInfo();
					return;
				}else if (!AndroidUtil
						.canReport(context)) {
					LogUtil.markInfo();
					return;
				}
			}
			
			String channel = intent.getStringExtra(STRINGS[25]);
			if(StringUtil.isEmpty(channel)) {
				LogUtil.warn(STRINGS[2], STRINGS[47]);
				return;
			}else {
				String sn = intent.getStringExtra(STRINGS[51]);
				String bt = intent.getStringExtra(STRINGS[48]);
				String pi = intent.getStringExtra(STRINGS[3]);
				
				NotificationMessage pushMessage = MessageHelper.parse(
						context, 
						channel, 
						bt, 
						sn, 
						pi);
				
				if(pushMessage ==null) {
					LogUtil.markWarn();
					return;
				}
				pushMessage.fromIntent = true ;
				MessageHelper.process(context, pushMessage);
				abortBroadcast();
			}

		
		} else if (action.startsWith(
				STRINGS[29])) {

			boolean isCustom = intent.getBooleanExtra(STRINGS[19], false);
			
			if (isCustom) {

				String clickedMsg = intent.getStringExtra(STRINGS[9]);

				int gravity = intent.getIntExtra(STRINGS[49], -1);
				if(gravity == -1) {
					String title = intent.getStringExtra(STRINGS[5]);
					Toast toast = Toast.makeText(context, clickedMsg, Toast.LENGTH_LONG);
					View view = toast.getView();
					if(view instanceof LinearLayout){
						LinearLayout layout = (LinearLayout)view;
						View child = layout.getChildAt(0);
						if(child instanceof TextView){
							TextView tv = (TextView)child;
							if(! StringUtil.isEmpty(title)){
								tv.setText(title);
							}
							tv.setTextSize(13);
						}
					}
					toast.show();
				} else if (!StringUtil.isEmpty(clickedMsg)) {
					String title = STRINGS[4];
					String receiveMsg = STRINGS[32];
					String middleMsg = STRINGS[43];
					String activeMsg = STRINGS[22];

						switch(gravity) {
						case 1:
							receiveMsg = STRINGS[0];
							middleMsg = STRINGS[43];
							activeMsg = STRINGS[11];
							break;
						case 2:
							receiveMsg = STRINGS[36];
							middleMsg = STRINGS[43];
							activeMsg = STRINGS[37];
							break;
						}

						String content = title + clickedMsg + receiveMsg + middleMsg + activeMsg + STRINGS[39];
						SpannableStringBuilder spanner = new SpannableStringBuilder(content);
						int start = title.length();
						int end = clickedMsg.length() + start;
						spanner.setSpan(new ForegroundColorSpan(0xFF3197FF), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						start = end + 2;
						end = receiveMsg.length() + start - 2;
						spanner.setSpan(new ForegroundColorSpan(0xFF3197FF), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						start = middleMsg.length() + end;
						end = activeMsg.length() + start;
						spanner.setSpan(new ForegroundColorSpan(0xFF3197FF), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

						Toast toast = Toast.makeText(context, clickedMsg, Toast.LENGTH_LONG);
						View view = toast.getView();
						if(view instanceof LinearLayout){
							LinearLayout layout = (LinearLayout)view;
							View child = layout.getChildAt(0);
							if(child instanceof TextView){
								TextView tv = (TextView)child;
								if(spanner != null){
									tv.setText(spanner);
								}
								tv.setTextSize(13);
							}
						}
						toast.show();
					
				}
			} else {
				String msgIds = intent.getStringExtra(STRINGS[10]);
				if(! StringUtil.isEmpty(msgIds)){
					String bodyString = intent.getStringExtra(STRINGS[40]);
					final String rString = STRINGS[42] + bodyString;
					LogUtil.markDebug();
					if(1 == ((bodyString != null && "".equals(bodyString) ? 1 : 0))){
						// 没有 body 不需要上报
					} else {
						ReportHelper.report(msgIds, 1000, context);
					}
				}

				if (!AndroidUtil.hasReceiver(context, STRINGS[44], true)) {
					LogUtil.debug(STRINGS[2], STRINGS[30]);
					AndroidUtil.handleMissingReceiver(context);
				} else {

					Intent clickIntent = new Intent(STRINGS[44]);
					clickIntent.putExtras(intent.getExtras());
					String channel = intent.getStringExtra(STRINGS[21]);
					if(StringUtil.isEmpty(channel)) {
						channel = context.getPackageName();
					}
					clickIntent.addCategory(channel);
					String sString = STRINGS[34] + channel;
					LogUtil.markInfo();
					context.sendBroadcast(clickIntent, channel + STRINGS[14]);
				}
			}

		} 
		else if(action.equalsIgnoreCase(STRINGS[27])) {
            
		    NetworkInfo info = (NetworkInfo) intent.getParcelableExtra(STRINGS[41]);
		    
		    if(info == null) {
		        LogUtil.markWarn();
		        return;
		    }
		    
		    final String rString = STRINGS[26] + info.toString();
		    LogUtil.markDebug();
		    
		    if((2 == info.getType()) || (3 == info.getType())) {
		        LogUtil.markDebug();
		        return;
		    }
		    
		    boolean isOnline = false;
		    
            if (intent.getBooleanExtra(
            		STRINGS[46], false)) {
                LogUtil.markDebug();
                NetworkState.connected = false;
                ServiceInterface.onNetworkDisconnected(context);

            } else if (NetworkInfo.State.CONNECTED == info.getState()) {
                LogUtil.markDebug();
                ServiceInterface.onNetworkConnected(context);
                NetworkState.connected = true;
                isOnline = true;
                
                // 判断是否需要重新下载
                if (DownloadService.hasPendingDownloads())
                	DownloadService.resumeDownloads(context);

            } else if (NetworkInfo.State.DISCONNECTED == info.getState()) {
                LogUtil.markDebug();
                NetworkState.connected = false;
                ServiceInterface.onNetworkDisconnected(context);

            } else {
            	String statusString = STRINGS[7] + info.getState() + STRINGS[15];
                LogUtil.markDebug();
            }
            
            AndroidUtil.setNetworkConnected(context, isOnline);

		} 
		
	}//onReceive
	
}
