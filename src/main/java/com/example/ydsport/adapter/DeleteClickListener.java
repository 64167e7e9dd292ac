/*
 * Deletes a feed entry from the list that CfStore keeps on the device. It drops the entries whose
 * id equals the bound dto's id, saves the list back and broadcasts a refresh to the CFMainActivity
 * receiver.
 */
package com.example.ydsport.adapter;

import android.content.Intent;
import android.view.View;

import com.example.ydsport.bean.CfMainDto;
import com.example.ydsport.service.CfStore;

import java.util.ArrayList;

class DeleteClickListener implements View.OnClickListener {

    final FriendCircleAdapter adapter;
    final CfMainDto dto;

    DeleteClickListener(FriendCircleAdapter adapter, CfMainDto dto) {
        this.adapter = adapter;
        this.dto = dto;
    }

    @Override
    public void onClick(View v) {
        ArrayList<CfMainDto> list = (ArrayList<CfMainDto>) CfStore.loadCfList(adapter.context);
        boolean flag = false;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId().equals(dto.getId())) {
                list.remove(i);
                flag = true;
            }
        }
        // The list is saved and the broadcast sent only when at least one entry matched. A second
        // click on an entry that is already deleted therefore changes nothing.
        if (flag) {
            CfStore.saveCfList(adapter.context, list);
            Intent intent = new Intent("com.example.ydsport.activity.cf.CFMainActivity");
            intent.putExtra("isMain", false);
            adapter.context.sendBroadcast(intent);
        }
    }
}
