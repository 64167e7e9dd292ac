/*
 * Uploads each image path of a record to AppConfig.imgUploadUrl with the user's token added, then
 * replaces the record's paths with the names the server returned. On success it sends message 1
 * with the record to the handler; on the first empty upload result it marks the record failed
 * through CfStore instead.
 */
package com.example.ydsport.service;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.example.ydsport.bean.CfMainDto;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.ImageUploader;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.StringUtils;
import com.example.ydsport.utils.TokenManager;

final class ImageUploadThread extends Thread {
    final CfMainDto dto;
    final Context context;
  final  Handler handler;

    ImageUploadThread(CfMainDto result, Context context, Handler handler) {
        dto=result;
        this.context=context;
        this.handler=handler;
    }

    @Override
    public void run() {
        try {
            String url = "";
            if (dto.getImgs().length > 0) {
                String  url2 = AppConfig.imgUploadUrl + TokenManager.getToken(context);
                String fileNames="";

                	// Each server result is added after a comma, so the joined string starts with
                	// one; for example "a.jpg" and "b.jpg" give ",a.jpg,b.jpg".
                	for(int k=0;k<dto.getImgs().length;k++){
                		String request = ImageUploader.uploadCompressedPic(context,
                               url2 , dto.getImgs()[k], 80);
                		LogUtil.print("-----request-----"+request);
                		if(StringUtils.isEmpty(request)){
                			// Stops at the first failed image, so uploads already done are dropped
                			// and the handler gets no message.
                			CfStore.markSendFailed(context, dto);
                			return;
                		}else{
                			fileNames=fileNames+","+request;
                			System.out.println("-----request--requestrequest---" + request);
                		}	
    			}
                	// Strips the leading comma, turning ",a.jpg,b.jpg" into "a.jpg,b.jpg" before
                	// it is split into the new image array.
                	url=StringUtils.removeLeadingComma(fileNames);
                    Log.e("tag", "-----------img--pathurl------" + url);
            }
            if(StringUtils.isNotEmpty(url)){
			    String[] urls=url.split(",");
			    dto.setImgs(urls);
			}
            Message msg = handler.obtainMessage();
            msg.what = 1;
            msg.obj = dto;
            handler.sendMessage(msg);
        } catch (Exception e) {
            // An exception is only printed; neither the handler nor CfStore is told.
            e.printStackTrace();
        }
    }
};
