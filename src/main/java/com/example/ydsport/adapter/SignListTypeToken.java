/*
 * Supplies Gson with the generic type List<ActionMySignDto> so a JSON array parses into typed
 * items instead of untyped maps.
 */
package com.example.ydsport.adapter;

import com.example.ydsport.bean.ActionMySignDto;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class SignListTypeToken extends TypeToken<List<ActionMySignDto>> {
	SignListTypeToken(SignDataHandler handler) {
		super();
		this.handler = handler;
	}

	final SignDataHandler handler;
}
