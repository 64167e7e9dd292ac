package com.example.ydsport.activity.call;

import com.example.ydsport.bean.ActionDetilDto;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson type token for List<ActionDetilDto>, so PayResultHandler2 can deserialize the order's
 * Detail array with its generic type.
 */
class ActionDetailListToken extends TypeToken<List<ActionDetilDto>>
{
	final PayResultHandler2 handler;
	
	ActionDetailListToken(PayResultHandler2 handler)
	{
		this.handler = handler;
	}
}
