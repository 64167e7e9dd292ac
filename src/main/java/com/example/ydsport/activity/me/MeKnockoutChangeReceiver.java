/*
 * Runs a two-tap selection over the activity's scheduleList, driven by
 * "ACTION_CHANGE_KONCKOUT_PLAYERS" broadcasts that carry a row position and a side. With no
 * selectedMatch, the tapped side is checked and stored as firstIndex/firstSide, where 0 is left
 * and 1 is right. Tapping that checked side again clears the selection. Tapping any unchecked side
 * instead stores secondIndex/secondSide and shows a confirm dialog whose four listeners either
 * submit the swap or drop the second pick.
 */
package com.example.ydsport.activity.me;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.example.ydsport.utils.AlertDialogs;

class MeKnockoutChangeReceiver extends BroadcastReceiver {
    /**
     * The swap listeners read and write the selection state through this field.
     */
    final MeMatchKnockoutChangePlayersAct activity;

    MeKnockoutChangeReceiver(MeMatchKnockoutChangePlayersAct activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts with any other action are ignored and the adapter is not refreshed.
        if (intent.getAction().equals("ACTION_CHANGE_KONCKOUT_PLAYERS")) {
            // Every branch calls scheduleList.get(position), so the position must lie within the
            // list. A missing extra reads as 0 and false.
            int position = intent.getExtras().getInt("position");
            boolean isLeft = intent.getExtras().getBoolean("isleft");
            // With nothing selected yet, this tap becomes the first pick.
            if (activity.selectedMatch == null && isLeft) {
                activity.scheduleList.get(position).setLeftChecked(true);
                activity.selectedMatch = activity.scheduleList.get(position);
                activity.firstIndex = position;
                activity.firstSide = 0;
            } else if (activity.selectedMatch == null && !isLeft) {
                activity.scheduleList.get(position).setRightChedked(true);
                activity.selectedMatch = activity.scheduleList.get(position);
                activity.firstIndex = position;
                activity.firstSide = 1;
            } else if (isLeft && activity.scheduleList.get(position).isLeftChecked()) {
                activity.scheduleList.get(position).setLeftChecked(false);
                activity.selectedMatch = null;
                activity.firstIndex = -1;
                activity.firstSide = -1;
            } else if (isLeft && !activity.scheduleList.get(position).isLeftChecked()) {
                activity.secondIndex = position;
                activity.secondSide = 0;
                String leftNames = "";
                // The prompt names the first pick by its checked side. For example, a first pick
                // on row 2's right side and a tap on row 5's left side ask to swap row 5's home
                // name with row 2's away name. If neither side is checked, the name stays empty.
                if (activity.selectedMatch.isLeftChecked()) {
                    leftNames = activity.selectedMatch.getHomeCombineName();
                } else if (activity.selectedMatch.isRightChedked()) {
                    leftNames = activity.selectedMatch.getAwayCombineName();
                }
                // The listeners receive this receiver so they can reach the activity; the dialog
                // is then fetched through AlertDialogs and shown.
                AlertDialogs.showConfirm(
                        context,
                        "确定要交换 " + activity.scheduleList.get(position).getHomeCombineName() + " 和 " + leftNames + " 位置么？",
                        "确定", "取消",
                        new KnockoutSwapLeftConfirmListener(this),
                        new KnockoutSwapLeftCancelListener(this));
                AlertDialogs.getDialog(activity).show();
            } else if (!isLeft && activity.scheduleList.get(position).isRightChedked()) {
                activity.scheduleList.get(position).setRightChedked(false);
                activity.selectedMatch = null;
                activity.firstIndex = -1;
                activity.firstSide = -1;
            } else if (!isLeft && !activity.scheduleList.get(position).isRightChedked()) {
                activity.secondIndex = position;
                activity.secondSide = 1;
                String rightNames = "";
                if (activity.selectedMatch.isLeftChecked()) {
                    rightNames = activity.selectedMatch.getHomeCombineName();
                } else {
                    rightNames = activity.selectedMatch.getAwayCombineName();
                }
                AlertDialogs.showConfirm(
                        context,
                        "确定要交换 " + activity.scheduleList.get(position).getAwayCombineName() + " 和 " + rightNames + " 位置么？",
                        "确定", "取消",
                        new KnockoutSwapRightConfirmListener(this),
                        new KnockoutSwapRightCancelListener(this));
                AlertDialogs.getDialog(activity).show();
            }
            // The refresh runs after every branch, including the one that opens the dialog, so
            // changed check marks appear at once.
            activity.playersAdapter.setMatches(activity.scheduleList);
            activity.playersAdapter.notifyDataSetChanged();
        }
    }
}
