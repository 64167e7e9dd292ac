/*
 * Turns each score-list response into UI state for MeMyActionScoreActivity. The message text is
 * parsed into the activity's phaseGroups, the score adapter and both lists are refreshed, and in
 * phase step 2 a row of round boxes may be rebuilt. BackgroundFetchTask posts each response here,
 * and the round listeners built here start the next fetch, so fetch, handle and click form a
 * cycle. The activity flags loaded and tabSwitched decide whether the boxes are rebuilt; every
 * round listener clears both, so a tap reloads data but keeps the current boxes. Application_ttd
 * holds phaseStep and canChooseNext, which ActionScoreReceiver also uses.
 */
package com.example.ydsport.activity.me;

import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.ListViewUtil;
import com.example.ydsport.utils.LogUtil;

/**
 * Created with Handler's no-argument constructor, so messages are handled on the looper of the
 * thread that constructed it.
 */
class MyActionScoreHandler extends Handler {

    /**
     * The listeners created below reach the activity's fields and methods through this field.
     */
    final MeMyActionScoreActivity outerActivity;

    MyActionScoreHandler(MeMyActionScoreActivity activity) {
        this.outerActivity = activity;
    }

    /**
     * Runs once per response. It resets canChooseNext, reparses the phase groups, optionally
     * rebuilds the round boxes, refreshes the lists, styles secondChooseButton and finally
     * dismisses the loader.
     */
    @Override
    public void handleMessage(Message message) {

        // Reset to true on each response before parsing; the check near the end reads it to enable
        // or grey out secondChooseButton.
        Application_ttd.getInstance().canChooseNext = true;

        String resultStr = (String) message.obj;
        LogUtil.log("----" + resultStr);
        // Cleared first so groups from an earlier response do not remain next to the new ones.
        this.outerActivity.phaseGroups.clear();
        this.outerActivity.parsePhaseGroups(resultStr);

        // Round boxes belong only to phase step 2; in any other step, control skips to the adapter
        // refresh.
        if (Application_ttd.getInstance().phaseStep == 2) {
            // When loaded is set, the boxes are rebuilt from a fresh count of the matches in this
            // response.
            if (this.outerActivity.loaded) {

                // Both counters start from zero. lastPage first holds the match count and is then
                // halved while lastRound counts the halvings.
                this.outerActivity.lastRound = 0;

                this.outerActivity.lastPage = 0;
                for (int i = 0; i < this.outerActivity.phaseGroups.size(); i++) {
                    for (int j = 0; j < this.outerActivity.phaseGroups.get(i).getListScheduleDto().size(); j++) {

                        // An entry counts unless both sides are 轮空, because the condition is true
                        // when at least one name differs. Home 轮空 against a named away side
                        // counts; 轮空 on both sides does not.
                        if (!this.outerActivity.phaseGroups.get(i).getListScheduleDto().get(j)
                                .getHomeCombineName().equals("轮空")
                                || !this.outerActivity.phaseGroups.get(i)
                                .getListScheduleDto().get(j)
                                .getAwayCombineName().equals("轮空")) {

                            this.outerActivity.lastPage++;
                        }
                    }
                }

                // With zero counted matches, the container and its old boxes are left untouched.
                if (this.outerActivity.lastPage != 0) {
                    // Exactly one match gives a single 决赛 box; two or more give one box per round.
                    if (this.outerActivity.lastPage != 1) {

                        // Halves lastPage until lastPage / 2 equals 1, adding one to lastRound
                        // each time. Example: 8 matches go 8 to 4 (lastRound 1), then 4 to 2
                        // (lastRound 2), and 2 / 2 is 1, so lastRound ends at 2. With 5 matches, 5
                        // goes to 2 and lastRound is 1; with 2 or 3 matches the loop never runs.
                        while (this.outerActivity.lastPage / 2 != 1) {
                            this.outerActivity.lastPage = this.outerActivity.lastPage / 2;
                            this.outerActivity.lastRound++;
                        }

                        System.out.println("---fornum--------------"
                                + this.outerActivity.lastRound);

                        // Old boxes are removed first so a rebuild replaces the row instead of
                        // appending to it.
                        this.outerActivity.addViewContainer.removeAllViews();
                        // Builds lastRound + 2 boxes; with lastRound 2 that is 4 boxes, from the
                        // first round through the final.
                        for (int i = 0; i < this.outerActivity.lastRound + 2; i++) {

                            final LinearLayout ll1 = new LinearLayout(
                                    this.outerActivity);

                            // Outer box: vertical, 140 pixels high, with width 0 and weight 2 so
                            // its width comes from its weight share.
                            ll1.setGravity(Gravity.CENTER);
                            LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(
                                    0, 140);
                            llp.weight = 2;
                            ll1.setLayoutParams(llp);
                            ll1.setOrientation(LinearLayout.VERTICAL);
                            // 设置第一个LinearLayout里面嵌套一下LinearLayout

                            LinearLayout ll2 = new LinearLayout(
                                    this.outerActivity);
                            // Inner row for the left connector, icon and right connector. Height 0
                            // with weight 1 splits the box height evenly with the label added
                            // below it.
                            ll2.setGravity(Gravity.CENTER);
                            LinearLayout.LayoutParams llp2 = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT, 0);
                            llp2.weight = 1;
                            ll2.setLayoutParams(llp2);
                            ll2.setOrientation(LinearLayout.HORIZONTAL);

                            final ImageView iv = new ImageView(
                                    this.outerActivity);
                            // Icon takes width 0 with weight 1 inside the row and starts as hy.
                            iv.setLayoutParams(new LinearLayout.LayoutParams(0,
                                    LinearLayout.LayoutParams.WRAP_CONTENT, 1));
                            iv.setImageDrawable(this.outerActivity
                                    .getResources().getDrawable(R.drawable.hy));

                            LinearLayout yinxianlin2 = new LinearLayout(
                                    this.outerActivity);
                            // Right connector, 2 pixels high. The last box uses weight 2 instead
                            // of 3 and is hidden further down, so no line runs past the final.
                            if (i == this.outerActivity.lastRound + 1) {
                                yinxianlin2
                                        .setLayoutParams(new LinearLayout.LayoutParams(
                                                0, 2, 2));
                            } else {
                                yinxianlin2
                                        .setLayoutParams(new LinearLayout.LayoutParams(
                                                0, 2, 3));
                            }
                            yinxianlin2.setOrientation(LinearLayout.HORIZONTAL);
                            yinxianlin2
                                    .setBackgroundColor(this.outerActivity
                                            .getResources().getColor(
                                                    R.color.bg_left_menu_bottom));

                            LinearLayout yinxianlin1 = new LinearLayout(
                                    this.outerActivity);

                            // Left connector, mirrored: the first box uses weight 2 and is hidden
                            // further down, so no line leads into the first round.
                            if (i == 0) {
                                yinxianlin1
                                        .setLayoutParams(new LinearLayout.LayoutParams(
                                                0, 2, 2));
                            } else {
                                yinxianlin1
                                        .setLayoutParams(new LinearLayout.LayoutParams(
                                                0, 2, 3));
                            }

                            yinxianlin1.setOrientation(LinearLayout.HORIZONTAL);
                            yinxianlin1
                                    .setBackgroundColor(this.outerActivity
                                            .getResources().getColor(
                                                    R.color.bg_left_menu_bottom));

                            // INVISIBLE rather than GONE keeps the connector's weighted space, so
                            // the icon does not shift inside the first and last boxes.
                            if (i == 0) {
                                yinxianlin1.setVisibility(View.INVISIBLE);
                            }
                            if (i == this.outerActivity.lastRound + 1) {
                                yinxianlin2.setVisibility(View.INVISIBLE);
                            }
                            // Child order must stay left connector, icon, right connector;
                            // ActionScoreReceiver reaches the icon as child 1 of this row.
                            ll2.addView(yinxianlin1);
                            ll2.addView(iv);
                            ll2.addView(yinxianlin2);

                            TextView tv = new TextView(this.outerActivity);
                            // Label under the row, 13 sp, sharing the box height with the row
                            // through weight 1.
                            tv.setLayoutParams(new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT, 0,
                                    1));
                            tv.setTextSize(13);
                            tv.setTextColor(this.outerActivity.getResources()
                                    .getColor(R.color.color_333333));

                            // sum becomes 2 raised to (lastRound + 2 - i), and the label uses sum
                            // / 2. With lastRound 2, boxes 0 to 3 give 8, 4, 2 and 1, labelled
                            // 1/8比赛, 1/4比赛, 1/2比赛 and 决赛.
                            int sum = 1;
                            for (int j = 0; j < this.outerActivity.lastRound + 2
                                    - i; j++) {

                                sum = sum * 2;
                            }
                            if (sum / 2 == 1) {
                                tv.setText("决赛");
                            } else {
                                tv.setText("1/" + sum / 2 + "比赛");
                            }

                            // The row goes above the label, so the row is child 0 of the box, as
                            // the "style" handling expects.
                            ll1.addView(ll2);
                            ll1.addView(tv);

                            // Replaces the hy set above, so right after a rebuild only box 0 shows
                            // hyl.
                            if (i == 0) {
                                // 第一轮使用选中图标
                                iv.setImageDrawable(this.outerActivity
                                        .getResources().getDrawable(R.drawable.hyl));
                            }

                            // 添加点击事件
                            ll1.setOnClickListener(new RoundClickListener(this, iv, i));

                            // Box i is appended in round order; the RoundClickListener set above
                            // turns its index i into round_num i + 1.
                            this.outerActivity.addViewContainer.addView(ll1);
                        }
                    } else {

                        // Single-match layout: one 决赛 box whose two connectors are both weight 3
                        // and stay visible, with no round count needed.
                        this.outerActivity.addViewContainer.removeAllViews();
                        final LinearLayout ll1 = new LinearLayout(
                                this.outerActivity);

                        ll1.setGravity(Gravity.CENTER);
                        LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(
                                0, 140);
                        llp.weight = 2;
                        ll1.setLayoutParams(llp);
                        ll1.setOrientation(LinearLayout.VERTICAL);
                        // 设置第一个LinearLayout里面嵌套一下LinearLayout

                        LinearLayout ll2 = new LinearLayout(this.outerActivity);
                        ll2.setGravity(Gravity.CENTER);
                        LinearLayout.LayoutParams llp2 = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT, 0);
                        llp2.weight = 1;
                        ll2.setLayoutParams(llp2);
                        ll2.setOrientation(LinearLayout.HORIZONTAL);

                        final ImageView iv = new ImageView(this.outerActivity);
                        iv.setLayoutParams(new LinearLayout.LayoutParams(0,
                                LinearLayout.LayoutParams.WRAP_CONTENT, 1));
                        iv.setImageDrawable(this.outerActivity.getResources()
                                .getDrawable(R.drawable.hy));

                        LinearLayout yinxianlin2 = new LinearLayout(
                                this.outerActivity);

                        yinxianlin2
                                .setLayoutParams(new LinearLayout.LayoutParams(0,
                                        2, 3));
                        yinxianlin2.setOrientation(LinearLayout.HORIZONTAL);
                        yinxianlin2.setBackgroundColor(this.outerActivity
                                .getResources().getColor(
                                        R.color.bg_left_menu_bottom));

                        LinearLayout yinxianlin1 = new LinearLayout(
                                this.outerActivity);

                        yinxianlin1
                                .setLayoutParams(new LinearLayout.LayoutParams(0,
                                        2, 3));

                        yinxianlin1.setOrientation(LinearLayout.HORIZONTAL);
                        yinxianlin1.setBackgroundColor(this.outerActivity
                                .getResources().getColor(
                                        R.color.bg_left_menu_bottom));

                        ll2.addView(yinxianlin1);
                        ll2.addView(iv);
                        ll2.addView(yinxianlin2);

                        TextView tv = new TextView(this.outerActivity);
                        tv.setLayoutParams(new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT, 0, 1));
                        tv.setTextSize(13);
                        tv.setTextColor(this.outerActivity.getResources()
                                .getColor(R.color.color_333333));

                        // The label is fixed because this box is the only round.
                        tv.setText("决赛");
                        // FinalRoundClickListener always requests round_num 1 and leaves
                        // defaultPhase unchanged.
                        ll1.setOnClickListener(new FinalRoundClickListener(this));

                        ll1.addView(ll2);
                        ll1.addView(tv);

                        this.outerActivity.addViewContainer.addView(ll1);
                    }
                }

            } else {
                // Without loaded, the boxes are rebuilt only when tabSwitched is set, and no
                // recount of matches is done here.
                if (this.outerActivity.tabSwitched) {
                    // lastPage is used as the field holds it from the last recount, which picks
                    // the multi-box or single-box layout as in the loaded branch.
                    if (this.outerActivity.lastPage != 1) {

                        // Same halving as the loaded branch, but lastRound is not reset to zero in
                        // this branch, so the halvings add to its current value.
                        while (this.outerActivity.lastPage / 2 != 1) {
                            this.outerActivity.lastPage = this.outerActivity.lastPage / 2;
                            this.outerActivity.lastRound++;
                        }

                        LogUtil.log("---fornum--------------"
                                + this.outerActivity.lastRound);

                        // Rebuilds the same row of boxes as the loaded branch, but attaches
                        // RoundChoiceListener to each box instead of RoundClickListener.
                        this.outerActivity.addViewContainer.removeAllViews();
                        for (int i = 0; i < this.outerActivity.lastRound + 2; i++) {

                            final LinearLayout ll1 = new LinearLayout(
                                    this.outerActivity);

                            ll1.setGravity(Gravity.CENTER);
                            LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(
                                    0, 140);
                            llp.weight = 2;
                            ll1.setLayoutParams(llp);
                            ll1.setOrientation(LinearLayout.VERTICAL);
                            // 设置第一个LinearLayout里面嵌套一下LinearLayout

                            LinearLayout ll2 = new LinearLayout(
                                    this.outerActivity);
                            ll2.setGravity(Gravity.CENTER);
                            LinearLayout.LayoutParams llp2 = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT, 0);
                            llp2.weight = 1;
                            ll2.setLayoutParams(llp2);
                            ll2.setOrientation(LinearLayout.HORIZONTAL);

                            final ImageView iv = new ImageView(
                                    this.outerActivity);
                            iv.setLayoutParams(new LinearLayout.LayoutParams(0,
                                    LinearLayout.LayoutParams.WRAP_CONTENT, 1));
                            iv.setImageDrawable(this.outerActivity
                                    .getResources().getDrawable(R.drawable.hy));

                            LinearLayout yinxianlin2 = new LinearLayout(
                                    this.outerActivity);
                            // Right connector of the last box is narrowed to weight 2 and hidden
                            // below, as in the loaded branch.
                            if (i == this.outerActivity.lastRound + 1) {
                                yinxianlin2
                                        .setLayoutParams(new LinearLayout.LayoutParams(
                                                0, 2, 2));
                            } else {
                                yinxianlin2
                                        .setLayoutParams(new LinearLayout.LayoutParams(
                                                0, 2, 3));
                            }
                            yinxianlin2.setOrientation(LinearLayout.HORIZONTAL);
                            yinxianlin2
                                    .setBackgroundColor(this.outerActivity
                                            .getResources().getColor(
                                                    R.color.bg_left_menu_bottom));

                            LinearLayout yinxianlin1 = new LinearLayout(
                                    this.outerActivity);

                            // Left connector of the first box is narrowed to weight 2 and hidden
                            // below.
                            if (i == 0) {
                                yinxianlin1
                                        .setLayoutParams(new LinearLayout.LayoutParams(
                                                0, 2, 2));
                            } else {
                                yinxianlin1
                                        .setLayoutParams(new LinearLayout.LayoutParams(
                                                0, 2, 3));
                            }

                            yinxianlin1.setOrientation(LinearLayout.HORIZONTAL);
                            yinxianlin1
                                    .setBackgroundColor(this.outerActivity
                                            .getResources().getColor(
                                                    R.color.bg_left_menu_bottom));

                            if (i == 0) {
                                yinxianlin1.setVisibility(View.INVISIBLE);
                            }
                            if (i == this.outerActivity.lastRound + 1) {
                                yinxianlin2.setVisibility(View.INVISIBLE);
                            }
                            // Keep this child order; the icon must stay at index 1 of the row for
                            // the "style" broadcast handling.
                            ll2.addView(yinxianlin1);
                            ll2.addView(iv);
                            ll2.addView(yinxianlin2);

                            TextView tv = new TextView(this.outerActivity);
                            tv.setLayoutParams(new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT, 0,
                                    1));
                            tv.setTextSize(13);
                            tv.setTextColor(this.outerActivity.getResources()
                                    .getColor(R.color.color_333333));

                            // Same label rule: 2 raised to (lastRound + 2 - i), then halved, with
                            // a result of 1 shown as 决赛.
                            int sum = 1;
                            for (int j = 0; j < this.outerActivity.lastRound + 2
                                    - i; j++) {

                                sum = sum * 2;
                            }
                            if (sum / 2 == 1) {
                                tv.setText("决赛");
                            } else {
                                tv.setText("1/" + sum / 2 + "比赛");
                            }

                            ll1.addView(ll2);
                            ll1.addView(tv);

                            if (i == 0) {
                                // 第一轮使用选中图标
                                iv.setImageDrawable(this.outerActivity
                                        .getResources().getDrawable(R.drawable.hyl));
                            }

                            // 添加点击事件
                            ll1.setOnClickListener(new RoundChoiceListener(this, iv, i));

                            this.outerActivity.addViewContainer.addView(ll1);
                        }
                    } else {

                        // Single 决赛 box as in the loaded branch, but wired to
                        // FinalRoundChoiceListener.
                        this.outerActivity.addViewContainer.removeAllViews();
                        final LinearLayout ll1 = new LinearLayout(
                                this.outerActivity);

                        ll1.setGravity(Gravity.CENTER);
                        LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(
                                0, 140);
                        llp.weight = 2;
                        ll1.setLayoutParams(llp);
                        ll1.setOrientation(LinearLayout.VERTICAL);
                        // 设置第一个LinearLayout里面嵌套一下LinearLayout

                        LinearLayout ll2 = new LinearLayout(this.outerActivity);
                        ll2.setGravity(Gravity.CENTER);
                        LinearLayout.LayoutParams llp2 = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT, 0);
                        llp2.weight = 1;
                        ll2.setLayoutParams(llp2);
                        ll2.setOrientation(LinearLayout.HORIZONTAL);

                        final ImageView iv = new ImageView(this.outerActivity);
                        iv.setLayoutParams(new LinearLayout.LayoutParams(0,
                                LinearLayout.LayoutParams.WRAP_CONTENT, 1));
                        iv.setImageDrawable(this.outerActivity.getResources()
                                .getDrawable(R.drawable.hy));

                        LinearLayout yinxianlin2 = new LinearLayout(
                                this.outerActivity);

                        yinxianlin2
                                .setLayoutParams(new LinearLayout.LayoutParams(0,
                                        2, 3));
                        yinxianlin2.setOrientation(LinearLayout.HORIZONTAL);
                        yinxianlin2.setBackgroundColor(this.outerActivity
                                .getResources().getColor(
                                        R.color.bg_left_menu_bottom));

                        LinearLayout yinxianlin1 = new LinearLayout(
                                this.outerActivity);

                        yinxianlin1
                                .setLayoutParams(new LinearLayout.LayoutParams(0,
                                        2, 3));

                        yinxianlin1.setOrientation(LinearLayout.HORIZONTAL);
                        yinxianlin1.setBackgroundColor(this.outerActivity
                                .getResources().getColor(
                                        R.color.bg_left_menu_bottom));

                        ll2.addView(yinxianlin1);
                        ll2.addView(iv);
                        ll2.addView(yinxianlin2);

                        TextView tv = new TextView(this.outerActivity);
                        tv.setLayoutParams(new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT, 0, 1));
                        tv.setTextSize(13);
                        tv.setTextColor(this.outerActivity.getResources()
                                .getColor(R.color.color_333333));

                        tv.setText("决赛");
                        // FinalRoundChoiceListener requests round_num 1 and leaves defaultPhase
                        // unchanged.
                        ll1.setOnClickListener(new FinalRoundChoiceListener(this));

                        ll1.addView(ll2);
                        ll1.addView(tv);

                        this.outerActivity.addViewContainer.addView(ll1);
                    }

                }
            }

        }

        // Runs for every response, in either phase step, after phaseGroups has been refilled.
        this.outerActivity.scoreAdapter.notifyDataSetChanged();

        // Called after notifyDataSetChanged so each list's height is set from the refreshed items.
        ListViewUtil.setListViewHeightByItems(this.outerActivity.firstList);

        ListViewUtil.setListViewHeightByItems(this.outerActivity.secondList);

        // Has the effect of setting currentTab to 0. ActionScoreReceiver sets it to 1 before an
        // "app" fetch, so it returns to 0 once that response is handled.
        if (this.outerActivity.currentTab != 0) {
            this.outerActivity.currentTab = 0;
        }

        // secondChooseButton is styled only in phase step 2: bt_red and clickable when
        // canChooseNext is true, graybg and not clickable otherwise.
        if (Application_ttd.getInstance().phaseStep == 2) {
            if (Application_ttd.getInstance().canChooseNext) {
                this.outerActivity.secondChooseButton.setBackgroundResource(R.drawable.bt_red);
                this.outerActivity.secondChooseButton.setClickable(true);
            } else {
                this.outerActivity.secondChooseButton.setBackgroundResource(R.drawable.graybg);
                this.outerActivity.secondChooseButton.setClickable(false);
            }

        }

        // Dismissed last, after every view change, pairing with the showLoading call made before
        // each fetch.
        this.outerActivity.loader.dismissLoading();
    }
}
