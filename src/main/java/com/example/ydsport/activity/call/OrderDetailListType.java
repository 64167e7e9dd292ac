/*
 * Gson type token for List<ActionDetilDto>, which SignLoadHandler uses to decode the order's
 * Detail array.
 */
package com.example.ydsport.activity.call;

import com.example.ydsport.bean.ActionDetilDto;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class OrderDetailListType extends TypeToken<List<ActionDetilDto>> {
    final SignLoadHandler handler;

    OrderDetailListType(SignLoadHandler param) {
        this.handler = param;
    }
}
