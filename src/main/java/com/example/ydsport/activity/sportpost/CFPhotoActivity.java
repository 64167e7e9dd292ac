/*
 * Shows images full screen in a ViewPager, one PhotoView per page, starting at the index from the
 * ID extra. When isShowBottomFlag is true, the pages come from the local paths copied out of
 * SelectedImages; otherwise they come from the picUrl string array. Intent flags switch the bottom
 * bar and the save bar on or off. Saving loads picUrls[picId] through the shared ImageLoader and
 * hands a timestamped file name to PhotoLoadListener. onDestroy recycles the bitmap field.
 */
package com.example.ydsport.activity.sportpost;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.BitmapUtils;
import com.example.ydsport.utils.ImageLoaderUtils;
import com.example.ydsport.viewpager.PhotoView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 显示详细的图片界面
 */
public class CFPhotoActivity extends YDBaseActivity {

	/**
	 * Built once, when the class loads, from the external storage root.
	 */
	static final String SAVE_DIR = Environment
			.getExternalStorageDirectory() + "/rryd/save_img/";// 保存图片的文件夹
	ViewPager viewPager;
	PhotoPagerAdapter pagerAdapter;
	/**
	 * Created lazily by addPhotoView, so it stays null if no page is added.
	 */
	ArrayList<View> views = null;
	public List<Bitmap> bitmaps = new ArrayList<Bitmap>();
	public List<String> paths = new ArrayList<String>();
	public List<String> titles = new ArrayList<String>();
	public boolean showBottom = true;
	private boolean showSave = false;
	public String[] picUrls;
	private RelativeLayout photoLayout, saveLayout;
	private ImageButton saveButton;
	private DisplayImageOptions displayOptions;
	Handler handler = new PhotoSaveHandler(this);
	Bitmap bitmap;
	private String defaultPicName = "default_pic";//默认图片名字
	public int picIndex;
	/**
	 * Serves both as the first page shown and as the index into picUrls when saving.
	 */
	int picId;// 当前图片的序号
	int lastIndex;
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Application_ttd.getInstance().addActivity(this);
		setContentView(R.layout.cf_activity_photo);

		// 获取uri列表		
		Bundle extras = getIntent().getExtras();
		picUrls = extras.getStringArray("picUrl");
		showBottom = getIntent().getBooleanExtra("isShowBottomFlag", true);
		showSave = getIntent().getBooleanExtra("isShowBottomSaveFlag", false);
		picId = getIntent().getIntExtra("ID", 0);
		//设置下载图片属性
		displayOptions = new DisplayImageOptions.Builder()
				.showImageForEmptyUri(R.drawable.default_search_logo_false)
				.showImageOnFail(R.drawable.default_search_logo_false)
				.resetViewBeforeLoading(true)
				.cacheOnDisc(true)
				.cacheInMemory(false)
				.imageScaleType(ImageScaleType.NONE).bitmapConfig(Bitmap.Config.RGB_565)
				.displayer(new FadeInBitmapDisplayer(300)).build();

		photoLayout = (RelativeLayout) findViewById(R.id.photo_relativeLayout);
		// 0x70 alpha is 112 of 255, so the bar is black at about 44% opacity.
		photoLayout.setBackgroundColor(0x70000000);
		saveLayout = (RelativeLayout) findViewById(R.id.rl_save);
		saveButton = (ImageButton) findViewById(R.id.saveBtn);//保存到相册
		// 默认设为true
		if (showBottom) {
			photoLayout.setVisibility(View.VISIBLE);
		} else {
			photoLayout.setVisibility(View.GONE);

		}
		// The save bar is hidden unless the caller passes isShowBottomSaveFlag as true.
		if(showSave){//设置保存图片
			saveLayout.setVisibility(View.VISIBLE);
		}else{//默认隐藏
			saveLayout.setVisibility(View.GONE);
		}
		// 设置保存图片
		saveButton.setOnClickListener(new PhotoActionListener(this)
				);
		// 下面的list(bitmaps,paths) 从静态类得到数据
		for (int i = 0; i < SelectedImages.bitmaps.size(); i++) {
			// These loops fill new lists, so later removals from the SelectedImages lists do not
			// change these lists.
			bitmaps.add(SelectedImages.bitmaps.get(i));
		}
		for (int i = 0; i < SelectedImages.imagePaths.size(); i++) {
			paths.add(SelectedImages.imagePaths.get(i));
		}
		// Count of selected images, taken from the same static holder.
		picIndex = SelectedImages.selectedCount;
		Button back = (Button) findViewById(R.id.photo_bt_exit);

		back.setOnClickListener(new PhotoCloseListener(this)
				);

		Button del = (Button) findViewById(R.id.photo_bt_del);

		del.setOnClickListener(new PhotoDeleteListener(this)
			);
		Button btComplete = (Button) findViewById(R.id.photo_bt_enter);
		btComplete.setOnClickListener(new PhotoConfirmListener(this)
				);

		viewPager = (ViewPager) findViewById(R.id.viewpager);

		viewPager.setOnPageChangeListener(pageChangeListener);
		
		
		//加载路径
		if (showBottom) {
			// showBottom picks the source: local paths when true, picUrls when false, so picUrls
			// must be non-null in that case.
			for (int i = 0; i < paths.size(); i++) {
				addPhotoView(paths.get(i));
			}
		}else{
			for (int i = 0; i < picUrls.length; i++) {
				addPhotoView(picUrls[i]);
			}
		}
		// The adapter takes the views list built above, in the order the sources were listed.
		pagerAdapter = new PhotoPagerAdapter(this, views);
		viewPager.setAdapter(pagerAdapter);
		// ViewPager clamps an index outside the page range to the nearest valid page.
		viewPager.setCurrentItem(picId);
	}

	/**
	 * 加页
	 */
	private void addPhotoView(String path) {
		if (views == null) {
			views = new ArrayList<View>();
		}
		PhotoView photoView = new PhotoView(this);
		//路径为http则下载，否则直接显示
		if(!path.startsWith("http")){
			photoView.setImageBitmap(BitmapUtils.decodeFile(path));
		}else{//网络图片
			ImageLoaderUtils.displayImage2(photoView, path);		
		}
		ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		photoView.setLayoutParams(layoutParams);
		views.add(photoView);
	}

	// 页面切换监听器
	private ViewPager.OnPageChangeListener pageChangeListener = new PhotoPageChangeListener(this);


	//保存图片
	private void saveImage(final String url,final String savedName){
		// Uses displayOptions: disk cache on, memory cache off, no scaling, RGB_565 and a 300 ms
		// fade. The loaded image and target name go to PhotoLoadListener.
		imageLoader.loadImage(url, displayOptions, new PhotoLoadListener(this, savedName));
	}
	
	/**
	 * 保存当前显示的图片
	 */
	protected void  saveCurrentPhoto(){		
		long currentTimeMillis = System.currentTimeMillis();
		Date date = new Date(currentTimeMillis);
		// The pattern gives 14 digits plus ".jpg" at one-second resolution, so two saves in the
		// same second produce the same name.
		String timestamp = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(date)+".jpg";		
		//保存
		saveImage(picUrls[picId],timestamp);
	}
	

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Frees the bitmap field, which is set outside the code shown here.
		ImageLoaderUtils.recycle(bitmap);
		System.gc();
	}
}
