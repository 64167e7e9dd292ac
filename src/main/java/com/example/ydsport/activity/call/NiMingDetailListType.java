/*
 * Gson type token for List<ActionDetilDto>, which ActionListHandler2 uses to decode the Detail
 * array.
 */
package com.example.ydsport.activity.call;

import com.example.ydsport.bean.ActionDetilDto;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class NiMingDetailListType extends TypeToken<List<ActionDetilDto>> {
    final ActionListHandler2 handler;

    NiMingDetailListType(ActionListHandler2 param) {
        this.handler = param;
    }
}
