/*
 * Part of the stand-in backend: the calls of the app's call area (events: list, cities, items, enrolment,
 * teams, amounts, orders and payment). Its tables: cities, matches (events; TypeId 1 real-name, 0 anonymous;
 * StatusId 1 enrolling, 2 running, 3 ended), items (an event's item and group: MatchId, TypeId 1/2 singles,
 * 3-5 doubles, 6-8 team, Price), enrolls (UserId, MatchId, ItemId, PlayerIds: athletes, UserIds: the users of an
 * anonymous entry, TeamName, TeamId, HasPaid, EnrollStatusId 1 enrolled, 4 cancelled, CreatedDate). Athletes, teams,
 * vouchers, the wallet balance (users.Balance) and the user's orders (a placed entry order is one of them) are in the
 * tables that ProfileApi keeps.
 */
package stubserver;

import static stubserver.Store.row;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class CallApi {

	static final int PAGE = 10;

	static void register(Backend b) {
		seed(b.store);
		b.on("/match/Match.ashx", "9", r -> data(r.store.all("cities")));
		b.on("/match/MatchLite.ashx", "14", CallApi::list);
		b.on("/match/Match.ashx", "11", CallApi::items);
		b.on("/Match/MatchLite.ashx", "30", CallApi::items);
		b.on("/match/Match.ashx", "27", CallApi::canEnroll);
		b.on("/match/Match.ashx", "2", CallApi::partner);
		b.on("/match/Match.ashx", "12", r -> enroll(r, r.param("mge_id"), r.param("Player_ids"), null, false));
		b.on("/Match/MatchLite.ashx", "4", r -> enroll(r, r.param("event_item_id"), r.param("user_ids"), null, true));
		b.on("/Match/team.ashx", "4", r -> enroll(r, r.param("mge_id"), r.param("player_ids"), r.param("team_id"), false));
		b.on("/Match/Team.ashx", "3", CallApi::deleteTeam);
		b.on("/Match/team.ashx", "8", CallApi::players);
		b.on("/match/Match.ashx", "15", CallApi::mySigns);
		b.on("/Match/MatchLite.ashx", "31", CallApi::mySigns);
		b.on("/match/Match.ashx", "34", r -> amount(r, false));
		b.on("/Match/MatchLite.ashx", "29", r -> amount(r, false));
		b.on("/match/Match.ashx", "122", r -> amount(r, true));
		b.on("/Match/MatchLite.ashx", "27", r -> amount(r, true));
		b.on("/match/Match.ashx", "17", CallApi::cancel);
		b.on("/Match/MatchLite.ashx", "28", CallApi::cancel);
		b.on("/user/wallet.ashx", "4", r -> {
			Map<String, Object> u = r.user();
			if (u == null) {
				return result(-1, "请先登录");
			}
			Map<String, Object> m = result(1, "");
			m.put("Cash", money(u.get("Balance")));
			m.put("VoucherList", r.store.find("vouchers", "UserId", u.get("Id")));
			return m;
		});
	}

	/**
	 * Two cities, events in them (real-name and anonymous, free and paid) and their items; the second seeded user
	 * and another person as athletes, and money in that user's wallet.
	 */
	static void seed(Store s) {
		Map<String, Object> u2 = s.all("users").get(1);
		s.insert("players", row("PlayerName", u2.get("NickName"), "CardNumber", "110101199001010002", "Face", "",
				"UserID", u2.get("Id"), "CreateUserID", null, "CreateDate", "2016-03-01", "ClothingSize", "L", "ShoesSize", "42"));
		s.insert("players", row("PlayerName", "王小羽", "CardNumber", "110101199505050011", "Face", "", "UserID", "",
				"CreateUserID", null, "CreateDate", "2016-03-01", "ClothingSize", "M", "ShoesSize", "40"));
		u2.put("Balance", "100");
		Object bj = s.insert("cities", row("Name", "北京市")).get("Id");
		Object sh = s.insert("cities", row("Name", "上海市")).get("Id");
		Object m1 = match(s, "城市羽毛球公开赛", 1, 1, 1, bj);
		item(s, m1, "男子单打", 1, 0, 0, 50);
		item(s, m1, "男子双打", 3, 0, 0, 0);
		item(s, m1, "团体赛", 6, 1, 2, 0);
		Object m2 = match(s, "周末乒乓球友谊赛", 0, 1, 0, bj);
		item(s, m2, "单打", 1, 0, 0, 0);
		item(s, m2, "双打", 3, 0, 0, 20);
		item(s, match(s, "夏季羽毛球混双赛", 0, 1, 0, sh), "混合双打", 5, 0, 0, 20);
		match(s, "春季网球联赛", 1, 3, 1, sh);
	}

	static Object match(Store s, String name, int type, int status, int scored, Object city) {
		return s.insert("matches", row("Name", name, "CreatedDate", "2016-04-01", "Description", name + "，欢迎报名",
				"TypeId", String.valueOf(type), "TypeName", type == 1 ? "实名赛" : "匿名赛", "Url", "", "BannerImgUrl", "",
				"StatusName", status == 1 ? "报名中" : status == 2 ? "比赛中" : "比赛结束", "StatusId", status, "IsScored", scored,
				"GameTime", "2030-05-01", "Venues", "市体育馆", "RuleUrl", "", "ScheduleUrl", "",
				"ComtactDesc", "联系人：王老师,微信：sport01", "ComtactPhoneNum", "13800000000", "Fee", "详见各项目",
				"EnrollDate", "2030-04-30", "CityId", city)).get("Id");
	}

	static void item(Store s, Object match, String name, int type, int min, int max, double price) {
		s.insert("items", row("MatchId", match, "Name", name, "Description", price == 0 ? "免费" : "报名费" + price + "元",
				"TypeId", String.valueOf(type), "TypeName", name, "Url", "", "PlayerMinCount", min, "PlayerMaxCount", max,
				"Price", price, "CreatedDate", "2016-04-01"));
	}

	/** Events filtered by status, kind, scoring, city and name; one page from startindex 1. */
	static Object list(Req r) {
		List<Object> out = new ArrayList<Object>();
		for (Map<String, Object> m : r.store.all("matches")) {
			String status = r.param("can_enroll"), kind = r.param("is_real_name"), score = r.param("is_score");
			if (!status.isEmpty() && !"0".equals(status) && !Store.same(m.get("StatusId"), status)
					|| "1".equals(kind) && !"1".equals(m.get("TypeId")) || "2".equals(kind) && !"0".equals(m.get("TypeId"))
					|| "1".equals(score) && !Store.same(m.get("IsScored"), 1) || "2".equals(score) && !Store.same(m.get("IsScored"), 0)
					|| !r.param("cid").isEmpty() && !"null".equals(r.param("cid")) && !Store.same(m.get("CityId"), r.param("cid"))
					|| !String.valueOf(m.get("Name")).contains(r.param("match_name"))) {
				continue;
			}
			Map<String, Object> event = row("Url", "", "BannerImgUrl", "", "GameTime", "", "Venues", "", "RuleUrl", "",
					"ScheduleUrl", "", "ComtactDesc", "", "ComtactPhoneNum", "", "Fee", "", "EnrollDate", "", "Description", "");
			event.putAll(m);
			out.add(event);
		}
		int from = (r.param("startindex").isEmpty() ? 0 : Integer.parseInt(r.param("startindex")) - 1) * PAGE;
		List<Object> page = out.subList(Math.min(from, out.size()), Math.min(from + PAGE, out.size()));
		return page.isEmpty() ? result(0, "没有赛事") : data(new ArrayList<Object>(page));
	}

	/** The items of an event, each with the user's enrolment in it (MPCId -1 when none). */
	static Object items(Req r) {
		Map<String, Object> u = r.user();
		List<Object> out = new ArrayList<Object>();
		for (Map<String, Object> it : r.store.find("items", "MatchId", r.param("match_id"))) {
			Map<String, Object> e = u == null ? null : enrolment(r.store, u, it.get("Id"));
			Map<String, Object> row = row("Id", String.valueOf(it.get("Id")), "isCanEnroll", e == null, "errorMsg", "",
					"MPCId", e == null ? "-1" : String.valueOf(e.get("Id")), "HasPaid", e == null ? 0 : e.get("HasPaid"),
					"EnrollDate", e == null ? "null" : e.get("CreatedDate"));
			row.putAll(it);
			row.put("Id", String.valueOf(it.get("Id")));
			out.add(row);
		}
		return data(out);
	}

	static Map<String, Object> enrolment(Store s, Map<String, Object> u, Object itemId) {
		for (Map<String, Object> e : s.find("enrolls", "ItemId", itemId)) {
			if (!Store.same(e.get("EnrollStatusId"), 4) && mine(s, e, u)) {
				return e;
			}
		}
		return null;
	}

	/** Whether an entry is the user's: one of its athletes is the user's own or one that the user registered. */
	static boolean mine(Store s, Map<String, Object> e, Map<String, Object> u) {
		boolean mine = ("," + e.get("UserIds") + ",").contains("," + u.get("Id") + ",");
		for (Map<String, Object> p : ProfileApi.athletes(s, u)) {
			mine |= ("," + e.get("PlayerIds") + ",").contains("," + p.get("Id") + ",");
		}
		return mine;
	}

	/** Whether the user may enter the event now: RtCode 0 while it takes entries. */
	static Object canEnroll(Req r) {
		Map<String, Object> m = r.store.first("matches", "Id", r.param("match_id"));
		if (r.user() == null) {
			return result(-99, "请先登录");
		}
		return m != null && Store.same(m.get("StatusId"), 1) ? result(0, "") : result(-1, "该赛事已停止报名");
	}

	/** Checks a partner by name and ID card number: RtCode is the athlete's id, 0 when unknown. */
	static Object partner(Req r) {
		Map<String, Object> p = r.store.first("players", "CardNumber", r.param("card_num"));
		if (p == null) {
			return result(0, "该队友还不是运动员");
		}
		if (!Store.same(p.get("PlayerName"), r.param("name"))) {
			return result(0, "姓名与身份证号不符");
		}
		return result(((Number) p.get("Id")).intValue(), "");
	}

	/**
	 * Stores an entry in an item: of the given athletes, where "null" is the user's own athlete, or of the user and
	 * the given users (anonymous events); RtCode is its id.
	 */
	static Object enroll(Req r, String itemId, String ids, String teamId, boolean users) {
		Map<String, Object> u = r.user();
		if (u == null) {
			return result(-99, "请先登录");
		}
		Map<String, Object> it = r.store.first("items", "Id", itemId);
		if (it == null) {
			return result(-1, "没有该项目");
		}
		if (enrolment(r.store, u, itemId) != null) {
			return result(-1, "您已报名该项目");
		}
		Map<String, Object> own = r.store.first("players", "UserID", u.get("Id"));
		String players = "";
		for (String p : ((users ? u.get("Id") + "," : "") + ids).split(",")) {
			p = "null".equals(p) && !users && own != null ? String.valueOf(own.get("Id")) : p;
			if (!p.isEmpty() && !"null".equals(p) && !("," + players + ",").contains("," + p + ",")) {
				players += (players.isEmpty() ? "" : ",") + p;
			}
		}
		if (players.isEmpty()) {
			return result(-1, "请先注册运动员");
		}
		Map<String, Object> team = teamId == null ? null : r.store.first("teams", "Id", teamId);
		Map<String, Object> e = r.store.insert("enrolls", row("UserId", u.get("Id"), "MatchId", it.get("MatchId"),
				"ItemId", it.get("Id"), users ? "UserIds" : "PlayerIds", players, "TeamName", team == null ? r.param("team_name") : team.get("Name"),
				"PhoneNum", r.param("phone_num"), "TeamId", teamId, "HasPaid", "0",
				"EnrollStatusId", "1", "CreatedDate", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date())));
		return result(teamId == null ? ((Number) e.get("Id")).intValue() : 1, "报名成功");
	}

	static Object deleteTeam(Req r) {
		Map<String, Object> u = r.user();
		Map<String, Object> t = r.store.first("teams", "Id", r.param("team_id"));
		if (u == null || t == null || !Store.same(t.get("UserId"), u.get("Id"))) {
			return result(0, "只能删除自己创建的代表队");
		}
		r.store.delete("teams", "Id", t.get("Id"));
		return result(1, "删除成功");
	}

	/** Players for a team entry: the user's own athlete (fixed) and the athletes that the user registered. */
	static Object players(Req r) {
		Map<String, Object> u = r.user();
		List<Object> fixed = new ArrayList<Object>(), other = new ArrayList<Object>();
		if (u != null) {
			for (Map<String, Object> p : r.store.all("players")) {
				Map<String, Object> dto = row("Id", p.get("Id"), "Name", p.get("PlayerName"), "CreatedDate", p.get("CreateDate"),
						"Description", "", "TypeId", 0, "TypeName", "", "Url", "");
				if (Store.same(p.get("UserID"), u.get("Id"))) {
					fixed.add(dto);
				} else if (Store.same(p.get("CreateUserID"), u.get("Id"))) {
					other.add(dto);
				}
			}
		}
		return row("RtCode", 1, "FixPlayer", fixed, "OtherPlayer", other);
	}

	/** The user's enrolments in an event, as the list the app reads. */
	static Object mySigns(Req r) {
		Map<String, Object> u = r.user();
		List<Object> out = new ArrayList<Object>();
		if (u == null) {
			return out;
		}
		Map<String, Object> m = r.store.first("matches", "Id", r.param("matchId"));
		for (Map<String, Object> e : r.store.find("enrolls", "MatchId", r.param("matchId"))) {
			if (!mine(r.store, e, u)) {
				continue;
			}
			Map<String, Object> it = r.store.first("items", "Id", e.get("ItemId"));
			boolean cancelled = Store.same(e.get("EnrollStatusId"), 4);
			out.add(row("MPCId", String.valueOf(e.get("Id")), "PCName", e.get("TeamName"), "MGName", m.get("Name"),
					"MGEName", it.get("Name"), "CreatedDate", e.get("CreatedDate"), "TotalPrice", String.valueOf(it.get("Price")),
					"HasPaid", e.get("HasPaid"), "EnrollStatus", cancelled ? "取消" : "已报名", "MGEId", String.valueOf(it.get("Id")),
					"EnrollStatusId", e.get("EnrollStatusId"), "GameEvtItemId", Integer.parseInt((String) it.get("TypeId")),
					"AllowPay", "1"));
		}
		return out;
	}

	/**
	 * The amount due for the given enrolments (mpc_id or enroll_ids). With order, places the order: a voucher
	 * (voucher_id) and the wallet (use_wallet=1) are taken off, and an order that nothing is left to pay for
	 * marks the enrolments paid.
	 */
	static Object amount(Req r, boolean order) {
		Map<String, Object> u = r.user();
		if (u == null) {
			return result(-1, "请先登录");
		}
		String ids = r.param("mpc_id").isEmpty() ? r.param("enroll_ids") : r.param("mpc_id");
		List<Map<String, Object>> due = new ArrayList<Map<String, Object>>();
		List<Object> detail = new ArrayList<Object>();
		double total = 0;
		for (String id : ids.split(",")) {
			Map<String, Object> e = r.store.first("enrolls", "Id", id);
			if (e == null || !"0".equals(e.get("HasPaid")) || Store.same(e.get("EnrollStatusId"), 4)) {
				continue;
			}
			Map<String, Object> it = r.store.first("items", "Id", e.get("ItemId"));
			double price = price(it);
			due.add(e);
			detail.add(row("Title", it.get("Name"), "Amount", price));
			total += price;
		}
		if (due.isEmpty()) {
			return result(0, "没有需支付的项目");
		}
		Map<String, Object> voucher = r.store.first("vouchers", "Id", r.param("voucher_id"));
		if (order && voucher != null && Store.same(voucher.get("UserId"), u.get("Id")) && Store.same(voucher.get("IsUsed"), 0)) {
			total = Math.max(0, total - Double.parseDouble(String.valueOf(voucher.get("Amount"))));
			voucher.put("IsUsed", 1);
		}
		if (order && "1".equals(r.param("use_wallet"))) {
			double cash = Double.parseDouble(money(u.get("Balance")));
			double used = Math.min(cash, total);
			u.put("Balance", String.valueOf(cash - used));
			total -= used;
		}
		String date = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()), no = "";
		if (order) {
			boolean paid = total == 0;
			String names = "";
			for (Object d : detail) {
				names += ((Map<?, ?>) d).get("Title") + " ";
			}
			Map<String, Object> o = r.store.insert("orders", row("UserId", u.get("Id"), "TypeId", 1, "TypeName", "赛事报名",
					"Description", names.trim(), "TotalAmount", String.format("%.2f", total), "CreatedDate", date, "PhoneNum", "",
					"StatusId", paid ? 2 : 1, "StatusName", paid ? "已支付" : "待支付", "HasPaid", paid ? 1 : 0,
					"MPCIds", java.util.Arrays.asList(ids.split(","))));
			no = "M" + o.get("Id");
			o.put("BillId", no);
			for (int i = 0; paid && i < due.size(); i++) {
				due.get(i).put("HasPaid", "1");
			}
		}
		Map<String, Object> m = result(1, "");
		m.put("OrderNum", no);
		m.put("TradeNo", no);
		m.put("TotalPrice", String.valueOf(total));
		m.put("OrderDate", date);
		m.put("Detail", detail);
		return m;
	}

	static Object cancel(Req r) {
		Map<String, Object> u = r.user();
		Map<String, Object> e = r.store.first("enrolls", "Id", r.param("id"));
		if (u == null || e == null || !Store.same(e.get("UserId"), u.get("Id"))) {
			return row("RtCode", "-1", "Msg", "无法取消该报名", "RefundDetail", "", "RefundAmount", "0");
		}
		e.put("EnrollStatusId", "4");
		return row("RtCode", "0", "Msg", "已取消报名", "RefundDetail", "", "RefundAmount", "0");
	}

	static double price(Map<String, Object> item) {
		return item.get("Price") == null ? 0 : Double.parseDouble(String.valueOf(item.get("Price")));
	}

	static String money(Object balance) {
		return balance == null || String.valueOf(balance).isEmpty() ? "0" : String.valueOf(balance);
	}

	static Map<String, Object> data(List<?> rows) {
		Map<String, Object> m = result(1, "");
		m.put("Data", rows);
		return m;
	}

	static Map<String, Object> result(int code, String msg) {
		return row("RtCode", code, "Msg", msg);
	}
}
