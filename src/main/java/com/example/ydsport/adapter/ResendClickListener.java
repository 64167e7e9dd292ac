/*
 * Retries sending a feed entry. It sets the entry's status to 1, broadcasts the entry to the
 * create-feed-again receiver, and turns the status text into a blue "sending" label that takes no
 * more clicks.
 */
package com.example.ydsport.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.bean.CfMainDto;

class ResendClickListener implements View.OnClickListener {

    final FriendCircleAdapter adapter;
    final CfMainDto dto;
    final TextView statusText;

    ResendClickListener(FriendCircleAdapter adapter, CfMainDto dto, TextView statusText) {
        this.adapter = adapter;
        this.dto = dto;
        this.statusText = statusText;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent("com.ydsport.action.cf.create.feed.again");
        // The status is set before the entry is put into the intent, so the broadcast carries
        // status 1.
        dto.setStatus(1);
        intent.putExtra("cfMainDto", dto);
        adapter.context.sendBroadcast(intent);
        statusText.setText("正在发送。。。");
        statusText.setTextColor(adapter.context.getResources().getColor(R.color.blue));
        // Clicks on the status text are turned off, so tapping it again does nothing.
        statusText.setClickable(false);
    }
}
