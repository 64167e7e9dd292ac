/*
 * Builds the train pages of a ViewPager from a list of TrainMainDto. Each page is inflated anew,
 * filled with tags, badges, name, date and image, then added to the container and registered with
 * the MyJazzyViewPager for its position. As pages are created, the adapter also sends a "train"
 * broadcast at most once for each nonzero multiple of 6.
 */
package com.example.ydsport.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.bean.Tag;
import com.example.ydsport.bean.TrainMainDto;
import com.example.ydsport.utils.ImageLoaderUtils;
import com.example.ydsport.utils.ListUtils;
import com.example.ydsport.view.MyJazzyViewPager;
import com.example.ydsport.view.flowlayoutview.FlowTagAdapter;
import com.example.ydsport.view.flowlayoutview.FlowTagLayout;

import java.util.ArrayList;
import java.util.List;

public class TrainAdapter extends PagerAdapter{

	Context context;
	private LayoutInflater inflater;
	List<TrainMainDto> trains;
	private MyJazzyViewPager viewPager;
	/**
	 * Comma-separated list of the positions that have already triggered a broadcast.
	 */
	private String broadcastRecord = "";

	public TrainAdapter(Context context, List<TrainMainDto> trains,
			MyJazzyViewPager viewPager) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.trains = trains;
		this.viewPager = viewPager;

	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// The object is the page view itself, as returned by instantiateItem.
		container.removeView((View) object);

	}

	@Override
	public int getCount() {
		return trains.size();

	}



	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = inflater.from(context).inflate(R.layout.train_item, null);
		LinearLayout train_click = (LinearLayout) view.findViewById(R.id.ll_click);
		train_click.setOnClickListener(new TrainItemClickListener(TrainAdapter.this, position));
		ImageView iv = (ImageView) view.findViewById(R.id.image);
		TextView desc = (TextView) view.findViewById(R.id.text);
		TextView trainTime = (TextView) view.findViewById(R.id.train_time);
		TextView trainName = (TextView) view.findViewById(R.id.train_name);
		ImageView theTrain =  (ImageView) view.findViewById(R.id.train_yes);
		ImageView trainSex=  (ImageView) view.findViewById(R.id.train_sex);
		ImageView trainTYes=  (ImageView) view.findViewById(R.id.train_tyes);
		FlowTagLayout flowlayout = (FlowTagLayout) view.findViewById(R.id.flow_layout);
		List<String> listTag = new ArrayList<String>();
		// Tags appear only when the list is non-null and non-empty. Each element is cast to Tag
		// and only its name is shown, in unselectable mode 0.
		if(trains.get(position).getListTag()!=null&&trains.get(position).getListTag().size()>0){
			flowlayout.setVisibility(View.VISIBLE);
			FlowTagAdapter<String> mTagAdapter = new FlowTagAdapter<String>(context);
			mTagAdapter.setStyle(10, 10, 15, 15,12, true);
	        flowlayout.setAdapter(mTagAdapter);
	        flowlayout.setTagCheckedMode(0);
	        for(int count=0;count<trains.get(position).getListTag().size();count++){
					listTag.add(((Tag) trains.get(position).getListTag().get(count)).getName());

				}
	        mTagAdapter.setItems(listTag);
		}else{
			flowlayout.setVisibility(View.GONE);
		}
		// Only isVerify 1 shows both the real-name and verified badges; any other value hides
		// both.
		if(trains.get(position).getIsVerify()==1){
			theTrain.setVisibility(View.VISIBLE);
			theTrain.setImageResource(R.drawable.realname);
			trainTYes .setVisibility(View.VISIBLE);
			trainTYes.setImageResource(R.drawable.logo_yes);
		}else{
			theTrain.setVisibility(View.GONE);
			trainTYes .setVisibility(View.GONE);
		}
		// Sex id 1 selects the male icon; every other value gets the female one.
		if(trains.get(position).getSexId()==1){
			trainSex.setImageResource(R.drawable.man);
		}else{
			trainSex.setImageResource(R.drawable.wman);
		}

		trainName.setText(trains.get(position).getName());
		// append adds to the text already set in the layout, which stays the same length because
		// the view is inflated fresh for every page.
		trainTime.append(trains.get(position).getCreatedDate());
		ImageLoaderUtils.displayImage2(iv, trains.get(position).getUrl());
		iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
		desc.append("  " + position);
		desc.setOnClickListener(new TrainEmptyClickListener(TrainAdapter.this));
		container.addView(view);
		viewPager.setObjectForPosition(view, position);
		// 每隔6页发送一次广播，已发送过的位置记录在broadcastRecord中
		if(position%6==0&&position!=0){
			if(!broadcastRecord.equals("")){
				if(ListUtils.notContains(broadcastRecord, ""+position)){
					context.sendBroadcast(new Intent("train"));
					broadcastRecord += position + ",";
				}
			}else{
				context.sendBroadcast(new Intent("train"));
				broadcastRecord += position + ",";
			}
		}
		return view;
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		// Pages are matched by identity because instantiateItem returns the view as its key
		// object.
		return arg0 == arg1;
	}

}
