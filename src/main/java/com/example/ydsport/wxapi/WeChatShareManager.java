/*
 * Builds a WeChat web-page share from either a feed item or explicit fields, then sends it in two
 * hops. shareDto and shareFields fill the shared fields title, description, imageUrl, webUrl and
 * isDiary, create the IWXAPI, and start a background Runnable that loads a thumbnail. That
 * Runnable posts the bitmap to handler, whose handleMessage reads the same fields back to build
 * and send the request, so the fields must be set before the thread starts. The int arg travels
 * unchanged as Message.arg1 and picks chat or timeline.
 */
package com.example.ydsport.wxapi;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import com.example.ydsport.bean.CfMainDto;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 *@description:分享人人运动记录日志用(文字，日志，图文，视频，成绩)
 */
public class WeChatShareManager {

	private static WeChatShareManager instance;
	/**
	 * Created in shareDto or shareFields and used by ShareHandler to send the request; it is null
	 * until one of them has run.
	 */
	IWXAPI api;
	private int thumbSize = 150;
		//内容，图片，link
		String title = "";
		String description = "";
		String imageUrl = "";
		String webUrl = "";
		/**
		 * Set only by the typeId 3 branch; it makes ShareHandler keep title as the caption for
		 * timeline shares.
		 */
		boolean isDiary = false;
	/**
	 * Built with Handler's no-argument constructor, so it binds to the Looper of the thread that
	 * constructs the manager and handleMessage runs there; that thread needs a Looper, such as the
	 * main thread.
	 */
	Handler handler = new ShareHandler(this);

	public WeChatShareManager() {
		super();
	}
	
	public static WeChatShareManager getInstance() {
		if (instance == null) {
			return new WeChatShareManager();
		} else {
			return instance;
		}
	}

	/**
	 * Maps the item's typeId to the payload fields, then starts thumbnail loading. A null dto does
	 * nothing, and a typeId outside 0, 1, 2, 3, 14, 15 and 99 changes no field but still sends.
	 */
	public void shareDto(final int arg, final Context context,
			final CfMainDto dto) {
		if (null != dto) {
			//视频
			if (dto.getTypeId() == 2) {
				title = "【人人运动】视频语录";
				// With no forwarded entries the item's name is used; otherwise the loop keeps
				// overwriting, so the last entry whose isIsRoot is true wins, e.g. roots at
				// indexes 0 and 2 give index 2's content.
				if (dto.getCflstForwardContentDto().size() == 0) {
					description = dto.getName();
				} else {
					for (int i = 0; i < dto.getCflstForwardContentDto()
							.size(); i++) {
						if (dto.getCflstForwardContentDto().get(i).isIsRoot()) {
							description = dto.getCflstForwardContentDto()
									.get(i).getContent();
						}
					}
				}
				// For this type the thumbnail address comes from getDescription and the link from
				// getUrl.
				imageUrl =  dto.getDescription();
				webUrl = dto.getUrl();

			//日志
			} else if (dto.getTypeId() == 3) {
				// Diary shares put the root text or name in title rather than description.
				isDiary = true;
				title = "【人人运动】日志语录";
				if (dto.getCflstForwardContentDto().size() == 0) {
					title = dto.getName();
				} else {
					for (int i = 0; i < dto.getCflstForwardContentDto()
							.size(); i++) {
						if (dto.getCflstForwardContentDto().get(i).isIsRoot()) {
							title = dto.getCflstForwardContentDto()
									.get(i).getContent();
						}
					}
				}
				description = dto.getDescription();
				// Caps the summary at 70 characters: a 100-character description keeps its first
				// 70.
				if (description.length() > 70)
					description = description.substring(0, 70);
				// Only the first image becomes the thumbnail source.
				if (null != dto.getImgs() && dto.getImgs().length > 0)
					imageUrl = dto.getImgs()[0];
				webUrl = dto.getUrl();

			//文字	
			} else if (dto.getTypeId() == 0) {
				title = "【人人运动】文字语录";
				if (dto.getCflstForwardContentDto().size() == 0) {
					description = dto.getName();
				} else {
					for (int i = 0; i < dto.getCflstForwardContentDto()
							.size(); i++) {
						if (dto.getCflstForwardContentDto().get(i).isIsRoot()) {
							description = dto.getCflstForwardContentDto()
									.get(i).getContent();
						}
					}
				}
				// Text items link to a detail page keyed by the item id and set no thumbnail
				// address here.
				webUrl = "http://m.sportshare.example/detail/MessageResult.aspx?id="
						+ dto.getId();

			//图文	
			} else if (dto.getTypeId() == 1) {
				title = "【人人运动】图文语录";
				if (dto.getCflstForwardContentDto().size() == 0) {
					description = dto.getName();
				} else {
					for (int i = 0; i < dto.getCflstForwardContentDto()
							.size(); i++) {
						if (dto.getCflstForwardContentDto().get(i).isIsRoot()) {
							description = dto.getCflstForwardContentDto()
									.get(i).getContent();
						}
					}
				}
				// For image-text and score items getUrl supplies the thumbnail, while the link is
				// the detail page for the id.
				imageUrl = dto.getUrl();
				webUrl = "http://m.sportshare.example/detail/MessageResult.aspx?id="
						+ dto.getId();
				
			//成绩	
			} else if (dto.getTypeId() == 99) {
				title = "【人人运动】成绩语录";
				if (dto.getCflstForwardContentDto().size() == 0) {
					// Joins poster name, category value, score description and item name with
					// fixed connecting text; the forwarded branch uses the root entry's user name
					// and content instead.
					description = dto.getCfUserDto().getName() + "发布了"
							+ dto.getCategoryValue() + "成绩   "
							+ dto.getScoreDescription() + "  "
							+ dto.getName();
				} else {
					for (int i = 0; i < dto.getCflstForwardContentDto()
							.size(); i++) {
						if (dto.getCflstForwardContentDto().get(i).isIsRoot()) {
							description = dto.getCflstForwardContentDto()
									.get(i).getUserNameUserName() +"发布了"+ 
										dto.getCategoryValue() + "成绩   "
										+ dto.getScoreDescription() + "  "
										+ dto.getCflstForwardContentDto()
											.get(i).getContent();
						}
					}
				}
				imageUrl = dto.getUrl();
				webUrl = "http://m.sportshare.example/detail/MessageResult.aspx?id="
						+ dto.getId();
				
			//猜大奖活动
			} else if (dto.getTypeId() == 14) {
				title = "【人人运动】竞猜，赢大奖";

				if (dto.getCflstForwardContentDto().size() == 0) {
					description = dto.getName();
				} else {
					for (int i = 0; i < dto.getCflstForwardContentDto()
							.size(); i++) {
						if (dto.getCflstForwardContentDto().get(i).isIsRoot()) {
							description = dto.getCflstForwardContentDto()
									.get(i).getContent();
						}
					}
				}
				// imageUrl stays unchanged when the item has no images.
				if (dto.getImgs() != null && dto.getImgs().length > 0) {
					imageUrl = dto.getImgs()[0];
				}
				webUrl = "http://m.sportshare.example/detail/MessageResult.aspx?id=" + dto.getId();

				//摇大奖
			} else if (dto.getTypeId() == 15) {
				title = "【人人运动】摇大奖";

				if (dto.getCflstForwardContentDto().size() == 0) {
					description = dto.getName();
				} else {
					for (int i = 0; i < dto.getCflstForwardContentDto()
							.size(); i++) {
						if (dto.getCflstForwardContentDto().get(i).isIsRoot()) {
							description = dto.getCflstForwardContentDto()
									.get(i).getContent();
						}
					}
				}
				if (dto.getImgs() != null && dto.getImgs().length > 0) {
					imageUrl = dto.getImgs()[0];
				}
				webUrl = "http://m.sportshare.example/detail/MessageResult.aspx?id=" + dto.getId();
			}

			// A new IWXAPI is made per share; if registerApp returns false a toast asks the user
			// to install WeChat, yet the thumbnail thread still starts.
			api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
			api.registerApp("YOUR_WECHAT_APP_ID");
			if (!api.registerApp("YOUR_WECHAT_APP_ID")) {
				Toast.makeText(context, "请先安装微信", Toast.LENGTH_SHORT).show();
			}
			// The image may be fetched over the network, so loading runs off the calling thread
			// and returns through handler.
			new Thread(new ShareThumbLoader(this, context, arg)).start();
		}
	}

	/**
	 * Shares caller-supplied text and links directly; description must be non-null because its
	 * length is read before truncation to 70 characters.
	 */
	public void shareFields(final int arg,final Context context,
			String title,String description,String imgUrl,String url) {
		api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID",true);
		if (!api.registerApp("YOUR_WECHAT_APP_ID")) {
			Toast.makeText(context, "请先安装微信", Toast.LENGTH_SHORT).show();
		}
		this.title = title;
		webUrl = url;
		imageUrl = imgUrl;
		this.description = description;
		if (this.description.length() > 70)
			this.description = this.description.substring(0, 70);
		new Thread(new ShareThumbFetcher(this, context, arg)).start();
	}
}
