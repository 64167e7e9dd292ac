/*
 * Posts a feed whose pictures are uploaded (what 1) on a new thread. When the server takes it,
 * the local copy leaves the feed list and the list is told to reload; otherwise the copy is
 * marked as failed.
 */
package com.example.ydsport.service;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.example.ydsport.bean.CfMainDto;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.RequestParams;
import com.example.ydsport.utils.SportApiClient;
import com.example.ydsport.utils.StringUtils;
import com.example.ydsport.utils.TokenManager;

import org.json.JSONObject;

import java.util.List;

class FeedMessageHandler extends Handler {
	final YDService service;

	FeedMessageHandler(YDService service) {
		this.service = service;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			final CfMainDto dto = (CfMainDto) msg.obj;
			new Thread(new Runnable() {
				@Override
				public void run() {
					post(dto);
				}
			}).start();
		}
	}

	void post(CfMainDto dto) {
		String token = TokenManager.getToken(service);
		String imei = Application_ttd.getInstance().getImei(service);
		String imgs = service.joinStrings(dto.getImgs());
		// a sport result carries its item, venue and score
		String result = SportApiClient.postForm(service, AppConfig.sportResultUrl, StringUtils.isEmpty(dto.getMsCategoryCode())
				? RequestParams.contentParams(token, imei, 3, dto.getDescription(), imgs,
						Application_ttd.getInstance().power, dto.getEx_page_lnk())
				: RequestParams.stadiumParams(token, imei, 3, dto.getDescription(), imgs, dto.getMsCategoryCode(),
						dto.getMsStadiumId(), dto.getMsStadiumName(), dto.getMsResult()));
		LogUtil.log("-----feed----" + result);
		try {
			if (new JSONObject(result).getInt("RtCode") == 0) {
				synchronized (CfStore.class) {
					List<CfMainDto> list = CfStore.loadCfList(service);
					if (list != null) {
						for (int i = list.size() - 1; i >= 0; i--) {
							if (list.get(i).getId().equals(dto.getId())) {
								list.remove(i);
							}
						}
						CfStore.saveCfList(service, list);
					}
				}
				service.sendOrderedBroadcast(new Intent("com.ydsport.action.cf.send.friend.success"), null);
				return;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		CfStore.markSendFailed(service, dto);
	}
}
