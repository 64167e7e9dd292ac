/*
 * Submit handler for the match form. It shows the progress helper and makes the submit layout
 * unclickable, so a second tap cannot send the form twice. It then hides the keyboard and collects
 * every field. onlyPlayerFlag decides the endpoint: 0 uses matchLiteUrl, anything else uses
 * professionalUrl, and both paths call submitSignUp with the same arguments. When the mode is
 * rejected locally, the helper and clickability are restored here. Otherwise, restoring them is
 * left to ResponseHandler once the request finishes.
 */
package com.example.ydsport.activity.me;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.StringUtils2;

class SubmitClickListener implements View.OnClickListener {
    final MeMyActionActivity activity;

    SubmitClickListener(MeMyActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The order matters: the button is disabled before any check, so every early return must
        // re-enable it.
        this.activity.helper.show("");
        this.activity.mySuLayout.setClickable(false);
        if (this.activity.inputManager.isActive() && this.activity.getCurrentFocus() != null && this.activity.getCurrentFocus().getWindowToken() != null) {
            this.activity.inputManager.hideSoftInputFromWindow(this.activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // requestUrl is built by joining the raw field text with no encoding; submitSignUp
        // receives the values separately and does not use this string.
        this.activity.requestUrl = AppConfig.baseUrl + "/Match/MatchLite.ashx?m=1&name=" + this.activity.gameNameEdit.getText().toString() + "&desc=&begindate=" + this.activity.beginDateText.getText().toString() + "&enddate=" + this.activity.endDateText.getText().toString() + "&is_apply_score=" + this.activity.pageIndex + "&fee=" + this.activity.feeEdit.getText().toString() + "&itemids=" + StringUtils2.delete(this.activity.eventIds) + "&item_desc=" + StringUtils2.delete(this.activity.anotherNames) + "&is_only_player=" + this.activity.onlyPlayerFlag;
        if (this.activity.onlyPlayerFlag == 0) {
            // When onlyPlayerFlag is 0, a selection whose eventIds contains "8" is refused with a
            // toast, and the form is reset to be clickable.
            if (this.activity.eventIds.contains("8")) {
                Toast.makeText(this.activity, "暂不支持匿名赛事团体项目", Toast.LENGTH_LONG).show();
                this.activity.helper.dismiss();
                this.activity.mySuLayout.setClickable(true);
                return;
            }
            // apiUrl is set right before submitting, overriding whatever PlayerModeCheckListener
            // last chose, so the endpoint always matches onlyPlayerFlag.
            this.activity.apiUrl = this.activity.matchLiteUrl;
            // The description is always sent empty, and spaces are removed from the phone number,
            // so for example "138 0000 0000" is sent as "13800000000".
            this.activity.submitSignUp(this.activity.gameNameEdit.getText().toString(), "", this.activity.beginDateText.getText().toString(), this.activity.endDateText.getText().toString(), this.activity.pageIndex + "", this.activity.feeEdit.getText().toString(), StringUtils2.delete(this.activity.eventIds), StringUtils2.delete(this.activity.anotherNames), this.activity.onlyPlayerFlag + "", this.activity.logoUrl, this.activity.enrollStartText.getText().toString(), this.activity.enrollEndText.getText().toString(), this.activity.signUpType, this.activity.matchId, this.activity.phoneEdit.getText().toString().replaceAll(" ", ""), this.activity.place, this.activity.code);
            return;
        }
        this.activity.apiUrl = this.activity.professionalUrl;
        this.activity.submitSignUp(this.activity.gameNameEdit.getText().toString(), "", this.activity.beginDateText.getText().toString(), this.activity.endDateText.getText().toString(), this.activity.pageIndex + "", this.activity.feeEdit.getText().toString(), StringUtils2.delete(this.activity.eventIds), StringUtils2.delete(this.activity.anotherNames), this.activity.onlyPlayerFlag + "", this.activity.logoUrl, this.activity.enrollStartText.getText().toString(), this.activity.enrollEndText.getText().toString(), this.activity.signUpType, this.activity.matchId, this.activity.phoneEdit.getText().toString().replaceAll(" ", ""), this.activity.place, this.activity.code);
    }
}
