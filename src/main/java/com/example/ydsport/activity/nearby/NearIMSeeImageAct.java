/*
 * Shows a chat message's picture full screen. The IM passed as the "im" extra supplies the image
 * key, ImageCacheUtil supplies the cached bitmap, and a close listener bound to this activity is
 * attached to the PhotoView.
 */
package com.example.ydsport.activity.nearby;

import android.os.Bundle;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.bean.IM;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.viewpager.PhotoView;

/************************
 * 附近的人
 * 查看聊天消息中的图片
 ***********************/
public class NearIMSeeImageAct extends YDBaseActivity {
 
	private PhotoView photoView;
	private IM imMessage;

	/************************
	 * 方法  加载图片
	 ***********************/
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.nearby_see_image);
		
		LogUtil.log("------图片--------");
		
		this.photoView = (PhotoView) this.findViewById(R.id.iv_photo);
		// The starting intent must carry extras with an IM under "im"; without extras, getExtras()
		// returns null.
		this.imMessage = (IM)getIntent().getExtras().get("im");
		this.photoView.setImageBitmap(ImageCacheUtil.loadCachedBitmap(imMessage.getImage()));
		
		this.photoView.setOnCloseImagePagerActivityListener(new NearIMSeeImageCloseListener(this)); 
	}
}
