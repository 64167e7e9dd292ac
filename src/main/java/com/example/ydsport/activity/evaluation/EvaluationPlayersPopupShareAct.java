/*
 * Popup that shows a finished rating card for sharing. The logo, points, count, name, rating text,
 * star rating and up to eight tag names all come from intent extras, and nothing is fetched here.
 * initData reads the extras and initViews binds them to the views. The close icon is wired to
 * ShareFinishClickListener and the share row to ShareClickListener, and both are given this
 * activity.
 */
package com.example.ydsport.activity.evaluation;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.bean.EvaluationRateItemDto;
import com.example.ydsport.utils.ImageLoaderUtils;
import com.example.ydsport.utils.StringUtils;
import com.example.ydsport.view.flowlayoutview.FlowTagAdapter;
import com.example.ydsport.view.flowlayoutview.FlowTagLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 弹屏分享
* <p>Title: EvaluationPlayersPopupShareAct</p>
 */
public class EvaluationPlayersPopupShareAct extends Activity 
{
	
	//activity实体
	Activity activity;
	
	//标题栏
    private ImageView closeButton;
    
	//ListView logo，信息，星级
	private ImageView logoView;
	
    private TextView jifenView;
    TextView nameView;
    private TextView ratingsView;
    private TextView numView;
    //评分几星 
    private RatingBar ratingBar;
    
	//标签布局
	private FlowTagLayout tagLayout;
	
	//tag 适配器 
	private FlowTagAdapter<String> tagAdapter;
	
	//分享控件
	private LinearLayout shareLayout;
	
	/**
	 * Each is read once from the extras in initData. A missing extra leaves its field null.
	 */
	private String logoUrl,jifenStr,numStr,ratingsStr,nameStr,ratings;

	private ArrayList<EvaluationRateItemDto> myData;
	
	/**
	 * Package-private, unlike the other extras, so classes in this package can read it through the
	 * activity.
	 */
	String shareUrl;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.evaluation_players_popup_share_layout);
		initialize();
	}
	
	private void initialize()
	{
		initData();
		initViews();
		initExtras();
	}
	
	
	/**
	 * initData：初始化传来数据
	 * @returns void
	 */
	@SuppressWarnings("unchecked")
	private void initData() 
	{
		//activity实体
		activity = this;
		
		logoUrl = (String) this.getIntent().getExtras().get("logoUrl");
		jifenStr = (String) this.getIntent().getExtras().get("jifenStr");
		numStr = (String) this.getIntent().getExtras().get("numStr");
		// The rating text comes from the "starStr" extra, while the numeric star value comes
		// separately from "ratings".
		ratingsStr = (String) this.getIntent().getExtras().get("starStr");
		nameStr = (String) this.getIntent().getExtras().get("nameStr");
		shareUrl = (String) this.getIntent().getExtras().get("rateShareUrl");
		ratings = (String) this.getIntent().getExtras().get("ratings");
		// This is an unchecked cast: the "myData" extra must be an ArrayList of
		// EvaluationRateItemDto or be absent.
		myData = (ArrayList<EvaluationRateItemDto>) this.getIntent().getExtras().get("myData");
	}
	
	
    /**
     * initViews：view控件初始化
     * @returns void
     */
	private void initViews() {
		
		//标题初始化
		closeButton = (ImageView) findViewById(R.id.iv_close);
		closeButton.setOnClickListener(new ShareFinishClickListener(this));
		
		logoView = (ImageView) findViewById(R.id.iv_logo);
		jifenView = (TextView) findViewById(R.id.tv_jifen);
		nameView = (TextView) findViewById(R.id.tv_name);
		ratingsView = (TextView) findViewById(R.id.tv_ratings);
		numView = (TextView) findViewById(R.id.tv_num);

		//设置不可编辑
		ratingBar = (RatingBar) findViewById(R.id.room_ratingbar);
		// Display-only, so the shown score cannot be changed.
		ratingBar.setIsIndicator(true);
		
		tagLayout = (FlowTagLayout) findViewById(R.id.flow_layout);
		tagAdapter = new FlowTagAdapter<String>(this);
		tagAdapter.setStyle(5, 5, 10, 10, 12, true);
		tagLayout.setAdapter(tagAdapter);
		tagLayout.setTagCheckedMode(0);
		tagLayout.setVisibility(View.VISIBLE);

		
		ImageLoaderUtils.displayImage2(logoView, logoUrl);
		jifenView.setText(jifenStr);
		numView.setText(numStr);
		//设置用户名
		nameView.setText(nameStr);

		ratingsView.setText(ratingsStr);
		// A ratings string that StringUtils reports as empty sets zero stars. Anything else must
		// parse as a float; for example, "3.5" sets a rating of 3.5.
		ratingBar.setRating(StringUtils.isEmpty(ratings) ? 0 : Float.parseFloat(ratings));
		List<String> datas = new ArrayList<String>();
		// Only the first eight item names become tags. With 10 items, indexes 0 to 7 are added and
		// 8 and 9 are skipped. Null or empty data gives no tags.
		if(myData != null && myData.size() > 0 ) {
			for(int i = 0 ; i< myData.size();i++) {
				if(i < 8) {
					datas.add(myData.get(i).getName()); //标签
				}

			}
		}
		// Called even when datas is empty, so the tag layout always receives a list.
		tagAdapter.setItems(datas);
		
		shareLayout = (LinearLayout) findViewById(R.id.ll_share);
		shareLayout.setOnClickListener(new ShareClickListener(this));
		
		
	}
	
	private void initExtras() 
	{		
		
	}

}
