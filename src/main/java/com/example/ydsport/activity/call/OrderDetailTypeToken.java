/*
 * A Gson type token for List<ActionDetilDto>. The subclass keeps the generic type, which erasure
 * would otherwise drop.
 */
package com.example.ydsport.activity.call;

import com.example.ydsport.bean.ActionDetilDto;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class OrderDetailTypeToken extends TypeToken<List<ActionDetilDto>>
{
    final OrderResultHandler handler;

    OrderDetailTypeToken(OrderResultHandler handler)
    {
        this.handler = handler;
    }
}
