/*
 * Switches the time grid to the day picked in the date navigation, resetting the chosen start and
 * end and showing that day's slots.
 */
package com.example.ydsport.activity.train;

import com.example.ydsport.bean.TrainOrderDateDto;
import com.example.ydsport.view.OnDateSelectListener;

class TrainDateSelectListener implements OnDateSelectListener {
    final TrainDetaiRightFragment fragment;

    TrainDateSelectListener(TrainDetaiRightFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPositionSelected(int position) {
        fragment.selectedDay = position;
        // 把开始和结束时间重新定为0
        fragment.selectedStart = 0;
        fragment.selectedEnd = 0;
        // 重新生成一份时间列表
        fragment.buildTimeStatus();
        // 获取指定天数
        TrainOrderDateDto orderDateDto = fragment.orderDates
                .get(fragment.selectedDay);
        fragment.timeAdapter.setTimeList(orderDateDto
                .getOrderDateStarusList());
        // The adapter is set again and then notified, so the grid redraws with the new list.
        fragment.timeGrid.setAdapter(fragment.timeAdapter);
        fragment.timeAdapter.notifyDataSetChanged();
    }
}
