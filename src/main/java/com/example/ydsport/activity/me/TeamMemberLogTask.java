/*
 * Background job that calls the team endpoint with m=10 for one player and team and only logs the
 * reply, posting nothing to the screen's handler.
 */
package com.example.ydsport.activity.me;

import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.SportApiClient;

class TeamMemberLogTask implements Runnable {
    final MeMyTeamAddMemberAct activity;
    final int playerId; final int teamId;
    TeamMemberLogTask(MeMyTeamAddMemberAct activity, int playerId, int teamId){
        this.activity = activity;
        this.playerId = playerId;
        this.teamId = teamId;
    }
    @Override
    public void run() {
        // For player 57 and team 3, the query ends in m=10&player_id=57&team_id=3.
        String postUrl = AppConfig.baseUrl + "/match/team.ashx?m=10&player_id="+playerId+"&team_id="+teamId;
        String resultJson = SportApiClient.requestWithParams(activity.activity, postUrl);
        LogUtil.log("-------request------" + resultJson);
    }
}
