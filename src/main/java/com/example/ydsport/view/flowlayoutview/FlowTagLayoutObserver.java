/*
 * Reloads a FlowTagLayout's tag views whenever its adapter reports a data change; invalidation is
 * only passed to the superclass.
 */
package com.example.ydsport.view.flowlayoutview;

import android.database.DataSetObserver;

class FlowTagLayoutObserver extends DataSetObserver {
    final FlowTagLayout layout;

    FlowTagLayoutObserver(FlowTagLayout flowTagLayout) {
        this.layout = flowTagLayout;
    }
    @Override
    public void onChanged() {
        super.onChanged();
        layout.reloadData();
    }

    @Override
    public void onInvalidated() {
        super.onInvalidated();

    }

}
