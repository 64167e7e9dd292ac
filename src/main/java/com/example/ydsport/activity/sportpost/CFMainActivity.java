/*
 * Shows a friend-circle style feed with a header for the current user's name, avatar and a
 * replaceable cover image, plus pull-to-refresh and load-more paging. `loadFeeds` first posts any
 * locally stored feeds to `dataHandler`, then starts a worker thread to fetch from the server;
 * `parseFeeds` turns the server JSON into `CfMainDto` items. Changing the cover follows one chain
 * through `onActivityResult`: the camera (5001) or album (5002) result goes to the crop screen,
 * and the crop result (5003) is shown in the header and uploaded on a background thread. A
 * broadcast receiver is registered in `initViews` and must be unregistered in `onDestroy`. Tapping
 * a feed item with a negative status and id rebroadcasts it so it can be created again.
 */
package com.example.ydsport.activity.sportpost;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.adapter.FriendCircleAdapter;
import com.example.ydsport.bean.CfCommentDto;
import com.example.ydsport.bean.CfMainDto;
import com.example.ydsport.bean.CfPriseDto;
import com.example.ydsport.bean.CfProofDto;
import com.example.ydsport.bean.CfSNSDataDto;
import com.example.ydsport.bean.CfUserDto;
import com.example.ydsport.bean.CflstForwardContentDto;
import com.example.ydsport.bean.FunItem;
import com.example.ydsport.service.CfStore;
import com.example.ydsport.utils.ActionUtils;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.BitmapUtils;
import com.example.ydsport.utils.ImageLoaderUtils;
import com.example.ydsport.utils.ImageUploader;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.view.BooleanCallback;
import com.example.ydsport.view.PullListView;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the list's item-click listener, used to resend failed feeds, and as the
 * `BooleanCallback` whose `onChanged` drives refresh and load-more.
 */
public class CFMainActivity extends YDBaseActivity implements
		AdapterView.OnItemClickListener, BooleanCallback  {
	String extraText;
	/**
	 * Working fields that `parseFeeds` replaces for every JSON item, so after a parse they only
	 * point at the last item's objects.
	 */
	private CfSNSDataDto cfSNSDataDto;
	private List<CfCommentDto> cfCommentDto;
	private List<CfPriseDto> cfPriseDto;
	private List<CfProofDto> cfProofDto;
	private List<CflstForwardContentDto> cflstForwardContentDto;
	List<CfMainDto> feedList;
	private LinearLayout ll_send;
	private MainBroadcastReceiver feedReceiver;

	String feedId;
	String uploadedCoverUrl;
	int selectedIndex;
	private String webUrl;
	String sendContent;
	Application_ttd app;
	TextView newCountView;
	LinearLayout newLayout;
	private LinearLayout back_arr;
	ArrayList<FunItem> funItems;
	ImageView headImage;
	private FrameLayout frameLayout;
	PullListView pullListView;
	FriendCircleAdapter feedAdapter;
    String sportResultUrl = AppConfig.baseUrl
    +"/SportResult/sportresult.ashx?m=13&IndexCount=";
	/**
	 * Paging offset sent to the feed loader; it is reset to 0 on pull-down and moves up by 10 on
	 * each pull-up while `canLoadMore` is true, e.g. 0, 10, 20.
	 */
	int indexCount = 0;
	int retryCount;
	boolean canLoadMore = true;
	/**
	 * True for a pull-down refresh and false for load-more; `onChanged` sets it before calling
	 * `loadFeeds`.
	 */
	boolean isRefreshing = true;
	private long lastTime = 0L;
	/**
	 * Each handler is built around this activity so that worker threads can hand their results
	 * back to it.
	 */
	Handler dataHandler = new MainMessageHandler(this);
	Handler commentHandler = new CommentResponseHandler(this);
	Handler stopRefreshHandler = new PullRefreshHandler(this);
	Handler imageHandler = new MainResultHandler(this);
	Handler coverHandler = new CoverHandler(this);

	/**
	 * Builds the two entries of the header-image menu, "take photo" and "from album", in that
	 * order; `initViews` calls it before attaching the header click listener.
	 */
	private void initFunItems() {
		this.funItems = new ArrayList<FunItem>();
		FunItem item = new FunItem("照相",
				new FeedRefreshCallback(this));
		this.funItems.add(item);
		FunItem fun_imgFromAlbum = new FunItem("从相册获取 ",
				new FeedLoadCallback(this));
		this.funItems.add(fun_imgFromAlbum);
	}

	/**
	 * Must be paired with `registerFeedReceiver`; Android throws `IllegalArgumentException` if the
	 * receiver is not registered.
	 */
	private void unregisterFeedReceiver() {
		unregisterReceiver(this.feedReceiver);
	}

	/**
	 * Starts a new thread for each call, so the cover upload runs off the UI thread.
	 */
	private void uploadBackground(String bgUri) {
		new Thread(new ImageUploadTask(this, bgUri)).start();
	}

	/**
	 * Returns an empty list if the root is not valid JSON or has no `SNSInfo` array. A broken item
	 * is skipped on its own through the inner catch, and the items before and after it are kept.
	 */
	public List<CfMainDto> parseFeeds(String result) {
		List<CfMainDto> dataliList = new ArrayList<CfMainDto>();
		try {
			JSONObject root = new JSONObject(result);
			String CovertImgUrl = root.optString("CovertImgUrl");
			LogUtil.log("--CovertImgUrl---"+CovertImgUrl);
			// Stored on the application object before `SNSInfo` is read, so the cover URL is
			// updated even when the feed array is missing; `optString` gives an empty string if
			// the key is absent.
			app.coverImgUrl = CovertImgUrl;
			JSONArray data = root.getJSONArray("SNSInfo");
			for (int i = 0; i < data.length(); i++) {
				try {
				// Fresh DTO and lists for each item, so entries never share comment, praise, proof
				// or forward lists.
				cfSNSDataDto = new CfSNSDataDto();
				CfMainDto cfMainDto = new CfMainDto();
				cfMainDto.setCfSNSDataDto(cfSNSDataDto);
				
				cfCommentDto = new ArrayList<CfCommentDto>();
				cfPriseDto = new ArrayList<CfPriseDto>();
				cfProofDto = new ArrayList<CfProofDto>();
				cflstForwardContentDto = new ArrayList<CflstForwardContentDto>();
				cfMainDto.setCflstForwardContentDto(cflstForwardContentDto);
				cfSNSDataDto.setCfPriseDto(cfPriseDto);
				cfSNSDataDto.setCfProofDto(cfProofDto);
				cfSNSDataDto.setCfCommentDto(cfCommentDto);
				
				JSONObject obj = data.getJSONObject(i);
				// The strict `get*` calls throw if a key is missing or has the wrong type. The
				// half-built item is then dropped, because it is only added to the result list at
				// the end.
				JSONObject objCfuser = obj.getJSONObject("User");
				CfUserDto cfUserDto = new CfUserDto();
				cfUserDto.setUserId(objCfuser.getInt("UserId"));
				cfUserDto.setName(objCfuser.getString("Name"));
				LogUtil.log("===========obj============"+objCfuser.getString("Name"));
				cfUserDto.setPicurl(objCfuser.getString("Picurl"));
				cfUserDto.setDistance(objCfuser.getString("Distance"));
				cfUserDto.setSex(objCfuser.getString("Sex"));
				cfUserDto.setIsCoach((objCfuser.getBoolean("IsCoach")));
				cfUserDto.setLoginDate(objCfuser.getString("LoginDate"));
				cfUserDto.setIsFriend(objCfuser.getBoolean("IsFriend"));
				cfMainDto.setCfUserDto(cfUserDto);
				LogUtil.log("--------cfMain-----------------"+cfMainDto.getCfUserDto().getName());
				
				JSONObject objSNSData = obj.getJSONObject("SNSData");
				JSONArray Comment = objSNSData.getJSONArray("Comment");
				for (int k = 0; k < Comment.length(); k++) {
					JSONObject objComment = Comment.getJSONObject(k);
					CfCommentDto cfComment = new CfCommentDto();
					cfComment.setUserId(objComment.getString("UserId"));
					cfComment.setUserName(objComment.getString("UserName"));
					cfComment.setFace(objComment.getString("Face"));
					cfComment.setId(objComment.getString("Id"));
					cfComment.setName(objComment.getString("Name"));
					cfComment.setCreatedDate(objComment.getString("CreatedDate"));
					cfComment.setDescription(objComment.getString("Description"));
					cfComment.setTypeId(objComment.getString("TypeId"));
					cfComment.setTypeName(objComment.getString("TypeName"));
					cfComment.setUrl(objComment.getString("Url"));
					
					cfMainDto.getCfSNSDataDto().getCfCommentDto().add(cfComment);
				}
				
				JSONArray Proof = objSNSData.getJSONArray("Proof");
				for (int m = 0; m < Proof.length(); m++) {
					JSONObject objProof = Proof.getJSONObject(m);
					CfProofDto cfProof = new CfProofDto();
					cfProof.setUserId(objProof.getString("UserId"));
					cfProof.setUserName(objProof.getString("UserName"));
					cfProof.setFace(objProof.getString("Face"));
					cfProof.setId(objProof.getString("Id"));
					cfProof.setName(objProof.getString("Name"));
					cfProof.setCreatedDate(objProof.getString("CreatedDate"));
					cfProof.setDescription(objProof.getString("Description"));
					cfProof.setTypeId(objProof.getString("TypeId"));
					cfProof.setTypeName(objProof.getString("TypeName"));
					cfProof.setUrl(objProof.getString("Url"));
					cfMainDto.getCfSNSDataDto().getCfProofDto().add(cfProof);
					LogUtil.log("========cfMainDto.getCfSNSDataDto().getCfProofDto()========================="+cfMainDto.getCfSNSDataDto().getCfProofDto().get(0).getId());
				}
				
				JSONArray Prise = objSNSData.getJSONArray("Prise");
				for (int n = 0; n < Prise.length(); n++) {
					JSONObject objPrise = Prise.getJSONObject(n);
					CfPriseDto cfPrise = new CfPriseDto();
					cfPrise.setUserId(objPrise.getString("UserId"));
					cfPrise.setUserName(objPrise.getString("UserName"));
					cfPrise.setFace(objPrise.getString("Face"));
					cfPrise.setId(objPrise.getString("Id"));
					cfPrise.setName(objPrise.getString("Name"));
					cfPrise.setCreatedDate(objPrise.getString("CreatedDate"));
					cfPrise.setDescription(objPrise.getString("Description"));
					cfPrise.setTypeId(objPrise.getString("TypeId"));
					cfPrise.setTypeName(objPrise.getString("TypeName"));
					cfPrise.setUrl(objPrise.getString("Url"));
					cfMainDto.getCfSNSDataDto().getCfPriseDto().add(cfPrise);
				}
				
				JSONArray lstForwardContent = obj.getJSONArray("lstForwardContent");
				for (int p = 0; p < lstForwardContent.length(); p++) {
					JSONObject objForward = lstForwardContent.getJSONObject(p);
					CflstForwardContentDto cflstForward = new CflstForwardContentDto();
					cflstForward.setUserId(objForward.getString("UserId"));
					cflstForward.setUserNameUserName(objForward.getString("UserName"));
					cflstForward.setContent(objForward.getString("Content"));
					cflstForward.setIsRoot(objForward.getBoolean("IsRoot"));
					cflstForward.setRootId(objForward.getString("RootId"));
					cfMainDto.getCflstForwardContentDto().add(cflstForward);
				}
				cfMainDto.setScoreRank(obj.getString("ScoreRank"));
				
				cfMainDto.setCategoryCode(obj.getString("CategoryCode"));
				cfMainDto.setCategoryValue(obj.getString("CategoryValue"));
				cfMainDto.setScoreDescription(obj.getString("ScoreDescription"));
				cfMainDto.setId((obj.getString("Id")));
				cfMainDto.setName(obj.getString("Name"));
				cfMainDto.setCreatedDate(obj.getString("CreatedDate"));
				cfMainDto.setDescription(obj.getString("Description"));
				cfMainDto.setTypeId(obj.getInt("TypeId"));
				cfMainDto.setTypeName(obj.getString("TypeName"));
				cfMainDto.setUrl(obj.getString("Url"));
				cfMainDto.setCategoryLogo(obj.getString("CategoryLogo"));
				JSONArray Imgs = obj.getJSONArray("Imgs");
				// The array is sized to the JSON array, so an empty `Imgs` array gives a
				// zero-length array rather than null.
				String[] imgs = new String[Imgs.length()];
				for (int j = 0; j < Imgs.length(); j++) {
					imgs[j] = Imgs.getString(j);
				}
				cfMainDto.setImgs(imgs);
				LogUtil.log("================zuihou==================" + cfMainDto.getCfUserDto().getName());
				// Items with `TypeId` 14 or 15 are left out; for example, three items typed 1, 14
				// and 3 produce a list of two.
				if(cfMainDto.getTypeId()!=14&&cfMainDto.getTypeId()!=15){
					dataliList.add(cfMainDto);
				}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		LogUtil.log("-------------dataliList size---------------------------------" + dataliList.size());
		return dataliList;
	}
	/**
	 * Must run after `setContentView` so that `findViewById` finds the layout's views. `app` is
	 * read before the header uses `app.userName` and `app.headUrl`.
	 */
	public void initViews() {
		frameLayout = (FrameLayout) findViewById(R.id.frame_list);
		app = Application_ttd.getInstance();

		this.ll_send = ((LinearLayout) findViewById(R.id.ll_send));
		ll_send.setOnClickListener(new PublishNavListener(this));

		// Registered here and unregistered in `onDestroy`, so each created activity holds exactly
		// one registration.
		registerFeedReceiver();

		back_arr = (LinearLayout) findViewById(R.id.commonListBak);
		back_arr.setOnClickListener(new FinishClickListener(this));

		this.feedList = new ArrayList<CfMainDto>();
		pullListView = (PullListView) findViewById(R.id.pullListView1);

		getLayoutInflater();
		View view = LayoutInflater.from(this).inflate(R.layout.cfhead, null);
		headImage = ((ImageView) view.findViewById(R.id.iv_cf_head));

		initFunItems();
		headImage.setOnClickListener(new ShowDialogClickListener(this));

		TextView tv_cfname = (TextView) view.findViewById(R.id.cfname);
		ImageView cf_head_img = (ImageView) view.findViewById(R.id.cfhead);
		newCountView = (TextView) view.findViewById(R.id.cfnew);
		
		newLayout = (LinearLayout) view.findViewById(R.id.ll_new);
		newLayout.setOnClickListener(new CommentBarCloser(this));

		tv_cfname.setText(app.userName);
		ImageLoaderUtils.displayImage2(cf_head_img, app.headUrl);
		// The header is added before `setAdapter`, which older Android list views require.
		pullListView.addHeaderView(view);
		pullListView.setOnItemClickListener(this);
		// The adapter is given the same `feedList` instance that this activity keeps in its field.
		feedAdapter = new FriendCircleAdapter(this, feedList, true);
		pullListView.setAdapter(feedAdapter);
		pullListView.setonRefreshListener(this);
	}

	/**
	 * A non-empty cache is posted at once as message 8 with `arg1` -2. When `needUpdate` is false
	 * that cached copy is all that is shown; otherwise a worker thread loads from offset
	 * `loadCount` and also receives the cached list.
	 */
	public void loadFeeds(int loadCount, boolean needUpdate) {
		List<CfMainDto> local_feeds = CfStore.loadCfList(this);
			if (local_feeds != null && local_feeds.size() > 0) {
				LogUtil.log("----getId----"+local_feeds.get(0).getId()+"----getStatus----"+local_feeds.get(0).getStatus());
				Message message = this.dataHandler.obtainMessage();
				message.what = 8;
				message.obj = local_feeds;
				message.arg1 = -2;
				this.dataHandler.sendMessage(message);
				if (!needUpdate)
					return;
			}

			new Thread(new FeedLoadTask(this, loadCount, local_feeds)).start();

	}

	@Override
	public void onChanged(boolean isToDown) {
		// Gestures that arrive too quickly, as judged by `isRapidClick`, are ignored so that loads
		// do not stack up.
		if (!ImageLoaderUtils.isRapidClick()) {
			if (isToDown) {
				// A full refresh hides the new-message badge and restarts paging; `loadFeeds` is
				// passed 0 directly, so resetting `indexCount` afterwards does not change this
				// request.
				newCountView.setVisibility(View.GONE);
				newLayout.setVisibility(View.GONE);
				this.isRefreshing = true;
				loadFeeds(0, true);
				this.indexCount = 0;
			} else {
				this.isRefreshing = false;
				// When `canLoadMore` is false the offset stays where it is, so the same page is
				// requested again.
				if (canLoadMore) {
					indexCount = indexCount + 10;
				} else {
					indexCount = indexCount;
				}
				loadFeeds(indexCount, true);
			}
		}
	}
	/**
	 * Listens for feed create and send status, comments, proofs, background and image updates; the
	 * filter matches on the action strings exactly.
	 */
	public void registerFeedReceiver() {
		this.feedReceiver = new MainBroadcastReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.example.ydsport.activity.cf.CFMainActivity");
		filter.addAction("com.example.ydsport.activity.cf.CFMainActivity.window");
		filter.addAction("com.ydsport.action.cf.send.friend.success");
		filter.addAction("com.ydsport.action.cf.create.feed.status.process");
		filter.addAction("com.ydsport.action.cf.send.friend.faild");
		filter.addAction("pinglun");
		filter.addAction("prove");
		filter.addAction("friend_bg");
		filter.addAction("com.example.ydsport.imgdb.update.img");
		registerReceiver(feedReceiver, filter);
	}

	// 发表评论
	public void postContent(String imgUri) {
		// The comment request is made on a new thread because it is network I/O, which cannot run
		// on the UI thread.
		new Thread(new MainLoadTask(this, imgUri)).start();
	}

	public void submitRequest(String imgUri) {
		new Thread(new UserHandleTask(this, imgUri)).start();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent paramIntent) {
		super.onActivityResult(requestCode, resultCode, paramIntent);
		// A result code of 0 is `RESULT_CANCELED`. A cancelled camera capture (5001) deletes the
		// file prepared at `photoUri`.
		if (resultCode == 0) {
			if (requestCode == 5001)
			ImageUploader.deleteRecursively(new File(BitmapUtils
					.getPath(ActionUtils.photoUri, this)));
		}else{
			if(requestCode==100){//添加评论
				if (paramIntent != null) {
					// Uses `feedId` as it stands when the result arrives. `URLEncoder` turns the
					// text into UTF-8 form encoding, e.g. "a b" becomes "a+b".
					sendContent = paramIntent.getExtras().getString("send");
					try {
						webUrl = AppConfig.baseUrl
								+ "/SportResult/sportresult.ashx?m=2&Id=" + feedId
								+ "&Content="
								+ URLEncoder.encode(sendContent, "UTF-8");
						LogUtil.log("---------------path-------"+sportResultUrl);
						postContent(webUrl);
						System.out.println("---------------------CfMain   qingqiu-------");
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}

				}
				// Return after the comment case so it does not fall into the image-flow switch
				// below.
				return;
			}switch (requestCode) {
			case 5003:
				String fileName = paramIntent.getExtras().getString("fileName");
				// A small 100×100 decode checks whether the file is a readable image before the
				// display decode and the upload.
				if (BitmapUtils.decodeFile(fileName, 100, 100) == null) {
					Toast.makeText(this, "文件格式不支持", Toast.LENGTH_SHORT).show();
					return;
				}
				headImage.setImageBitmap(BitmapUtils.decodeFile(fileName, 0, 0));
				CFMainActivity.this.uploadBackground(paramIntent.getExtras().getString("fileName"));
				return;
			case 5001:
				// The camera result carries no data, so the image path comes from the shared
				// `photoUri` set before the camera was launched.
				if (ActionUtils.photoUri != null) {
					Intent localIntent1 = new Intent(this, CropImgAct.class);
					localIntent1.putExtra("imgPath",
							BitmapUtils.getPath(ActionUtils.photoUri, this));
					localIntent1.putExtra("fileName", "friend_bg.jpg");
					startActivityForResult(localIntent1, 5003);

				}
				return;
			case 5002:
				// The album picker may return no intent or no URI, and in that case nothing is
				// cropped.
				if ((paramIntent == null) || (paramIntent.getData() == null)) {
					return;
				}
				Intent localIntent = new Intent(this, CropImgAct.class);
				String file = BitmapUtils
						.getPath(paramIntent.getData(), this);
				localIntent.putExtra("imgPath", file);
				// Both the camera and the album path crop to the same file name, so the crop
				// result always comes back as request 5003.
				localIntent.putExtra("fileName", "friend_bg.jpg");
				startActivityForResult(localIntent, 5003);
				return;
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Application_ttd.getInstance().addActivity(this);
		setContentView(R.layout.cf_main);
		initViews();
		loadFeeds(0, true);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the receiver registered in `initViews` so that it is not leaked after the
		// activity is gone.
		unregisterFeedReceiver();
		System.gc();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// List positions include the header views; with one header, tapped position 3 maps to
		// `feedList` index 2.
		int pos = position - this.pullListView.getHeaderViewsCount();

		// Only a feed with a negative status and a negative numeric id is resent; all other taps
		// do nothing.
		if ((this.feedList != null) && (this.feedList.size() > 0)
				&& (pos >= 0)
				&& (((CfMainDto) this.feedList.get(pos)).getStatus() < 0)
				&& (Long.parseLong(((CfMainDto) this.feedList.get(pos)).getId()) < 0L)) {
			int index = pos;
			CfMainDto cfMainDto = (CfMainDto) this.feedList.get(index);
			// Status is set to 1 before the broadcast, so a second tap no longer matches the
			// negative-status test and does not resend it.
			cfMainDto.setStatus(1);
			Intent createFeedAgainIntent = new Intent(
					"com.ydsport.action.cf.create.feed.again");
			createFeedAgainIntent.putExtra("cfMainDto", cfMainDto);
			sendBroadcast(createFeedAgainIntent);
			this.feedAdapter.notifyDataSetChanged();
		}
	}

}
