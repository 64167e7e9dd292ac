/*
 * Builds the booking tab: for each order date of the TrainDetailDto it makes a 15-entry hourly
 * status table, marks the hours inside any of that date's time parts as checkable, and shows the
 * first date's table in a grid next to a scrollable date strip. Grid taps go through
 * updateSelection, which keeps selectedStart and selectedEnd as a contiguous range of checkable
 * hours, with 0 meaning unset. Booking runs checkPhoneBound, then goToOrder, then
 * validateSelection, and starts TrainOriderActivity with the chosen weekday and hours. A broadcast
 * receiver is registered each time the view is built with a detail and unregistered in
 * onDestroyView.
 */
package com.example.ydsport.activity.train;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.ydsport.R;
import com.example.ydsport.bean.DateItem;
import com.example.ydsport.bean.TrainDetailDto;
import com.example.ydsport.bean.TrainOrderDateDto;
import com.example.ydsport.bean.TrainOrderTimePartDto;
import com.example.ydsport.bean.TrainTimeStatusDto;
import com.example.ydsport.utils.AlertDialogs;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.StringUtils;
import com.example.ydsport.utils.UserSession;
import com.example.ydsport.view.MyGridView;
import com.example.ydsport.view.NavigationHorizontalScrollView;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class TrainDetaiRightFragment extends Fragment implements AdapterView.OnItemClickListener{
	View rootView;
	private TextView priceView;
	MyGridView timeGrid;
	private Button photoButton;
	Activity activity;
	private NavigationHorizontalScrollView dateScrollView;
	List<DateItem> dateItems;
	private TrainDetailDto detail;
	ArrayList<TrainOrderDateDto> orderDates;
	private BookingReceiver receiver;
	TimeGridAdapter timeAdapter;       //gridview的adapter
	/**
	 * Fixed hourly slots from 8 to 22; each slot's integer time is the part before the colon, so
	 * "13:00" becomes 13.
	 */
	private String[] timeSlots={"8:00","9:00","10:00","11:00","12:00","13:00","14:00","15:00","16:00","17:00","18:00","19:00","20:00","21:00","22:00"};  //gridview数据源
	private String startTime;
	private String endTime;
	private int startHour;
	private int endHour;
	/**
	 * Zero means no hour is chosen; no slot is hour 0, so the value cannot clash with a real
	 * selection.
	 */
	int selectedStart=0;     //选择开始时间
	int selectedEnd=0;		 //选择结束时间
	/**
	 * Index into orderDates and into the comma-separated weekday string; it starts at 0, the first
	 * date.
	 */
	int selectedDay=0;       //选择的日期
	
	public TrainDetaiRightFragment(){}
	
	public TrainDetaiRightFragment(TrainDetailDto detail){
		this.detail=detail;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,	Bundle savedInstanceState) {
		rootView=inflater.inflate(R.layout.act_train_detail_right, container, false);
		if(detail!=null){
			setupViews();
		}
		return rootView;
	}
	
	//初始化，绑定数据
	private void setupViews(){
		// The order matters: initTimes sets activity, which bindViews needs for the adapter, and
		// buildTimeStatus must fill each date's status list before bindViews reads the list of the
		// first date.
		initTimes();
		buildTimeStatus();
		bindViews();
	}
	
	//初始化时间
	private void initTimes() {
		activity=this.getActivity();
		// Registered each time the view is built with a detail, and paired with the unregister
		// call in onDestroyView.
		registerBookingReceiver();
		selectedStart=0;
		selectedEnd=0;
		startTime = detail.getStartTime();
		endTime = detail.getEndTime();
		// Takes the hour before the colon, so "9:30" gives 9; a string whose part before the first
		// colon is not an integer makes parseInt throw.
		startHour = Integer.parseInt(startTime.split(":")[0]);
		endHour = Integer.parseInt(endTime.split(":")[0]);
	}

	//建立时间状态的表
	final void buildTimeStatus(){
		// Each run replaces every date's status list with fresh objects whose check flags are all
		// false, so rebuilding the view clears any earlier selection.
		orderDates=detail.getOrderDateList();
		for(int i=0;i<orderDates.size();i++){
			ArrayList<TrainTimeStatusDto> orderDateStatusList = new ArrayList<TrainTimeStatusDto>();
			ArrayList<TrainOrderTimePartDto> timePartList = orderDates.get(i).getTimePartList();
			for(int k=0;k<timeSlots.length;k++){
				TrainTimeStatusDto orderDateStatus = new TrainTimeStatusDto();
				orderDateStatus.setTimeStr(timeSlots[k]);
				orderDateStatus.setTime(Integer.parseInt(timeSlots[k].split(":")[0]));
				boolean isFind=false;   //是否在可预约时间段内
				for(int a=0;a<timePartList.size();a++){
					// Bounds are inclusive on both ends: a part from 9 to 11 makes slots 9, 10 and
					// 11 checkable but not 8 or 12. Any one matching part is enough, and a date
					// with no parts has no checkable slot.
					if(orderDateStatus.getTime()<=timePartList.get(a).getEndInt() && orderDateStatus.getTime()>=timePartList.get(a).getStartInt()){
						isFind=true;
					}
				}
			
				if(isFind){
					orderDateStatus.setIfCanCheck(true);
				}else{
					orderDateStatus.setIfCanCheck(false);
				}
				orderDateStatus.setIfCheck(false);
				orderDateStatusList.add(orderDateStatus);
			}
			orderDates.get(i).setOrderDateStarusList(orderDateStatusList);
		}
		
	}
	//绑定布局
	private void bindViews(){
		priceView=(TextView) rootView.findViewById(R.id.tv_price_right);
		// Shows the hourly price followed by a per-hour unit suffix.
		priceView.setText(detail.getPricePerHr()+"元/小时");
		photoButton=(Button) rootView.findViewById(R.id.photoImgBtn);
		photoButton.setOnClickListener(new RightFragmentRefreshListener(this));
		timeGrid=(MyGridView) rootView.findViewById(R.id.gv_time);
		
		timeGrid.setOnItemClickListener(this);
		timeAdapter = new TimeGridAdapter(this,activity);
		// The grid always opens on the first date, so orderDates must hold at least one entry.
		timeAdapter.setTimeList(orderDates.get(0).getOrderDateStarusList());
		timeGrid.setAdapter(timeAdapter);
		timeAdapter.notifyDataSetChanged();
		
		dateScrollView=(NavigationHorizontalScrollView) rootView.findViewById(R.id.horizontal_scrollview);
		dateScrollView.setArrowViews((ImageView)rootView.findViewById(R.id.iv_pre), (ImageView)rootView.findViewById(R.id.iv_next));
		
		dateScrollView.setOnItemClickListener(new TrainDateSelectListener(this));
		// dateItems is filled before the NavigationAdapter is created with this fragment.
		dateItems=buildDateItems();
		dateScrollView.setAdapter(new NavigationAdapter(this));
		
	}
	
	//判断是否已绑定手机号
	final void checkPhoneBound(){
		// A user without a phone number gets a confirm dialog instead of the order screen; with a
		// number, booking goes straight to goToOrder.
		if(StringUtils.isEmpty(UserSession.getInstance().getUser().getPhoneNum())){
			AlertDialogs.showConfirmWithTitle(activity, "提示", "您还没有绑定手机号，请先绑定手机号方便教练联系您！", "确定", "取消", new BindPhoneClickListener(this), new RightDialogDismissListener(this));
		}else {
			goToOrder();
		}
	}
	
	final void goToOrder(){
		//判断数据的合理性
		boolean flag=validateSelection();
		if(flag){
			LogUtil.log("----date---"+orderDates.get(selectedDay).getDate()+"--starttime--"+selectedStart+"--endtime--"+selectedEnd+"-----weekday------"+detail.getWeekDay().split(",")[selectedDay]+"--start_time--"+selectedStart+":00"+"---end_time---"+selectedEnd+":00");
			Intent intent = new Intent(activity, TrainOriderActivity.class);
			intent.putExtra("trainDetailDto", detail);
			// The weekday is picked by position from the comma-separated string, so "Mon,Tue,Wed"
			// with selectedDay 1 sends "Tue"; hours are sent as text, so 9 becomes "9:00".
			intent.putExtra("weekday", detail.getWeekDay().split(",")[selectedDay]);
			intent.putExtra("start_time", selectedStart + ":00");
			intent.putExtra("end_time", selectedEnd + ":00");
			intent.putExtra("weekDate", orderDates.get(selectedDay).getWeekDate());
			startActivity(intent);
		}
		
	}
	
	/**
	 * 判断合理性
	 */
	private boolean validateSelection(){
		boolean flag=true;
		 // Both-unset is checked first so that only one toast shows; with start 9 and end 0 only
		 // the end-time prompt appears.
		 if(selectedStart==0&&selectedEnd==0){
			 Toast.makeText(activity, "请选择具体时间", Toast.LENGTH_SHORT).show();
			 flag=false;
		 }else if(selectedEnd==0){
			 Toast.makeText(activity, "请选择结束时间",Toast.LENGTH_SHORT).show();
			 flag=false;
		 }else if(selectedStart==0){
			 Toast.makeText(activity, "请选择开始时间",Toast.LENGTH_SHORT).show();
			 flag=false;
		 }
		return flag;
	}
	
	//建立可选日期的列表
	private List<DateItem> buildDateItems() {
		List<DateItem> dates=new ArrayList<DateItem>();
		// One item per order date, with the list index as the item id and the date's weekDate as
		// its label.
		for(int i=0;i<orderDates.size();i++){
			DateItem date =new DateItem(i, "url",orderDates.get(i).getWeekDate());
			dates.add(date);
		}
		return dates;
	}
	
	private void unregisterBookingReceiver(){
		activity.unregisterReceiver(receiver);
	}
	public void registerBookingReceiver() {

		receiver = new BookingReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.example.ydsport.activity.call");
		filter.addAction("com.ydsport.action.update_my_base_message_success");
		activity.registerReceiver(receiver, filter);
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// receiver stays null when the view was built without a detail, and this check avoids
		// unregistering a receiver that was never registered.
		if(receiver!=null){
			unregisterBookingReceiver();
		}
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
		ArrayList<TrainTimeStatusDto> timeList= updateSelection(position);
		timeAdapter.setTimeList(timeList);
		timeAdapter.notifyDataSetChanged();
	}
	
	private  ArrayList<TrainTimeStatusDto> updateSelection(int position){
		ArrayList<TrainTimeStatusDto> timeStatusList=new ArrayList<TrainTimeStatusDto>();
		// The new list holds the same status objects as the stored date, so the check flags set
		// below change that date's table too; only the list itself is new.
		timeStatusList.addAll(orderDates.get(selectedDay).getOrderDateStarusList());
		//点击状态为选中
		if(timeStatusList.get(position).isIfCanCheck()&&timeStatusList.get(position).isIfCheck()){
			 selectedStart=timeStatusList.get(position).getTime();
			 selectedEnd=0;
			 for(int i=0;i<timeStatusList.size();i++){
				 if(i!=position&&timeStatusList.get(i).isIfCanCheck()){
					 timeStatusList.get(i).setIfCheck(false);
				 }
			 }
		}else if(timeStatusList.get(position).isIfCanCheck()&&!timeStatusList.get(position).isIfCheck()){           //点击状态为未选中
				// First tap on a free slot only sets the start.
				if(selectedStart==0){
					timeStatusList.get(position).setIfCheck(true);
					selectedStart=timeStatusList.get(position).getTime();
				}else if(selectedEnd==0){
					timeStatusList.get(position).setIfCheck(true);
					selectedEnd=timeStatusList.get(position).getTime();
					if(selectedEnd<selectedStart){
						int temp=selectedEnd;
						selectedEnd=selectedStart;
						selectedStart=temp;
					}
					boolean ifSameTime=true;	
					for(int i=0;i<timeStatusList.size();i++){
						if(!timeStatusList.get(i).isIfCanCheck()&&timeStatusList.get(i).getTime()>selectedStart&&timeStatusList.get(i).getTime()<selectedEnd){
							ifSameTime=false;
						}
					}
					if(ifSameTime){
						for(int i=0;i<timeStatusList.size();i++){
							if(timeStatusList.get(i).isIfCanCheck()&&timeStatusList.get(i).getTime()>selectedStart&&timeStatusList.get(i).getTime()<selectedEnd){
								timeStatusList.get(i).setIfCheck(true);
							}
						}
					}else{
						selectedStart=timeStatusList.get(position).getTime();
						selectedEnd=0;
						timeStatusList.get(position).setIfCheck(true);
						for(int i=0;i<timeStatusList.size();i++){
							 if(i!=position&&timeStatusList.get(i).isIfCanCheck()){
								 timeStatusList.get(i).setIfCheck(false);
							 }
						 }	
					}
				}else{
					timeStatusList.get(position).setIfCheck(true);
					if(timeStatusList.get(position).getTime()<selectedStart){
						selectedStart=timeStatusList.get(position).getTime();
					}else if(timeStatusList.get(position).getTime()>selectedEnd){
						selectedEnd=timeStatusList.get(position).getTime();
					}
					 boolean ifSameTime=true;	
					for(int i=0;i<timeStatusList.size();i++){
						if(!timeStatusList.get(i).isIfCanCheck()&&timeStatusList.get(i).getTime()>selectedStart&&timeStatusList.get(i).getTime()<selectedEnd){
							ifSameTime=false;
						}
					}
					if(ifSameTime){
						for(int i=0;i<timeStatusList.size();i++){
							if(timeStatusList.get(i).isIfCanCheck()&&timeStatusList.get(i).getTime()>selectedStart&&timeStatusList.get(i).getTime()<selectedEnd){
								timeStatusList.get(i).setIfCheck(true);
							}
						}
					}else{
						selectedStart=timeStatusList.get(position).getTime();
						selectedEnd=0;
						timeStatusList.get(position).setIfCheck(true);
						for(int i=0;i<timeStatusList.size();i++){
							 if(i!=position&&timeStatusList.get(i).isIfCanCheck()){
								 timeStatusList.get(i).setIfCheck(false);
							 }
						 }	
					}
				}
		}
		// A tap on an uncheckable slot matches neither branch, so the list comes back with no flag
		// or bound changed.
		return timeStatusList;
	}
	
}
