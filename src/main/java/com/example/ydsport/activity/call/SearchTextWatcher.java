/*
 * Reloads the activity list when the search box is cleared. Only empty text triggers any work:
 * searchText is reset and searchUrl is rebuilt with an empty kw and the selected city's id before
 * loadList runs. For example, city id 5 ends the URL with m=10&kw=&cid=5. Non-empty edits and the
 * other two callbacks do nothing here.
 */
package com.example.ydsport.activity.call;

import android.text.Editable;
import android.text.TextWatcher;

import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.LogUtil;

class SearchTextWatcher implements TextWatcher {
    final ActionActivity activity;

    SearchTextWatcher(ActionActivity param) {
        this.activity = param;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() == 0) {
            this.activity.searchText = "";
            this.activity.searchUrl = AppConfig.baseUrl + "/match/Match.ashx?m=10&kw=&cid=" + this.activity.selectedCity.getId();
            LogUtil.log("---------searchPath---------------------------" + this.activity.searchUrl);
            LogUtil.log("========searchpath==========" + this.activity.searchUrl);
            this.activity.loadList();
        }
    }
}
