/*
 * Fetches the sport list for the chooser's url, parses the reply as a JSON array into
 * CFSendMySportDto objects, and posts them to the chooser's handler. A parsed reply sends message
 * code 1 with the list. An empty reply or a JSON parse failure sends code 2 with no list.
 */
package com.example.ydsport.activity.sportpost;

import android.os.Message;

import com.example.ydsport.bean.CFSendMySportDto;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.SportApiClient;
import com.example.ydsport.utils.StringUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

class SportListLoader implements Runnable {

	final CFChooseMySportAct chooser;
	
	SportListLoader(CFChooseMySportAct activity) {
		this.chooser=activity;
	}
	
	public void run() {
		String request=SportApiClient.requestWithParams(chooser.activity, chooser.url);
		LogUtil.log("-----------request------" + request);
		if (StringUtils.isNotEmpty(request)) { 
			try {
				JSONArray array = new JSONArray(request);
				ArrayList<CFSendMySportDto> tempList = new ArrayList<CFSendMySportDto>();
				if (array != null) {
					CFSendMySportDto tempDto = null;
					// Each array element becomes one dto, in order. An empty array still posts
					// code 1 with an empty list, which SportListHandler ignores.
					for (int i = 0; i < array.length(); i++) {
						tempDto = new CFSendMySportDto(array.getJSONObject(i));
						LogUtil.log("-----------tempDto------" + tempDto.getTitle() + "--"
								+ tempDto.getTypeId());
						// These nested loops only log each base-info entry's code, content and
						// result messages; they add nothing to tempList.
						for (int j = 0; j < tempDto.getLstArcheryBaseInfoList()
								.size(); j++) {
							LogUtil.log("-----------tempDto.getLstArcheryBaseInfoList()------"
									+ tempDto.getLstArcheryBaseInfoList().get(j).getCode() + "=="
									+ tempDto.getLstArcheryBaseInfoList().get(j).getContent() + "=="
									+ tempDto.getLstArcheryBaseInfoList().get(j).getLstRt().size());
							for (int k = 0; k < tempDto.getLstArcheryBaseInfoList().get(j)
									.getLstRt().size(); k++) {
								LogUtil.log("-----------getLstArcheryBaseInfoList().get(j).getLstRt().size()------"
										+ tempDto.getLstArcheryBaseInfoList().get(j).getLstRt()
												.get(k).getMsg()
										+ "=="
										+ tempDto.getLstArcheryBaseInfoList().get(j).getLstRt().get(k)
												.getRtCode());
							}
						}
						tempList.add(tempDto);
					}
					LogUtil.log("-----------tempList------" + tempList.size());
					Message msg = chooser.handler.obtainMessage();
					msg.what = 1;
					msg.obj = tempList;
					chooser.handler.sendMessage(msg);
				}
			} catch (JSONException e) {
				e.printStackTrace();
				// A JSON error midway discards the items parsed so far; none of them are posted.
				chooser.handler.sendEmptyMessage(2);
			} 
		} else {
			chooser. handler.sendEmptyMessage(2);
		}
	}
}
