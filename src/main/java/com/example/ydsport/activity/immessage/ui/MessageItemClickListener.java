/*
 * Routes a tap on a notification row by its type id. Most ids open a fixed screen and some pass
 * the row's msgId along; id 17 runs the registration check through loadMessages, and id 30 fetches
 * match data through requestMatchLite. The set of ids handled here matches the set for which
 * getView shows the arrow image, so a new type needs both places updated to stay consistent. Ids
 * outside these branches, and id 29, do nothing.
 */
package com.example.ydsport.activity.immessage.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.example.ydsport.activity.call.CfVoteWebViewActivity;
import com.example.ydsport.activity.sportpost.CFSingleActivity;
import com.example.ydsport.activity.evaluation.EvaluationLabelPopupPlayersAct;
import com.example.ydsport.activity.evaluation.EvaluationMeListAct;
import com.example.ydsport.activity.live.LiveDetilActivity;
import com.example.ydsport.activity.me.GiftMyGiftListAct;
import com.example.ydsport.activity.me.MeMatchActivity;
import com.example.ydsport.activity.me.MeMyMoyActivity;
import com.example.ydsport.activity.me.MeMyOrderListActivity;
import com.example.ydsport.activity.me.MeMyScoreTotalAct;
import com.example.ydsport.activity.me.MeMySignActivity;
import com.example.ydsport.activity.me.MyShakeListAct;
import com.example.ydsport.activity.wallet.WalletOpenAct;
import com.example.ydsport.utils.UserSession;

import java.io.Serializable;

class MessageItemClickListener implements View.OnClickListener {

    final NotifyMessageAdapter adapter;

    final int position;

    MessageItemClickListener(NotifyMessageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The row is read by position at tap time from the adapter's current list. Ids 1, 2, 3 and
        // 13 open CFSingleActivity with msgId converted to a string, e.g. msgId 57 becomes "57".
        if (adapter.items.get(position).getTypeId() == 1
                || adapter.items.get(position).getTypeId() == 2
                || adapter.items.get(position).getTypeId() == 3
                || adapter.items.get(position).getTypeId() == 13) {
            Intent intent = new Intent(adapter.activity,
                    CFSingleActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("msgId", "" + adapter.items.get(position).getMsgId());
            intent.putExtras(bundle);
            adapter.activity.startActivity(intent);
        } else if (adapter.items.get(position).getTypeId() == 17) {
            // Starts ResponseRunnable on a worker thread. Its result comes back as message 1101
            // and ends in handleRegisterResult, which may show a dialog or open registration.
            adapter.loadMessages();
        } else if (adapter.items.get(position).getTypeId() == 4
                || adapter.items.get(position).getTypeId() == 9) {
            // Ids 4 and 9 open the vote web view with no extras.
            Intent intent = new Intent(adapter.activity,
                    CfVoteWebViewActivity.class);
            adapter.activity.startActivity(intent);
        } else if (adapter.items.get(position).getTypeId() == 10) {
            adapter.activity.startActivity(new Intent(adapter.activity,
                    MyShakeListAct.class));
        } else if (adapter.items.get(position).getTypeId() == 11) {
            Intent intent = new Intent(adapter.activity,
                    GiftMyGiftListAct.class);
            // For id 11 the act_id extra is an empty string.
            intent.putExtra("act_id", "");
            adapter.activity.startActivity(intent);
        } else if (adapter.items.get(position).getTypeId() == 7) {
            // Ids 7 and 14 both open MeMySignActivity.
            adapter.activity.startActivity(new Intent(adapter.activity,
                    MeMySignActivity.class));
        } else if (adapter.items.get(position).getTypeId() == 8) {
            adapter.activity.startActivity(new Intent(adapter.activity,
                    MeMyScoreTotalAct.class));
        } else if (adapter.items.get(position).getTypeId() == 14) {
            adapter.activity.startActivity(new Intent(adapter.activity,
                    MeMySignActivity.class));
        } else if (adapter.items.get(position).getTypeId() == 20) {
            //进入约战列表
            Intent intent2 = new Intent(adapter.activity,
                    MeMatchActivity.class);
            adapter.activity.startActivity(intent2);
        } else if (adapter.items.get(position).getTypeId() == 99) {
            Intent rIntent = new Intent(adapter.activity, NotifycationMessageDetailAct.class);
            // Id 99 hands the whole row to the detail screen; the cast requires
            // NotifycationMessageDto to be Serializable at run time.
            rIntent.putExtra("NotifycationMessageDto", (Serializable) adapter.items.get(position));
            adapter.activity.startActivity(rIntent);
        } else if (adapter.items.get(position).getTypeId() == 21) {
            //评价
            Intent intent = new Intent(adapter.activity, EvaluationLabelPopupPlayersAct.class);
            // For id 21, msgId is sent as an int extra named meeting_id.
            intent.putExtra("meeting_id", adapter.items.get(position).getMsgId());
            adapter.activity.startActivity(intent);
        } else if (adapter.items.get(position).getTypeId() == 22) {
            //评价卡列表
            adapter.activity.startActivity(new Intent(adapter.activity, EvaluationMeListAct.class));
        } else if (adapter.items.get(position).getTypeId() == 23
                || adapter.items.get(position).getTypeId() == 24
                || adapter.items.get(position).getTypeId() == 25
                || adapter.items.get(position).getTypeId() == 26) {
            // Ids 23 to 26 all open the order list.
            adapter.activity.startActivity(new Intent(adapter.activity, MeMyOrderListActivity.class));
        } else if (adapter.items.get(position).getTypeId() == 27) {
            // For id 27 the current user's wallet flag decides: 0 opens MeMyMoyActivity, and any
            // other value opens WalletOpenAct.
            if (UserSession.getInstance().getUser().getNeedWalletScrtOn() == 0) {
                adapter.activity.startActivity(new Intent(adapter.activity, MeMyMoyActivity.class));
            } else {
                adapter.activity.startActivity(new Intent(adapter.activity, WalletOpenAct.class));
            }
        } else if (adapter.items.get(position).getTypeId() == 28) {
            //直播详情
            Intent intent = new Intent(adapter.activity, LiveDetilActivity.class);
            Bundle bundle = new Bundle();
            // Id 28 passes msgId as the int "id" extra of the live detail screen.
            bundle.putInt("id", adapter.items.get(position).getMsgId());
            intent.putExtras(bundle);
            adapter.activity.startActivity(intent);
        } else if (adapter.items.get(position).getTypeId() == 29) {
            //暂无跳转

        } else if (adapter.items.get(position).getTypeId() == 30) {
            // Id 30 builds a MatchLite URL from msgId and fetches it on a worker thread; the
            // result arrives as message 3001.
            adapter.requestMatchLite(adapter.items.get(position).getMsgId());
        }
    }
}
