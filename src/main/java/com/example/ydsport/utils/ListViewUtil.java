/*
 * Resizes a ListView so all its rows show at once. Each method asks the adapter for a fresh view
 * of every row, measures it without constraints, sums the heights and writes the total into the
 * list's LayoutParams. The variants differ only in whether divider heights are added, whether the
 * total is halved and whether it is logged. A null adapter leaves the list unchanged, and the
 * height is fixed from the adapter's contents at call time.
 */
package com.example.ydsport.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * 重新计算ListView高度。
 */
public class ListViewUtil
{
    /**
     * 将dp换算为像素，结果再除以2。
     */
    public static int dpToPx (Context mContext, float dp) {
        float scale = mContext.getResources().getDisplayMetrics().density;
        // The cast binds before the division, so rounding happens first and integer division then
        // halves: 10 dp at density 3 gives (int)30.5 = 30, then 15.
        return (int) (dp * scale + 0.5f) / 2;
    }

    /**
     * Sums row heights only, with no divider height added.
     */
    public static void setListViewHeightDp (Context mContext, ListView listView) {
        // 获取listview的adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) { // 计算子项的宽高
            // Passing null as convertView makes the adapter build a new view for each row, so the
            // cost grows with the row count.
            View listItem = listAdapter.getView(i, null, listView);
            // 计算子项view的宽高
            listItem.measure(0, 0 // view width and height
            );
            // 统计所有子项的总高度
            totalHeight += listItem.getMeasuredHeight();
        }
        // listview的高度=总子项高度，不计分隔符
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight;
        listView.setLayoutParams(params);
    }


    public static void setListViewHeightByItems (ListView listView) {
        // 获取listView的adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) { // 计算子项的宽高
            View listItem = listAdapter.getView(i, null, listView);
            // 计算子项view的宽高
            listItem.measure(0, 0 // view width and height
            );
            // 统计所有子项的总高度
            totalHeight += listItem.getMeasuredHeight();
        }
        // listView的高度=总子项高度+分隔符总高度
        totalHeight += listView.getDividerHeight() * (listAdapter.getCount() - 1);
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight;
        listView.setLayoutParams(params);
    }

    public static void setHalfListViewHeight (ListView listView) {
        // 获取listview的adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) { // 计算子项的宽高
            View listItem = listAdapter.getView(i, null, listView);
            // 计算子项view的宽高
            listItem.measure(0, 0 // view width and height
            );
            // 统计所有子项的总高度
            totalHeight += listItem.getMeasuredHeight();
        }
        // listview的高度=(总子项高度+分隔符总高度)/2
        totalHeight += listView.getDividerHeight() * (listAdapter.getCount() - 1);
        // Integer halving: 508 becomes 254, and an odd 509 also becomes 254.
        totalHeight /= 2;
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight;
        listView.setLayoutParams(params);
    }

    /**
     * 设置listview高度
     * 无法改动高度，listview wrap_content失去滚动效果，使用这种方法通过listview子项来动态设置高度
     * @param controlType ListView
     */
    public static void setListViewHeightLogged (ListView controlType) {
        // 获取listview的adapter
        ListAdapter listAdapter = controlType.getAdapter();
        if (listAdapter == null) {
            return;
        }
        LogUtil.log("-----setListViewHeightBasedOnChildrenss-----"+listAdapter.getCount());
        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) { // 计算子项的宽高
            View listItem = listAdapter.getView(i, null, controlType);
            // 计算子项view的宽高
            listItem.measure(0, 0 // view width and height
            );
            // 统计所有子项的总高度
            totalHeight += listItem.getMeasuredHeight();
        }
        // listview的高度=总子项高度+分隔符总高度
        totalHeight += controlType.getDividerHeight() * (listAdapter.getCount() - 1);
        ViewGroup.LayoutParams params = controlType.getLayoutParams();
        params.height = totalHeight;
        controlType.setLayoutParams(params);
        LogUtil.log("-----------"+params.height);
    }
}
