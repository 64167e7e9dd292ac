/*
 * Callback receiving the container and the positions of all tags selected after a change.
 */
package com.example.ydsport.view.flowlayoutview;

import java.util.List;

public interface OnTagSelectListener {
    /**
     * 标签选择过程中
     * @param parent 选择标签的容器
     * @param selectedList 返回有所选标签的指数列表
     */
    void onTagsSelected(FlowTagLayout parent, List<Integer> selectedList);
}
