package com.example.ydsport.login;

import static org.junit.Assert.assertEquals;

import com.example.ydsport.DrawableIds;
import com.example.ydsport.R;

import org.junit.Test;

import java.lang.reflect.Field;

/** TopBar and ActionCountAdapter look drawables up through DrawableIds: its numbers must be the built ones. */
public class DrawableIdsTest {

	@Test
	public void drawableIdsAreTheBuiltResourceIds() throws Exception {
		for (Field f : DrawableIds.class.getFields()) {
			assertEquals(f.getName(), f.getInt(null), R.drawable.class.getField(f.getName()).getInt(null));
		}
	}
}
