/*
 * Checks the home and away selections held on MeTeamChoseActivity before opening
 * MeActionTeamInScore. When chooseStyle is 1 or 2, neither side may contain a comma and both must
 * be non-empty. For any other style, each side must contain a comma. A failed count check clears
 * the selected ids and names, re-enables every player in both lists and refreshes both adapters so
 * the user starts over.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.example.ydsport.bean.PlayerInfo;
import com.example.ydsport.utils.StringUtils2;

class MeTeamChoseClickListener implements View.OnClickListener {
    final MeTeamChoseActivity activity;

    MeTeamChoseClickListener(MeTeamChoseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Singles: one player per side, so the joined selection must not contain a comma
        if (activity.chooseStyle == 1 || activity.chooseStyle == 2) {
            // The comma test runs on the StringUtils2.delete result, while the empty test below
            // uses the raw fields. For example, home "3,5" with away "7" fails here and resets
            // both sides.
            if (StringUtils2.delete(activity.homeTeamId).contains(",") || StringUtils2.delete(activity.awayTeamId).contains(",")) {
                Toast.makeText(activity, "男单\u6216女单 各代表队1人", Toast.LENGTH_LONG).show();
                activity.homeTeamId = "";
                activity.awayTeamId = "";
                activity.homeTeamName = "";
                activity.awayTeamName = "";
                // Every player is re-enabled so that no player stays disabled after the reset, and
                // the adapter refreshes below redraw both lists.
                for (int i = 0; i < activity.homePlayers.size(); i++) {
                    ((PlayerInfo) activity.homePlayers.get(i)).setEnabled(true);
                }
                for (int i = 0; i < activity.awayPlayers.size(); i++) {
                    ((PlayerInfo) activity.awayPlayers.get(i)).setEnabled(true);
                }
                activity.teamAdapter.notifyDataSetChanged();
                activity.playerAdapter.notifyDataSetChanged();
                return;
            } else if (activity.homeTeamId.equals("") || activity.awayTeamId.equals("")) {
                Toast.makeText(activity, "请选择参赛人员", Toast.LENGTH_LONG).show();
                return;
            } else {
                Intent intent = new Intent(activity, MeActionTeamInScore.class);
                Bundle bundle = new Bundle();
                bundle.putInt("id", activity.enrollId);
                // In this branch the homeId/awayId extras carry the name fields and
                // homename/awayname carry the id fields. All four pass through
                // StringUtils2.delete.
                bundle.putString("homeId", StringUtils2.delete(activity.homeTeamName));
                bundle.putString("awayId", StringUtils2.delete(activity.awayTeamName));
                bundle.putString("homename", StringUtils2.delete(activity.homeTeamId));
                bundle.putString("awayname", StringUtils2.delete(activity.awayTeamId));
                bundle.putInt("Meeting_id", activity.meetingId);
                intent.putExtras(bundle);
                activity.startActivity(intent);
                return;
            }
        }
        // Doubles: two players per side, so each joined selection must contain a comma
        if (!StringUtils2.delete(activity.homeTeamId).contains(",") || !StringUtils2.delete(activity.awayTeamId).contains(",")) {
            Toast.makeText(activity, "男双或女女双或混双 各代表队2人", Toast.LENGTH_LONG).show();
            activity.homeTeamId = "";
            activity.awayTeamId = "";
            activity.homeTeamName = "";
            activity.awayTeamName = "";
            for (int i = 0; i < activity.homePlayers.size(); i++) {
                ((PlayerInfo) activity.homePlayers.get(i)).setEnabled(true);
            }
            for (int i = 0; i < activity.awayPlayers.size(); i++) {
                ((PlayerInfo) activity.awayPlayers.get(i)).setEnabled(true);
            }
            activity.teamAdapter.notifyDataSetChanged();
            activity.playerAdapter.notifyDataSetChanged();
            return;
        } else if (activity.homeTeamId.equals("") || activity.awayTeamId.equals("")) {
            Toast.makeText(activity, "请选择参赛人员", Toast.LENGTH_LONG).show();
            return;
        } else {
            Intent intent2 = new Intent(activity, MeActionTeamInScore.class);
            Bundle bundle2 = new Bundle();
            bundle2.putInt("id", activity.enrollId);
            // Unlike the chooseStyle 1/2 branch, the name fields go into homeId/awayId
            // unprocessed, and only the id fields pass through StringUtils2.delete.
            bundle2.putString("homeId", activity.homeTeamName);
            bundle2.putString("awayId", activity.awayTeamName);
            bundle2.putString("homename", StringUtils2.delete(activity.homeTeamId));
            bundle2.putString("awayname", StringUtils2.delete(activity.awayTeamId));
            bundle2.putInt("Meeting_id", activity.meetingId);
            intent2.putExtras(bundle2);
            activity.startActivity(intent2);
            return;
        }
    }
}
