/*
 * Feeds ScheduleDto rows to a list view, each showing a "home VS away" title, a score line and an
 * action label. getView reuses inflated rows through a ScheduleViewHolder2 kept in the view tag,
 * chooses the title highlight from the status id and scores, builds the score text from the first
 * meeting's set scores, and attaches a ScheduleItemClickListener that carries that text. A click
 * can call fetchInBackground, which runs ScheduleScoreTask on a new thread; its reply returns
 * through handler, a ScheduleHandler, on the thread that built the adapter.
 */
package com.example.ydsport.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.bean.MettingDto;
import com.example.ydsport.bean.ScheduleDto;
import com.example.ydsport.bean.ScoreDetailDto;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.MentionHighlighter;
import com.example.ydsport.utils.SpanClickable;

import java.util.List;

public class ScheduleAdapter extends BaseAdapter{
	/**
	 * Held as passed in, not copied; ScheduleHandler and ScheduleItemClickListener index it by row
	 * position, so it must not shrink while a click or request for a row is pending.
	 */
	List<ScheduleDto>scheduleList;
	private LayoutInflater inflater;
	/**
	 * Package-private so the listeners, handler and task can inflate, start activities, send
	 * broadcasts and make requests with it.
	 */
	Context context;
	private int flag = 0;
	public ScheduleAdapter(Context context,List<ScheduleDto>scheduleList){
		inflater=LayoutInflater.from(context);
		this.scheduleList=scheduleList;
		this.context = context;
	}

	@Override
	public int getCount() {
		return scheduleList.size();
	}

	@Override 
	public Object getItem(int i) {
		return scheduleList.get(i);
	}

	@Override
	public long getItemId(int i) {
		// The row position doubles as the id; nothing stable is derived from the data.
		return i;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ScheduleViewHolder2 holder;
		if(convertView==null){
			convertView=inflater.inflate(R.layout.action_score_items, null);
			holder=new ScheduleViewHolder2(this);
			//將設置好的佈局保存到緩存中，並將其設置在Tag裡，以便后面方便取出Tag
			holder.nameText=(TextView) convertView.findViewById(R.id.name);
			holder.scoreText=(TextView) convertView.findViewById(R.id.score);
			holder.actionText=(TextView) convertView.findViewById(R.id.action);
			// Stores the layout's original text colours in the view's own tag so every later bind
			// can restore them after a row was greyed with tv_false.
			holder.actionText.setTag(holder.actionText.getTextColors());
			holder.container=(LinearLayout) convertView.findViewById(R.id.ll);
			convertView.setTag(holder);
		}else{
			holder=(ScheduleViewHolder2) convertView.getTag();
		}
		//设置名字
		if(!(scheduleList.get(position).getHomeCombineName().equals("轮空") && scheduleList.get(position).getAwayCombineName().equals("轮空"))){
			holder.container.setVisibility(View.VISIBLE);
			// Status 3 highlights the away name, while status 4 below highlights the home name.
			if(scheduleList.get(position).getStatusId() == 3)
			{
				holder.nameText.setText(MentionHighlighter.highlight(context,scheduleList.get(position).getHomeCombineName()+ " VS "+ scheduleList.get(position).getAwayCombineName(),scheduleList.get(position).getAwayCombineName(),new SpanClickable(new HomeWinClickListener(this))));
			}
			else if(scheduleList.get(position).getStatusId() == 4)
			{
				holder.nameText.setText(MentionHighlighter.highlight(context,scheduleList.get(position).getHomeCombineName()+ " VS "+ scheduleList.get(position).getAwayCombineName(),scheduleList.get(position).getHomeCombineName(),new SpanClickable(new AwayWinClickListener(this))));
			}
			else if(scheduleList.get(position).getStatusId() == 99)
			{
				// For status 99 the higher scorer's name is highlighted, so home 3 and away 1
				// highlights the home name; equal scores give a plain title.
				if(scheduleList.get(position).getHomeScore()>scheduleList.get(position).getAwayScore())
				{
					holder.nameText.setText(MentionHighlighter.highlight(context,scheduleList.get(position).getHomeCombineName()+ " VS "+ scheduleList.get(position).getAwayCombineName(),scheduleList.get(position).getHomeCombineName(),new SpanClickable(new HomeScoreWinListener(this))));
				}
				else if(scheduleList.get(position).getHomeScore()<scheduleList.get(position).getAwayScore())
				{
					holder.nameText.setText(MentionHighlighter.highlight(context,scheduleList.get(position).getHomeCombineName()+ " VS "+ scheduleList.get(position).getAwayCombineName(),scheduleList.get(position).getAwayCombineName(),new SpanClickable(new AwayScoreWinListener(this))));
				}
				else
				{
					holder.nameText.setText(scheduleList.get(position).getHomeCombineName()+ " VS "+ scheduleList.get(position).getAwayCombineName());
				}
			}
			else if(scheduleList.get(position).getStatusId() == 0||scheduleList.get(position).getStatusId() == 1)
			{
				// Statuses 0 and 1, like any status not handled above, get the plain title.
				holder.nameText.setText(scheduleList.get(position).getHomeCombineName()+ " VS "+ scheduleList.get(position).getAwayCombineName());
			}
			else
			{
				holder.nameText.setText(scheduleList.get(position).getHomeCombineName()+ " VS "+ scheduleList.get(position).getAwayCombineName());
			}
			
			// Collects the set scores of the first meeting only, each as home:away plus a slash,
			// so sets 11:9 and 8:11 give "11:9/8:11/"; no meetings or no sets leave it empty.
			String str="";
			List<MettingDto> listMeetingDto = scheduleList.get(position).getListMettingDto();
			if(listMeetingDto.size()!=0){
				List<ScoreDetailDto> listScoreDetailDto = listMeetingDto.get(0).getListScoreDetailDto();
				for(int i=0;i<listScoreDetailDto.size();i++){
					str=str+listScoreDetailDto.get(i).getHomeScore()+":"+listScoreDetailDto.get(i).getAwayScore()+"/";
				}
			}
			
			// Unless the selected event item id is 8, the set string is shown with a suffix for
			// statuses 3, 4 and 5; with id 8 the row's overall home and away scores are shown
			// instead, such as "3:1".
			if (Application_ttd.getInstance().selectedGameEvtItemId!=8) {
				if (scheduleList.get(position).getStatusId() == 99) {
					holder.scoreText.setText(str);
				} else if (scheduleList.get(position).getStatusId() == 3) {
					holder.scoreText.setText(str+"-主弃");
				} else if (scheduleList.get(position).getStatusId() == 4) {
					holder.scoreText.setText(str+"-客弃");
				} else if (scheduleList.get(position).getStatusId() == 5) {
					holder.scoreText.setText(str+"-全弃");
				} else {
					holder.scoreText.setText(str);
				}
				
			}else {
				holder.scoreText.setText(scheduleList.get(position).getHomeScore()+":"+scheduleList.get(position).getAwayScore());
			}
			
			//设置button的状态
			holder.actionText.setTextColor((ColorStateList) holder.actionText.getTag());
			// With neither name "轮空", a non-empty set string labels the action "修改" and an empty
			// one labels it "录入".
			if(!(scheduleList.get(position).getHomeCombineName().equals("轮空") || scheduleList.get(position).getAwayCombineName().equals("轮空"))){
				if(!str.equals("")&&!str.equals("null")&&str!=null){
					holder.actionText.setText("修改");
				}else{
					holder.actionText.setText("录入");
					// Binding any such row clears the app-wide scoreEntered flag, so merely
					// scrolling can change it.
					Application_ttd.getInstance().scoreEntered=false;
				}
			}
			else{
				if(scheduleList.get(position).getHomeCombineName().equals("轮空") || scheduleList.get(position).getAwayCombineName().equals("轮空")){
					LogUtil.log("-------------isFlag------------"+scheduleList.get(position).isFlag());
					// With one side "轮空", the row shows "已晋级" in tv_false once it has any meeting,
					// otherwise "晋级"; the click listener set below receives the same str.
					if(scheduleList.get(position).getListMettingDto().size()!=0){
						holder.actionText.setText("已晋级");
						holder.actionText.setTextColor(context.getResources().getColor(R.color.tv_false));
					}else{
						holder.actionText.setText("晋级");
					}
				}
			}
			//设置点击事件监听
			holder.actionText.setOnClickListener(new ScheduleItemClickListener(this,position,str));
		}else{
			// Both-"轮空" rows get no title, score or listener update here.
			holder.container.setVisibility(View.GONE);
		}
		return  convertView;
	}
	
	/**
	 * Starts a fresh thread per call with no queue or de-duplication; the position travels with
	 * the task and comes back as the message's what.
	 */
	public void fetchInBackground(String urlStr,int position){
		new Thread(new ScheduleScoreTask(this, urlStr,position)).start();
	}
	
	/**
	 * Created with the adapter, so the adapter must be built on a thread with a Looper, normally
	 * the main thread, where handleMessage then runs.
	 */
	Handler handler = new ScheduleHandler(this);
}
