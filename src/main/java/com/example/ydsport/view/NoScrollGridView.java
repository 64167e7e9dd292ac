/*
 * GridView that measures itself tall enough to show every row, so it expands to its full content
 * height instead of scrolling.
 */
package com.example.ydsport.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class NoScrollGridView extends GridView {

    /**
     * 自定义GridView
     * @param context
     * @param attrs
     */
    public NoScrollGridView(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    /**
     * 覆盖
     * @param widthMeasureSpec 参数
     * @param heightMeasureSpec 参数
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
        //以最大高度测量，使其完全展开而不滚动
        int expandSpec= View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // Integer.MAX_VALUE >> 2 is used because MeasureSpec keeps the top two bits for the mode,
        // so the size must fit in the remaining 30 bits; AT_MOST lets the grid take as much height
        // as its children need.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
