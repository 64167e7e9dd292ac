/*
 * A Gson type token for List<ActionDetilDto>, used to read the Detail array of a price reply.
 */
package com.example.ydsport.activity.call;

import com.example.ydsport.bean.ActionDetilDto;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class PriceDetailTypeToken extends TypeToken<List<ActionDetilDto>>
{
    final PriceHandler handler;

    PriceDetailTypeToken(PriceHandler handler)
    {
        this.handler = handler;
    }
}
