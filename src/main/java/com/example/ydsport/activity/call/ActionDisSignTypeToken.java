/*
 * Subclass of Gson's TypeToken that captures the generic type List<ActionMySignDto>, which erasure
 * would otherwise lose during deserialization.
 */
package com.example.ydsport.activity.call;

import com.example.ydsport.bean.ActionMySignDto;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class ActionDisSignTypeToken extends TypeToken<List<ActionMySignDto>> {

    final ActionDisSignHandler handler;

    ActionDisSignTypeToken(final ActionDisSignHandler handler) {
        this.handler = handler;
    }
}
