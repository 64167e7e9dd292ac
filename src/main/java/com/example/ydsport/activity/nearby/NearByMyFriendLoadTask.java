/*
 * Loads one page of the friend list on a worker thread and reports to NearByMyFriend's
 * nearbyListHandler with message codes. A parsed list is sent with what 2 on refresh or 4 on
 * load-more. Any failure (null body, non-zero RtCode or an exception while parsing) sends an empty
 * message 1 on refresh or 3 on load-more. The page index comes from friendPage.nearbyPageIndex;
 * the refresh flag only picks which code pair is used.
 */
package com.example.ydsport.activity.nearby;

import android.os.Message;

import com.example.ydsport.bean.NbLstMsgDto;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.RequestParams;
import com.example.ydsport.utils.SportApiClient;
import com.example.ydsport.utils.TokenManager;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

class NearByMyFriendLoadTask implements Runnable
{
	/**
	 * True for pull-to-refresh and false for loading the next page; it selects the success and
	 * failure codes.
	 */
	final boolean refresh;
	final NearByMyFriend friendPage;

	NearByMyFriendLoadTask(NearByMyFriend friendPage, boolean refresh)
	{
		this.friendPage = friendPage;
		this.refresh = refresh;
	}

	@Override
	public void run()
	{
		// 我的好友标识
		int type = 1;
		// Blocking form POST to userHandleUrl. The token, client info, page index and the page's
		// user identifiers go in through tabListParams, together with type 1 and the fixed values
		// 23 and 0.
		String data = SportApiClient.postForm(friendPage.activity, AppConfig.userHandleUrl,
				RequestParams.tabListParams(TokenManager.getToken(friendPage.activity), Application_ttd.getInstance().getClientInfo(friendPage), 23, type, friendPage.nearbyPageIndex, friendPage.userToken, friendPage.userId, 0));
		LogUtil.log("-------resquest------" + data);
		if (data != null)
		{
			try
			{
				ArrayList<NbLstMsgDto> list = new ArrayList<NbLstMsgDto>();
				JSONObject result = new JSONObject(data);
				// optInt gives 0 when RtCode is missing or not numeric, so such a reply takes the
				// success path and then depends on a Users array being present.
				int rtCode = result.optInt("RtCode");
				if (rtCode == 0)
				{
					// getJSONArray throws when Users is missing, and the catch then sends the
					// failure code.
					JSONArray array = result.getJSONArray("Users");
					for (int i = 0; i < array.length(); i++)
					{
						JSONObject obj = array.getJSONObject(i);
						list.add(new NbLstMsgDto(obj));
					}
					Message msg = friendPage.nearbyListHandler.obtainMessage();
					// 判断是否是刷新
					if (refresh)
					{
						msg.what = 2;
					} else
					{
						msg.what = 4;
					}
					msg.obj = list;
					friendPage.nearbyListHandler.sendMessage(msg);
				} else
				{
					// 判断是否刷新
					if (refresh)
					{
						friendPage.nearbyListHandler.sendEmptyMessage(1);
					} else
					{
						friendPage.nearbyListHandler.sendEmptyMessage(3);
					}
				}
			} catch (Exception e)
			{
				// Catching Exception rather than only JSONException sends any runtime error from
				// list building to the same failure code.
				e.printStackTrace();
				// 判断是否刷新
				if (refresh)
				{
					friendPage.nearbyListHandler.sendEmptyMessage(1);
				} else
				{
					friendPage.nearbyListHandler.sendEmptyMessage(3);
				}
			}
		} else
		{
			// 判断是否刷新
			if (refresh)
			{
				friendPage.nearbyListHandler.sendEmptyMessage(1);
			} else
			{
				friendPage.nearbyListHandler.sendEmptyMessage(3);
			}
		}
	}
}
