/*
 * Lists nearby people with an avatar, a composed display name and a signature line. The name text
 * depends on whether the person's memo and property strings are empty. Four checks each cover
 * exactly one empty/non-empty combination, so exactly one of them sets the text. The list, and
 * memo and property on each entry, must be non-null because equals is called on them directly.
 */
package com.example.ydsport.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.bean.NbLstMsgDto;
import com.example.ydsport.utils.ImageLoaderUtils;
import com.example.ydsport.view.CircularImage;

import java.util.List;

public class NearFriendAdapter extends BaseAdapter {
    private Activity activity;
    private LayoutInflater inflater;
    private List<NbLstMsgDto> friends;

    public NearFriendAdapter(Activity activity, List<NbLstMsgDto> friends) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        this.friends = friends;
    }

    @Override
    public int getCount() {
        return friends.size();
    }

    @Override
    public Object getItem(int arg0) {
        return friends.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @SuppressWarnings("deprecation")
    @Override
    public View getView(int arg0, View arg1, ViewGroup arg2) {
        NearFriendHolder viewHolder = null;
        if (arg1 == null) {
            arg1 = inflater.inflate(R.layout.add_near_friend_item, null);
            viewHolder = new NearFriendHolder(this);
            viewHolder.headImage = (CircularImage) arg1
                    .findViewById(R.id.iv_call_action);
            viewHolder.nameText = (TextView) arg1
                    .findViewById(R.id.tv_call_name);
            viewHolder.signText = (TextView) arg1
                    .findViewById(R.id.tv_call_data);
            arg1.setTag(viewHolder);
        } else {
            viewHolder = (NearFriendHolder) arg1.getTag();
        }
        ImageLoaderUtils.displayImage2(viewHolder.headImage, friends.get(arg0).getHeaderUrl());
        // Both empty: the name alone.
        if (friends.get(arg0).getMemo().equals("")
                && friends.get(arg0).getProperty().equals("")) {
            viewHolder.nameText.setText(friends.get(arg0).getName());
        }
        // Memo only: name and memo joined by a dash, e.g. name N and memo M give N-M.
        if (!friends.get(arg0).getMemo().equals("")
                && friends.get(arg0).getProperty().equals("")) {
            viewHolder.nameText.setText(friends.get(arg0).getName() + "-"
                    + friends.get(arg0).getMemo());
        }
        // Both set: the property is added in parentheses, e.g. N-M(P).
        if (!friends.get(arg0).getMemo().equals("")
                && !friends.get(arg0).getProperty().equals("")) {
            viewHolder.nameText.setText(friends.get(arg0).getName() + "-"
                    + friends.get(arg0).getMemo() + "("
                    + friends.get(arg0).getProperty() + ")");
        }
        // Property without memo: the name alone, so the property is not shown in this case.
        if (friends.get(arg0).getMemo().equals("")
                && (!friends.get(arg0).getProperty().equals(""))) {
            viewHolder.nameText.setText(friends.get(arg0).getName());
        }
        viewHolder.signText.setText(friends.get(arg0).getSign());

        return arg1;
    }

}
