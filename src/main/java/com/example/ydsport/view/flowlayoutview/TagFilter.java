/*
 * Lets a caller decide, for each position, whether a tag may be selected.
 */
package com.example.ydsport.view.flowlayoutview;

public interface TagFilter {
    /**
     * 判断每个标签是否可选择
     * @param position 标签的位置
     * @return 是否可选择
     */
    boolean isTagSelectable(int position);
}
