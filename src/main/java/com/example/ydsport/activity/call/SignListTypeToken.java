/*
 * A Gson type token for List<ActionMySignDto>, used to read the sign-up list reply.
 */
package com.example.ydsport.activity.call;

import com.example.ydsport.bean.ActionMySignDto;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class SignListTypeToken extends TypeToken<List<ActionMySignDto>>
{
    final SignListHandler handler;

    SignListTypeToken(SignListHandler handler)
    {
        this.handler = handler;
    }
}
