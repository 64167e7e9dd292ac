/*
 * Reacts to adapter data changes on a NavigationHorizontalScrollView by resetting its selection to
 * the first item and rebuilding its child views.
 */
package com.example.ydsport.view;

import android.database.DataSetObserver;

class NavigationDataObserver extends DataSetObserver {//对数据的改变进行监听

    final NavigationHorizontalScrollView navigationView;

    NavigationDataObserver(NavigationHorizontalScrollView hosv) {
        navigationView = hosv;
    }
    @Override
    public void onChanged() {
        // The selection goes back to 0 before the rebuild, so refreshViews sees position 0.
        navigationView.selectedPosition = 0;
        navigationView.refreshViews(); //在NavigationHorizontalScrollView中调用，清空已有的view,刷新获取新的
        super.onChanged();;
    }
}
