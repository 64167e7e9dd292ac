/*
 * A Gson type token for List<ActionDetilDto>, used to read the Detail array of a pay reply.
 */
package com.example.ydsport.activity.call;

import com.example.ydsport.bean.ActionDetilDto;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class PayDetailTypeToken extends TypeToken<List<ActionDetilDto>>
{
    final PayResultHandler handler;

    PayDetailTypeToken(PayResultHandler handler)
    {
        this.handler = handler;
    }
}
