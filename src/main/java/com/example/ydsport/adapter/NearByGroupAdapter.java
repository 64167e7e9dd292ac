/*
 * Backs a two-level expandable list of nearby people. Each group carries a name and its own list
 * of people, and each child row shows one person's avatar, name and signature. The list given to
 * the constructor is kept by reference: group data comes from that list and child data from each
 * group's inner list, so group and child counts always follow the current contents. Group rows and
 * child rows are each recycled through their own holder stored on the row's tag.
 */
package com.example.ydsport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.bean.NearByDto;
import com.example.ydsport.utils.ImageLoaderUtils;

import java.util.List;

/**
 * 类描述：附近朋友-二级分类
 */
public class NearByGroupAdapter extends BaseExpandableListAdapter {

    private LayoutInflater inflater;
    private List<NearByDto> groups;
    private Context context;

    public NearByGroupAdapter(Context context,List<NearByDto> mydata) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.groups = mydata;
    }

    /**
     * 每个组内的第i个孩子的数据
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Both indices must be in range: the group index in the outer list, and the child index in
        // that group's people list.
        return groups.get(groupPosition).getListNbLstMsgDto().get(childPosition);
    }

    /**
     * 每个组内的第i个孩子的ID，一般为孩子的位置
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are only positions within the group, which matches hasStableIds returning
        // false.
        return childPosition;
    }

    /**
     * 获取孩子视图
     * groupPosition 组位置
     * childPosition 内部成员位置
     * isLastChild 是否是最后一个成员
     * convertView: 可以用来复用的视图
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        NearByChildViewHolder viewHolder;
        if (convertView == null) {
            // Child rows reuse the nearby-friend layout but bind only the avatar, the name and the
            // signature.
            convertView = inflater.inflate(R.layout.near_friend_item, null);
            //坚持使用ViewHolder，获取子成员视图
            viewHolder = new NearByChildViewHolder();
            viewHolder.avatar = (ImageView) convertView.findViewById(R.id.iv_call_action);
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.tv_call_name);
            viewHolder.signView = (TextView) convertView.findViewById(R.id.tv_call_data);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (NearByChildViewHolder) convertView.getTag();
        }
        ImageLoaderUtils.displayImage2(viewHolder.avatar, groups.get(groupPosition).getListNbLstMsgDto().get(childPosition).getHeaderUrl());
        viewHolder.nameView.setText(groups.get(groupPosition).getListNbLstMsgDto().get(childPosition).getName());
        viewHolder.signView.setText(groups.get(groupPosition).getListNbLstMsgDto().get(childPosition).getSign());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets the expandable list deliver clicks on child rows.
        return true;
    }

    /**
     * 某个组内，孩子的数量
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).getListNbLstMsgDto().size();
    }

    /**
     * 组数据，通常返回组的JavaBean
     */
    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    /**
     * 获取有多少个组
     */
    @Override
    public int getGroupCount() {
        return groups.size();
    }

    /**
     * getGroup()返回项目的ID，一般为该组所在的位置
     */
    @Override
    public long getGroupId(int groupPosition) {
        // Group ids are positions in the outer list, so they shift when groups are added or
        // removed.
        return groupPosition;
    }

    /**
     * 获取组的视图，(用来填充一级分类的View)
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        NearByGroupViewHolder viewHolder;
        //坚持使用ViewHolder， 优化性能
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.neargroupitem, null);

            viewHolder = new NearByGroupViewHolder();
            viewHolder.groupNameView = (TextView) convertView.findViewById(R.id.groupName);
            viewHolder.countView = (TextView) convertView.findViewById(R.id.number);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (NearByGroupViewHolder) convertView.getTag();
        }

        viewHolder.groupNameView.setText(groups.get(groupPosition).getGroupName());
        // The count text is the size of the group's people list turned into a string, so a group
        // of 4 people shows "4".
        viewHolder.countView.setText(groups.get(groupPosition).getListNbLstMsgDto().size()+"");
        return convertView;
    }

    /**
     * 表明该id所表示的组和子项的id在基本集里不会稳定指向同一个对象
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

}
