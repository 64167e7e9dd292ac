/*
 * Renders the left fragment's ratingList as rows with a title and a star rating. Inflated rows are
 * reused through a RatingViewHolder stored in each view's tag.
 */
package com.example.ydsport.activity.train;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.utils.StringUtils;

class RatingListAdapter extends BaseAdapter {
    final TrainDetaiLeftFragment fragment;

    RatingListAdapter(TrainDetaiLeftFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        return fragment.ratingList.size();
    }

    @Override
    public Object getItem(int position) {
        return fragment.ratingList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the row id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RatingViewHolder holder = null;
        // On a row's first use, the layout is inflated and its views are looked up once. Later
        // calls take the holder back from the tag instead of calling findViewById again.
        if (convertView == null) {
            holder = new RatingViewHolder(this);
            convertView = LayoutInflater.from(fragment.activity).inflate(
                    R.layout.act_train_detail_left_list_item, null);
            holder.timeView = (TextView) convertView
                    .findViewById(R.id.tv_time);
            holder.descriptionView = (TextView) convertView
                    .findViewById(R.id.tv_description);
            holder.ratingBar = (RatingBar) convertView
                    .findViewById(R.id.rating_bar);

            convertView.setTag(holder);
        } else {
            holder = (RatingViewHolder) convertView.getTag();
        }
        // The row's tv_time view shows the item's type name.
        holder.timeView.setText(fragment.ratingList.get(position)
                .getTypeName());
        // The rating comes from the description text. Empty text gives 0; otherwise the text is
        // parsed as a float, so "4.5" sets rating 4.5. Text that is not a number makes parseFloat
        // throw NumberFormatException.
        holder.ratingBar
                .setRating(StringUtils
                        .isEmpty(fragment.ratingList.get(position).getDescription()) ? 0
                        : Float.parseFloat(fragment.ratingList.get(position)
                                .getDescription()));
        return convertView;
    }
}
