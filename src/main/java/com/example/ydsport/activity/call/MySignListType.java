/*
 * Gson type token for List<ActionMySignDto>, which SignDataHandler uses to decode the whole
 * sign-list reply.
 */
package com.example.ydsport.activity.call;

import com.example.ydsport.bean.ActionMySignDto;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class MySignListType extends TypeToken<List<ActionMySignDto>> {
    final SignDataHandler handler;

    MySignListType(SignDataHandler param) {
        this.handler = param;
    }
}
