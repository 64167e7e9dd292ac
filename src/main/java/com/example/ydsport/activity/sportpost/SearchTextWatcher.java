/*
 * Text watcher that runs a sport search with an empty keyword whenever the search text becomes
 * empty. Other edits do nothing.
 */
package com.example.ydsport.activity.sportpost;

import android.text.Editable;
import android.text.TextWatcher;

import com.example.ydsport.utils.AppConfig;

class SearchTextWatcher implements TextWatcher {
    final CFMySport sport;

    SearchTextWatcher(CFMySport sport) {
        this.sport = sport;
    }

    public void afterTextChanged(Editable editable) {
    }

    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // The search fires only on the change to empty. For example, "ab" to "a" does nothing,
        // while "a" to "" runs it.
        if (text.length() == 0) {
            String url = AppConfig.baseUrl + "/SportResult/sportresult.ashx?m=11&kw=";
            sport.searchSports(url);
        }
    }
}
