/*
 * Captures List<ActionMySignDto> through subclassing so Gson can deserialize JSON arrays with the
 * element type that erasure hides.
 */
package com.example.ydsport.activity.call;

import com.example.ydsport.bean.ActionMySignDto;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class MySignListTypeToken extends TypeToken<List<ActionMySignDto>> {

	final ActionRefreshHandler handler;

	MySignListTypeToken(ActionRefreshHandler actionRefreshHandler) {
		super();
		handler = actionRefreshHandler;
	}
}
