/* Part of the stand-in backend: the calls of the app's social area (sports feed, friends and nearby people, notices, IM). */
package stubserver;

import static stubserver.Store.row;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class SocialApi {

	static final String FEED = "/SportResult/sportresult.ashx";
	static final String USER = "/User/UserHandle.ashx";

	static void register(Backend b) {
		seed(b.store);
		// the feed
		b.on(FEED, "13", r -> feedPage(r, visiblePosts(r), "SNSInfo"));
		b.on(FEED, "20", SocialApi::personPage);
		b.on(FEED, "18", r -> {
			for (Map<String, Object> p : visiblePosts(r)) {
				if (Store.same(p.get("Id"), r.param("Id"))) {
					return feed(r.store, p, r.user());
				}
			}
			return result("1", "动态不存在");
		});
		b.on(FEED, "3", SocialApi::publish);
		b.on(FEED, "2", SocialApi::comment);
		b.on(FEED, "19", SocialApi::repost);
		b.on(FEED, "5", r -> mark(r, "praises", r.param("IsPraise").equals("1"), "已赞", "已取消赞"));
		b.on(FEED, "4", r -> mark(r, "proofs", r.param("IsProof").equals("1"), "已作证", "已取消作证"));
		b.on("/SportResult/img_upload.ashx", "1", r -> {
			if (r.files.isEmpty()) {
				return "";
			}
			Map<String, Object> img = r.store.insert("images", row("Data", r.files.values().iterator().next()));
			return "\"" + System.getProperty("ydsport.baseUrl") + "/upload/image.ashx?id=" + img.get("Id") + "\"";
		});
		b.on(USER, "34", r -> {
			Map<String, Object> u = r.user();
			if (u == null || r.param("cover_img_url").isEmpty()) {
				return result(0, "封面设置失败");
			}
			u.put("CoverImg", r.param("cover_img_url"));
			return result(1, "封面设置成功");
		});
		// sport items, their score form and ranking
		b.on(FEED, "11", r -> {
			List<Object> data = new ArrayList<Object>();
			for (Map<String, Object> s : r.store.all("sports")) {
				if (String.valueOf(s.get("Name")).contains(r.param("kw"))) {
					data.add(row("Id", s.get("Code"), "Name", s.get("Name"), "CreatedDate", "", "Description", "",
							"TypeId", "0", "TypeName", "", "Url", ""));
				}
			}
			return row("RtCode", "0", "Msg", "", "Data", data);
		});
		b.on(FEED, "14", r -> {
			Map<String, Object> s = r.store.first("sports", "Code", r.param("code"));
			return s == null ? new ArrayList<Object>() : s.get("Form");
		});
		b.on(FEED, "16", SocialApi::ranking);
		// friends and nearby people
		b.on(USER, "30", SocialApi::friends);
		b.on("/Match/Match.ashx", "28", SocialApi::syncFriends);
		b.on(USER, "23", r -> {
			Map<String, Object> me = located(r);
			List<Object> users = new ArrayList<Object>();
			for (Map<String, Object> u : page(r.store.all("users"), r.param("index"))) {
				if (me == null || u != me) {
					users.add(person(r.store, u, me));
				}
			}
			return row("RtCode", 0, "Msg", "", "Users", users);
		});
		b.on(USER, "7", r -> card(r, r.param("f_user_id")));
		b.on("/user/UserHandle.ashx", "27", r -> {
			Map<String, Object> u = r.store.first("users", "Id", r.param("f_user_id"));
			return u == null ? result("0", "用户不存在") : person(r.store, u, located(r));
		});
		b.on(USER, "4", SocialApi::askFriend);
		// notices
		b.on("/Order/OrderHandle.ashx", "2", r -> {
			Map<String, Object> me = r.user();
			if (me == null) {
				return result(-1, "请先登录");
			}
			List<Map<String, Object>> notices = new ArrayList<Map<String, Object>>(
					r.store.find("notices", "UserId", me.get("Id")));
			Collections.reverse(notices);
			return row("RtCode", 1, "Msg", "", "Messages", notices);
		});
		b.on("/order/orderhandle.ashx", "4", r -> {
			Map<String, Object> me = r.user();
			if (me == null) {
				return result(-1, "请先登录");
			}
			for (Map<String, Object> n : new ArrayList<Map<String, Object>>(r.store.find("notices", "UserId", me.get("Id")))) {
				if (r.param("notice_ids").equals("-1") || Store.same(n.get("Id"), r.param("notice_ids"))) {
					r.store.all("notices").remove(n);
				}
			}
			return result(1, "已删除");
		});
		b.on(USER, "10", SocialApi::acceptFriend);
		// IM: accounts are the app's users, the IM user name is the user id
		b.on("/im/login", null, r -> r.store.first("users", "Id", r.param("username")) == null
				? result(0, "用户不存在") : result(1, ""));
		b.on("/im/send", null, r -> {
			if (r.store.first("users", "Id", r.param("to")) == null || r.param("text").isEmpty()) {
				return result(0, "发送失败");
			}
			Map<String, Object> m = r.store.insert("messages", row("From", r.param("from"), "To", r.param("to"), "Text",
					r.param("text"), "Time", System.currentTimeMillis(), "Read", false));
			return row("RtCode", 1, "Id", m.get("Id"), "Time", m.get("Time"));
		});
		b.on("/im/sync", null, r -> {
			List<Object> mine = new ArrayList<Object>();
			for (Map<String, Object> m : r.store.all("messages")) {
				if (Store.same(m.get("From"), r.param("username")) || Store.same(m.get("To"), r.param("username"))) {
					mine.add(m);
				}
			}
			return row("RtCode", 1, "Messages", mine);
		});
		b.on("/im/read", null, r -> {
			for (Map<String, Object> m : r.store.find("messages", "To", r.param("username"))) {
				if (Store.same(m.get("From"), r.param("peer"))) {
					m.put("Read", true);
				}
			}
			return result(1, "");
		});
	}

	static void seed(Store s) {
		s.insert("posts", row("UserId", 2, "Content", "今天跑了十公里", "Imgs", new ArrayList<Object>(), "TypeId", 0,
				"Power", 4, "Link", "", "CreatedDate", "2016-05-01 08:00:00"));
		s.insert("posts", row("UserId", 2, "Content", "射箭 70米 9环", "Imgs", new ArrayList<Object>(), "TypeId", 99,
				"Power", 4, "Link", "", "CategoryCode", "10270", "CategoryValue", "射箭", "Result", "9",
				"CreatedDate", "2016-05-02 08:00:00"));
		s.insert("notices", row("UserId", 1, "TypeId", 99, "Title", "欢迎加入", "Desc", "欢迎来到运动圈，快去发表第一条动态吧",
				"ImageUrl", "", "MsgId", 0, "CreatedUserId", 0, "CreatedUserName", "系统消息", "URL", ""));
		List<Object> runForm = new ArrayList<Object>();
		runForm.add(row("Title", "用时", "TypeId", 2, "IsResult", 1, "Des", "完成用时",
				"lstArcheryBaseInfo", new ArrayList<Object>()));
		s.insert("sports", row("Code", "101", "Name", "跑步", "Unit", "秒", "Form", runForm));
		List<Object> lstRt = new ArrayList<Object>();
		List<Object> distances = new ArrayList<Object>();
		distances.add(row("Code", "30", "Value", "30", "Content", "30米", "lstRt", lstRt));
		distances.add(row("Code", "70", "Value", "70", "Content", "70米", "lstRt", lstRt));
		List<Object> archeryForm = new ArrayList<Object>();
		archeryForm.add(row("Title", "距离", "TypeId", 0, "IsResult", 0, "Des", "", "lstArcheryBaseInfo", distances));
		archeryForm.add(row("Title", "环数", "TypeId", 1, "IsResult", 1, "Des", "环",
				"lstArcheryBaseInfo", new ArrayList<Object>()));
		s.insert("sports", row("Code", "102", "Name", "射箭", "Unit", "环", "Form", archeryForm));
	}

	static Map<String, Object> result(Object code, String msg) {
		return row("RtCode", code, "Msg", msg);
	}

	static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	/** Ten rows from the offset, newest first. */
	static List<Map<String, Object>> page(List<Map<String, Object>> rows, String offset) {
		int from = offset.isEmpty() ? 0 : Integer.parseInt(offset);
		List<Map<String, Object>> all = new ArrayList<Map<String, Object>>(rows);
		Collections.reverse(all);
		return all.subList(Math.min(from, all.size()), Math.min(from + 10, all.size()));
	}

	static boolean friends(Store s, Object a, Object b) {
		for (Map<String, Object> f : s.find("friends", "UserId", a)) {
			if (Store.same(f.get("FriendId"), b)) {
				return true;
			}
		}
		return false;
	}

	/** Posts the caller may see: own, friends' unless private, and public ones. */
	static List<Map<String, Object>> visiblePosts(Req r) {
		Map<String, Object> me = r.user();
		List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> p : r.store.all("posts")) {
			int power = ((Number) p.get("Power")).intValue();
			Object owner = p.get("UserId");
			if (power == 4 || me != null && (Store.same(owner, me.get("Id"))
					|| power == 2 && friends(r.store, owner, me.get("Id")))) {
				out.add(p);
			}
		}
		return out;
	}

	static Object feedPage(Req r, List<Map<String, Object>> posts, String key) {
		Map<String, Object> me = r.user();
		if (me == null) {
			return result("-1", "请先登录");
		}
		List<Object> items = new ArrayList<Object>();
		for (Map<String, Object> p : page(posts, r.param("IndexCount"))) {
			items.add(feed(r.store, p, me));
		}
		Object cover = me.get("CoverImg");
		return row("RtCode", items.isEmpty() ? "1" : "0", "Msg", "", "CovertImgUrl", cover == null ? "" : cover, key, items);
	}

	/** One post as the feed shows it. */
	static Map<String, Object> feed(Store s, Map<String, Object> p, Map<String, Object> viewer) {
		Map<String, Object> u = s.first("users", "Id", p.get("UserId"));
		List<Object> comments = new ArrayList<Object>();
		for (Map<String, Object> c : s.find("comments", "PostId", p.get("Id"))) {
			Map<String, Object> cu = s.first("users", "Id", c.get("UserId"));
			comments.add(row("UserId", String.valueOf(c.get("UserId")), "UserName", ProfileApi.name(cu), "Face",
					cu.get("HeaderUrl"), "Id", String.valueOf(c.get("Id")), "Name", c.get("Content"), "CreatedDate",
					c.get("CreatedDate"), "Description", "", "TypeId", "0", "TypeName", "", "Url", ""));
		}
		List<Object> forward = new ArrayList<Object>();
		Object rootId = p.get("RootId");
		if (rootId != null) {
			Map<String, Object> root = s.first("posts", "Id", rootId);
			Map<String, Object> ru = s.first("users", "Id", root.get("UserId"));
			forward.add(row("UserId", String.valueOf(ru.get("Id")), "UserName", ProfileApi.name(ru), "Content",
					root.get("Content"), "IsRoot", true, "RootId", String.valueOf(rootId)));
			forward.add(row("UserId", String.valueOf(u.get("Id")), "UserName", ProfileApi.name(u), "Content",
					p.get("Content"), "IsRoot", false, "RootId", String.valueOf(rootId)));
		}
		boolean isFriend = viewer != null && friends(s, viewer.get("Id"), u.get("Id"));
		return row("User", row("UserId", u.get("Id"), "Name", ProfileApi.name(u), "Picurl", u.get("HeaderUrl"),
				"Distance", "", "Sex", u.get("Sex"), "IsCoach", false, "LoginDate", "", "IsFriend", isFriend),
				"SNSData", row("Comment", comments, "Proof", marks(s, "proofs", p), "Prise", marks(s, "praises", p)),
				"lstForwardContent", forward, "ScoreRank", place(s, p), "CategoryCode", p.get("CategoryCode") == null ? "" : p.get("CategoryCode"),
				"CategoryValue", p.get("CategoryValue") == null ? "" : p.get("CategoryValue"),
				"ScoreDescription", p.get("Result") == null ? "" : p.get("Result"),
				"Id", String.valueOf(p.get("Id")), "Name", p.get("Content"), "CreatedDate", p.get("CreatedDate"),
				"Description", p.get("Content"), "TypeId", p.get("TypeId"), "TypeName", "", "Url", p.get("Link"),
				"CategoryLogo", "", "Imgs", p.get("Imgs"));
	}

	/** One person's posts, grouped by day. */
	static Object personPage(Req r) {
		Map<String, Object> me = r.user();
		if (me == null) {
			return result("-1", "请先登录");
		}
		List<Map<String, Object>> theirs = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> p : visiblePosts(r)) {
			if (Store.same(p.get("UserId"), r.param("uid"))) {
				theirs.add(p);
			}
		}
		List<Object> days = new ArrayList<Object>();
		Map<String, Object> day = null;
		for (Map<String, Object> p : page(theirs, r.param("IndexCount"))) {
			String date = String.valueOf(p.get("CreatedDate")).substring(0, 10);
			if (day == null || !day.get("getDate").equals(date)) {
				day = row("getDate", date, "lstMsg", new ArrayList<Object>());
				days.add(day);
			}
			Object imgs = p.get("Imgs");
			String img = ((List<?>) imgs).isEmpty() ? "" : String.valueOf(((List<?>) imgs).get(0));
			((List<Object>) day.get("lstMsg")).add(row("MsgId", String.valueOf(p.get("Id")), "Title", "",
					"Content", p.get("Content"), "ImgUrl", img, "Url", p.get("Link")));
		}
		Map<String, Object> u = r.store.first("users", "Id", r.param("uid"));
		Object cover = u == null ? null : u.get("CoverImg");
		return row("RtCode", "0", "CovertImgUrl", cover == null ? "" : cover, "CurCity", "", "lstMsgList", days);
	}

	static Object publish(Req r) {
		Map<String, Object> me = r.user();
		if (me == null) {
			return result(-1, "请先登录");
		}
		if (r.param("Content").trim().isEmpty()) {
			return result(1, "内容不能为空");
		}
		List<Object> imgs = new ArrayList<Object>();
		for (String i : r.param("Imgs").split("\\|")) {
			if (!i.isEmpty()) {
				imgs.add(i);
			}
		}
		String power = r.param("v_pms_id");
		Map<String, Object> sport = r.store.first("sports", "Code",
				r.param("CategoryCode").length() < 3 ? "" : r.param("CategoryCode").substring(0, 3));
		Map<String, Object> p = r.store.insert("posts", row("UserId", me.get("Id"), "Content", r.param("Content"),
				"Imgs", imgs, "TypeId", !r.param("Result").isEmpty() ? 99 : !r.param("ex_page_lnk").isEmpty() ? 3 : imgs.isEmpty() ? 0 : 1,
				"Power", power.isEmpty() || power.equals("0") ? 4 : Integer.parseInt(power), "Link", r.param("ex_page_lnk"),
				"CategoryCode", r.param("CategoryCode"), "CategoryValue", sport == null ? "" : sport.get("Name"),
				"Result", r.param("Result"), "CreatedDate", now()));
		return row("RtCode", 0, "Msg", "发布成功", "Id", p.get("Id"));
	}

	static Object comment(Req r) {
		Map<String, Object> me = r.user();
		Map<String, Object> p = r.store.first("posts", "Id", r.param("Id"));
		if (me == null || p == null || r.param("Content").trim().isEmpty()) {
			return result("1", "评论失败");
		}
		Map<String, Object> c = r.store.insert("comments", row("PostId", p.get("Id"), "UserId", me.get("Id"),
				"Content", r.param("Content"), "CreatedDate", now()));
		return row("RtCode", "0", "Msg", "评论成功", "Id", c.get("Id"));
	}

	/** The users who praised (or vouched for) a post. */
	static List<Object> marks(Store s, String table, Map<String, Object> p) {
		List<Object> out = new ArrayList<Object>();
		for (Map<String, Object> pr : s.find(table, "PostId", p.get("Id"))) {
			Map<String, Object> pu = s.first("users", "Id", pr.get("UserId"));
			out.add(row("UserId", String.valueOf(pu.get("Id")), "UserName", ProfileApi.name(pu), "Face",
					pu.get("HeaderUrl"), "Id", String.valueOf(pr.get("Id")), "Name", "", "CreatedDate", "",
					"Description", "", "TypeId", "0", "TypeName", "", "Url", ""));
		}
		return out;
	}

	/** Praises a post or vouches for a score (on), or takes that back. */
	static Object mark(Req r, String table, boolean on, String done, String undone) {
		Map<String, Object> me = r.user();
		Map<String, Object> p = r.store.first("posts", "Id", r.param("Id"));
		if (me == null || p == null) {
			return result("1", "操作失败");
		}
		for (Map<String, Object> pr : r.store.find(table, "PostId", p.get("Id"))) {
			if (Store.same(pr.get("UserId"), me.get("Id"))) {
				r.store.all(table).remove(pr);
			}
		}
		if (on) {
			r.store.insert(table, row("PostId", p.get("Id"), "UserId", me.get("Id")));
			return result("0", done);
		}
		return result("0", undone);
	}

	static Object repost(Req r) {
		Map<String, Object> me = r.user();
		Map<String, Object> p = r.store.first("posts", "Id", r.param("Id"));
		if (me == null || p == null) {
			return result(1, "转发失败");
		}
		Object root = p.get("RootId") == null ? p.get("Id") : p.get("RootId");
		r.store.insert("posts", row("UserId", me.get("Id"), "Content", r.param("Content"), "Imgs", p.get("Imgs"),
				"TypeId", p.get("TypeId"), "Power", 4, "Link", p.get("Link"), "RootId", root, "CreatedDate", now()));
		return result(0, "转发成功");
	}

	/**
	 * A sport's sub-categories for its ranking: per choice field of its score form, the options that stored
	 * results carry after the sport's code (the ranking, m=17, asks for the sport's code and one option's Value).
	 */
	static Object ranking(Req r) {
		List<Object> out = new ArrayList<Object>();
		Map<String, Object> sport = r.store.first("sports", "Code", r.param("code"));
		for (Object f : sport == null ? new ArrayList<Object>() : (List<?>) sport.get("Form")) {
			Map<?, ?> field = (Map<?, ?>) f;
			List<Object> subs = new ArrayList<Object>();
			for (Object o : (List<?>) field.get("lstArcheryBaseInfo")) {
				Map<?, ?> option = (Map<?, ?>) o;
				for (Map<String, Object> p : r.store.all("posts")) {
					if (Store.same(p.get("TypeId"), 99)
							&& String.valueOf(p.get("CategoryCode")).startsWith(r.param("code") + option.get("Code"))) {
						subs.add(row("Value", option.get("Code"), "Content", option.get("Content")));
						break;
					}
				}
			}
			if (!subs.isEmpty()) {
				out.add(row("Title", field.get("Title"), "TypeId", String.valueOf(field.get("TypeId")),
						"Des", field.get("Des"), "lstSubInfo", subs));
			}
		}
		return out;
	}

	/**
	 * A result's place among the results of its CategoryCode, each user's best, as the sport ranking (MeApi.seniorRanking)
	 * orders them, 1 for the best; 99999 for a post without a result.
	 */
	static String place(Store s, Map<String, Object> p) {
		if (ProfileApi.str(p.get("Result")).isEmpty()) {
			return "99999";
		}
		List<String> ahead = new ArrayList<String>();
		for (Map<String, Object> o : s.all("posts")) {
			String user = String.valueOf(o.get("UserId"));
			if (Store.same(o.get("TypeId"), 99) && Store.same(o.get("CategoryCode"), p.get("CategoryCode"))
					&& !Store.same(o.get("UserId"), p.get("UserId")) && score(o) > score(p) && !ahead.contains(user)) {
				ahead.add(user);
			}
		}
		return String.valueOf(ahead.size() + 1);
	}

	static double score(Map<String, Object> p) {
		try {
			return Double.parseDouble(String.valueOf(p.get("Result")));
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/** Keeps the position that came with a call (longitude, latitude; -1 or none: unknown) as the user's. */
	static void locate(Map<String, Object> u, Req r) {
		try {
			double lng = Double.parseDouble(r.param("longitude"));
			double lat = Double.parseDouble(r.param("latitude"));
			if (u != null && lng != -1 && lat != -1) {
				u.put("Lng", lng);
				u.put("Lat", lat);
			}
		} catch (NumberFormatException e) {
			// the app sends "null" while it has no position
		}
	}

	/** The caller, at the position that came with the call. */
	static Map<String, Object> located(Req r) {
		Map<String, Object> me = r.user();
		locate(me, r);
		return me;
	}

	/** Kilometres between two users' kept positions (two decimals), -1 while either is unknown. */
	static double distance(Map<String, Object> a, Map<String, Object> b) {
		if (a == null || b == null || a.get("Lat") == null || b.get("Lat") == null) {
			return -1;
		}
		double lat1 = Math.toRadians((Double) a.get("Lat")), lat2 = Math.toRadians((Double) b.get("Lat"));
		double c = Math.sin(lat1) * Math.sin(lat2) + Math.cos(lat1) * Math.cos(lat2)
				* Math.cos(Math.toRadians((Double) b.get("Lng") - (Double) a.get("Lng")));
		return Math.round(Math.acos(Math.min(1, c)) * 6371 * 100) / 100.0;
	}

	/** A user as the friend and nearby lists show it. */
	static Map<String, Object> person(Store s, Map<String, Object> u, Map<String, Object> me) {
		Object type = null;
		if (me != null) {
			for (Map<String, Object> f : s.find("friends", "UserId", me.get("Id"))) {
				if (Store.same(f.get("FriendId"), u.get("Id"))) {
					type = f.get("TypeId");
				}
			}
		}
		return row("Id", u.get("Id"), "Name", ProfileApi.name(u), "HeaderUrl", u.get("HeaderUrl"), "Sign", u.get("Sign"),
				"Sex", "男".equals(u.get("Sex")) ? 1 : 0, "Age", u.get("Age"), "IsFriend", type == null ? 0 : 1,
				"Dist", distance(me, u), "CurAddrName", "", "LastLoginTime", "", "Memo", "", "MessageNum", 0,
				"Property", type == null ? "" : new String[] {"好友", "对手", "队友", "搭档"}[((Number) type).intValue()],
				"PlayerRate", playerRate(s, u));
	}

	/** The stars a player got (first, as its Description), then the tags; empty while nobody rated them. */
	static List<Object> playerRate(Store s, Map<String, Object> u) {
		Map<String, Object> card = TrainApi.playerCard(s, u, null);
		List<Object> rate = new ArrayList<Object>();
		if (!"".equals(card.get("RankNum")) || !((List<?>) card.get("PlayerRateTag")).isEmpty()) {
			rate.add(row("Description", card.get("Star")));
			rate.addAll((List<?>) card.get("PlayerRateTag"));
		}
		return rate;
	}

	/** My friends, of one type or all, matching the key words. */
	static Object friends(Req r) {
		Map<String, Object> me = located(r);
		List<Object> out = new ArrayList<Object>();
		if (me == null) {
			return out;
		}
		List<Map<String, Object>> mine = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> f : r.store.find("friends", "UserId", me.get("Id"))) {
			Map<String, Object> u = r.store.first("users", "Id", f.get("FriendId"));
			if ((r.param("typeid").isEmpty() || Store.same(f.get("TypeId"), r.param("typeid")))
					&& ProfileApi.name(u).contains(r.param("key_words"))) {
				mine.add(u);
			}
		}
		Collections.reverse(mine);
		for (Map<String, Object> u : page(mine, r.param("index"))) {
			out.add(person(r.store, u, me));
		}
		return out;
	}

	/** Makes the players I met in a match my opponents. */
	static Object syncFriends(Req r) {
		Map<String, Object> me = r.user();
		if (me == null) {
			return result(-1, "请先登录");
		}
		int added = 0;
		for (Map<String, Object> mine : r.store.find("enrolls", "UserId", me.get("Id"))) {
			for (Map<String, Object> other : r.store.find("enrolls", "MatchId", mine.get("MatchId"))) {
				Object id = other.get("UserId");
				if (!Store.same(id, me.get("Id")) && !friends(r.store, me.get("Id"), id)) {
					r.store.insert("friends", row("UserId", me.get("Id"), "FriendId", id, "TypeId", 1));
					added++;
				}
			}
		}
		return result(added, "从赛事");
	}

	/** A user's card; IsFriend tells whether the caller has them as a friend. */
	static Object card(Req r, String id) {
		Map<String, Object> u = r.store.first("users", "Id", id);
		if (u == null) {
			return result("0", "用户不存在");
		}
		Map<String, Object> me = located(r);
		Map<String, Object> c = UserApi.user(u);
		c.put("RtCode", "1");
		c.put("IsFriend", me != null && friends(r.store, me.get("Id"), u.get("Id")) ? "1" : "0");
		c.put("Dist", String.valueOf(distance(me, u)));
		c.put("Images", new String[0]);
		c.put("Descriptions", ProfileApi.descriptions(u));
		c.put("PlayerRate", playerRate(r.store, u));
		return c;
	}

	/** A friend request: the other user gets a notice of type 5 to accept. */
	static Object askFriend(Req r) {
		Map<String, Object> me = r.user();
		Map<String, Object> u = r.store.first("users", "Id", r.param("user_id"));
		if (me == null || u == null || u == me) {
			return result("0", "无法添加该用户");
		}
		if (friends(r.store, me.get("Id"), u.get("Id"))) {
			return result("0", "已经是好友了");
		}
		r.store.insert("notices", row("UserId", u.get("Id"), "TypeId", 5, "Title", "好友请求", "Desc",
				ProfileApi.name(me) + "请求加你为好友", "ImageUrl", me.get("HeaderUrl"), "MsgId", 0, "CreatedUserId",
				me.get("Id"), "CreatedUserName", ProfileApi.name(me), "URL", ""));
		return result("1", "好友请求已发送");
	}

	/** Accepting a friend request notice makes the two friends. */
	static Object acceptFriend(Req r) {
		Map<String, Object> me = r.user();
		Map<String, Object> n = r.store.first("notices", "Id", r.param("notice_id"));
		if (me == null || n == null || !Store.same(n.get("UserId"), me.get("Id")) || !Store.same(n.get("TypeId"), 5)) {
			return result(0, "操作失败");
		}
		r.store.all("notices").remove(n);
		if (!friends(r.store, me.get("Id"), n.get("CreatedUserId"))) {
			r.store.insert("friends", row("UserId", me.get("Id"), "FriendId", n.get("CreatedUserId"), "TypeId", 0));
			r.store.insert("friends", row("UserId", n.get("CreatedUserId"), "FriendId", me.get("Id"), "TypeId", 0));
		}
		return result(1, "已添加好友");
	}
}
