/*
 * Gson type token for List<ActionDetilDto>, which SignResultHandler uses to decode the order's
 * Detail array.
 */
package com.example.ydsport.activity.call;

import com.example.ydsport.bean.ActionDetilDto;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class MoneyPayDetailListType extends TypeToken<List<ActionDetilDto>> {
    final SignResultHandler handler;

    MoneyPayDetailListType(SignResultHandler param) {
        this.handler = param;
    }
}
