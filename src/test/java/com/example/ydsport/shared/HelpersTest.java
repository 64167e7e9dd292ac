package com.example.ydsport.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.example.ydsport.utils.DateUtils;
import com.example.ydsport.utils.DensityUtils;
import com.example.ydsport.utils.ListUtils;
import com.example.ydsport.utils.StringUtils;
import com.example.ydsport.utils.StringUtils2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

	@Test
	public void blankTextCountsAsEmpty() {
		assertTrue(StringUtils.isEmpty(null));
		assertTrue(StringUtils.isEmpty("  "));
		assertTrue(StringUtils.isNotEmpty(" a "));
		assertTrue(StringUtils.isMobileNumber("13800138000"));
		assertFalse(StringUtils.isMobileNumber("1380013800"));
	}

	@Test
	public void idListsDropOuterCommasAndMatchWholeIds() {
		assertEquals("1,2", StringUtils2.delete(",1,2,"));
		assertEquals("", StringUtils2.delete(null));
		assertFalse(ListUtils.notContains("3,15,8", "15"));
		assertTrue(ListUtils.notContains("3,15,8", "5"));
		assertTrue(ListUtils.notContains(null, "5"));
		assertEquals("3,8", ListUtils.removeId("3,15,8", "15"));
	}

	@Test
	public void serverDatesParseWithOrWithoutTime() {
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		assertEquals("2016-05-01 12:30", f.format(DateUtils.parse("2016-05-01 12:30:00")));
		assertEquals("2016-05-01 00:00", f.format(DateUtils.parse("2016/05/01")));
		assertEquals("2016-05-01 08:05", f.format(DateUtils.parse("2016-05-01T08:05:00")));
	}

	@Test
	@Config(qualifiers = "xhdpi")
	public void dipScalesByDensity() {
		assertEquals(320, DensityUtils.dip2px(RuntimeEnvironment.getApplication(), 160));
	}
}
