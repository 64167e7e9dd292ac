/*
 * Reacts to a choice in the popup menu of one feed item. It reads the item position and praise
 * state from the ShowMenuClickListener it was built with. It reads the list, context and flags
 * from the object that listener holds in its own owner field.
 */
package com.example.ydsport.adapter;

import android.content.Intent;
import android.os.Bundle;

import com.example.ydsport.bean.PopupMenuItem;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.view.OptionCallback;

class PraiseMenuCallback implements OptionCallback {

    final ShowMenuClickListener owner;

    PraiseMenuCallback(ShowMenuClickListener owner) {
        this.owner = owner;
    }

    // Option 0 toggles the praise; any other option opens the comment window
    @Override
    public void onOptionSelected(PopupMenuItem item, int index) {
        if (index == 0) {
            String url;
            // A praiseState of 0 sends IsPraise=1, and any other value sends IsPraise=0. Example:
            // item id 42 with state 0 gives baseUrl +
            // "/SportResult/sportresult.ashx?&m=5&Id=42&IsPraise=1".
            if (owner.praiseState == 0) {
                System.out.println("============FL=0=============" + owner.praiseState);
                url = AppConfig.baseUrl + "/SportResult/sportresult.ashx?&m=5&Id=" + owner.owner.dataList.get(owner.itemPosition).getId() + "&IsPraise=" + 1;
            } else {
                System.out.println("============FL=1=============" + owner.praiseState);
                url = AppConfig.baseUrl + "/SportResult/sportresult.ashx?&m=5&Id=" + owner.owner.dataList.get(owner.itemPosition).getId() + "&IsPraise=" + 0;
            }
            // The position and the praise state, not yet changed, go along with the URL.
            owner.owner.praiseAsync(url, owner.itemPosition, owner.praiseState);
        } else {
            // Any other option broadcasts to the window receiver with the item id, its position,
            // the stored anchor y and the showOwnOnly flag as "isMain".
            Intent intent = new Intent("com.example.ydsport.activity.cf.CFMainActivity.window");
            Bundle bundle = new Bundle();
            bundle.putString("ID", owner.owner.dataList.get(owner.itemPosition).getId());
            bundle.putInt("pos", owner.itemPosition);
            bundle.putInt("y", owner.owner.anchorY);
            bundle.putBoolean("isMain", owner.owner.showOwnOnly);
            intent.putExtras(bundle);
            owner.owner.context.sendBroadcast(intent);
        }
    }
}
