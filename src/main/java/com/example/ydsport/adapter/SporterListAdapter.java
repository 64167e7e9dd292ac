/*
 * Lists registered players, each row showing a photo, the player name, a card number, clothing and
 * shoe sizes, two remark texts and a status icon. Callers pass the list through setRegisters and
 * then refresh the view. getView inflates a row only when no recycled view is given and keeps its
 * child views in a MyRegisterViewHolder on the row's tag. It rebinds every shown field for the
 * current position, so recycled rows carry no stale values.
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
import com.example.ydsport.bean.MyRegisterDto;
import com.example.ydsport.utils.ImageLoaderUtils;

import java.util.ArrayList;

public class SporterListAdapter extends BaseAdapter {
    private ArrayList<MyRegisterDto> registers;
    private Context context;

    public SporterListAdapter(Context context) {
        this.context = context;
        registers = new ArrayList<>();
    }

    /**
     * Keeps the given list by reference and does not notify observers, so call
     * notifyDataSetChanged after it. The list must not be null, because getCount reads its size.
     */
    public void setRegisters(ArrayList<MyRegisterDto> registers) {
        this.registers = registers;
    }

    @Override
    public int getCount() {
        return registers.size();
    }

    @Override
    public Object getItem(int i) {
        return registers.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        MyRegisterViewHolder viewHolder;
        if(view == null){
            viewHolder = new MyRegisterViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.me_my_sporter_list_item, null);
            viewHolder.photo = (ImageView) view.findViewById(R.id.iv_photo);
            viewHolder.nameView = (TextView) view.findViewById(R.id.tv_name2);
            viewHolder.tagNameView = (TextView) view.findViewById(R.id.tv_name3);
            viewHolder.cardView = (TextView) view.findViewById(R.id.tv_card);
            viewHolder.statusIcon = (ImageView) view.findViewById(R.id.iv_status);
            viewHolder.sizeLayout = (LinearLayout) view.findViewById(R.id.ll_change_chouth_shoes_size);
            viewHolder.clothingSizeView = (TextView) view.findViewById(R.id.tv_clouth_size);
            viewHolder.shoesSizeView = (TextView) view.findViewById(R.id.tv_shoes_size);
            viewHolder.schoolView = (TextView) view.findViewById(R.id.tv_school_name);
            viewHolder.coachView= (TextView) view.findViewById(R.id.tv_coach);
            view.setTag(viewHolder);
        }else{
            viewHolder = (MyRegisterViewHolder) view.getTag();
        }
        ImageLoaderUtils.displayImage2(viewHolder.photo,registers.get(i).getFace());
        viewHolder.nameView.setText(registers.get(i).getPlayerName());
        // Maps the substitute status to an icon: 3 shows the passed drawable, 1 the passing one
        // and 2 the not-passed one. Any other value, for example 0, hides the icon with GONE,
        // which also clears an icon left over on a recycled row.
        if(registers.get(i).getSubstitueStatus() == 3){
            viewHolder.statusIcon.setVisibility(View.VISIBLE);
            viewHolder.statusIcon.setBackgroundResource(R.drawable.icon_sports_status_passed);
        }else if(registers.get(i).getSubstitueStatus() == 1){
            viewHolder.statusIcon.setVisibility(View.VISIBLE);
            viewHolder.statusIcon.setBackgroundResource(R.drawable.icon_sports_status_passing);
        }else if(registers.get(i).getSubstitueStatus() == 2){
            viewHolder.statusIcon.setVisibility(View.VISIBLE);
            viewHolder.statusIcon.setBackgroundResource(R.drawable.icon_sports_status_not_passed);
        }else{
            viewHolder.statusIcon.setVisibility(View.GONE);
        }
        viewHolder.cardView.setText(registers.get(i).getCardNumber());
        viewHolder.clothingSizeView.setText(registers.get(i).getClothingSize());
        viewHolder.shoesSizeView.setText(registers.get(i).getShoesSize());
        // The view bound to tv_school_name receives the substitute remarks, and the one bound to
        // tv_coach receives the status remarks.
        viewHolder.schoolView.setText(registers.get(i).getSubstituteRemarks());
        viewHolder.coachView.setText(registers.get(i).getStatusRemarks());
        return view;
    }
}
