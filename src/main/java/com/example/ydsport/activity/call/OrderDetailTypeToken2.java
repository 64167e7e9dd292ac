/*
 * Subclassing fixes List<ActionDetilDto> as the superclass type argument, which Gson reads to
 * build a typed list despite erasure.
 */
package com.example.ydsport.activity.call;

import com.example.ydsport.bean.ActionDetilDto;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class OrderDetailTypeToken2 extends TypeToken<List<ActionDetilDto>> {

	final PrepayResultHandler handler;

	OrderDetailTypeToken2(PrepayResultHandler prepayResultHandler) {
		super();
		handler = prepayResultHandler;
	}
}
