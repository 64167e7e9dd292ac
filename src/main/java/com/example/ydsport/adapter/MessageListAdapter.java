/*
 * Backs a list of message groups, with one row per CfLstMsgDto. Each row shows the group's date as
 * a two-digit day and a Chinese month name. It also holds a nested ListView, fed by a new
 * MessageItemAdapter over that group's items, whose height ListViewUtil then sets from those
 * items. Row views are recycled through a MessageItemHolder stored in the view's tag.
 */
package com.example.ydsport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.bean.CfLstMsgDto;
import com.example.ydsport.utils.DateUtils;
import com.example.ydsport.utils.ListViewUtil;
import com.example.ydsport.utils.LogUtil;

import java.util.Date;
import java.util.List;

public class MessageListAdapter extends BaseAdapter {

    /**
     * Backing list, kept as the caller's own reference. getCount, getItem and getView all read it
     * directly, so any later change the caller makes is what the next call sees.
     */
    List<CfLstMsgDto> items;
    /**
     * Needed to build the inner adapter for each row.
     */
    Context context;
    private LayoutInflater inflater;

    public MessageListAdapter(Context context, List<CfLstMsgDto> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getCount() {
        // items must be non-null; the count is the list size at the moment of the call.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids shift whenever items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MessageItemHolder holder;
        // A null convertView means no recycled row is available. A new row is inflated, its three
        // child views are looked up once and the holder is stored in its tag. Otherwise the holder
        // is read back from the tag.
        if (convertView == null) {
            // With a null parent the inflater has no parent to build layout params from, so the
            // root's layout attributes are not applied at this point.
            convertView = inflater.inflate(R.layout.cf_friend_person_item, null);
            holder = new MessageItemHolder(this);
            holder.timeText = (TextView) convertView.findViewById(R.id.tv_cf_time);
            holder.dataText = (TextView) convertView.findViewById(R.id.tv_cf_data);
            holder.personList = (ListView) convertView.findViewById(R.id.lv_cf_person);
            convertView.setTag(holder);
        } else {
            holder = (MessageItemHolder) convertView.getTag();
        }

        Date date = DateUtils.parse(items.get(position).getGetDate());
        LogUtil.log("-----------items.get(arg0).getGetDate()--------------" + items.get(position).getGetDate());
        // Date.getMonth is zero-based (0 means January), hence the +1. The four branches split on
        // month below or from 10 and day below or from 10, but only the day changes the output.
        // Days 1 to 9 get a leading zero and days 10 to 31 are shown as they are. Example: 5 March
        // gives getMonth 2 and getDate 5, so the second branch shows "05" and 三月.
        if (date.getMonth() + 1 < 10 && date.getDate() >= 10) {
            // The day has two digits already, e.g. 15 is shown as "15".
            holder.timeText.setText(date.getDate() + "");
            // Maps months 1 to 12 to their Chinese names. In this branch the month is below 10, so
            // cases 10 to 12 cannot match.
            switch (date.getMonth() + 1) {
                case 1:
                    holder.dataText.setText("一月");
                    break;
                case 2:
                    holder.dataText.setText("二月");
                    break;
                case 3:
                    holder.dataText.setText("三月");
                    break;
                case 4:
                    holder.dataText.setText("四月");
                    break;
                case 5:
                    holder.dataText.setText("五月");
                    break;
                case 6:
                    holder.dataText.setText("六月");
                    break;
                case 7:
                    holder.dataText.setText("七月");
                    break;
                case 8:
                    holder.dataText.setText("八月");
                    break;
                case 9:
                    holder.dataText.setText("九月");
                    break;
                case 10:
                    holder.dataText.setText("十月");
                    break;
                case 11:
                    holder.dataText.setText("十一月");
                    break;
                case 12:
                    holder.dataText.setText("十二月");
                    break;
            }
        } else if (date.getMonth() + 1 < 10 && date.getDate() < 10) {
            // A one-digit day is padded, e.g. 7 becomes "07".
            holder.timeText.setText("0" + date.getDate());
            switch (date.getMonth() + 1) {
                case 1:
                    holder.dataText.setText("一月");
                    break;
                case 2:
                    holder.dataText.setText("二月");
                    break;
                case 3:
                    holder.dataText.setText("三月");
                    break;
                case 4:
                    holder.dataText.setText("四月");
                    break;
                case 5:
                    holder.dataText.setText("五月");
                    break;
                case 6:
                    holder.dataText.setText("六月");
                    break;
                case 7:
                    holder.dataText.setText("七月");
                    break;
                case 8:
                    holder.dataText.setText("八月");
                    break;
                case 9:
                    holder.dataText.setText("九月");
                    break;
                case 10:
                    holder.dataText.setText("十月");
                    break;
                case 11:
                    holder.dataText.setText("十一月");
                    break;
                case 12:
                    holder.dataText.setText("十二月");
                    break;
            }
        } else if (date.getMonth() + 1 >= 10 && date.getDate() < 10) {
            // Months 10 to 12 with a one-digit day get the same padding. Example: 3 November gives
            // getMonth 10, month 11, "03" and 十一月.
            holder.timeText.setText("0" + date.getDate());
            // Only cases 10 to 12 can match here, since the month is at least 10.
            switch (date.getMonth() + 1) {
                case 1:
                    holder.dataText.setText("一月");
                    break;
                case 2:
                    holder.dataText.setText("二月");
                    break;
                case 3:
                    holder.dataText.setText("三月");
                    break;
                case 4:
                    holder.dataText.setText("四月");
                    break;
                case 5:
                    holder.dataText.setText("五月");
                    break;
                case 6:
                    holder.dataText.setText("六月");
                    break;
                case 7:
                    holder.dataText.setText("七月");
                    break;
                case 8:
                    holder.dataText.setText("八月");
                    break;
                case 9:
                    holder.dataText.setText("九月");
                    break;
                case 10:
                    holder.dataText.setText("十月");
                    break;
                case 11:
                    holder.dataText.setText("十一月");
                    break;
                case 12:
                    holder.dataText.setText("十二月");
                    break;
            }
        } else {
            // The remaining case is month 10 to 12 with a day of 10 or more, shown without
            // padding. Example: 25 December gives "25" and 十二月.
            holder.timeText.setText(date.getDate() + "");
            switch (date.getMonth() + 1) {
                case 1:
                    holder.dataText.setText("一月");
                    break;
                case 2:
                    holder.dataText.setText("二月");
                    break;
                case 3:
                    holder.dataText.setText("三月");
                    break;
                case 4:
                    holder.dataText.setText("四月");
                    break;
                case 5:
                    holder.dataText.setText("五月");
                    break;
                case 6:
                    holder.dataText.setText("六月");
                    break;
                case 7:
                    holder.dataText.setText("七月");
                    break;
                case 8:
                    holder.dataText.setText("八月");
                    break;
                case 9:
                    holder.dataText.setText("九月");
                    break;
                case 10:
                    holder.dataText.setText("十月");
                    break;
                case 11:
                    holder.dataText.setText("十一月");
                    break;
                case 12:
                    holder.dataText.setText("十二月");
                    break;
            }
        }

        // A new click listener and a new inner adapter are made on every bind, recycled rows
        // included. The nested list therefore shows the group at this position, not the group the
        // view showed last.
        holder.personList.setOnItemClickListener(new MessageItemClickListener(this, position));
        // getCfLstMsgItemDto supplies the rows of this group's nested list.
        MessageItemAdapter adapter = new MessageItemAdapter(context, items.get(position).getCfLstMsgItemDto());
        holder.personList.setAdapter(adapter);
        // Called after setAdapter, so it works from the adapter that was just set.
        ListViewUtil.setListViewHeightByItems(holder.personList);
        return convertView;
    }

}
