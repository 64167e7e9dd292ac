/*
 * Shows notice messages, each with an avatar, a title and a description, and lets the user act on
 * a notice through two buttons. A click builds a request URL in NoticeMarkReadListener or
 * NoticeDeleteListener, shows the shared loading dialog and calls sendRequest, which runs
 * RequestTask on a new thread. RequestTask posts the raw reply to the MessageHandler created here;
 * that handler hides the dialog, shows the server's message and sends a broadcast. The adapter
 * works on the list passed to its constructor directly and never copies it.
 */
package com.example.ydsport.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.bean.MeMessageDto;
import com.example.ydsport.utils.ImageLoaderUtils;
import com.example.ydsport.utils.LoadingDialog2;

import java.util.List;

public class MessageAdapter2 extends BaseAdapter {
    Context context;
    List<MeMessageDto> messages;
    /**
     * Created with the adapter, so it is bound to the Looper of the constructing thread, and
     * replies from worker threads are handled there.
     */
    Handler handler = new MessageHandler(this);
    private LayoutInflater inflater;
    LoadingDialog2 loadingDialog;

    public MessageAdapter2(Context context, List<MeMessageDto> messages) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.messages = messages;
        loadingDialog = new LoadingDialog2(context);
    }

    /**
     * Each call starts its own thread. The result does not come back as a return value but through
     * handler.
     */
    public void sendRequest(final String url) {
        new Thread(new RequestTask(this, url)).start();
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Object getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        MessageViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.memessageitem, null);
            holder = new MessageViewHolder(this);
            holder.headImage = (ImageView) convertView.findViewById(R.id.head);
            holder.titleText = (TextView) convertView.findViewById(R.id.text1);
            holder.descText = (TextView) convertView.findViewById(R.id.text2);
            holder.yButton = (Button) convertView.findViewById(R.id.ybutton);
            holder.tButton = (Button) convertView.findViewById(R.id.tbutton);
            holder.nButton = (Button) convertView.findViewById(R.id.nbutton);

            convertView.setTag(holder);
        } else {
            holder = (MessageViewHolder) convertView.getTag();
        }

        // Only notices whose type id is "3" show the yButton. Visibility is set in both branches
        // because rows are recycled.
        if (messages.get(position).getTypeId().equals("3")) {
            holder.yButton.setVisibility(View.VISIBLE);
        } else {
            holder.yButton.setVisibility(View.GONE);
        }

        // New listeners are attached on every bind, so a recycled row acts on its current position
        // rather than on the position it was first built for.
        holder.tButton.setOnClickListener(new NoticeMarkReadListener(this, position));
        holder.yButton.setOnClickListener(new NoticeDeleteListener(this, position));

        ImageLoaderUtils.displayImage2(holder.headImage, messages.get(position).getImageUrl());
        holder.titleText.setText(messages.get(position).getTitle());
        holder.descText.setText(messages.get(position).getDesc());

        return convertView;
    }
}
