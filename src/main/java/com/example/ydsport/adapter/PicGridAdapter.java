/*
 * Shows image buckets in a grid, one cell per ImageBucket, with the bucket's index, its title and a
 * thumbnail loaded from the first image's file path. Cells reuse recycled views through a
 * BucketViewHolder kept in the view tag.
 */
package com.example.ydsport.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.activity.sportpost.ActivityListener;
import com.example.ydsport.bean.ImageBucket;
import com.example.ydsport.utils.ImageLoaderUtils;

import java.util.List;

public class PicGridAdapter extends BaseAdapter {

    final String tag = getClass().getSimpleName();

    ActivityListener listener = new BucketAdapterListener(this);

    Activity activity;
    List<ImageBucket> buckets;

    public PicGridAdapter(Activity ctx, List<ImageBucket> dataList) {
        activity = ctx;
        buckets = dataList;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty, so the grid shows no cells.
        if (buckets != null) {
            return buckets.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }



    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BucketViewHolder holder;
        if (convertView == null) {
            // The holder is created and its views looked up only on first inflation; recycled
            // cells reuse it from the tag.
            holder = new BucketViewHolder(this);
            convertView = View.inflate(activity, R.layout.cf_item_image_bucket, null);
            holder.imageView = (ImageView) convertView.findViewById(R.id.image);
            holder.selectedView = (ImageView) convertView.findViewById(R.id.isselected);
            holder.nameView = (TextView) convertView.findViewById(R.id.name);
            holder.countView = (TextView) convertView.findViewById(R.id.count);
            convertView.setTag(holder);
        } else {
            holder = (BucketViewHolder) convertView.getTag();
        }

        ImageBucket bucketObject = buckets.get(position);
        holder.countView.setText(bucketObject.index+"");
        holder.nameView.setText(bucketObject.title);
        // 处理选中事件
        holder.selectedView.setVisibility(View.GONE);

        //加载图片.
        if (bucketObject.images != null && bucketObject.images.size()>0){
            String thumbPath = bucketObject.images.get(0).thumbnailPath;
            String filePath = bucketObject.images.get(0).imagePath;
            holder.imageView.setTag(filePath);
            ImageLoaderUtils.displayImage2(holder.imageView, "file://"+filePath
            		);
        }
        else {
            // A bucket with no images, or a null list, clears the cell's bitmap and logs an error
            // with the class name as tag.
            holder.imageView.setImageBitmap(null);
            Log.e(tag, "no images in bucket " + bucketObject.title);
        }
        return convertView;
    }

}
