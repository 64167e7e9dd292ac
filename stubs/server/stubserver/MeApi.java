/*
 * Part of the stand-in backend: the calls of the app's organiser screens (events that the user organises: create and
 * edit, their items, entrants' review, grouping plan, seeds and draw, groups, fixtures and scores, players for
 * the knockout phase; the shake-for-a-prize activity and its gifts; wallet records).
 * It keeps its rows in the tables that CallApi keeps (matches, items, enrolls: an organised event has OwnerId;
 * an item has Groups and GroupTopNum; an entrant has Audit 1 waiting, 3 passed, 2 refused, IsSeed, Promoted)
 * and its own: members (an entrant in a group: ItemId, GroupId, EnrollId), pgroups (ItemId, Name) and
 * schedules (ItemId, PhaseStep, RoundNum, GroupId, HomeEnrollId, AwayEnrollId, HomeScore, AwayScore, StatusId,
 * WhichWin, MeetingScore; enroll id 0 is a bye). Shake activities and gifts are ProfileApi's shakeacts/shakes.
 */
package stubserver;

import static stubserver.CallApi.result;
import static stubserver.Store.row;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class MeApi {

	static final String LITE = "/Match/MatchLite.ashx", PRO = "/Match/Professional.ashx";
	static final String[] TYPE_NAMES = { "", "男子单打", "女子单打", "男子双打", "女子双打", "混合双打", "", "", "混合团体" };

	static void register(Backend b) {
		seed(b.store);
		b.on(LITE, "2", MeApi::myMatches);
		for (String api : new String[] { LITE, PRO }) {
			b.on(api, "1", MeApi::saveMatch);
			b.on(api, "3", MeApi::matchDetail);
			b.on(api, "6", r -> content(entrants(r.store, r.param("event_item_id"), false)));
			b.on(api, "8", MeApi::audit);
			b.on(api, "20", MeApi::groupingPlans);
			b.on(api, "9", MeApi::chooseGroupingPlan);
			b.on(api, "7", MeApi::saveSeeds);
			b.on(api, "17", r -> draw(r, true));
			b.on(api, "18", r -> draw(r, false));
			b.on(api, "19", MeApi::groups);
			b.on(api, "22", MeApi::swap);
			b.on(api, "10", MeApi::publish);
			b.on(api, "11", MeApi::schedule);
			b.on(api, "12", MeApi::score);
			b.on(api, "21", MeApi::promote);
		}
		b.on(PRO, "28", MeApi::teamMeeting);
		b.on("/match/schedulehandle.ashx", "3", MeApi::results);
		b.on(PRO, "27", MeApi::addTeamGames);
		b.on(PRO, "25", MeApi::teamGameScore);
		b.on(PRO, "30", r -> r.store.delete("subgames", "Id", r.param("meeting_id")) ? result(1, "删除成功") : result(0, "比赛不存在"));
		b.on("/shake/activity.ashx", "5", MeApi::shakeActivity);
		b.on("/shake/activity.ashx", "6", MeApi::shakeAward);
		b.on("/shake/activity.ashx", "7", MeApi::myGifts);
		b.on("/shake/activity.ashx", "8", MeApi::redeemGift);
		b.on("/user/wallet.ashx", "2", MeApi::walletRecords);
		b.on("/match/Match.ashx", "24", MeApi::mySignUps);
		b.on("/Match/Team.ashx", "1", MeApi::createTeam);
		b.on("/Match/Team.ashx", "10", MeApi::addTeamMember);
		b.on("/user/UserHandle.ashx", "31", MeApi::acceptFriend);
		b.on("/SportResult/sportresult.ashx", "17", MeApi::seniorRanking);
		b.on("/match/Match.ashx", "211", MeApi::paymentDetail);
	}

	/**
	 * Two athletes that the first user registered, and an event that the user organises: a singles item with four
	 * entrants (one still to review), a doubles item whose four entrants are drawn into one group with its round
	 * robin published, a mixed doubles item that the two athletes entered, and a team item whose two teams, one of
	 * them each, meet in one fixture; a recharge of the user.
	 */
	static void seed(Store s) {
		List<Object> athletes = new ArrayList<Object>();
		for (String[] p : new String[][] { { "李明", "1101011990" }, { "李小明", "1101012008" } }) {
			Map<String, Object> player = s.insert("players", row("PlayerName", p[0], "CardNumber", p[1], "Face", "",
					"SubstitueStatus", 3, "SubstituteRemarks", "", "StatusRemarks", "", "IsRegisterBySelf", true,
					"UserID", "", "CreateUserID", 1, "CreateDate", "2016-03-01", "LastUpdateDate", "2016-03-01",
					"ClothingSize", "L", "ShoesSize", "42"));
			player.put("PlayerID", player.get("Id"));
			athletes.add(player.get("Id"));
		}
		Object m = s.insert("matches", row("OwnerId", 1, "Name", "会员羽毛球邀请赛", "Description", "会员羽毛球邀请赛",
				"CreatedDate", "2016-04-01", "TypeId", "1", "TypeName", "实名赛", "Url", "", "BannerImgUrl", "", "StatusId", 1,
				"StatusName", "报名中", "IsScored", 1, "IsApplyScore", 1, "GameTime", "2030-06-01", "BeginDate", "2030-06-01",
				"EndDate", "2030-06-02", "EnrollStartDate", "2030-05-01", "EnrollEndDate", "2030-05-20", "Venues", "市体育馆",
				"Stadium", "市体育馆", "Fee", "30", "Logo", "", "PhoneNum", "13800000001", "ComtactPhoneNum", "13800000001",
				"ComtactDesc", "", "RuleUrl", "", "ScheduleUrl", "", "EnrollDate", "2030-05-20", "CityId", 1)).get("Id");
		String[][] names = { { "张伟", "王芳", "李娜", "刘洋" }, { "赵磊/孙强", "周杰/吴斌", "郑凯/冯涛", "陈晨/褚阳" } };
		for (int k = 0; k < 2; k++) {
			Object item = s.insert("items", row("MatchId", m, "Name", TYPE_NAMES[k == 0 ? 1 : 3], "AnotherName",
					TYPE_NAMES[k == 0 ? 1 : 3], "Description", "", "TypeId", k == 0 ? "1" : "3", "TypeName", TYPE_NAMES[k == 0 ? 1 : 3],
					"Url", "", "PlayerMinCount", 0, "PlayerMaxCount", 0, "Price", 30.0, "CreatedDate", "2016-04-01",
					"Groups", 1, "GroupTopNum", 2)).get("Id");
			Object group = k == 0 ? null : s.insert("pgroups", row("ItemId", item, "Name", "A组")).get("Id");
			List<Object> ids = new ArrayList<Object>();
			for (int i = 0; i < 4; i++) {
				ids.add(s.insert("enrolls", row("UserId", 0, "MatchId", m, "ItemId", item, "PlayerIds", "", "TeamName", names[k][i],
						"PhoneNum", "1390000000" + i, "HasPaid", 1, "EnrollStatusId", "1", "CreatedDate", "2016-05-01 10:00",
						"Audit", k == 0 && i == 3 ? 1 : 3, "IsSeed", 0, "Promoted", 0)).get("Id"));
				if (group != null) {
					s.insert("members", row("ItemId", item, "GroupId", group, "EnrollId", ids.get(i)));
				}
			}
			for (int i = 0; group != null && i < 4; i++) {
				for (int j = i + 1; j < 4; j++) {
					game(s, item, 1, 0, group, ids.get(i), ids.get(j));
				}
			}
		}		Object mixed = s.insert("items", row("MatchId", m, "Name", TYPE_NAMES[5], "AnotherName", TYPE_NAMES[5], "Description", "",
				"TypeId", "5", "TypeName", TYPE_NAMES[5], "Url", "", "PlayerMinCount", 0, "PlayerMaxCount", 0, "Price", 30.0,
				"CreatedDate", "2016-04-01")).get("Id");
		s.insert("enrolls", row("UserId", 1, "MatchId", m, "ItemId", mixed, "PlayerIds", athletes.get(0) + "," + athletes.get(1),
				"TeamName", "", "PhoneNum", "", "HasPaid", "0", "EnrollStatusId", "1", "CreatedDate", "2016-05-02 09:00", "Audit", 1));
		Object team = s.insert("items", row("MatchId", m, "Name", TYPE_NAMES[8], "AnotherName", TYPE_NAMES[8], "Description", "",
				"TypeId", "8", "TypeName", TYPE_NAMES[8], "Url", "", "PlayerMinCount", 2, "PlayerMaxCount", 6, "Price", 0.0,
				"CreatedDate", "2016-04-01", "Groups", 1, "GroupTopNum", 1)).get("Id");
		Object teamGroup = s.insert("pgroups", row("ItemId", team, "Name", "A组")).get("Id");
		List<Object> teams = new ArrayList<Object>();
		for (String t : new String[] { "飞羽队", "旋风队" }) {
			teams.add(s.insert("enrolls", row("UserId", 1, "MatchId", m, "ItemId", team, "PlayerIds", String.valueOf(athletes.get(teams.size())),
					"TeamName", t, "TeamId", teams.size() + 1, "PhoneNum", "", "HasPaid", 1, "EnrollStatusId", "1",
					"CreatedDate", "2016-05-01 10:00", "Audit", 3)).get("Id"));
			s.insert("members", row("ItemId", team, "GroupId", teamGroup, "EnrollId", teams.get(teams.size() - 1)));
		}
		game(s, team, 1, 0, teamGroup, teams.get(0), teams.get(1));
		s.insert("recharges", row("UserId", 1, "TradeNo", "R20160501", "TotalPrice", "100.00", "Paid", true, "CreatedDate", "2016-05-01"));
	}

	static Map<String, Object> content(Object list) {
		Map<String, Object> m = result(1, "");
		m.put("Content", list);
		return m;
	}

	static int num(Object o) {
		try {
			return o == null ? 0 : (int) Double.parseDouble(String.valueOf(o));
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	static String str(Object o) {
		return o == null ? "" : String.valueOf(o);
	}

	/** Ten rows of a list from row from on. */
	static <T> List<T> page(List<T> all, int from) {
		return all.subList(Math.min(from, all.size()), Math.min(from + 10, all.size()));
	}

	static String today() {
		return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
	}

	// ---- organised events

	/** Creates an event with its items (itemids / item_desc), or edits event match_id of the user. */
	static Object saveMatch(Req r) {
		Map<String, Object> u = r.user();
		if (u == null) {
			return result(-99, "请先登录");
		}
		if (r.param("name").trim().isEmpty()) {
			return result(0, "请填写赛事名称");
		}
		Map<String, Object> m;
		if (num(r.param("match_id")) > 0) {
			m = r.store.first("matches", "Id", r.param("match_id"));
			if (m == null || !Store.same(m.get("OwnerId"), u.get("Id"))) {
				return result(0, "你暂无权限修改");
			}
		} else {
			if (r.param("itemids").isEmpty()) {
				return result(0, "请选择比赛项目");
			}
			int type = "1".equals(r.param("is_only_player")) ? 1 : 0;
			m = r.store.insert("matches", row("OwnerId", u.get("Id"), "CreatedDate", today(), "TypeId", String.valueOf(type),
					"TypeName", type == 1 ? "实名赛" : "匿名赛", "Url", "", "StatusId", 1, "StatusName", "报名中",
					"RuleUrl", "", "ScheduleUrl", "", "ComtactDesc", "", "CityId", city(r.store, r.param("area_name")),
					"IsScored", num(r.param("is_apply_score"))));
			String[] ids = r.param("itemids").split(","), names = r.param("item_desc").split(",");
			for (int i = 0; i < ids.length; i++) {
				int t = num(ids[i]);
				String typeName = t > 0 && t < TYPE_NAMES.length ? TYPE_NAMES[t] : "";
				r.store.insert("items", row("MatchId", m.get("Id"), "Name", typeName, "AnotherName",
						i < names.length && !"添加别名".equals(names[i]) ? names[i] : typeName, "Description", "",
						"TypeId", String.valueOf(t), "TypeName", typeName, "Url", "", "PlayerMinCount", 0, "PlayerMaxCount", 0,
						"Price", (double) num(r.param("fee")), "CreatedDate", today()));
			}
		}
		m.put("Name", r.param("name"));
		m.put("Description", r.param("desc").isEmpty() ? r.param("name") : r.param("desc"));
		m.put("BeginDate", r.param("begindate"));
		m.put("EndDate", r.param("enddate"));
		m.put("GameTime", r.param("begindate"));
		m.put("EnrollStartDate", r.param("enroll_begindate"));
		m.put("EnrollEndDate", r.param("enroll_enddate"));
		m.put("EnrollDate", r.param("enroll_enddate"));
		m.put("Fee", r.param("fee"));
		m.put("Logo", r.param("logo"));
		m.put("BannerImgUrl", r.param("logo"));
		m.put("PhoneNum", r.param("phone_num"));
		m.put("ComtactPhoneNum", r.param("phone_num"));
		m.put("Stadium", r.param("changguan_name"));
		m.put("Venues", r.param("changguan_name"));
		m.put("IsApplyScore", num(r.param("is_apply_score")));
		return result(1, num(r.param("match_id")) > 0 ? "修改成功" : "赛事创建成功");
	}

	/** The city that an area ("province_city_district") names, added to the city list when it is new. */
	static Object city(Store s, String area) {
		String[] names = area.split("_");
		if (names.length < 2) {
			return area;
		}
		Map<String, Object> c = s.first("cities", "Name", names[1]);
		return (c == null ? s.insert("cities", row("Name", names[1])) : c).get("Id");
	}

	/** The events that the user organises, ten a page from startindex 1. */
	static Object myMatches(Req r) {
		Map<String, Object> u = r.user();
		List<Object> out = new ArrayList<Object>();
		List<Map<String, Object>> mine = u == null ? new ArrayList<Map<String, Object>>()
				: r.store.find("matches", "OwnerId", u.get("Id"));
		for (Map<String, Object> m : page(mine, (Math.max(num(r.param("startindex")), 1) - 1) * 10)) {
			out.add(row("Id", m.get("Id"), "LogoUrl", str(m.get("Logo")), "Name", m.get("Name"), "MatchDate",
					str(m.get("BeginDate")) + "至" + str(m.get("EndDate")), "IsRealName", num(m.get("TypeId")),
					"StatusName", allScheduled(r.store, m) ? "分组已完成" : "报名中"));
		}
		return content(out);
	}

	static boolean allScheduled(Store s, Map<String, Object> m) {
		List<Map<String, Object>> items = s.find("items", "MatchId", m.get("Id"));
		for (Map<String, Object> it : items) {
			if (s.find("schedules", "ItemId", it.get("Id")).isEmpty()) {
				return false;
			}
		}
		return !items.isEmpty();
	}

	static Object matchDetail(Req r) {
		Map<String, Object> m = r.store.first("matches", "Id", r.param("match_id"));
		if (m == null) {
			return result(0, "赛事不存在");
		}
		Map<String, Object> out = row("Id", m.get("Id"), "Name", m.get("Name"), "Description", str(m.get("Description")),
				"BeginDate", str(m.get("BeginDate")), "EndDate", str(m.get("EndDate")), "Fee", str(m.get("Fee")),
				"Stadium", str(m.get("Stadium")), "PhoneNum", str(m.get("PhoneNum")), "IsOnlyPlayer", num(m.get("TypeId")),
				"Logo", str(m.get("Logo")), "IsApplyScore", num(m.get("IsApplyScore")),
				"StatusId", allScheduled(r.store, m) ? 5 : 2, "EnrollStartDate", str(m.get("EnrollStartDate")),
				"EnrollEndDate", str(m.get("EnrollEndDate")));
		List<Object> items = new ArrayList<Object>();
		for (Map<String, Object> it : r.store.find("items", "MatchId", m.get("Id"))) {
			int all = entrants(r.store, it.get("Id"), false).size(), passed = entrants(r.store, it.get("Id"), true).size();
			boolean sched = !r.store.find("schedules", "ItemId", it.get("Id")).isEmpty();
			int status = sched ? 5 : passed >= 2 ? 4 : 2;
			items.add(row("Id", it.get("Id"), "Name", it.get("Name"), "AnotherName", str(it.get("AnotherName")),
					"GameEvtItemId", num(it.get("TypeId")), "EnrollCount", all, "EnrollCountPassed", passed,
					"HasSched", sched ? 1 : 0, "EnrollStatusId", status,
					"EnrollStatus", status == 5 ? "赛程已生成" : status == 4 ? "可以分组" : "报名中"));
		}
		out.put("Items", items);
		return out;
	}

	/** The entrants of an item (passed ones only, or all but cancelled), as the app's applicant rows. */
	static List<Object> entrants(Store s, Object itemId, boolean passedOnly) {
		List<Object> out = new ArrayList<Object>();
		for (Map<String, Object> e : s.find("enrolls", "ItemId", itemId)) {
			int audit = e.get("Audit") == null ? 1 : num(e.get("Audit"));
			if (Store.same(e.get("EnrollStatusId"), 4) || passedOnly && audit != 3) {
				continue;
			}
			out.add(row("Id", e.get("Id"), "Name", entrantName(s, e), "Status", audit == 3 ? "已通过" : audit == 2 ? "未通过" : "待审核",
					"StatusId", audit, "FaceUrl", "", "PhoneNum", str(e.get("PhoneNum")), "IsSeed", num(e.get("IsSeed")),
					"HasPaid", num(e.get("HasPaid")), "Player", members(s, e)));
		}
		return out;
	}

	/** An entry's athletes, or the users of an anonymous entry, as the app's player rows (Sex from the ID number). */
	static List<Map<String, Object>> members(Store s, Map<String, Object> e) {
		List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
		for (String id : str(e.get("PlayerIds")).split(",")) {
			Map<String, Object> p = id.isEmpty() ? null : s.first("players", "Id", id);
			if (p != null) {
				String card = str(p.get("CardNumber"));
				out.add(row("Id", p.get("Id"), "name", p.get("PlayerName"), "FaceUrl", str(p.get("Face")),
						"PhoneNum", str(p.get("PhoneNum")), "Sex", card.length() > 16 && card.charAt(16) % 2 == 0 ? 0 : 1));
			}
		}
		for (String id : str(e.get("UserIds")).split(",")) {
			Map<String, Object> u = id.isEmpty() ? null : s.first("users", "Id", id);
			if (u != null) {
				out.add(row("Id", u.get("Id"), "name", u.get("NickName"), "FaceUrl", str(u.get("HeaderUrl")),
						"PhoneNum", str(u.get("PhoneNum")), "Sex", "女".equals(u.get("Sex")) ? 0 : 1));
			}
		}
		return out;
	}

	/** A team entry's team name, or its players' names. */
	static String entrantName(Store s, Map<String, Object> e) {
		if (e == null) {
			return "轮空";
		}
		if (!str(e.get("TeamName")).isEmpty()) {
			return str(e.get("TeamName"));
		}
		String name = "";
		for (Map<String, Object> p : members(s, e)) {
			name += (name.isEmpty() ? "" : "/") + p.get("name");
		}
		return name;
	}

	/** Passes (status_id 3) or refuses (2) entrants. */
	static Object audit(Req r) {
		int n = 0;
		for (String id : r.param("enroll_ids").split(",")) {
			Map<String, Object> e = r.store.first("enrolls", "Id", id);
			if (e != null) {
				e.put("Audit", num(r.param("status_id")));
				n++;
			}
		}
		return n == 0 ? result(0, "请选择报名者") : result(1, "审核成功");
	}

	/** Group formats that fit the passed entrants: 1, 2, 4 or 8 groups of at least two. */
	static Object groupingPlans(Req r) {
		Map<String, Object> it = r.store.first("items", "Id", r.param("event_item_id"));
		if (it == null) {
			return result(-1, "项目不存在");
		}
		int n = entrants(r.store, it.get("Id"), true).size();
		List<Object> formats = new ArrayList<Object>();
		for (int g = 1; g <= 8 && g * 2 <= n; g *= 2) {
			formats.add(row("Id", g, "Name", g + "个小组", "CreatedDate", today(), "Description",
					"每组" + (n / g) + (n % g == 0 ? "" : "-" + (n / g + 1)) + "人，组内循环", "TypeId", g, "TypeName", "小组循环", "Url", ""));
		}
		Map<String, Object> m = r.store.first("matches", "Id", it.get("MatchId"));
		Map<String, Object> out = result(1, "");
		out.put("Count", n);
		out.put("EventItemName", it.get("Name"));
		out.put("MatchName", m == null ? "" : m.get("Name"));
		out.put("GroupFormat", formats);
		return out;
	}

	static Object chooseGroupingPlan(Req r) {
		Map<String, Object> it = r.store.first("items", "Id", r.param("event_item_id"));
		if (it == null || num(r.param("format_id")) <= 0) {
			return result(0, "请选择分组方案");
		}
		if (num(r.param("group_top_num")) <= 0) {
			return result(0, "请填写每组晋级人数");
		}
		it.put("Groups", num(r.param("format_id")));
		it.put("GroupTopNum", num(r.param("group_top_num")));
		return result(1, "分组方案已保存");
	}

	/** Passed entrants of event_item_id to pick seeds from (ProfileApi's m=26 answers with it when no enroll_ids are given). */
	static Object seedCandidates(Req r) {
		return content(entrants(r.store, r.param("event_item_id"), true));
	}

	static Object saveSeeds(Req r) {
		Map<String, Object> first = r.store.first("enrolls", "Id", r.param("enroll_ids").split(",")[0]);
		if (first == null) {
			return result(0, "请选择种子");
		}
		for (Map<String, Object> e : r.store.find("enrolls", "ItemId", first.get("ItemId"))) {
			e.put("IsSeed", ("," + r.param("enroll_ids") + ",").contains("," + e.get("Id") + ",") ? 1 : 0);
		}
		return result(1, "种子已保存");
	}

	/** Draws the passed entrants into the item's groups, seeds first one to a group when seeded. */
	static Object draw(Req r, boolean seedsFirst) {
		Map<String, Object> it = r.store.first("items", "Id", r.param("event_item_id"));
		if (it == null) {
			return result(0, "项目不存在");
		}
		if (!r.store.find("schedules", "ItemId", it.get("Id")).isEmpty()) {
			return result(0, "赛程已生成，不能重新抽签");
		}
		List<Map<String, Object>> seeds = new ArrayList<Map<String, Object>>(), others = new ArrayList<Map<String, Object>>();
		for (Object o : entrants(r.store, it.get("Id"), true)) {
			Map<String, Object> e = r.store.first("enrolls", "Id", ((Map<?, ?>) o).get("Id"));
			(seedsFirst && num(e.get("IsSeed")) == 1 ? seeds : others).add(e);
		}
		int groups = Math.max(num(it.get("Groups")), 1);
		if (seeds.size() + others.size() < 2 * groups) {
			return result(0, "审核通过的报名不足");
		}
		r.store.delete("members", "ItemId", it.get("Id"));
		r.store.delete("pgroups", "ItemId", it.get("Id"));
		List<Object> ids = new ArrayList<Object>();
		for (int g = 0; g < groups; g++) {
			ids.add(r.store.insert("pgroups", row("ItemId", it.get("Id"), "Name", (char) ('A' + g) + "组")).get("Id"));
		}
		Collections.shuffle(seeds);
		Collections.shuffle(others);
		seeds.addAll(others);
		for (int i = 0; i < seeds.size(); i++) {
			r.store.insert("members", row("ItemId", it.get("Id"), "GroupId", ids.get(i % groups), "EnrollId", seeds.get(i).get("Id")));
		}
		return result(1, "抽签完成");
	}

	/** The groups of the first phase with their entrants, and how many may go on to the knockout phase. */
	static Object groups(Req r) {
		Map<String, Object> it = r.store.first("items", "Id", r.param("event_item_id"));
		if (it == null) {
			return result(-1, "项目不存在");
		}
		List<Object> groups = new ArrayList<Object>();
		int promoted = 0;
		for (Map<String, Object> g : r.store.find("pgroups", "ItemId", it.get("Id"))) {
			List<Object> combine = new ArrayList<Object>();
			for (Map<String, Object> mb : r.store.find("members", "GroupId", g.get("Id"))) {
				Map<String, Object> e = r.store.first("enrolls", "Id", mb.get("EnrollId"));
				int wins = 0;
				for (Map<String, Object> s : r.store.find("schedules", "GroupId", g.get("Id"))) {
					int side = Store.same(s.get("HomeEnrollId"), e.get("Id")) ? 1 : Store.same(s.get("AwayEnrollId"), e.get("Id")) ? 2 : 0;
					wins += side != 0 && num(s.get("WhichWin")) == side ? 1 : 0;
				}
				promoted += num(e.get("Promoted"));
				combine.add(row("Id", mb.get("Id"), "Name", entrantName(r.store, e), "CreatedDate", today(), "Description", "",
						"TypeId", num(it.get("TypeId")), "TypeName", str(it.get("TypeName")), "IsSeed", num(e.get("IsSeed")),
						"Url", "", "EnrollId", e.get("Id"), "HasPromoted", num(e.get("Promoted")), "WinTime", wins));
			}
			groups.add(row("Id", g.get("Id"), "Name", g.get("Name"), "CreatedDate", today(), "Description", "", "TypeId", "1",
					"Url", "", "TypeName", "小组赛", "Combine", combine));
		}
		Map<String, Object> out = result(1, "");
		out.put("GameEventItemId", num(it.get("TypeId")));
		out.put("PlayerInNextPhase", promoted);
		out.put("NextPhaseEnrollMax", Math.max(num(it.get("GroupTopNum")), 1) * groups.size());
		out.put("Phase", java.util.Arrays.asList(row("PhaseGroup", groups)));
		return out;
	}

	/** Swaps the groups of two drawn entrants (pge_ids = two member ids). */
	static Object swap(Req r) {
		String[] ids = r.param("pge_ids").split(",");
		Map<String, Object> a = r.store.first("members", "Id", ids[0]);
		Map<String, Object> b = ids.length > 1 ? r.store.first("members", "Id", ids[1]) : null;
		if (a == null || b == null) {
			return result(0, "请选择两名选手");
		}
		Object g = a.get("GroupId");
		a.put("GroupId", b.get("GroupId"));
		b.put("GroupId", g);
		return result(1, "调换成功");
	}

	/** Publishes the groups: every group plays a round robin. */
	static Object publish(Req r) {
		Map<String, Object> it = r.store.first("items", "Id", r.param("event_item_id"));
		List<Map<String, Object>> groups = it == null ? null : r.store.find("pgroups", "ItemId", it.get("Id"));
		if (groups == null || groups.isEmpty()) {
			return result(0, "请先抽签分组");
		}
		if (!r.store.find("schedules", "ItemId", it.get("Id")).isEmpty()) {
			return result(1, "赛程已生成");
		}
		for (Map<String, Object> g : groups) {
			List<Map<String, Object>> mb = r.store.find("members", "GroupId", g.get("Id"));
			for (int i = 0; i < mb.size(); i++) {
				for (int j = i + 1; j < mb.size(); j++) {
					game(r.store, it.get("Id"), 1, 0, g.get("Id"), mb.get(i).get("EnrollId"), mb.get(j).get("EnrollId"));
				}
			}
		}
		return result(1, "分组已公布，赛程已生成");
	}

	static void game(Store s, Object item, int phase, int round, Object group, Object home, Object away) {
		s.insert("schedules", row("ItemId", item, "PhaseStep", phase, "RoundNum", round, "GroupId", group,
				"HomeEnrollId", home, "AwayEnrollId", away, "HomeScore", 0, "AwayScore", 0, "StatusId", 0, "WhichWin", 0,
				"MeetingScore", ""));
	}

	/** Fixtures of phase 1 by group, or of one knockout round (phase_step 2, round_num). */
	static Object schedule(Req r) {
		String item = r.param("event_item_id");
		boolean knockout = "2".equals(r.param("phase_step"));
		List<Object> out = new ArrayList<Object>();
		if (knockout) {
			int round = Math.max(num(r.param("round_num")), 1);
			List<Object> rows = new ArrayList<Object>();
			for (Map<String, Object> s : r.store.find("schedules", "ItemId", item)) {
				if (num(s.get("PhaseStep")) == 2 && num(s.get("RoundNum")) == round) {
					rows.add(fixture(r.store, s));
				}
			}
			out.add(phaseGroup(round, "第" + round + "轮", rows));
		} else {
			for (Map<String, Object> g : r.store.find("pgroups", "ItemId", item)) {
				List<Object> rows = new ArrayList<Object>();
				for (Map<String, Object> s : r.store.find("schedules", "GroupId", g.get("Id"))) {
					rows.add(fixture(r.store, s));
				}
				out.add(phaseGroup(num(g.get("Id")), str(g.get("Name")), rows));
			}
		}
		Map<String, Object> m = result(1, "");
		m.put("PhaseGroup", out);
		return m;
	}

	static Map<String, Object> phaseGroup(int id, String name, List<Object> rows) {
		return row("Id", id, "Name", name, "CreatedDate", today(), "Description", "", "TypeId", 1, "TypeName", "", "Url", "",
				"Schedule", rows);
	}

	static Map<String, Object> fixture(Store st, Map<String, Object> s) {
		int win = num(s.get("WhichWin"));
		Map<String, Object> home = st.first("enrolls", "Id", s.get("HomeEnrollId"));
		Map<String, Object> away = st.first("enrolls", "Id", s.get("AwayEnrollId"));
		return row("Id", s.get("Id"), "HomeCombineName", entrantName(st, home), "AwayCombineName", entrantName(st, away),
				"HomeScore", num(s.get("HomeScore")), "AwayScore", num(s.get("AwayScore")), "StatusId", num(s.get("StatusId")),
				"StatusName", num(s.get("StatusId")) == 0 ? "未开始" : "已结束", "WhichWin", String.valueOf(win),
				"WhichWinName", win == 1 ? entrantName(st, home) : win == 2 ? entrantName(st, away) : "",
				"RoundNum", num(s.get("RoundNum")), "HomeEnrollId", num(s.get("HomeEnrollId")),
				"AwayEnrollId", num(s.get("AwayEnrollId")), "Meeting", meetings(s));
	}

	/** A played fixture's games ("a:b|status" each) as one meeting with a score line per game. */
	static List<Object> meetings(Map<String, Object> s) {
		List<Object> games = new ArrayList<Object>(), out = new ArrayList<Object>();
		for (String game : str(s.get("MeetingScore")).split(",")) {
			String[] ab = game.split("\\|")[0].split(":");
			if (ab.length == 2) {
				games.add(row("Id", games.size() + 1, "HomeScore", num(ab[0].trim()), "AwayScore", num(ab[1].trim()),
						"StatusId", game.contains("|") ? num(game.substring(game.indexOf('|') + 1)) : 0));
			}
		}
		if (!games.isEmpty()) {
			out.add(row("Id", s.get("Id"), "HomeCombineId", num(s.get("HomeEnrollId")), "AwayCombineId", num(s.get("AwayEnrollId")),
					"HomeScore", num(s.get("HomeScore")), "AwayScore", num(s.get("AwayScore")), "StatusId", num(s.get("StatusId")),
					"ScoreDetail", games));
		}
		return out;
	}

	/**
	 * Records a result: meeting_score "a:b|status,..." gives the games won by each side. When the last game of a
	 * knockout round has a winner, the winners meet in the next round.
	 */
	static Object score(Req r) {
		Map<String, Object> s = r.store.first("schedules", "Id", r.param("schedu_id"));
		if (s == null) {
			return result(0, "比赛不存在");
		}
		int home = 0, away = 0;
		for (String game : r.param("meeting_score").split(",")) {
			String[] ab = game.split("\\|")[0].split(":");
			if (ab.length == 2 && !ab[0].trim().isEmpty() && !ab[1].trim().isEmpty()) {
				home += num(ab[0].trim()) > num(ab[1].trim()) ? 1 : 0;
				away += num(ab[0].trim()) < num(ab[1].trim()) ? 1 : 0;
			}
		}
		s.put("HomeScore", home);
		s.put("AwayScore", away);
		s.put("WhichWin", num(r.param("which_win")));
		s.put("StatusId", num(r.param("status_id")));
		s.put("MeetingScore", r.param("meeting_score"));
		if (num(s.get("PhaseStep")) == 2) {
			List<Object> winners = new ArrayList<Object>();
			for (Map<String, Object> o : r.store.find("schedules", "ItemId", s.get("ItemId"))) {
				if (num(o.get("PhaseStep")) == 2 && Store.same(o.get("RoundNum"), s.get("RoundNum"))) {
					int w = num(o.get("WhichWin"));
					winners.add(w == 1 ? o.get("HomeEnrollId") : w == 2 ? o.get("AwayEnrollId") : null);
				}
			}
			if (!winners.contains(null) && winners.size() > 1) {
				knockoutRound(r.store, s.get("ItemId"), num(s.get("RoundNum")) + 1, winners);
			}
		}
		return result(1, "比分已保存");
	}

	static void knockoutRound(Store s, Object item, int round, List<Object> enrolls) {
		for (int i = 0; i < enrolls.size(); i += 2) {
			Object away = i + 1 < enrolls.size() ? enrolls.get(i + 1) : 0;
			game(s, item, 2, round, 0, enrolls.get(i), away);
		}
	}

	/** The entrants that go on to the knockout phase, in order; its first round pairs them one against the next. */
	static Object promote(Req r) {
		String[] ids = r.param("enroll_ids").split(",");
		Map<String, Object> first = r.store.first("enrolls", "Id", ids[0]);
		if (first == null) {
			return result(0, "请选择进入淘汰赛的选手");
		}
		Object item = first.get("ItemId");
		List<Object> order = new ArrayList<Object>();
		for (Map<String, Object> e : r.store.find("enrolls", "ItemId", item)) {
			e.put("Promoted", 0);
		}
		for (String id : ids) {
			Map<String, Object> e = r.store.first("enrolls", "Id", id);
			if (e != null) {
				e.put("Promoted", 1);
				order.add(e.get("Id"));
			}
		}
		for (Map<String, Object> s : new ArrayList<Map<String, Object>>(r.store.find("schedules", "ItemId", item))) {
			if (num(s.get("PhaseStep")) == 2) {
				r.store.all("schedules").remove(s);
			}
		}
		knockoutRound(r.store, item, 1, order);
		return result(1, "淘汰赛对阵已生成");
	}

	// ---- shake for a prize (ProfileApi's shakeacts and shakes)

	static int shakesOf(Store s, Map<String, Object> u, Object actId) {
		int n = 0;
		for (Map<String, Object> sh : s.find("shakes", "ActId", actId)) {
			n += Store.same(sh.get("UserId"), u.get("Id")) ? 1 : 0;
		}
		return n;
	}

	static Object shakeActivity(Req r) {
		Map<String, Object> act = r.store.first("shakeacts", "Id", r.param("act_id"));
		Map<String, Object> u = r.user();
		if (act == null || u == null) {
			return "";
		}
		int used = shakesOf(r.store, u, act.get("Id")), left = Math.max(num(act.get("Times")) - used, 0);
		return row("Id", act.get("Id"), "Name", act.get("Name"), "Description", act.get("Description"),
				"EndTime", str(act.get("endTime")), "UserAwardCount", used, "CanShake", left > 0 ? 1 : 0,
				"StartDate", act.get("StartDate"), "EndDate", act.get("EndDate"), "GetAwardDesc", "凭兑换码到服务台领取",
				"RestCount", left, "TypeId", act.get("TypeId"), "ImgUrl", str(act.get("ImgUrl")));
	}

	/** One shake: a gift drawn from the activity's gifts, while the user has shakes left. */
	static Object shakeAward(Req r) {
		Map<String, Object> act = r.store.first("shakeacts", "Id", r.param("actId"));
		Map<String, Object> u = r.user();
		if (act == null || u == null) {
			return result(0, "活动不存在");
		}
		if (shakesOf(r.store, u, act.get("Id")) >= num(act.get("Times"))) {
			return result(0, "您今日的摇奖次数已用完");
		}
		List<?> gifts = (List<?>) act.get("Gifts");
		String gift = String.valueOf(gifts.get(new java.util.Random().nextInt(gifts.size())));
		Map<String, Object> sh = r.store.insert("shakes", row("UserId", u.get("Id"), "ActId", act.get("Id"), "Name", gift,
				"CreatedDate", today(), "HasSent", 0));
		Map<String, Object> out = gift(sh);
		out.putAll(result(1, ""));
		return out;
	}

	static Map<String, Object> gift(Map<String, Object> sh) {
		return row("Id", sh.get("Id"), "Name", sh.get("Name"), "Description", "", "CreatedDate", sh.get("CreatedDate"),
				"HasSent", num(sh.get("HasSent")), "GetAwardAddress", "赛事服务台", "GetAwardDate", sh.get("CreatedDate"),
				"GetAwardDesc", "凭兑换码到服务台领取", "TypeId", 1, "TypeName", "礼品", "Url", "");
	}

	static Object myGifts(Req r) {
		List<Object> out = new ArrayList<Object>();
		Map<String, Object> u = r.user();
		// no act_id: the gifts of every activity
		String act = r.param("act_id");
		for (Map<String, Object> sh : act.isEmpty() ? r.store.all("shakes") : r.store.find("shakes", "ActId", act)) {
			if (u != null && Store.same(sh.get("UserId"), u.get("Id"))) {
				out.add(gift(sh));
			}
		}
		return out;
	}

	/** Redeems gift id with the code scanned at the activity's desk: "YD" and the activity's id. */
	static Object redeemGift(Req r) {
		Map<String, Object> sh = r.store.first("shakes", "Id", r.param("id"));
		Map<String, Object> u = r.user();
		if (sh == null || u == null || !Store.same(sh.get("UserId"), u.get("Id"))) {
			return result(0, "礼品不存在");
		}
		if (num(sh.get("HasSent")) == 1) {
			return result(0, "该礼品已兑换");
		}
		if (!r.param("valid_code").equals("YD" + sh.get("ActId"))) {
			return result(0, "兑换码错误");
		}
		sh.put("HasSent", 1);
		return result(1, "兑换成功");
	}

	// ---- wallet

	/** The user's recharge records, ten a page from index 0; Msg is the balance. */
	static Object walletRecords(Req r) {
		Map<String, Object> u = r.user();
		if (u == null) {
			return result(-1, "请先登录");
		}
		List<Map<String, Object>> mine = r.store.find("recharges", "UserId", u.get("Id"));
		List<Object> page = new ArrayList<Object>();
		for (Map<String, Object> c : page(mine, Math.max(num(r.param("index")), 0) * 10)) {
			page.add(row("Id", c.get("Id"), "Name", "充值" + str(c.get("TotalPrice")) + "元", "CreatedDate", str(c.get("CreatedDate")),
					"Description", "订单号" + str(c.get("TradeNo")), "TypeId", 1, "TypeName", "充值", "Url", str(c.get("TradeNo"))));
		}
		Map<String, Object> out = result(1, u.get("Balance") == null ? "0" : str(u.get("Balance")));
		out.put("Data", page);
		return out;
	}

	// ---- sign-ups and teams

	/** The events that the user entered (CallApi's enrolls), with the buttons that fit the user's entries in each. */
	static Object mySignUps(Req r) {
		Map<String, Object> u = r.user();
		Map<Object, Map<String, Object>> out = new java.util.LinkedHashMap<Object, Map<String, Object>>();
		for (Map<String, Object> e : r.store.all("enrolls")) {
			Map<String, Object> m = r.store.first("matches", "Id", e.get("MatchId"));
			if (u == null || m == null || Store.same(e.get("EnrollStatusId"), 4) || !CallApi.mine(r.store, e, u)) {
				continue;
			}
			boolean paid = num(e.get("HasPaid")) == 1;
			boolean sched = !r.store.find("schedules", "ItemId", e.get("ItemId")).isEmpty();
			Map<String, Object> seen = out.get(m.get("Id"));
			if (seen != null) {
				seen.put("BtnViewSched", sched ? 1 : seen.get("BtnViewSched"));
				seen.put("BtnViewResult", sched ? 1 : seen.get("BtnViewResult"));
				continue;
			}
			out.put(m.get("Id"), row("Id", String.valueOf(m.get("Id")), "Name", m.get("Name"), "CreatedDate", str(m.get("CreatedDate")),
					"Description", str(m.get("Description")), "TypeId", str(m.get("TypeId")), "TypeName", str(m.get("TypeName")),
					"Url", "", "BannerImgUrl", str(m.get("BannerImgUrl")), "StatusId", num(m.get("StatusId")),
					"BtnPay", paid ? 0 : 1, "BtnViewSched", sched ? 1 : 0, "BtnCancel", paid ? 0 : 1,
					"BtnViewResult", sched ? 1 : 0, "BtnViewEnroll", 1, "ColorIdTopRight", paid ? 1 : 2,
					"DescTopLeft", str(m.get("GameTime")), "DescTopRight", paid ? "已报名" : "待付款"));
		}
		return new ArrayList<Object>(out.values());
	}

	static Object createTeam(Req r) {
		Map<String, Object> u = r.user();
		if (u == null) {
			return result(-99, "请先登录");
		}
		if (r.param("name").trim().isEmpty()) {
			return result(0, "请输入代表队名字");
		}
		for (Map<String, Object> t : r.store.find("teams", "UserId", u.get("Id"))) {
			if (Store.same(t.get("Name"), r.param("name").trim())) {
				return result(0, "代表队名称已存在");
			}
		}
		r.store.insert("teams", row("Name", r.param("name").trim(), "UserId", u.get("Id"), "Members", "," + u.get("Id") + ",",
				"Logo", r.param("logo_url")));
		return result(1, "创建代表队成功");
	}

	static Object addTeamMember(Req r) {
		Map<String, Object> t = r.store.first("teams", "Id", r.param("team_id"));
		if (t == null || num(r.param("player_id")) <= 0) {
			return result(0, "代表队不存在");
		}
		if (!str(t.get("Members")).contains("," + r.param("player_id") + ",")) {
			t.put("Members", str(t.get("Members")) + r.param("player_id") + ",");
		}
		return result(1, "添加成功");
	}

	/** Accepts the friend request of user_id (a stored push message): both become friends. */
	static Object acceptFriend(Req r) {
		Map<String, Object> me = r.user();
		Map<String, Object> other = r.store.first("users", "Id", r.param("user_id"));
		if (me == null || other == null || Store.same(me.get("Id"), other.get("Id"))) {
			return result(0, "操作失败");
		}
		if (!SocialApi.friends(r.store, me.get("Id"), other.get("Id"))) {
			r.store.insert("friends", row("UserId", me.get("Id"), "FriendId", other.get("Id"), "TypeId", 0));
			r.store.insert("friends", row("UserId", other.get("Id"), "FriendId", me.get("Id"), "TypeId", 0));
		}
		return result(1, "已添加好友");
	}

	/** Users by their best score post of a sport (code), best first; stype 1: the user's friends only. */
	static Object seniorRanking(Req r) {
		Map<String, Object> me = r.user();
		List<Map<String, Object>> best = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> p : r.store.all("posts")) {
			if (!Store.same(p.get("TypeId"), 99) || !str(p.get("CategoryCode")).startsWith(r.param("code"))
					|| "1".equals(r.param("stype")) && (me == null || !SocialApi.friends(r.store, me.get("Id"), p.get("UserId")))) {
				continue;
			}
			Map<String, Object> old = null;
			for (Map<String, Object> o : best) {
				old = Store.same(o.get("UserId"), p.get("UserId")) ? o : old;
			}
			if (old == null || SocialApi.score(old) < SocialApi.score(p)) {
				best.remove(old);
				best.add(p);
			}
		}
		best.sort((a, b) -> Double.compare(SocialApi.score(b), SocialApi.score(a)));
		List<Object> out = new ArrayList<Object>();
		for (Map<String, Object> p : best) {
			Map<String, Object> u = r.store.first("users", "Id", p.get("UserId"));
			out.add(row("Id", p.get("Id"), "Distance", "", "Face", str(u.get("HeaderUrl")), "sportItem", new ArrayList<Object>(),
					"IsCoach", "0", "IsFriend", me != null && SocialApi.friends(r.store, me.get("Id"), u.get("Id")) ? "1" : "0",
					"LastLoginTime", "", "ScoreRank", str(p.get("Result")), "Sex", str(u.get("Sex")),
					"UserId", str(u.get("Id")), "UserName", str(u.get("NickName"))));
		}
		return out;
	}

	/** One payment of the user (ProfileApi's payments) by its number, with the event it paid for. */
	static Object paymentDetail(Req r) {
		Map<String, Object> p = r.store.first("payments", "TradeNum", r.param("orderNum"));
		Map<String, Object> u = r.user();
		if (p == null || u == null || !Store.same(p.get("UserId"), u.get("Id"))) {
			return result(0, "订单不存在");
		}
		Map<String, Object> m = r.store.first("matches", "Id", p.get("MatchId"));
		Map<String, Object> out = row("MatchId", str(m.get("Id")), "OrderNum", p.get("TradeNum"), "PayDataTime", p.get("CreatedDate"),
				"PayMoney", p.get("TotalPrice"), "PayWay", "钱包支付", "Description", "0元", "PayStatus", "已支付",
				"MatchDes", str(m.get("Description")), "MatchName", str(m.get("Name")), "Logo", str(m.get("BannerImgUrl")));
		List<Object> lines = new ArrayList<Object>();
		for (Map<String, Object> it : r.store.find("items", "MatchId", m.get("Id"))) {
			lines.add(row("Content", it.get("Name") + "：" + it.get("Price") + "元"));
		}
		out.put("Data", lines);
		return out;
	}

	// ---- team meetings: a team fixture is played as games (subgames: ScheduleId, TypeId, AnotherName, players, score)

	/** A team fixture with its games, each one meeting of the chosen players and its score lines. */
	static Object teamMeeting(Req r) {
		Map<String, Object> s = r.store.first("schedules", "Id", r.param("schedu_id"));
		if (s == null) {
			return result(0, "比赛不存在");
		}
		Map<String, Object> out = fixture(r.store, s);
		Map<String, Object> home = r.store.first("enrolls", "Id", s.get("HomeEnrollId"));
		Map<String, Object> away = r.store.first("enrolls", "Id", s.get("AwayEnrollId"));
		out.put("HomeCombineId", home == null ? 0 : num(home.get("Id")));
		out.put("AwayCombineId", away == null ? 0 : num(away.get("Id")));
		out.put("WhichWin", num(s.get("WhichWin")));
		List<Object> items = new ArrayList<Object>();
		for (Map<String, Object> g : r.store.find("subgames", "ScheduleId", s.get("Id"))) {
			Map<String, Object> meeting = row("Id", g.get("Id"), "HomePlayCombineID", 0, "HomePlayCombineName",
					players(r.store, g.get("HomePlayerIds")), "AwayPlayCombineID", 0, "AwayPlayCombineName",
					players(r.store, g.get("AwayPlayerIds")), "StatusId", num(g.get("StatusId")),
					"StatusName", num(g.get("StatusId")) == 0 ? "未开始" : "已结束", "HomeScore", num(g.get("HomeScore")),
					"AwayScore", num(g.get("AwayScore")));
			meeting.put("ScoreDetail", scoreDetail(g));
			items.add(row("GameEventItemID", num(g.get("TypeId")), "GameEventItemName", TYPE_NAMES[num(g.get("TypeId"))],
					"AnotherName", g.get("AnotherName"), "Meeting", java.util.Arrays.asList(meeting)));
		}
		out.put("GameEventItem", items);
		out.putAll(result(1, ""));
		return out;
	}

	/** The games of a played fixture or team game, each "a:b" score as a score line. */
	static List<?> scoreDetail(Map<String, Object> g) {
		List<Object> lines = meetings(g);
		return lines.isEmpty() ? lines : (List<?>) ((Map<?, ?>) lines.get(0)).get("ScoreDetail");
	}

	/** The names of the chosen athletes (ids as the players' grids give them). */
	static String players(Store s, Object ids) {
		String out = "";
		for (String id : str(ids).split(",")) {
			Map<String, Object> p = id.isEmpty() ? null : s.first("players", "Id", id);
			out += p == null ? "" : (out.isEmpty() ? "" : ",") + p.get("PlayerName");
		}
		return out;
	}

	/**
	 * The results of an event: each item's fixtures by phase (a group's round robin, 1, or a knockout round, 2);
	 * team items apart, each fixture with its games.
	 */
	static Object results(Req r) {
		List<Object> personal = new ArrayList<Object>(), team = new ArrayList<Object>();
		for (Map<String, Object> it : r.store.find("items", "MatchId", r.param("match_id"))) {
			boolean teams = num(it.get("TypeId")) >= 6;
			Map<String, Map<String, Object>> phases = new java.util.LinkedHashMap<String, Map<String, Object>>();
			for (Map<String, Object> s : r.store.find("schedules", "ItemId", it.get("Id"))) {
				Map<String, Object> g = r.store.first("pgroups", "Id", s.get("GroupId"));
				boolean knockout = num(s.get("PhaseStep")) == 2;
				String phase = knockout ? "第" + s.get("RoundNum") + "轮" : g == null ? "" : str(g.get("Name"));
				Map<String, Object> line = fixture(r.store, s);
				line.putAll(row("EventName", it.get("Name"), "HomeName1", line.get("HomeCombineName"), "AwayName1",
						line.get("AwayCombineName"), "StautsId", line.get("StatusId")));
				List<?> games = scoreDetail(s);
				for (int i = 0; i < 3; i++) {
					Map<?, ?> game = i < games.size() ? (Map<?, ?>) games.get(i) : null;
					line.put("Score" + (i + 1), game == null ? "" : game.get("HomeScore") + ":" + game.get("AwayScore"));
				}
				if (teams) {
					List<Object> meetings = new ArrayList<Object>();
					for (Map<String, Object> sub : r.store.find("subgames", "ScheduleId", s.get("Id"))) {
						meetings.add(row("Id", sub.get("Id"), "Name", sub.get("AnotherName"), "StatusId", num(sub.get("StatusId")),
								"HomeCombineName", players(r.store, sub.get("HomePlayerIds")), "AwayCombineName",
								players(r.store, sub.get("AwayPlayerIds")), "HomeScore", num(sub.get("HomeScore")),
								"AwayScore", num(sub.get("AwayScore")), "ScoreDetail", scoreDetail(sub), "FacilityName", ""));
					}
					line.put("Meeting", meetings);
				}
				((List<Object>) phases.computeIfAbsent(phase, k -> row("LeftName", k, "RightName", "", "PhaseTypeId",
						knockout ? 2 : 1, "RowData", new ArrayList<Object>())).get("RowData")).add(line);
			}
			if (!phases.isEmpty()) {
				(teams ? team : personal).add(row("Name", str(it.get("AnotherName")).isEmpty() ? it.get("Name") : it.get("AnotherName"),
						"Phase", new ArrayList<Object>(phases.values())));
			}
		}
		boolean none = personal.isEmpty() && team.isEmpty();
		Map<String, Object> m = result(none ? 0 : 1, none ? "暂无成绩" : "");
		m.put("MGEPersonal", personal);
		m.put("MGETeam", team);
		return m;
	}

	static Object addTeamGames(Req r) {
		Map<String, Object> s = r.store.first("schedules", "Id", r.param("schedu_id"));
		if (s == null || r.param("item_Ids").isEmpty()) {
			return result(0, "请选择比赛项目");
		}
		String[] ids = r.param("item_Ids").split(","), names = r.param("item_desc").split(",");
		for (int i = 0; i < ids.length; i++) {
			int t = Math.min(Math.max(num(ids[i]), 0), TYPE_NAMES.length - 1);
			r.store.insert("subgames", row("ScheduleId", s.get("Id"), "TypeId", t, "AnotherName",
					i < names.length && !"添加别名".equals(names[i]) ? names[i] : TYPE_NAMES[t], "HomePlayerIds", "",
					"AwayPlayerIds", "", "HomeScore", 0, "AwayScore", 0, "StatusId", 0, "WhichWin", 0, "MeetingScore", ""));
		}
		return result(1, "添加成功");
	}

	/** The score of one game of a team fixture (meeting_id) by the chosen players; the fixture counts games won. */
	static Object teamGameScore(Req r) {
		Map<String, Object> g = r.store.first("subgames", "Id", r.param("meeting_id"));
		if (g == null) {
			return result(0, "比赛不存在");
		}
		if (r.param("home_player_ids").isEmpty() || r.param("away_player_ids").isEmpty()) {
			return result(0, "请选择上场队员");
		}
		int home = 0, away = 0;
		for (Object line : meetings(row("MeetingScore", r.param("meeting_score")))) {
			for (Object d : (List<?>) ((Map<?, ?>) line).get("ScoreDetail")) {
				int a = num(((Map<?, ?>) d).get("HomeScore")), b = num(((Map<?, ?>) d).get("AwayScore"));
				home += a > b ? 1 : 0;
				away += a < b ? 1 : 0;
			}
		}
		g.putAll(row("HomePlayerIds", r.param("home_player_ids"), "AwayPlayerIds", r.param("away_player_ids"), "HomeScore", home,
				"AwayScore", away, "StatusId", num(r.param("status_id")), "WhichWin", num(r.param("which_win")),
				"MeetingScore", r.param("meeting_score")));
		Map<String, Object> s = r.store.first("schedules", "Id", g.get("ScheduleId"));
		int homeWins = 0, awayWins = 0;
		for (Map<String, Object> o : r.store.find("subgames", "ScheduleId", s.get("Id"))) {
			homeWins += num(o.get("WhichWin")) == 1 ? 1 : 0;
			awayWins += num(o.get("WhichWin")) == 2 ? 1 : 0;
		}
		s.putAll(row("HomeScore", homeWins, "AwayScore", awayWins, "StatusId", 99,
				"WhichWin", homeWins > awayWins ? 1 : homeWins < awayWins ? 2 : 0));
		return result(1, "比分已保存");
	}
}
