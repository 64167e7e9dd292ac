/*
 * Gson TypeToken subclass that captures List<ActionMySignDto>, so MySignResultHandler can
 * deserialize a JSON array into that list type.
 */
package com.example.ydsport.activity.me;

import com.example.ydsport.bean.ActionMySignDto;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class ActionMySignTypeToken extends TypeToken<List<ActionMySignDto>> {
    final MySignResultHandler owner;

    ActionMySignTypeToken(MySignResultHandler paramMySignResultHandler) {
        this.owner = paramMySignResultHandler;
    }
}
