/*
 * Lists MeSeniorList users. Each row shows rank, avatar, name, sex icon, an optional friend icon,
 * last login time, distance and a strip of small sport images. Rows are recycled through a
 * SeniorViewHolder kept in each view's tag. Tapping the avatar opens that user's profile through
 * SeniorPersonClickListener, which reads seniors and context from this adapter.
 */
package com.example.ydsport.adapter;

import android.app.ActionBar;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.bean.MeSeniorList;
import com.example.ydsport.utils.ImageLoaderUtils;

import java.util.List;

public class SeniorListAdapter extends BaseAdapter {
    Context context;
    List<MeSeniorList> seniors;
    private LayoutInflater inflater;

    public SeniorListAdapter(Context context, List<MeSeniorList> seniors) {
        super();
        this.context = context;
        inflater = LayoutInflater.from(context);

        this.seniors = seniors;
    }

    @Override
    public int getCount() {
        return seniors.size();
    }

    @Override
    public Object getItem(int i) {
        return seniors.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        final SeniorViewHolder holder;

        if (view == null) {
            view = inflater.inflate(R.layout.senioritem, null);
            holder = new SeniorViewHolder();
            holder.rankText = (TextView) view.findViewById(R.id.me_tv_num);
            holder.face = (ImageView) view.findViewById(R.id.iv_me_face);
            holder.userName = (TextView) view.findViewById(R.id.tv_me_usename);
            holder.sex = (ImageView) view.findViewById(R.id.iv_me_sex);
            holder.friendIcon = (ImageView) view.findViewById(R.id.iv_me_friend);
            holder.lastLoginTime = (TextView) view.findViewById(R.id.lastlong);
            holder.imagesLayout = (LinearLayout) view.findViewById(R.id.ll_sport);
            holder.distance = (TextView) view.findViewById(R.id.distance);
            view.setTag(holder);
        } else {
            holder = (SeniorViewHolder) view.getTag();
        }

        holder.rankText.setText(seniors.get(i).getScoreRank());

        ImageLoaderUtils.displayImage2(holder.face, seniors.get(i).getFace());
        // A new listener on each bind keeps the captured position in step with the item the
        // recycled row now shows.
        holder.face.setOnClickListener(new SeniorPersonClickListener(this, i));
        holder.userName.setText(seniors.get(i).getUserName());
        // The sex icon is loaded through ImageLoaderUtils from the value getSex returns, in the
        // same way as the avatar.
        ImageLoaderUtils.displayImage2(holder.sex, seniors.get(i).getSex());
        // An empty isFriend string hides the friend icon; any other value both shows the icon and
        // serves as the image source loaded into it.
        if (!seniors.get(i).getIsFriend().equals("")) {
            holder.friendIcon.setVisibility(View.VISIBLE);
            ImageLoaderUtils.displayImage2(holder.friendIcon,
                    seniors.get(i).getIsFriend());
        } else {
            holder.friendIcon.setVisibility(View.GONE);
        }
        holder.lastLoginTime.setText(seniors.get(i).getLastLoginTime());
        // Clearing first is needed because a recycled row still holds the images added for its
        // earlier item; without it, images from several items would pile up.
        holder.imagesLayout.removeAllViews();
        for (int j = 0; j < seniors.get(i).getImages().length; j++) {

            ImageView imageView = new ImageView(context);
            // Each image is fixed at 45 by 45 pixels, and one is added per entry of getImages, so
            // three entries give three 45-pixel icons.
            imageView.setLayoutParams(new ActionBar.LayoutParams(45, 45));
            ImageLoaderUtils.displayImage2(imageView,
                    seniors.get(i).getImages()[j]);
            holder.imagesLayout.addView(imageView);
        }

        holder.distance.setText(seniors.get(i).getDistance());
        return view;
    }

}
