package com.example.ydsport.activity.call;

import android.view.View;
import android.widget.AdapterView;

import com.example.ydsport.utils.AlertDialogs;

/**
 * Long press on a team row opens a confirm dialog about deleting that team.
 */
class ChoseTeamItemLongClickListener implements AdapterView.OnItemLongClickListener {

    final ActionChoseTeamActivity activity;

    ChoseTeamItemLongClickListener(final ActionChoseTeamActivity action) {
        this.activity = action;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> arg0, View arg1, int arg2,
                                   long arg3) {
        // The row position arg2 is captured by the confirm listener, so that listener acts on the
        // row that was pressed.
        AlertDialogs.showConfirm(activity, "删除该代表队？", "确定", "取消",
                new ChoseTeamDeleteConfirmListener(this, arg2),
                new ChoseTeamDeleteCancelListener(this));
        // Returning true consumes the long press, so no ordinary item click fires after it.
        return true;
    }
}
