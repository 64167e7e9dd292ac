/*
 * Next-phase button. When maxCount is 0 the players are submitted at once. Otherwise a
 * confirmation warns that existing second-phase data will be cleared, and ConfirmResetListener and
 * CancelResetListener handle its two buttons.
 */
package com.example.ydsport.activity.me;

import android.view.View;

import com.example.ydsport.utils.AlertDialogs;

class NextPhaseClickListener implements View.OnClickListener {

    final MeMatchChooseNextPlayersAct activity;

    NextPhaseClickListener(MeMatchChooseNextPlayersAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.maxCount == 0) {
            activity.submitPlayers();
        } else {
            AlertDialogs.showConfirm(activity.activity, "已经选择过进入第二阶段人员，再次选择二阶段数据将被清空，重新生成对阵，确定要这么做么？",
                    "确定", "取消", new ConfirmResetListener(this), new CancelResetListener(this));
            AlertDialogs.getDialog(activity).show();
        }
    }
}
