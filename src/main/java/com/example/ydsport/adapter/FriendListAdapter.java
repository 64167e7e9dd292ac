/*
 * Shows nearby friends, each row with an avatar, a display name built from name, memo and
 * property, a signature, and an optional rating block. The list passed to the constructor is kept
 * by reference, so the caller changes it and then refreshes the view. getView recycles rows
 * through a NearFriendViewHolder on the row's tag. It either fills or hides the rating bar, rating
 * text and tag layout together, so recycled rows show no leftover rating state.
 */
package com.example.ydsport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.bean.NbLstMsgDto;
import com.example.ydsport.utils.ImageLoaderUtils;
import com.example.ydsport.utils.StringUtils;
import com.example.ydsport.view.CircularImage;
import com.example.ydsport.view.flowlayoutview.FlowTagAdapter;
import com.example.ydsport.view.flowlayoutview.FlowTagLayout;

import java.util.ArrayList;
import java.util.List;

public class FriendListAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<NbLstMsgDto> nearFriends;

    public FriendListAdapter(Context context, List<NbLstMsgDto> mydata) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.nearFriends = mydata;
    }

    @Override
    public int getCount() {
        return nearFriends.size();
    }

    @Override
    public Object getItem(int position) {
        return nearFriends.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NearFriendViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.near_friend_item, null);
            viewHolder = new NearFriendViewHolder();
            viewHolder.avatar = (CircularImage) convertView.findViewById(R.id.iv_call_action);
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.tv_call_name);
            viewHolder.signView = (TextView) convertView.findViewById(R.id.tv_call_data);
            viewHolder.ratingBar = (RatingBar) convertView.findViewById(R.id.room_ratingbar);
            viewHolder.ratingText = (TextView) convertView.findViewById(R.id.tv_ratings);
            viewHolder.tagLayout = (FlowTagLayout) convertView.findViewById(R.id.flow_layout);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (NearFriendViewHolder) convertView.getTag();
        }

        ImageLoaderUtils.displayImage2(viewHolder.avatar, nearFriends.get(position).getHeaderUrl());
        // The four checks cover every mix of empty and non-empty memo and property. With an empty
        // memo only the name shows; with a memo and an empty property the text is name-memo; with
        // both it is name-memo(property). So name N, memo M and property P give "N-M(P)", while
        // name N with only property P gives just "N".
        if (nearFriends.get(position).getMemo().equals("") && nearFriends.get(position).getProperty().equals("")) {
            viewHolder.nameView.setText(nearFriends.get(position).getName());
        }
        if (!nearFriends.get(position).getMemo().equals("") && nearFriends.get(position).getProperty().equals("")) {
            viewHolder.nameView.setText(nearFriends.get(position).getName() + "-" + nearFriends.get(position).getMemo());
        }
        if (!nearFriends.get(position).getMemo().equals("") && !nearFriends.get(position).getProperty().equals("")) {
            viewHolder.nameView.setText(nearFriends.get(position).getName() + "-" + nearFriends.get(position).getMemo() + "(" + nearFriends.get(position).getProperty() + ")");
        }
        if (nearFriends.get(position).getMemo().equals("") && !nearFriends.get(position).getProperty().equals("")) {
            viewHolder.nameView.setText(nearFriends.get(position).getName());
        }
        viewHolder.signView.setText(nearFriends.get(position).getSign());
        // The rating bar is display only, and neither it nor the tag layout takes focus, so the
        // row itself stays clickable in the list.
        viewHolder.ratingBar.setIsIndicator(true);
        viewHolder.ratingBar.setFocusable(false);
        viewHolder.tagLayout.setFocusable(false);

        if (nearFriends.get(position).getPlayerRate() != null && nearFriends.get(position).getPlayerRate().size() > 0) {
            viewHolder.ratingBar.setVisibility(View.VISIBLE);
            viewHolder.ratingText.setVisibility(View.VISIBLE);
            viewHolder.tagLayout.setVisibility(View.VISIBLE);
            // The first rate entry carries the score: its description is parsed as the star rating
            // and also shown as text, and a blank description gives 0 stars.
            viewHolder.ratingBar.setRating(StringUtils.isBlank(nearFriends.get(position).getPlayerRate().get(0).getDescription()) ? 0 : Float.parseFloat(nearFriends.get(position).getPlayerRate().get(0).getDescription()));
            viewHolder.ratingText.setText(nearFriends.get(position).getPlayerRate().get(0).getDescription());
            // A new tag adapter is created on every bind and replaces the one left from the row's
            // earlier item.
            FlowTagAdapter flowAdapter = new FlowTagAdapter<String>(context);
            flowAdapter.setStyle(5, 5, 8, 8, 10f, true);
            viewHolder.tagLayout.setAdapter(flowAdapter);
            viewHolder.tagLayout.setTagCheckedMode(0);
            List<String> mData = new ArrayList<String>();
            if (nearFriends.get(position).getPlayerRate() != null
                    && nearFriends.get(position).getPlayerRate().size() > 1) {
                // Only entries 1 to 3 become tags, so at most three show: with six entries,
                // indices 1, 2 and 3 are used and 4 and 5 are skipped. With a single entry the tag
                // list stays empty.
                for (int i = 1; i < nearFriends.get(position).getPlayerRate().size(); i++) {
                    if (i < 4) {
                        mData.add(nearFriends.get(position).getPlayerRate().get(i).getName());
                    }
                }

            }

            flowAdapter.setItems(mData);
        } else {
            viewHolder.ratingBar.setVisibility(View.GONE);
            viewHolder.ratingText.setVisibility(View.GONE);
            viewHolder.tagLayout.setVisibility(View.GONE);
        }

        return convertView;
    }
}
