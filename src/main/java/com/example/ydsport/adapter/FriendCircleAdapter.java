/*
 * Binds each CfMainDto in dataList to a reused feed row: author name and avatar, send status,
 * forwarded chain, praiser names, proof names, comments, a body chosen by typeId and an image
 * grid. getView does the work. It calls the bind helpers for the status label, the delete button
 * and the long-click menus, then fills the rest inline and attaches listener objects that hold
 * this adapter and a row position. Those listeners read context, dataList and appState back from
 * the adapter when they fire, so the item at a position must not change between bind and click.
 * Praise and proof requests each run on a new thread.
 */
package com.example.ydsport.adapter;

import android.content.Context;
import android.os.Handler;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.bean.CfMainDto;
import com.example.ydsport.bean.PopupMenuItem;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.DensityUtils;
import com.example.ydsport.utils.ImageLoaderUtils;
import com.example.ydsport.utils.ListUtils;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.MentionHighlighter;
import com.example.ydsport.utils.SpanClickable;
import com.example.ydsport.utils.StringUtils;
import com.example.ydsport.utils.TextLinkUtils;
import com.example.ydsport.view.ActionPopupWindow;
import com.example.ydsport.view.NoScrollGridView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class FriendCircleAdapter extends BaseAdapter {

	
	/**
	 * Shared app singleton; its userName and userId stand for the current user in the praise,
	 * proof and post-author checks.
	 */
	Application_ttd appState;
	Context context;
	private LayoutInflater inflater;
	/**
	 * Read by position in getView and read again by the listeners at click time.
	 */
	List<CfMainDto> dataList;
	 //图片适配器
	PhotoGridAdapter imageAdapter;

	boolean showOwnOnly;
	boolean showActions =true;
	/**
	 * Screen y of the praise button last tapped, written by ShowMenuClickListener before its menu
	 * shows.
	 */
	int anchorY;


	/**
	 * The list is kept as given, not copied, so later edits by the caller reach getView once the
	 * list view is notified.
	 */
	public FriendCircleAdapter(Context context, List<CfMainDto> data,boolean showOwnOnly) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.dataList = data;
		this.appState = Application_ttd.getInstance();
		this.showOwnOnly=showOwnOnly;
	}


	
	@Override
	public int getCount() {
		return dataList.size();
	}

	@Override
	public Object getItem(int position) {
		return dataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}


	Handler praiseHandler = new PraiseResponseHandler(this);
	Handler proofHandler = new ProofResponseHandler(this);
	
	/**
	 * Prepares, but does not show, the popup for one row's praise button, sized from 160 and 35 dp
	 * converted to pixels. Its first item praises or cancels a praise, and its second item
	 * comments. praisers is the comma-terminated name list built in getView.
	 */
	public void showActionMenu(ImageView view, final int position, final int dataPosition, String praisers){
		  final ActionPopupWindow menu = new ActionPopupWindow(context, DensityUtils.dip2px(context, 160), DensityUtils.dip2px(context, 35));
		  menu.initView();
		   final PopupMenuItem action1;
		   final int isCanpraiseUrl ;
		   LogUtil.log("-----------st---------"+praisers+",--------------"+appState.userName);
			 // Prefixing a comma turns "amy,bob," into ",amy,bob,", so the search for ",bob,"
			 // matches only a whole name. User "bo" finds no match and gets the praise item; user
			 // "bob" gets the cancel item.
			 if (!("," + praisers).contains("," + appState.userName + ",")) {
			     action1 = new PopupMenuItem(context,"赞",R.drawable.circle_praise);
			     LogUtil.log("---------------赞--------------------");
			     // 0 tells the menu listener the user has not praised yet; the else branch passes
			     // 1.
			     isCanpraiseUrl = 0;
			     menu.addAction(action1);
			     menu.addAction(new PopupMenuItem(context,"评论",R.drawable.circle_comment));
			 }else{
				 menu.addAction(   new PopupMenuItem(context,"取消",R.drawable.circle_praise));
				 menu.addAction(   new PopupMenuItem(context,"评论",R.drawable.circle_comment));
				 isCanpraiseUrl = 1;
				 LogUtil.log("---------------取消--------------------");
			 }
			 
			 
		  // Tapping the button opens the menu; the listener receives dataPosition, while the
		  // position parameter is not passed on.
		  view.setOnClickListener(new ShowMenuClickListener(this, view, menu, isCanpraiseUrl, dataPosition));
	  
	   }
	
	/**
	 * Called on each bind, replacing the earlier listener, so a reused view's menu refers to the
	 * item now shown.
	 */
	public void bindLongClickMenu(TextView v, CfMainDto item){
		v.setOnLongClickListener(new PopupLongClickListener(this, v, item));
	}
	
	
	/**
	 * Each call starts its own thread, so two quick taps run two requests side by side with no
	 * order between their results.
	 */
	public void praiseAsync(String url, int position, int state) {
		new Thread(new PraiseRequestTask(this, url, position, state)).start();
	}

	/**
	 * Swaps the backing list without calling notifyDataSetChanged, so the caller must notify
	 * before the list view asks for rows again.
	 */
	public void setDataList(List<CfMainDto> dataList){
		this.dataList = dataList;
	}
	
	/**
	 * Shows the post's send state in one label by the sign of status. Below zero is a failed send,
	 * shown in red with a resend on tap. Zero is sent and shows the time. Above zero is still
	 * sending, shown in blue. A null item leaves the label as the reused row had it.
	 */
	public void bindSendStatus(TextView addReleaseText, CfMainDto data){
		if (data != null) {
			if (data.getStatus() < 0) {
				addReleaseText.setVisibility(View.VISIBLE);
				addReleaseText.setText(data.getMsMsg());

				addReleaseText.setText("发送失败，点击重新发送");
				addReleaseText.setTextColor(context.getResources().getColor(
						R.color.red));
				// Only failed posts get a click handler; the other two branches clear it so a
				// reused label cannot start a resend for a different item.
				addReleaseText.setOnClickListener(new ResendClickListener(this, data,
						addReleaseText));
			}  else if (data.getStatus() == 0) {
				addReleaseText.setVisibility(View.VISIBLE);
				addReleaseText.setTextColor(context.getResources().getColor(
						R.color.tv_friend_time));
				addReleaseText.setOnClickListener(null);
				// With no created date, the id is read as milliseconds since the epoch and
				// formatted in the device time zone; a non-numeric id throws
				// NumberFormatException.
				if(StringUtils.isEmpty(data.getCreatedDate())){
					long time  = Long.parseLong(data.getId());
					String d = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));
					addReleaseText.setText(d);
				}else{
					addReleaseText.setText(data.getCreatedDate());
				}
			}else {
				addReleaseText.setVisibility(View.VISIBLE);
				addReleaseText.setText("正在发送。。。");
				addReleaseText.setTextColor(context.getResources().getColor(
						R.color.blue));
				addReleaseText.setOnClickListener(null);
			}
		}
	}


	public void proofAsync(String url, int position, int state) {
		new Thread(new ProofRequestTask(this, url, position, state)).start();
	}
	
	/**
	 * The delete button appears only while status is not zero, that is for failed or still-sending
	 * posts, and sent posts hide it. A null item changes nothing.
	 */
	public void bindDeleteView(TextView btnDel, CfMainDto data){
		if (data != null) {
			if (data.getStatus() != 0) {
				btnDel.setVisibility(View.VISIBLE);
				btnDel.setOnClickListener(new DeleteClickListener(this, data));
			}else{
				btnDel.setVisibility(View.GONE);
			}
		}
	}
	


	/**
	 * Fills one row for dataList[position], and the order of steps matters. Praiser names are
	 * collected into str before the praise menu is built from them. ret and expStr from the
	 * forward loop decide the text of every type branch. The proof label must be final before its
	 * text is captured for ProofToggleListener at the end.
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		FeedViewHolder holder;

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.cf_friend_circle_item, null);
			holder = new FeedViewHolder(this);
			holder.avatarImage = (ImageView) convertView.findViewById(R.id.iv_cf_image);
			holder.nameText = (TextView) convertView.findViewById(R.id.tv_cf_name);//姓名
			holder.timeText = (TextView) convertView.findViewById(R.id.tv_cf_content);//创建的分享
			holder.contentText = (TextView) convertView.findViewById(R.id.tv_cf_creattime);//时间
			holder.dateText = (TextView) convertView.findViewById(R.id.tv_share_names);//点赞的人 
			holder.picLayout = (LinearLayout) convertView.findViewById(R.id.ll_cf_allcom);//评论的View容器
			holder.picImage = (ImageView) convertView.findViewById(R.id.iv_cf_prise);
			holder.praiseLayout = (RelativeLayout) convertView.findViewById(R.id.rl_cf_prise);
			holder.picGrid = (NoScrollGridView) convertView.findViewById(R.id.gridView);//圈子图片
			holder.praiseText = (TextView) convertView.findViewById(R.id.tv_cf_lst);//转发的评论
			holder.commentText = (TextView) convertView.findViewById(R.id.tv_cf_detailed);
			holder.praiseIcon = (ImageView) convertView.findViewById(R.id.iv_cf_tv);
			holder.replyText = (TextView) convertView.findViewById(R.id.tv_cf_tuwen);
			holder.replyIcon = (ImageView) convertView.findViewById(R.id.iv_cf_player);
			holder.commentLayout = (LinearLayout) convertView.findViewById(R.id.line);
			holder.commentCountText = (TextView) convertView.findViewById(R.id.tv_del);
			holder.proofText = (TextView) convertView.findViewById(R.id.tv_cf_ranking);
			holder.proofCountText = (TextView) convertView
					.findViewById(R.id.tv_cf_otherranking);
			holder.proofLayout = (LinearLayout) convertView.findViewById(R.id.cf_main_ll);
			holder.proofIcon = (ImageView) convertView.findViewById(R.id.iv_cf_logo);
			holder.actionLayout = (RelativeLayout) convertView.findViewById(R.id.rl_cf_prove);
			holder.actionText = (TextView) convertView.findViewById(R.id.tv_prove_names);
			holder.detailLayout = (LinearLayout) convertView.findViewById(R.id.liness);
			holder.detailFrame = (FrameLayout) convertView.findViewById(R.id.frame);
			holder.detailText = (TextView) convertView.findViewById(R.id.tv_cf_tuwen1);
			holder.moreTextView = (TextView) convertView.findViewById(R.id.tv_cf_tuwen2);
			holder.moreText = (TextView) convertView.findViewById(R.id.tv_prove);
			holder.shareText = (TextView) convertView.findViewById(R.id.tv_cf_url);
			
			convertView.setTag(holder);
		} else {
			holder = (FeedViewHolder) convertView.getTag();
		}
		
		bindLongClickMenu(holder.timeText, dataList.get(position));
		bindLongClickMenu(holder.replyText, dataList.get(position));
		bindLongClickMenu(holder.detailText, dataList.get(position));
		bindLongClickMenu(holder.moreTextView, dataList.get(position));
		bindSendStatus(holder.contentText, dataList.get(position));
		bindDeleteView(holder.commentCountText, dataList.get(position));
		String ret=""; 
		String expStr="";
		// Cleared first because the loop below uses append, and a reused view still holds the
		// previous item's chain.
		holder.praiseText.setText("");
		 // Builds the forward chain in praiseText, while ret gathers a plain copy used only to
		 // test whether the chain is empty. A non-root entry at index 0 shows only its content
		 // plus "||". Later non-root entries show "@name:content||" with "@name" highlighted. A
		 // root entry shows just "@name" and puts its content in expStr, which the type branches
		 // show as the forwarded text.
		 for(int i=0;i<dataList.get(position).getCflstForwardContentDto().size();i++){
			 if(!dataList.get(position).getCflstForwardContentDto().get(i).isIsRoot()){
				 if(i==0){
					 ret+=dataList.get(position).getCflstForwardContentDto().get(i).getContent()+"||";
					 holder.praiseText.setText(ret);
				 }else{
					 ret+="@"+dataList.get(position).getCflstForwardContentDto().get(i).getUserNameUserName()+":"+dataList.get(position).getCflstForwardContentDto().get(i).getContent()+"||";
					 holder.praiseText.append( MentionHighlighter.highlight(context, "@"+dataList.get(position).getCflstForwardContentDto().get(i).getUserNameUserName()+":"+dataList.get(position).getCflstForwardContentDto().get(i).getContent()+"||", "@"+dataList.get(position).getCflstForwardContentDto().get(i).getUserNameUserName()));
				 }
			 }else{
				 // If several entries are roots, expStr keeps the content of the last one.
				 if(dataList.get(position).getCflstForwardContentDto().get(i).isIsRoot()){
					 ret+="@"+dataList.get(position).getCflstForwardContentDto().get(i).getUserNameUserName();
					 holder.praiseText.append( MentionHighlighter.highlight(context, "@"+dataList.get(position).getCflstForwardContentDto().get(i).getUserNameUserName(), "@"+dataList.get(position).getCflstForwardContentDto().get(i).getUserNameUserName()));
					 dataList.get(position).getCflstForwardContentDto().get(i).getUserNameUserName();
					 expStr=dataList.get(position).getCflstForwardContentDto().get(i).getContent(); 
				  }
					 
			 }  
			 
		 }
		if(!ret.equals("")){
		 }if(ret.equals("")){
			 holder.praiseText.setVisibility(View.GONE);
		  }else{
			  holder.praiseText.setVisibility(View.VISIBLE);
		  }
		 // The praise line starts with an icon span and a space, then each praiser name followed
		 // by a comma; bottomMargin is in pixels.
		 holder.dateText.setText(MentionHighlighter.imageSpan(context,R.drawable.zan4));
		 RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)holder.dateText.getLayoutParams();
			lp.bottomMargin = 5;
		holder.dateText.setLayoutParams(lp);
		holder.dateText.append("  ");
        String str = "";
		// str collects the same names as "amy,bob," for showActionMenu. Each name on screen is a
		// clickable span that opens that praiser's page through PriseUserClickListener with this
		// position and index i.
		for(int i=0;i<dataList.get(position).getCfSNSDataDto().getCfPriseDto().size();i++){
			str += dataList.get(position).getCfSNSDataDto().getCfPriseDto().get(i).getUserName()+",";
			SpanClickable clickableSpan = new SpanClickable(new PriseUserClickListener(this, position, i));
			holder.dateText.append(MentionHighlighter.highlightClickable(context,dataList.get(position).getCfSNSDataDto().getCfPriseDto().get(i).getUserName()+",", dataList.get(position).getCfSNSDataDto().getCfPriseDto().get(i).getUserName(),clickableSpan));
			// Without LinkMovementMethod the spans would not receive taps; it is set only when at
			// least one praiser exists.
			holder.dateText.setMovementMethod(LinkMovementMethod.getInstance());
		}
		
		
		String creat ="";
	
		// creat collects proof names as "amy,bob,". The label is first chosen by user id: "取消作证"
		// when any proof entry has the current user's id, else "作证".
		if(dataList.get(position).getCfSNSDataDto().getCfProofDto().size()!=0){
			int isCanProof = 1;
			for(int i=0;i<dataList.get(position).getCfSNSDataDto().getCfProofDto().size();i++){
				if(dataList.get(position).getCfSNSDataDto().getCfProofDto().get(i).getUserId().equals(appState.userId)){
					isCanProof = 0;
				}
				creat += dataList.get(position).getCfSNSDataDto().getCfProofDto().get(i).getUserName()+",";
				LogUtil.log("---------------pst-------------------"+creat);
			}
			if(isCanProof!=0){
				holder.moreText.setText("作证");
			}else{

				holder.moreText.setText("取消作证");
			}
		}
		
		// The label is then decided again from the name list, so for any item with proofs this
		// name check sets the final text. With no proofs the label is "作证" and both proof rows are
		// hidden.
		if(!creat.equals("")){
			  if(!ListUtils.notContains(creat,appState.userName)){
				  holder.moreText.setText("取消作证");
			  }else{
				  holder.moreText.setText("作证");
			  }
			  holder.actionLayout.setVisibility(View.VISIBLE);
			  holder.detailLayout.setVisibility(View.VISIBLE);
			  }else{
				 holder.moreText.setText("作证");
				 holder.actionLayout.setVisibility(View.GONE);
				 holder.detailLayout.setVisibility(View.GONE);
			  }
		if(!str.equals("")){
			  holder.praiseLayout.setVisibility(View.VISIBLE);
			  holder.commentLayout.setVisibility(View.VISIBLE);
		}else{
			 holder.praiseLayout.setVisibility(View.GONE);
			 holder.commentLayout.setVisibility(View.GONE);
		  }
        holder.nameText.setText(dataList.get(position).getCfUserDto().getName());
		
		// typeId picks which body views show and what text they get; a non-empty ret marks a
		// forwarded post, whose body uses expStr instead of the item's own text. A typeId other
		// than 0, 1, 2, 3 or 99 sets none of these views, so they keep the states of whatever item
		// the reused row showed last.
		if(dataList.get(position).getTypeId()==1){
			  // Type 1 shows only replyText, filled with the forwarded text or the description.
			  holder.shareText.setVisibility(View.GONE);
			  holder.moreText.setVisibility(View.GONE);
			  holder.detailText.setVisibility(View.GONE);
			  holder.moreTextView.setVisibility(View.GONE);
			  holder.proofIcon.setVisibility(View.GONE);
			  holder.proofLayout.setVisibility(View.GONE);
			  holder.proofCountText.setVisibility(View.GONE);
			  holder.replyIcon.setVisibility(View.GONE);
			  holder.timeText.setVisibility(View.GONE);
			  holder.replyText.setVisibility(View.VISIBLE);
			  holder.praiseIcon.setVisibility(View.GONE);
			  holder.detailFrame.setVisibility(View.GONE);
			  holder.proofText.setVisibility(View.GONE);
			  if(!ret.equals("")){
				  holder.replyText.setText(expStr);
			  }else{
				  holder.replyText.setText(dataList.get(position).getDescription());
			  }
			  holder.commentText.setVisibility(View.GONE);
			  
			  }else if(dataList.get(position).getTypeId()==3){
				  // Type 3 shows timeText as two lines, the forwarded text or the item's name and
				  // then the description. It also shows commentText, the only branch that does.
				  holder.shareText.setVisibility(View.GONE);
				  holder.moreText.setVisibility(View.GONE);
				  holder.detailText.setVisibility(View.GONE);
				  holder.moreTextView.setVisibility(View.GONE);
				  holder.proofIcon.setVisibility(View.GONE);
				  holder.proofLayout.setVisibility(View.GONE);
				  holder.proofCountText.setVisibility(View.GONE);
				  holder.replyIcon.setVisibility(View.GONE);
				  holder.replyText.setVisibility(View.GONE);
				  holder.praiseIcon.setVisibility(View.GONE);
				  holder.detailFrame.setVisibility(View.GONE);
				  holder.proofText.setVisibility(View.GONE);
				  holder.timeText.setVisibility(View.VISIBLE);
				  if(!ret.equals("")){
					  holder.timeText.setText(expStr+"\n"+dataList.get(position).getDescription());
				  }else{
					  holder.timeText.setText(dataList.get(position).getName()+"\n"+dataList.get(position).getDescription());
				  }
				  holder.commentText.setVisibility(View.VISIBLE);
				  }else if(dataList.get(position).getTypeId()==0){
					  // Type 0 matches type 1, except that a non-forwarded post shows its name
					  // instead of its description.
					  holder.shareText.setVisibility(View.GONE);
					  holder.moreText.setVisibility(View.GONE);
					  holder.detailText.setVisibility(View.GONE);
					  holder.moreTextView.setVisibility(View.GONE);
					  holder.proofIcon.setVisibility(View.GONE);
					  holder.proofLayout.setVisibility(View.GONE);
					  holder.proofCountText.setVisibility(View.GONE);
					  holder.replyIcon.setVisibility(View.GONE);
					  holder.timeText.setVisibility(View.GONE);
					  holder.replyText.setVisibility(View.VISIBLE);
					  holder.praiseIcon.setVisibility(View.GONE);
					  holder.detailFrame.setVisibility(View.GONE);
					  holder.proofText.setVisibility(View.GONE);
					  if(!ret.equals("")){
						  holder.replyText.setText(expStr);
					  }else{
						  holder.replyText.setText(dataList.get(position).getName());
					  }
					  holder.commentText.setVisibility(View.GONE);
					  }else if(dataList.get(position).getTypeId()==99){
						  // Type 99 shows score details: scoreDescription, description, and the
						  // name or forwarded text, with the category logo in proofIcon.
						  holder.shareText.setVisibility(View.GONE);
						  // The proof button is hidden when the post author's id, turned into a
						  // string, equals the current user id, so it shows only on other users'
						  // posts.
						  if(appState.userId.equals(""+dataList.get(position).getCfUserDto().getUserId())){
							  holder.moreText.setVisibility(View.GONE);
						  }else{
							  holder.moreText.setVisibility(View.VISIBLE);
						  }
						  
						  holder.detailText.setVisibility(View.VISIBLE);
						  holder.moreTextView.setVisibility(View.VISIBLE);
						  holder.proofIcon.setVisibility(View.VISIBLE);
						  holder.replyIcon.setVisibility(View.GONE);
						  holder.timeText.setVisibility(View.GONE);
						  holder.replyText.setVisibility(View.VISIBLE);
						  holder.praiseIcon.setVisibility(View.GONE);
						  holder.detailFrame.setVisibility(View.GONE);
						  
						 // A forwarded post shows the rank as "第N名" in proofCountText inside
						 // proofLayout; otherwise the rank goes in proofText. A rank string of
						 // "99999" hides the rank label in either case.
						 if(!ret.equals("")){
							  holder.proofLayout.setVisibility(View.VISIBLE);
							  if(!dataList.get(position).getScoreRank().equals("99999")){
								  holder.proofCountText.setVisibility(View.VISIBLE);
								  }else{
									  holder.proofCountText.setVisibility(View.GONE);
								  }
							  holder.proofText.setVisibility(View.GONE);
							  holder.proofCountText.setText("第" + dataList.get(position).getScoreRank() + "名");
						 }else{
							  holder.proofLayout.setVisibility(View.GONE);
							  if(!dataList.get(position).getScoreRank().equals("99999")){
								  holder.proofText.setVisibility(View.VISIBLE);
								  }else{
									  holder.proofText.setVisibility(View.GONE);
								  }
							  holder.proofCountText.setVisibility(View.GONE);
							  holder.proofText.setText("第" + dataList.get(position).getScoreRank() + "名");
						  }
						  if(ret.equals("")){
							  holder.replyText.setText(dataList.get(position).getScoreDescription());
							  holder.detailText.setText(dataList.get(position).getDescription());
							  holder.moreTextView.setText(dataList.get(position).getName());
						  }else{
							  holder.replyText.setText(dataList.get(position).getScoreDescription());
							  holder.detailText.setText(dataList.get(position).getDescription());
							  holder.moreTextView.setText(expStr);
						  }
						  holder.commentText.setVisibility(View.GONE);
						  ImageLoaderUtils.displayImage2(holder.proofIcon, dataList.get(position).getCategoryLogo());
						  }else if(dataList.get(position).getTypeId()==2){
							  // Type 2 loads an image from the description into praiseIcon, shows
							  // the frame around it and puts the forwarded text or name in
							  // timeText.
							  holder.shareText.setVisibility(View.GONE);
							  holder.moreText.setVisibility(View.GONE);
							  holder.detailText.setVisibility(View.GONE);
							  holder.moreTextView.setVisibility(View.GONE);
							  holder.proofIcon.setVisibility(View.GONE);
							  holder.proofLayout.setVisibility(View.GONE);
							  holder.proofCountText.setVisibility(View.GONE);
							  holder.proofText.setVisibility(View.GONE);
							  holder.replyIcon.setVisibility(View.VISIBLE);
							  holder.replyText.setVisibility(View.GONE);
							  holder.praiseIcon.setVisibility(View.VISIBLE);
							  holder.detailFrame.setVisibility(View.VISIBLE);
							  holder.timeText.setVisibility(View.VISIBLE);
							  ImageLoaderUtils.displayImage2(holder.praiseIcon, dataList.get(position).getDescription());
							  if(!ret.equals("")){
								  holder.timeText.setText(expStr);
							  }else{
								  holder.timeText.setText(dataList.get(position).getName());
							  }
							  holder.commentText.setVisibility(View.GONE);
							  
							  }
		// Shows proof names with their trailing comma, as "作证： amy,bob,"; for an item without
		// proofs, actionLayout is already hidden.
		holder.actionText.setText("作证： "+"" + creat);
        if (dataList.size() > 0) {
			holder.picLayout.setVisibility(View.VISIBLE);
			// Comment rows are rebuilt on each bind; removing the old ones first stops a reused
			// row from stacking the comments of earlier items.
			holder.picLayout.removeAllViews();
			for(int i=0;i<dataList.get(position).getCfSNSDataDto().getCfCommentDto().size();i++){
				LinearLayout listItem = new LinearLayout(context);
				listItem.setOrientation(LinearLayout.HORIZONTAL);
				TextView textView = new TextView(context);
				textView.setTextSize(14);
				TextLinkUtils.setLinkText(context, textView, dataList.get(position).getCfSNSDataDto().getCfCommentDto().get(i).getName());
				textView.setBackgroundResource(R.drawable.select_tv);
				SpanClickable clickableSpan = new SpanClickable(new CommentUserClickListener(this, position, i));
				// Only the "name: " prefix is the clickable span, and it sends taps to
				// CommentUserClickListener with this position and comment index.
				CharSequence spanString = MentionHighlighter.highlightClickable(context, dataList.get(position).getCfSNSDataDto().getCfCommentDto().get(i).getUserName()+": "+dataList.get(position).getCfSNSDataDto().getCfCommentDto().get(i).getName(), dataList.get(position).getCfSNSDataDto().getCfCommentDto().get(i).getUserName()+": ", clickableSpan);
				textView.setText(spanString);
				//设置textview为可点击
				textView.setMovementMethod(LinkMovementMethod.getInstance());
				
				listItem.addView(textView);
				holder.picLayout.addView(listItem);
			}
		}else{
			holder.picLayout.setVisibility(View.GONE);
		}
		
		
		ImageLoaderUtils.displayImage2(holder.avatarImage,
				dataList.get(position).getCfUserDto().getPicurl());
		// Long.parseLong throws NumberFormatException on a non-numeric id, so every bound item
		// needs a numeric id, whatever its status.
		LogUtil.log("----Long-----"+Long.parseLong(dataList.get(position).getId()));
		// Together the two comparisons mean status == 0, so only sent posts get the active praise
		// button and its menu, built from the comma-terminated str. Failed and sending posts get
		// the disabled drawable and lose any click listener left by a reused row.
		if(dataList.get(position).getStatus()>=0&&dataList.get(position).getStatus()<=0){
			holder.picImage.setBackgroundDrawable(context.getResources().getDrawable(
					R.drawable.coment_pressed));
			 //点赞菜单
			  showActionMenu(holder.picImage, position, position, str); 
		}else{
			holder.picImage.setBackgroundDrawable(context.getResources().getDrawable(
					R.drawable.coment_can_not_pressed));
			holder.picImage.setOnClickListener(null);
           }
		
		// The grid shows for types 3 and 99, and for type 1 when the grid view exists.
		if((holder.picGrid != null&&dataList.get(position).getTypeId()==1)||(dataList.get(position).getTypeId()==3||dataList.get(position).getTypeId()==99)){
			// Four images make a 2 by 2 grid, one image a single column 320 px tall, and any other
			// count three columns. Right margins of 260, 300 and 90 px narrow the grid to suit
			// each layout.
			if(dataList.get(position).getImgs().length==4){
				holder.picGrid.setNumColumns(2);
				LinearLayout.LayoutParams linearParams =(LinearLayout.LayoutParams) holder.picGrid.getLayoutParams();
				linearParams.setMargins(0, 0, 260, 0);
				holder.picGrid.setLayoutParams(linearParams);
			}else if(dataList.get(position).getImgs().length==1){
				holder.picGrid.setNumColumns(1);
				LinearLayout.LayoutParams linearParams =(LinearLayout.LayoutParams) holder.picGrid.getLayoutParams();
				linearParams.height=320;
				linearParams.setMargins(0, 0, 300, 0);
				holder.picGrid.setLayoutParams(linearParams);
			}else{
				holder.picGrid.setNumColumns(3);
				LinearLayout.LayoutParams linearParams =(LinearLayout.LayoutParams) holder.picGrid.getLayoutParams();
				linearParams.setMargins(0, 0, 90, 0);
				holder.picGrid.setLayoutParams(linearParams);
			}
			
			// A new PhotoGridAdapter is made on every bind; the field keeps only the one for the
			// row bound last.
			imageAdapter = new PhotoGridAdapter(context,dataList.get(position).getImgs());
			holder.picGrid.setVisibility(View.VISIBLE);
			holder.picGrid.setAdapter(imageAdapter);
		}else{
			holder.picGrid.setVisibility(View.GONE);
		}
		holder.avatarImage.setOnClickListener(new UserClickListener(this, position));

		holder.commentText.setOnClickListener(new MainDtoClickListener(this, position));

		holder.praiseIcon.setOnClickListener(new WebViewClickListener(this, position));

		// The label ("作证" or "取消作证") is read after every branch has set it, so ProofToggleListener
		// learns which action the tap performs.
		final String o = holder.moreText.getText().toString();
		holder.moreText.setOnClickListener(new ProofToggleListener(this, o, position));
		return convertView;
	}
}
