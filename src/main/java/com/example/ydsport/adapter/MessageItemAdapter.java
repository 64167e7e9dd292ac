/*
 * Shows CfLstMsgItemDto messages in cf_friend_personitem_item rows, each with a text and an
 * optional icon. The text is the content, or the title when the content is null, empty or the
 * string "null". When the image URL is missing in those same ways, the icon is hidden and the text
 * gets a fixed margin and height. Otherwise the icon is loaded and the text goes back to the
 * layout's own values, which the adapter records from each freshly inflated row.
 */
package com.example.ydsport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.bean.CfLstMsgItemDto;
import com.example.ydsport.utils.ImageLoaderUtils;
import com.example.ydsport.utils.LogUtil;

import java.util.List;

public class MessageItemAdapter extends BaseAdapter {
    private Context context;
    private List<CfLstMsgItemDto> items;
    private LayoutInflater mInflater;
    /**
     * Recorded from a newly inflated row before any bind changes it, then used to undo the
     * image-less settings on recycled rows.
     */
    private int defaultLeftMargin;
    private int defaultHeight;

    public MessageItemAdapter(Context context, List<CfLstMsgItemDto> list) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.items = list;
    }

    public int getCount() {
        return this.items.size();
    }

    public Object getItem(int i) {
        return this.items.get(i);
    }

    public long getItemId(int i) {
        return (long) i;
    }

    public View getView(int i, View view, ViewGroup viewGroup) {
        MessageItemViewHolder messageItemViewHolder;
        if (view == null) {
            view = this.mInflater.inflate(R.layout.cf_friend_personitem_item, null);
            messageItemViewHolder = new MessageItemViewHolder(this);
            messageItemViewHolder.contentText = (TextView) view.findViewById(R.id.tv_cf_message);
            messageItemViewHolder.iconView = (ImageView) view.findViewById(R.id.iv_cf_personimage);
            // getLayoutParams returns the view's own params object, so reading it here, before the
            // binding below edits it, captures the layout's original values.
            LinearLayout.LayoutParams defaultParams = (LinearLayout.LayoutParams) messageItemViewHolder.contentText.getLayoutParams();
            this.defaultLeftMargin = defaultParams.leftMargin;
            this.defaultHeight = defaultParams.height;
            view.setTag(messageItemViewHolder);
        } else {
            messageItemViewHolder = (MessageItemViewHolder) view.getTag();
        }
        if (this.items.get(i).getContent() == null || this.items.get(i).getContent().equals("") || this.items.get(i).getContent().equals("null")) {
            messageItemViewHolder.contentText.setText(this.items.get(i).getTitle());
        } else {
            messageItemViewHolder.contentText.setText(this.items.get(i).getContent());
        }
        if (this.items.get(i).getImgUrl() == null || this.items.get(i).getImgUrl().equals("") || this.items.get(i).getImgUrl().equals("null")) {
            messageItemViewHolder.iconView.setVisibility(8);
            // Edits the same params object in place; leftMargin 10 and height 80 are raw pixels.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) messageItemViewHolder.contentText.getLayoutParams();
            layoutParams.leftMargin = 10;
            layoutParams.height = 80;
            messageItemViewHolder.contentText.setLayoutParams(layoutParams);
            return view;
        }
        LogUtil.log("-------------imgurl----------------" + this.items.get(i).getImgUrl());
        messageItemViewHolder.iconView.setVisibility(0);
        // A recycled row that last showed an image-less message still has margin 10 and height 80,
        // so both are reset to the recorded defaults before the image loads.
        LinearLayout.LayoutParams imageRowParams = (LinearLayout.LayoutParams) messageItemViewHolder.contentText.getLayoutParams();
        imageRowParams.leftMargin = this.defaultLeftMargin;
        imageRowParams.height = this.defaultHeight;
        messageItemViewHolder.contentText.setLayoutParams(imageRowParams);
        ImageLoaderUtils.displayImage2(messageItemViewHolder.iconView, this.items.get(i).getImgUrl());
        return view;
    }
}
