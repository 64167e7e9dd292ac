/*
 * Part of the stand-in backend: the calls of the app's train area. Coaches and their free hours, training orders
 * (booked, accepted or refused by the coach, cancelled, rated), player evaluations, the wallet password and the
 * app's version check with its APK download. Everything is computed from the rows in the Store.
 */
package stubserver;

import static stubserver.Store.row;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class TrainApi {

	static final String USER = "/trainpartner/train_user.ashx";
	static final String SELLER = "/trainpartner/train_seller.ashx";
	static final String PLAYER = "/match/PlayerHandle.ashx";
	static final int PAGE = 10;
	/** Order states: waiting for the coach, refused, accepted, cancelled, rated. */
	static final String[] STATUS = { "", "待接单", "已拒单", "已接单", "已取消", "已评价" };
	/** Rating items: tags (Id >= 100) in named groups, and star items (group Id 0). */
	static final Object[][] TAGS = { { 1, "球技", 101, "发球好", 102, "步伐快", 103, "网前细腻" },
			{ 2, "球风", 201, "守时", 202, "友善", 203, "耐心" } };
	static final Object[] STARS = { 1, "技术", 2, "体能", 3, "球品" };

	static void register(Backend b) {
		seed(b.store);
		b.on(USER, "1", r -> {
			int from = r.param("index").isEmpty() ? 0 : Integer.parseInt(r.param("index"));
			List<Map<String, Object>> active = new ArrayList<Map<String, Object>>();
			for (Map<String, Object> c : r.store.all("coaches")) {
				Map<String, Object> u = r.store.first("users", "Id", c.get("UserId"));
				if (u == null || !Integer.valueOf(0).equals(u.get("TrainActive"))) {
					active.add(c);
				}
			}
			List<Object> page = new ArrayList<Object>();
			for (int i = from; i < active.size() && i < from + PAGE; i++) {
				page.add(card(active.get(i)));
			}
			return page;
		});
		b.on(USER, "2", r -> {
			Map<String, Object> c = r.store.first("coaches", "Id", r.param("id"));
			return c == null ? result(0, "教练不存在") : detail(r.store, c);
		});
		b.on(USER, "3", TrainApi::book);
		b.on(USER, "4", r -> {
			Map<String, Object> u = r.user();
			List<Object> out = new ArrayList<Object>();
			for (Map<String, Object> o : u == null ? new ArrayList<Map<String, Object>>()
					: r.store.find("trainorders", "UserId", u.get("Id"))) {
				out.add(form(r.store, o));
			}
			return out;
		});
		b.on(USER, "6", r -> {
			Map<String, Object> o = mine(r, r.store.first("trainorders", "Id", r.param("id")), "UserId");
			return o == null ? result(0, "订单不存在") : form(r.store, o);
		});
		b.on(USER, "7", r -> {
			Map<String, Object> o = mine(r, r.store.first("trainorders", "DealId", r.param("deal_id")), "UserId");
			return o == null ? result(0, "订单不存在") : info(r.store, o, false);
		});
		b.on(USER, "8", r -> {
			Map<String, Object> o = mine(r, r.store.first("trainorders", "DealId", r.param("deal_id")), "UserId");
			if (o == null || !(num(o.get("StatusId")) == 1 || num(o.get("StatusId")) == 3)) {
				return result(0, "订单不能取消");
			}
			setStatus(r.store, o, 4);
			return result(1, "订单已取消");
		});
		b.on(USER, "9", TrainApi::rateCoach);
		b.on(SELLER, "6", r -> {
			Map<String, Object> o = mine(r, r.store.first("trainorders", "DealId", r.param("deal_id")), "CoachUserId");
			String s = r.param("status_id");
			if (o == null || num(o.get("StatusId")) != 1 || !(s.equals("2") || s.equals("3"))) {
				return result(0, "订单不能处理");
			}
			o.put("Reason", r.param("reason"));
			setStatus(r.store, o, Integer.parseInt(s));
			return result(1, s.equals("3") ? "已接单" : "已拒单");
		});
		b.on(SELLER, "8", r -> {
			Map<String, Object> o = mine(r, r.store.first("trainorders", "DealId", r.param("deal_id")), "CoachUserId");
			return o == null ? result(0, "订单不存在") : info(r.store, o, true);
		});
		b.on(SELLER, "9", r -> {
			Map<String, Object> u = r.user();
			if (u == null) {
				return result(-1, "请先登录");
			}
			if (!UserApi.codeMatches(r.store, r.param("phone_num"), r.param("code"))) {
				return result(0, "验证码错误");
			}
			if (!r.param("pswd").matches("\\d{6}")) {
				return result(0, "请输入6位数字密码");
			}
			u.put("WalletPswd", r.param("pswd"));
			u.put("PhoneNum", r.param("phone_num"));
			return result(1, "钱包开通成功");
		});
		b.on("/trainpartner/train_sign.aspx", null, r -> "<html><body>教练注册：请联系客服</body></html>");

		b.on(PLAYER, "1", r -> {
			List<Object> groups = new ArrayList<Object>();
			for (Object[] g : TAGS) {
				groups.add(row("Id", g[0], "Name", g[1], "RateItem", items(Arrays.copyOfRange(g, 2, g.length))));
			}
			groups.add(row("Id", 0, "Name", "评分", "RateItem", items(STARS)));
			Map<String, Object> m = result(1, "");
			m.put("ItemCategory", groups);
			return m;
		});
		b.on(PLAYER, "2", TrainApi::ratePlayer);
		b.on(PLAYER, "3", r -> {
			Map<String, Object> u = r.user();
			if (u == null) {
				return result(-1, "请先登录");
			}
			Map<String, Object> m = playerCard(r.store, u, u);
			List<Object> details = new ArrayList<Object>();
			for (Map<String, Object> e : r.store.find("evaluations", "PlayerId", u.get("Id"))) {
				Map<String, Object> rater = r.store.first("users", "Id", e.get("RaterId"));
				List<Object> stars = new ArrayList<Object>();
				List<Object> tags = new ArrayList<Object>();
				for (Map.Entry<?, ?> v : ((Map<?, ?>) e.get("Values")).entrySet()) {
					int id = num(v.getKey());
					if (id < 100) {
						stars.add(row("Id", id, "Name", itemName(id), "Description", String.valueOf(v.getValue())));
					} else {
						tags.add(row("Id", id, "Name", itemName(id)));
					}
				}
				details.add(row("Id", e.get("Id"), "Name", rater.get("NickName"), "Url", rater.get("HeaderUrl"),
						"Description", e.get("Comment"), "CreatedDate", e.get("CreatedDate"), "StarRate", stars, "TagRate", tags));
			}
			m.put("PlayerRateDetail", details);
			return m;
		});
		b.on(PLAYER, "4", r -> {
			Map<String, Object> p = r.store.first("users", "Id", r.param("player_id"));
			return p == null ? result(-1, "球员不存在") : playerCard(r.store, p, r.user());
		});
		b.on(PLAYER, "5", r -> {
			Map<String, Object> u = r.user();
			Map<String, Object> meeting = r.store.first("meetings", "Id", r.param("meeting_id"));
			if (u == null || meeting == null) {
				return result(-1, "比赛不存在");
			}
			List<Object> players = new ArrayList<Object>();
			for (Object id : (List<?>) meeting.get("Players")) {
				Map<String, Object> p = r.store.first("users", "Id", id);
				if (p != null && !Store.same(id, u.get("Id"))) {
					players.add(row("Id", p.get("Id"), "Name", p.get("NickName"), "Url", p.get("HeaderUrl")));
				}
			}
			Map<String, Object> m = result(1, "");
			m.put("", players);
			return m;
		});

		b.on("/update/update.ashx", "0", r -> {
			List<Map<String, Object>> all = r.store.all("versions");
			Map<String, Object> v = all.get(all.size() - 1);
			return row("versioncode", v.get("Code"), "versionname", v.get("Name"), "filesize",
					((byte[]) v.get("Apk")).length, "updatetime", v.get("Date"), "url",
					b.url + "/update/apk.ashx?id=" + v.get("Id"), "description", v.get("Notes"));
		});
		b.on("/update/apk.ashx", null, r -> {
			Map<String, Object> v = r.store.first("versions", "Id", r.param("id"));
			return v == null ? new byte[0] : v.get("Apk");
		});
	}

	static void seed(Store s) {
		Map<String, Object> coachUser = s.first("users", "Name", "test2");
		String[] names = { "王教练", "刘教练", "陈教练", "杨教练", "赵教练", "黄教练", "周教练", "吴教练", "徐教练", "孙教练", "胡教练",
				"朱教练" };
		for (int i = 0; i < names.length; i++) {
			Map<String, Object> c = s.insert("coaches", row("UserId", i == 0 && coachUser != null ? coachUser.get("Id") : 0,
					"Name", names[i], "SexId", i % 2 == 0 ? 1 : 0, "IsVerify", i % 3 == 0 ? 1 : 0, "TypeId", 1, "TypeName",
					"羽毛球", "Url", "", "Description", "国家二级运动员，执教" + (i + 2) + "年", "CreatedDate", "2016-05-0" + (i % 9 + 1),
					"Addr", "体育中心羽毛球馆" + (i + 1) + "号场", "PhoneNum", i == 0 && coachUser != null ? coachUser.get("PhoneNum")
							: "1390000" + String.format("%04d", i),
					"PricePerHr", String.valueOf(80 + i * 10), "Star", i % 3 == 0 ? "高级教练" : "中级教练", "Dist",
					(i + 1) * 0.8 + "km", "StartHour", 8, "EndHour", 22, "Sports", Arrays.asList("羽毛球", "网球"), "Tags",
					Arrays.asList("耐心", "专业", "准时")));
			if (i == 0 && coachUser != null) {
				coachUser.put("TrainPartnerId", c.get("Id"));
			}
		}
		Map<String, Object> player = s.first("users", "Name", "test");
		if (player != null && coachUser != null) {
			s.insert("meetings", row("Name", "城市羽毛球公开赛 混双", "Players", Arrays.asList(player.get("Id"), coachUser.get("Id"))));
		}
		// the released versions; the latest is the one that the app's manifest names
		byte[] apk = "PK stand-in apk of version 1.0".getBytes(StandardCharsets.UTF_8);
		s.insert("versions", row("Code", 1, "Name", "1.0", "Date", "2016-06-01", "Apk", apk, "Notes",
				Arrays.asList("约练订单可以评价教练", "修复已知问题")));
	}

	/** A coach as the coach cards show them. */
	static Map<String, Object> card(Map<String, Object> c) {
		return row("Id", c.get("Id"), "Name", c.get("Name"), "CreatedDate", c.get("CreatedDate"), "Description",
				c.get("Description"), "IsVerify", c.get("IsVerify"), "TypeId", c.get("TypeId"), "TypeName", c.get("TypeName"),
				"Url", c.get("Url"), "SexId", c.get("SexId"), "SportItem", named(c.get("Sports")), "Tag", named(c.get("Tags")));
	}

	/** Names as rows of the 7 common fields. */
	static List<Object> named(Object names) {
		List<Object> out = new ArrayList<Object>();
		int id = 1;
		for (Object n : (List<?>) names) {
			out.add(row("Id", id++, "Name", n, "CreatedDate", "", "Description", "", "TypeId", 0, "TypeName", n, "Url", ""));
		}
		return out;
	}

	/** The coach's page: the next 7 days with their free hours (hours not booked by a live order), and ratings. */
	static Map<String, Object> detail(Store s, Map<String, Object> c) {
		Map<String, Object> m = card(c);
		for (String k : new String[] { "PricePerHr", "Addr", "PhoneNum", "Star", "Dist" }) {
			m.put(k, c.get(k));
		}
		m.put("StartTime", c.get("StartHour") + ":00");
		m.put("EndTime", c.get("EndHour") + ":00");
		List<Object> dates = new ArrayList<Object>();
		List<String> weekdays = new ArrayList<String>();
		Calendar day = Calendar.getInstance();
		for (int d = 0; d < 7; d++, day.add(Calendar.DAY_OF_MONTH, 1)) {
			String date = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(day.getTime());
			weekdays.add(String.valueOf(weekday(day)));
			boolean[] busy = new boolean[24];
			for (Map<String, Object> o : s.find("trainorders", "CoachId", c.get("Id"))) {
				if (date.equals(o.get("Date")) && (num(o.get("StatusId")) == 1 || num(o.get("StatusId")) == 3)) {
					for (int h = num(o.get("StartHour")); h < num(o.get("EndHour")); h++) {
						busy[h] = true;
					}
				}
			}
			List<Object> parts = new ArrayList<Object>();
			for (int h = num(c.get("StartHour")); h <= num(c.get("EndHour")); h++) {
				if (!busy[h]) {
					int end = h;
					while (end + 1 <= num(c.get("EndHour")) && !busy[end + 1]) {
						end++;
					}
					parts.add(row("Start", date + " " + h + ":00:00", "End", date + " " + end + ":00:00"));
					h = end;
				}
			}
			dates.add(row("Date", date + " 00:00:00", "TimePart", parts));
		}
		m.put("WeekDay", String.join(",", weekdays));
		m.put("OrderDate", dates);
		List<Object> ratings = new ArrayList<Object>();
		for (int i = 0; i < STARS.length; i += 2) {
			ratings.add(row("Id", STARS[i], "TypeName", STARS[i + 1], "Description", average(s, c.get("Id"), STARS[i])));
		}
		m.put("Rating", ratings);
		return m;
	}

	/** Day of the week, Monday 1 to Sunday 7. */
	static int weekday(Calendar c) {
		return (c.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
	}

	/** The coach's average of one star item over the rated orders, "" when none. */
	static String average(Store s, Object coachId, Object starId) {
		int sum = 0;
		int n = 0;
		for (Map<String, Object> o : s.find("trainorders", "CoachId", coachId)) {
			Object v = o.get("Rate") == null ? null : ((Map<?, ?>) o.get("Rate")).get(String.valueOf(starId));
			if (v != null) {
				sum += num(v);
				n++;
			}
		}
		return n == 0 ? "" : String.valueOf(Math.round(sum * 10f / n) / 10f);
	}

	/** Books hours [start, end) of the coach's next day with the weekday, if they are free. */
	static Object book(Req r) throws Exception {
		Map<String, Object> u = r.user();
		Map<String, Object> c = r.store.first("coaches", "Id", r.param("id"));
		if (u == null) {
			return orderResult(-1, "请先登录", null);
		}
		if (c == null || !r.param("start_time").matches("\\d{1,2}:00") || !r.param("end_time").matches("\\d{1,2}:00")) {
			return orderResult(0, "预约信息不完整", null);
		}
		int start = Integer.parseInt(r.param("start_time").split(":")[0]);
		int end = Integer.parseInt(r.param("end_time").split(":")[0]);
		Calendar day = Calendar.getInstance();
		for (int d = 0; d < 7 && !String.valueOf(weekday(day)).equals(r.param("weekday")); d++) {
			day.add(Calendar.DAY_OF_MONTH, 1);
		}
		String date = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(day.getTime());
		if (!String.valueOf(weekday(day)).equals(r.param("weekday")) || start >= end || start < num(c.get("StartHour"))
				|| end > num(c.get("EndHour"))) {
			return orderResult(0, "预约时间不正确", null);
		}
		for (Map<String, Object> o : r.store.find("trainorders", "CoachId", c.get("Id"))) {
			if (date.equals(o.get("Date")) && (num(o.get("StatusId")) == 1 || num(o.get("StatusId")) == 3)
					&& start < num(o.get("EndHour")) && num(o.get("StartHour")) < end) {
				return orderResult(0, "该时间段已被预约", null);
			}
		}
		String amount = String.format(Locale.ROOT, "%.2f", Double.parseDouble((String) c.get("PricePerHr")) * (end - start));
		String dealId = "T" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(new Date())
				+ (r.store.all("trainorders").size() + 1);
		Map<String, Object> o = r.store.insert("trainorders", row("DealId", dealId, "CoachId", c.get("Id"), "CoachUserId",
				c.get("UserId"), "UserId", u.get("Id"), "BuyerName", r.param("buyer_name"), "BuyerPhoneNum", r.param("phone_num"),
				"Memo", r.param("memo"), "Date", date, "StartHour", start, "EndHour", end, "TotalAmount", amount, "HasPaid", 0,
				"StatusId", 1, "CreatedDate", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date())));
		// the order lists of the buyer (type 3) and of the coach (type 4)
		String desc = c.get("Name") + " " + date + " " + duration(o);
		r.store.insert("orders", row("UserId", u.get("Id"), "BillId", dealId, "TypeId", 3, "TypeName", "约练",
				"Description", desc, "TotalAmount", amount, "CreatedDate", o.get("CreatedDate"), "PhoneNum", c.get("PhoneNum"),
				"StatusId", 1, "StatusName", STATUS[1], "HasPaid", 0, "MPCIds", new ArrayList<Object>()));
		if (r.store.first("users", "Id", c.get("UserId")) != null) {
			r.store.insert("orders", row("UserId", c.get("UserId"), "BillId", dealId, "TypeId", 4, "TypeName", "约练",
					"Description", desc, "TotalAmount", amount, "CreatedDate", o.get("CreatedDate"), "PhoneNum",
					r.param("phone_num"), "StatusId", 1, "StatusName", STATUS[1], "HasPaid", 0, "MPCIds", new ArrayList<Object>()));
		}
		Map<String, Object> m = orderResult(1, "下单成功", amount);
		m.put("OrderNum", dealId);
		m.put("TradeNo", dealId);
		m.put("Detail", Arrays.asList(row("Title", c.get("Name") + " " + date + " " + duration(o), "Amount", amount)));
		return m;
	}

	static Map<String, Object> orderResult(int code, String msg, String price) {
		Map<String, Object> m = result(code, msg);
		m.put("OrderNum", "");
		m.put("TradeNo", "");
		m.put("TotalPrice", price == null ? "" : price);
		m.put("Detail", new ArrayList<Object>());
		return m;
	}

	static String duration(Map<String, Object> o) {
		return o.get("StartHour") + ":00-" + o.get("EndHour") + ":00";
	}

	/** The order if the caller is its buyer (UserId) or its coach (CoachUserId). */
	static Map<String, Object> mine(Req r, Map<String, Object> o, String owner) {
		Map<String, Object> u = r.user();
		return o == null || u == null || !Store.same(o.get(owner), u.get("Id")) ? null : o;
	}

	static void setStatus(Store s, Map<String, Object> o, int status) {
		o.put("StatusId", status);
		for (Map<String, Object> row : s.find("orders", "BillId", o.get("DealId"))) {
			row.put("StatusId", status);
			row.put("StatusName", STATUS[status]);
		}
	}

	/** An order as the buyer's order list shows it, with its coach. */
	static Map<String, Object> form(Store s, Map<String, Object> o) {
		Map<String, Object> c = s.first("coaches", "Id", o.get("CoachId"));
		return row("Id", o.get("Id"), "BuyerName", o.get("BuyerName"), "Date", o.get("Date"), "DealId", o.get("DealId"),
				"Description", STATUS[num(o.get("StatusId"))], "Duration", duration(o), "HasPaid", String.valueOf(o.get("HasPaid")),
				"SellerPhoneNum", c.get("PhoneNum"), "BuyerPhoneNum", o.get("BuyerPhoneNum"), "PaymentWay", "",
				"TotalAmount", o.get("TotalAmount"), "TrainPtnId", c.get("Id"), "TrainPtnName", c.get("Name"), "HeadUrl",
				c.get("Url"), "UserId", String.valueOf(o.get("UserId")), "TrainPartner", detail(s, c));
	}

	/** One order in detail, for its buyer (the coach's head and phone) or its coach (the buyer's). */
	static Map<String, Object> info(Store s, Map<String, Object> o, boolean forCoach) {
		Map<String, Object> c = s.first("coaches", "Id", o.get("CoachId"));
		Map<String, Object> buyer = s.first("users", "Id", o.get("UserId"));
		int status = num(o.get("StatusId"));
		Map<String, Object> m = result(1, "");
		m.put("Id", o.get("Id"));
		m.put("TrainPtnId", c.get("Id"));
		m.put("HeadName", forCoach ? o.get("BuyerName") : c.get("Name"));
		m.put("HeadUrl", forCoach ? buyer.get("HeaderUrl") : c.get("Url"));
		m.put("PhoneNum", forCoach ? o.get("BuyerPhoneNum") : c.get("PhoneNum"));
		m.put("DealId", o.get("DealId"));
		m.put("Date", o.get("Date"));
		m.put("Duration", duration(o));
		m.put("TotalAmount", o.get("TotalAmount"));
		m.put("HasPaid", o.get("HasPaid"));
		m.put("StatusId", status);
		m.put("StatusChinese", STATUS[status] + (status == 2 && o.get("Reason") != null ? "：" + o.get("Reason") : ""));
		m.put("Description", c.get("Description"));
		m.put("UserId", o.get("UserId"));
		m.put("PaymentWay", "");
		m.put("Addr", c.get("Addr"));
		m.put("Dist", c.get("Dist"));
		m.put("OrderMemo", o.get("Memo"));
		m.put("CanRate", !forCoach && status == 3 ? 1 : 0);
		m.put("OrderRateDesc", o.get("Comment") == null ? "" : o.get("Comment"));
		m.put("ShareUrl", "/share/train.aspx?id=" + o.get("Id"));
		m.put("RateTag", items(Arrays.copyOfRange(TAGS[0], 2, TAGS[0].length)));
		m.put("RateStar", items(STARS));
		List<Object> tags = new ArrayList<Object>();
		List<Object> stars = new ArrayList<Object>();
		if (o.get("Rate") != null) {
			for (Map.Entry<?, ?> v : ((Map<?, ?>) o.get("Rate")).entrySet()) {
				int id = num(v.getKey());
				if (id < 100) {
					stars.add(row("Id", id, "Name", itemName(id), "Description", String.valueOf(v.getValue())));
				} else {
					tags.add(row("Id", id, "Name", itemName(id)));
				}
			}
		}
		m.put("OrderRateTag", tags);
		m.put("OrderRateStar", stars);
		return m;
	}

	/** The buyer rates an accepted order: tags (value 1) and stars (1..5), with a comment. */
	static Object rateCoach(Req r) {
		Map<String, Object> o = mine(r, r.store.first("trainorders", "DealId", r.param("deal_id")), "UserId");
		if (o == null || num(o.get("StatusId")) != 3) {
			return result(0, "该订单不能评价");
		}
		Map<String, Object> values = values(r);
		if (values == null) {
			return result(0, "评价内容不正确");
		}
		o.put("Rate", values);
		o.put("Comment", r.param("comment"));
		setStatus(r.store, o, 5);
		return result(1, "评价成功");
	}

	/** The caller rates a player once. */
	static Object ratePlayer(Req r) {
		Map<String, Object> u = r.user();
		Map<String, Object> p = r.store.first("users", "Id", r.param("player_id"));
		if (u == null || p == null || Store.same(u.get("Id"), p.get("Id"))) {
			return result(0, "不能评价该球员");
		}
		for (Map<String, Object> e : r.store.find("evaluations", "PlayerId", p.get("Id"))) {
			if (Store.same(e.get("RaterId"), u.get("Id"))) {
				return result(0, "已经评价过了");
			}
		}
		Map<String, Object> values = values(r);
		if (values == null || values.isEmpty()) {
			return result(0, "请选择标签或评分");
		}
		r.store.insert("evaluations", row("PlayerId", p.get("Id"), "RaterId", u.get("Id"), "Values", values, "Comment",
				r.param("comment"), "CreatedDate", new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date())));
		return result(1, "评价成功");
	}

	/** rate_ids and rate_values as item id to value; null when they don't pair up or name unknown items. */
	static Map<String, Object> values(Req r) {
		Map<String, Object> values = new LinkedHashMap<String, Object>();
		if (r.param("rate_ids").isEmpty()) {
			return values;
		}
		String[] ids = r.param("rate_ids").split(",");
		String[] vals = r.param("rate_values").split(",");
		if (ids.length != vals.length) {
			return null;
		}
		for (int i = 0; i < ids.length; i++) {
			if (!ids[i].matches("\\d+") || itemName(Integer.parseInt(ids[i])) == null || !vals[i].matches("[0-5]")) {
				return null;
			}
			values.put(ids[i], Integer.parseInt(vals[i]));
		}
		return values;
	}

	static String itemName(int id) {
		for (Object[] g : TAGS) {
			for (int i = 2; i < g.length; i += 2) {
				if (num(g[i]) == id) {
					return (String) g[i + 1];
				}
			}
		}
		for (int i = 0; i < STARS.length; i += 2) {
			if (num(STARS[i]) == id) {
				return (String) STARS[i + 1];
			}
		}
		return null;
	}

	/** Id, Name pairs as rate items. */
	static List<Object> items(Object[] pairs) {
		List<Object> out = new ArrayList<Object>();
		for (int i = 0; i + 1 < pairs.length; i += 2) {
			out.add(row("Id", pairs[i], "Name", pairs[i + 1], "CreatedDate", "", "Description", "", "TypeId", 0,
					"TypeName", "", "Url", ""));
		}
		return out;
	}

	/**
	 * A player's evaluation card: Score is the sum of the stars received, Star their average, RankNum the place by
	 * score among rated players, PlayerRateTag the tags received; HasSubmitted whether the viewer rated them.
	 */
	static Map<String, Object> playerCard(Store s, Map<String, Object> p, Map<String, Object> viewer) {
		Map<Object, Integer> scores = new LinkedHashMap<Object, Integer>();
		int stars = 0;
		int n = 0;
		boolean submitted = false;
		List<Object> tags = new ArrayList<Object>();
		for (Map<String, Object> e : s.all("evaluations")) {
			for (Map.Entry<?, ?> v : ((Map<?, ?>) e.get("Values")).entrySet()) {
				if (num(v.getKey()) < 100) {
					Integer old = scores.get(String.valueOf(e.get("PlayerId")));
					scores.put(String.valueOf(e.get("PlayerId")), (old == null ? 0 : old) + num(v.getValue()));
				}
			}
			if (Store.same(e.get("PlayerId"), p.get("Id"))) {
				submitted |= viewer != null && Store.same(e.get("RaterId"), viewer.get("Id"));
				for (Map.Entry<?, ?> v : ((Map<?, ?>) e.get("Values")).entrySet()) {
					if (num(v.getKey()) < 100) {
						stars += num(v.getValue());
						n++;
					} else {
						tags.add(row("Id", num(v.getKey()), "Name", itemName(num(v.getKey()))));
					}
				}
			}
		}
		Integer score = scores.get(String.valueOf(p.get("Id")));
		int rank = 1;
		for (Integer other : scores.values()) {
			rank += score != null && other > score ? 1 : 0;
		}
		Map<String, Object> m = result(1, "");
		m.put("Score", String.valueOf(score == null ? 0 : score));
		m.put("RankNum", score == null ? "" : String.valueOf(rank));
		m.put("Star", n == 0 ? "0" : String.valueOf(Math.round(stars * 10f / n) / 10f));
		m.put("HeadUrl", p.get("HeaderUrl"));
		m.put("NickName", p.get("NickName"));
		m.put("RateShareUrl", "/share/rate.aspx?id=" + p.get("Id"));
		m.put("HasSubmitted", submitted ? 1 : 0);
		m.put("PlayerRateTag", tags);
		return m;
	}

	static Map<String, Object> result(int code, String msg) {
		return row("RtCode", code, "Msg", msg);
	}

	static int num(Object o) {
		return o instanceof Number ? ((Number) o).intValue() : Integer.parseInt(String.valueOf(o));
	}
}
