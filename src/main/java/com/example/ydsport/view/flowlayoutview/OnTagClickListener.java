/*
 * Callback for a tag tap, giving the container, the tapped view and its position.
 */
package com.example.ydsport.view.flowlayoutview;

import android.view.View;

public interface OnTagClickListener {
    /**
     * 点击标签
     * @param parent 点击的标签容器
     * @param view 点击的视图
     * @param position 点击标签的位置
     */
    void onTagClick(FlowTagLayout parent, View view, int position);
}
