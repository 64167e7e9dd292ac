/*
 * Subclassing TypeToken keeps the generic argument at runtime, so getType() hands Gson
 * List<ActionDetilDto> when ActionPayHandler parses the Detail array.
 */
package com.example.ydsport.activity.call;

import com.example.ydsport.bean.ActionDetilDto;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class DetailListTypeToken extends TypeToken<List<ActionDetilDto>> {

	final ActionPayHandler handler;

	DetailListTypeToken(ActionPayHandler actionPayHandler) {
		super();
		handler = actionPayHandler;
	}
}
