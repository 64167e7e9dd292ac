/*
 * Fills the left tab of a trainer detail screen from the TrainDetailDto passed to its constructor:
 * description and address text, a row of tag labels, the sport item names joined with commas, and
 * a list of ratings. Content is bound only when detail is non-null, so an instance built through
 * the no-arg constructor shows the bare inflated layout. prepareData runs before bindViews, so
 * activity and a non-null ratingList are set before the FlowTagAdapter and the RatingListAdapter
 * are created.
 */
package com.example.ydsport.activity.train;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.bean.TrainDetailDto;
import com.example.ydsport.bean.TrainRatingDto;
import com.example.ydsport.utils.ListViewUtil;
import com.example.ydsport.view.flowlayoutview.FlowTagAdapter;
import com.example.ydsport.view.flowlayoutview.FlowTagLayout;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class TrainDetaiLeftFragment extends Fragment {

	private View rootView;
	private TextView personalInfoView;
	private TextView serviceRangeView;
	private TextView impressionLabelView;
	private TextView projectNameView;
	private ListView listView;
	Activity activity;
	private TrainDetailDto detail;
	/**
	 * After prepareData this is never null, because a missing rating list from the DTO is replaced
	 * by an empty one.
	 */
	ArrayList<TrainRatingDto> ratingList; 
	public TrainDetaiLeftFragment(){
		
	}
	
	public TrainDetaiLeftFragment(TrainDetailDto detail){
		this.detail=detail;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		// Inflated with attachToRoot false because the fragment manager attaches the returned view
		// to the container itself.
		rootView=inflater.inflate(R.layout.act_train_detail_left, container, false);
		if(detail!=null){
			setupContent();
		}
		return rootView;
	}
	
	private void setupContent(){
		prepareData();
		bindViews();
	}
	
	private void prepareData(){
		activity = this.getActivity();
		ratingList = detail.getRatingList();
		
		// Falls back to an empty list so later code reading ratingList from this fragment does not
		// meet null when the DTO carries no ratings.
		if(ratingList==null){
			ratingList = new ArrayList<TrainRatingDto>();
		}
	}
	
	private void bindViews(){
		personalInfoView=(TextView) rootView.findViewById(R.id.tv_personal_info_right);
		serviceRangeView=(TextView) rootView.findViewById(R.id.tv_service_range_right);
		impressionLabelView=(TextView) rootView.findViewById(R.id.tv_impression_lebal_right);
		projectNameView=(TextView) rootView.findViewById(R.id.tv_project_name_right);

		personalInfoView.setText(detail.getDescription());
		serviceRangeView.setText(detail.getAddr());
		ArrayList<TrainRatingDto> trainRatingDtos = detail.getTagList();
		FlowTagLayout flowLayout = (FlowTagLayout)rootView.findViewById(R.id.flow_layout);
		List<String> labels=new ArrayList<String>();
		// The tag flow layout is shown only when the DTO has at least one tag; a null or empty tag
		// list hides it with GONE, so it takes no space.
		if(trainRatingDtos!=null && trainRatingDtos.size()>0){
			flowLayout.setVisibility(View.VISIBLE);
			FlowTagAdapter<String> tagAdapter=new FlowTagAdapter<String>(activity);
			tagAdapter.setStyle(8, 8, 12, 12, 12.0f, true);
			flowLayout.setAdapter(tagAdapter);
			flowLayout.setTagCheckedMode(0);
			// Only each tag's name is shown, copied in order into labels before the whole list is
			// handed to the adapter.
			for(int i=0;i<trainRatingDtos.size();i++){
				labels.add(trainRatingDtos.get(i).getName());
			}
			tagAdapter.setItems(labels);
		}else{
			flowLayout.setVisibility(View.GONE);
		}
		
		ArrayList<TrainRatingDto> sportItemList = detail.getSportItemList();
		StringBuffer projectNames = new StringBuffer();
		// The first name is appended bare and each later one with a leading comma, so names Yoga,
		// Swim, Run give "Yoga,Swim,Run"; an empty list leaves the text empty.
		for(int i=0;i<sportItemList.size();i++){
			if(i==0|| i==sportItemList.size()){
				projectNames.append(sportItemList.get(i).getName());
			}else{
				projectNames.append(","+sportItemList.get(i).getName());
			}
		}
		projectNameView.setText(projectNames);
		
		listView = (ListView) rootView.findViewById(R.id.listview);
		RatingListAdapter adapter = new RatingListAdapter(this);
		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		// Called after the adapter is set so the height is computed from the rows the adapter now
		// supplies.
		ListViewUtil.setListViewHeightByItems(listView);
	
	}
}
