/*
 * Returns the entered team name and phone to the caller: the team comes from teamNameInput and the
 * phone from nameInput. Both must be non-empty, and then the screen sets RESULT_OK with team and
 * phone extras and finishes.
 */
package com.example.ydsport.activity.call;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

/** 匿名赛单打：确认队名和电话，交回选择项目界面 */
class ConfirmClickListener implements View.OnClickListener {
    final ActionUnRealNameSingUpAct activity;

    ConfirmClickListener(ActionUnRealNameSingUpAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String team = activity.teamNameInput.getText().toString().trim();
        String phone = activity.nameInput.getText().toString().trim();
        // Trimming first means input made only of spaces counts as empty and shows the toast.
        if (team.equals("") || phone.equals("")) {
            Toast.makeText(activity, "请输入队名和电话", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("team", team);
        intent.putExtra("phone", phone);
        activity.setResult(android.app.Activity.RESULT_OK, intent);
        activity.finish();
    }
}
