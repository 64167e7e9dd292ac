/*
 * Handles a tap on the enroll control of ActionCanActivity. It picks a sign-up route from the
 * app-wide Application_ttd state and from the type id of the item at activity.position. When
 * matchType is 1, a positive rtCode is also needed: types 3 to 5 send a join request, types 6 to 8
 * open team choice, and types 1 or 2 open the single-entry screen. When matchType is 0, types 1 or
 * 2 open a form for a result and types 3 to 5 open a second form. A chooseState of 10000 stops
 * both routes with a toast, and any other matchType, such as the -1 that ActionLoadHandler2 sets,
 * does nothing.
 */
package com.example.ydsport.activity.call;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.ImageLoaderUtils;

class ActionEnrollClickListener implements View.OnClickListener {
    final ActionCanActivity activity;

    ActionEnrollClickListener(ActionCanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The whole handler is skipped whenever ImageLoaderUtils.isRapidClick() returns true.
        if (!ImageLoaderUtils.isRapidClick()) {
            if (Application_ttd.getInstance().matchType == 1) {
                // rtCode is held as a string, so a non-numeric value makes Integer.parseInt throw
                // here; zero or a negative code leaves the tap with no effect.
                if (Integer.parseInt(Application_ttd.getInstance().rtCode) > 0) {
                    // With chooseState equal to 10000 no screen opens and the else branch shows a
                    // toast asking the user to pick a group.
                    if (Application_ttd.getInstance().chooseState != 10000) {
                        if (activity.actionList.get(activity.position).getTypeId().equals("3") ||
                                activity.actionList.get(activity.position).getTypeId().equals("4") ||
                                activity.actionList.get(activity.position).getTypeId().equals("5")) {
                            if (activity.applying) {
                                // applying is cleared before the request, so more taps on these
                                // types do nothing until ActionSubmitHandler sets it back to true
                                // after a failed or unparsable reply.
                                activity.applying = false;
                                // For example, an actionId of 42 gives baseUrl +
                                // "/match/Match.ashx?m=27&match_id=42".
                                String requestURL = AppConfig.baseUrl + "/match/Match.ashx?m=27&match_id=" + activity.actionId;
                                activity.requestJoinMatch(requestURL, activity.position);
                            }
                        } else if (activity.actionList.get(activity.position).getTypeId().equals("6") ||
                                activity.actionList.get(activity.position).getTypeId().equals("7") ||
                                activity.actionList.get(activity.position).getTypeId().equals("8")) {
                            Intent intent = new Intent(activity, ActionChoseTeamActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("name", activity.actionList.get(activity.position).getName());
                            bundle.putString("description",
                                    activity.actionList.get(activity.position).getDescription());
                            bundle.putString("ID", activity.actionList.get(activity.position).getId());
                            intent.putExtras(bundle);
                            activity.startActivity(intent);
                            // The player limits go to the Application_ttd singleton rather than
                            // into the bundle above.
                            Application_ttd.getInstance().maxPlayers = activity.actionList.get(activity.position).getPlayerMaxCount();
                            Application_ttd.getInstance().minPlayers = activity.actionList.get(activity.position).getPlayerMinCount();
                        } else if (activity.actionList.get(activity.position).getTypeId().equals("1") ||
                                activity.actionList.get(activity.position).getTypeId().equals("2")) {
                            // Unlike types 3 to 5, this path leaves applying set, so repeated taps
                            // can open the screen again.
                            if (activity.applying) {
                                Intent i = new Intent(activity, ActionSingleActivity.class);
                                i.putExtra("mge_id", activity.actionList.get(activity.position).getId());
                                activity.startActivity(i);
                            }
                        }
                    } else {
                        Toast.makeText(activity, "请选择组别", Toast.LENGTH_LONG).show();
                    }
                }
            } else if (Application_ttd.getInstance().matchType == 0) {
                if (Application_ttd.getInstance().chooseState != 10000) {
                    if (activity.actionList.get(activity.position).getTypeId().equals("1") ||
                            activity.actionList.get(activity.position).getTypeId().equals("2")) {
                        if (activity.applying) {
                            Intent intent = new Intent(activity, ActionUnRealNameSingUpAct.class);
                            // Request code 300 lets ActionCanActivity tell this result apart from
                            // other results it receives.
                            activity.startActivityForResult(intent, 300);
                        }
                    } else if (activity.actionList.get(activity.position).getTypeId().equals("3") ||
                            activity.actionList.get(activity.position).getTypeId().equals("4") ||
                            activity.actionList.get(activity.position).getTypeId().equals("5")) {
                        if (activity.applying) {
                            System.out.println("-------------------jiushidian-------------");
                            // This uses the same guard as the real-name path: applying is cleared
                            // before the form opens, so a second tap is ignored.
                            activity.applying = false;
                            Intent intent = new Intent(activity, ActionUnRealNameSingTowUpAct.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("event_item_id", activity.actionList.get(activity.position).getId());
                            intent.putExtras(bundle);
                            activity.startActivity(intent);
                        }
                    }
                } else {
                    Toast.makeText(activity, "请选择组别", Toast.LENGTH_LONG).show();
                }
            }
        }
    }
}
