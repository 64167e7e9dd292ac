/*
 * Stores a new feed in the local feed list, then uploads its pictures; the service's handler
 * posts it once they are up.
 */
package com.example.ydsport.service;

import com.example.ydsport.bean.CfMainDto;

class FeedSendTask implements Runnable {
	final YDService service;
	final CfMainDto dto;

	FeedSendTask(YDService service, CfMainDto dto) {
		this.service = service;
		this.dto = dto;
	}

	@Override
	public void run() {
		CfStore.saveCfDto(service, dto);
		CfStore.processImages(service.handler, service, dto);
	}
}
