/*
 * Part of the stand-in backend: the calls of the app's profile screens (profile, teams, scores and rankings,
 * points, wallet recharge and coupons, feedback, shake activities, athlete sizes, train-seller switch).
 * Its tables: games (one scored game of a user), points (one points entry of a user), feedback,
 * recharges, vouchers, payments, images, orders, shakes, sizes (the cloth and shoe sizes to choose from);
 * it shares teams, players (athlete registrations), enrolls, subgames, shakeacts and codes with the other areas.
 * Users come from the users table that UserApi keeps.
 */
package stubserver;

import static stubserver.Store.row;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

@SuppressWarnings("unchecked")
public class ProfileApi {

	static final int PAGE = 10;
	/** The users table's password field. */
	static final String PASSWORD = "Pswd";

	static void register(Backend b) {
		seed(b.store);

		// profile: athlete check (RtCode = the user's athlete id, 0 when none; -1 not logged in)
		b.on("/match/Match.ashx", "0", r -> {
			Map<String, Object> u = r.user();
			if (u == null) {
				return result(-1, "请先登录");
			}
			Map<String, Object> p = r.store.first("players", "UserID", u.get("Id"));
			Map<String, Object> res = result(p == null ? 0 : num(p.get("Id")), p == null ? "" : str(p.get("PlayerName")));
			res.put("PhoneNum", u.get("PhoneNum"));
			return res;
		});
		// avatar: store the uploaded face url on the user
		b.on("/User/UserHandle.ashx", "20", r -> {
			Map<String, Object> u = r.user();
			if (u == null || r.param("faceUrl").isEmpty()) {
				return result(0, "头像修改失败");
			}
			u.put("HeaderUrl", r.param("faceUrl"));
			return result(1, "头像修改成功");
		});
		// one profile field: m=21 the name (rn), m=8 a description (prop_id, prop_value); 0 is success here
		b.on("/User/UserHandle.ashx", "21", r -> {
			Map<String, Object> u = r.user();
			if (u == null || r.param("rn").trim().isEmpty()) {
				return result(1, "修改失败");
			}
			u.put("NickName", r.param("rn"));
			return result(0, "修改成功");
		});
		b.on("/User/UserHandle.ashx", "8", r -> {
			Map<String, Object> u = r.user();
			if (u == null || r.param("prop_id").isEmpty()) {
				return result(1, "修改失败");
			}
			int prop = Integer.parseInt(r.param("prop_id"));
			List<Map<String, Object>> desc = descriptions(u);
			if (prop == 0) {
				u.put("Sign", r.param("prop_value"));
			} else if (prop <= desc.size()) {
				desc.get(prop - 1).put("Value", r.param("prop_value"));
			} else {
				return result(1, "修改失败");
			}
			return result(0, "修改成功");
		});
		// verification code for a phone number: UserApi's /match/Match.ashx m=1 (kept in "codes")
		// bind the phone number, with a code that was sent to it
		b.on("/user/account.ashx", "3", r -> {
			Map<String, Object> u = r.user();
			if (u == null) {
				return result(-1, "请先登录");
			}
			boolean sent = false;
			for (Map<String, Object> c : r.store.find("codes", "Phone", r.param("phone_num"))) {
				sent |= r.param("code").equals(c.get("Code"));
			}
			if (!sent) {
				return result(0, "验证码错误");
			}
			u.put("PhoneNum", r.param("phone_num"));
			return result(1, "绑定成功");
		});
		// change the password
		b.on("/User/UserHandle.ashx", "13", r -> {
			Map<String, Object> u = r.user();
			if (u == null || !r.param("old_pswd").equals(String.valueOf(u.get(PASSWORD)))
					|| r.param("new_pswd").isEmpty()) {
				return result(0, "修改失败");
			}
			u.put(PASSWORD, r.param("new_pswd"));
			return result(1, "修改成功");
		});
		b.on("/User/UserHandle.ashx", "37", r -> {
			if (r.param("text").trim().isEmpty()) {
				return result(0, "请输入反馈内容");
			}
			Map<String, Object> u = r.user();
			r.store.insert("feedback", row("UserId", u == null ? null : u.get("Id"), "Text", r.param("text"),
					"PhoneNum", r.param("phone_num")));
			return result(1, "感谢您的反馈");
		});

		// teams that the user leads or plays in
		b.on("/Match/Team.ashx", "2", r -> {
			Map<String, Object> u = r.user();
			if (u == null) {
				return result(-1, "请重新登录");
			}
			List<Object> teams = new ArrayList<Object>();
			for (Map<String, Object> t : r.store.all("teams")) {
				if (Store.same(t.get("UserId"), u.get("Id")) || String.valueOf(t.get("Members")).contains("," + u.get("Id") + ",")) {
					teams.add(row("TeamId", t.get("Id"), "TeamName", t.get("Name")));
				}
			}
			if (teams.isEmpty()) {
				return result(0, "您还没有代表队哦");
			}
			Map<String, Object> m = result(1, "");
			m.put("Content", teams);
			return m;
		});
		// the entrants of an event item (MeApi), or with enroll_ids the two entrants of a game with their players
		for (String api : new String[] { MeApi.LITE, MeApi.PRO }) {
			b.on(api, "26", r -> {
				if (r.param("enroll_ids").isEmpty()) {
					return MeApi.seedCandidates(r);
				}
				List<Object> content = new ArrayList<Object>();
				for (String id : r.param("enroll_ids").split(",")) {
					Map<String, Object> e = r.store.first("enrolls", "Id", id);
					for (Object o : e == null ? new ArrayList<Object>() : MeApi.entrants(r.store, e.get("ItemId"), false)) {
						if (Store.same(((Map<?, ?>) o).get("Id"), id)) {
							content.add(o);
						}
					}
				}
				Map<String, Object> m = result(1, "");
				m.put("Content", content);
				return m;
			});
		}
		// rename a game of a team meeting (MeApi's subgames), which the meeting's game list then shows
		b.on("/Match/Professional.ashx", "29", r -> {
			Map<String, Object> g = r.store.first("subgames", "Id", r.param("meeting_id"));
			if (g == null) {
				return result(0, "比赛不存在");
			}
			if (r.param("item_desc").trim().isEmpty()) {
				return result(0, "请输入名称");
			}
			g.put("AnotherName", r.param("item_desc"));
			return result(1, "修改成功");
		});

		// scores
		b.on("/Match/Match2016.ashx", "1", r -> {
			Map<String, Object> u = r.user();
			if (u == null) {
				return result(-1, "请先登录");
			}
			List<Map<String, Object>> games = r.store.find("games", "UserId", u.get("Id"));
			int won = 0;
			Map<String, List<Map<String, Object>>> byEvent = group(games, "EventId");
			for (Map<String, Object> g : games) {
				won += Boolean.TRUE.equals(g.get("Won")) ? 1 : 0;
			}
			List<Object> items = new ArrayList<Object>();
			for (List<Map<String, Object>> ev : byEvent.values()) {
				int w = 0;
				for (Map<String, Object> g : ev) {
					w += Boolean.TRUE.equals(g.get("Won")) ? 1 : 0;
				}
				items.add(row("Id", ev.get(0).get("EventId"), "Name", ev.get(0).get("EventName"), "TypeId", ev.size(),
						"TypeName", String.valueOf(w * 100 / ev.size())));
			}
			int rank = rankOf(r.store, u);
			Map<String, Object> m = result(1, name(u) + "的成绩");
			m.put("Name", name(u));
			m.put("HeadUrl", str(u.get("HeaderUrl")));
			m.put("TotalCount", games.size());
			m.put("WonCount", won);
			m.put("LostCont", games.size() - won);
			m.put("WinRate", games.isEmpty() ? 0 : won * 100 / games.size());
			m.put("Score", pointsOf(r.store, u.get("Id")));
			m.put("RankNum", String.valueOf(rank));
			m.put("DefeatRate", defeatRate(r.store, rank));
			m.put("ShareUrl", "/share/score.aspx?uid=" + u.get("Id"));
			m.put("StaticItem", items);
			return m;
		});
		// the user's matches of one event, paged
		b.on("/Match/Match2016.ashx", "2", r -> {
			Map<String, Object> u = r.user();
			List<Map<String, Object>> games = new ArrayList<Map<String, Object>>();
			for (Map<String, Object> g : r.store.find("games", "EventId", r.param("gei_id"))) {
				if (u != null && Store.same(g.get("UserId"), u.get("Id"))) {
					games.add(g);
				}
			}
			List<Object> list = new ArrayList<Object>();
			List<List<Map<String, Object>>> matches = new ArrayList<List<Map<String, Object>>>(group(games, "MatchId").values());
			int page = r.param("page_index").isEmpty() ? 1 : Integer.parseInt(r.param("page_index"));
			for (int i = (page - 1) * PAGE; i < matches.size() && i < page * PAGE; i++) {
				List<Map<String, Object>> mg = matches.get(i);
				List<Object> schedule = new ArrayList<Object>();
				for (Map<String, Object> g : mg) {
					boolean w = Boolean.TRUE.equals(g.get("Won"));
					schedule.add(row("Id", g.get("Id"), "HomeCombineName", g.get("HomePname"), "AwayCombineName", g.get("AwayPname"),
							"HomeScore", g.get("HomeScore"), "AwayScore", g.get("AwayScore"), "StatusId", 99, "StatusName", "已结束",
							"WhichWin", w ? 1 : 2, "WhichWinName", w ? "胜" : "负", "Meeting", new ArrayList<Object>(),
							"OpponentPlayer", new ArrayList<Object>()));
				}
				list.add(row("Id", mg.get(0).get("MatchId"), "Name", mg.get(0).get("MatchName"), "CreatedDate",
						mg.get(0).get("CreatedDate"), "StatusName", mg.get(0).get("Title"), "Schedule", schedule));
			}
			Map<String, Object> m = result(1, "");
			m.put("MatchList", list);
			return m;
		});
		// the matches that the user has scores in
		b.on("/Match/Match.ashx", "19", r -> {
			Map<String, Object> u = r.user();
			if (u == null) {
				return result(-1, "请先登录");
			}
			List<Object> data = new ArrayList<Object>();
			for (List<Map<String, Object>> mg : group(r.store.find("games", "UserId", u.get("Id")), "MatchId").values()) {
				Map<String, Object> g = mg.get(0);
				data.add(row("Id", g.get("MatchId"), "Name", g.get("MatchName"), "cteatedDate", g.get("CreatedDate"),
						"Description", mg.size() + "场比赛", "TypeId", 1, "TypeName", "个人赛", "Url", "", "BannerImgUrl", ""));
			}
			Map<String, Object> m = result(data.size(), "");
			m.put("Data", data);
			return m;
		});
		// the user's games of one match, one group per event
		b.on("/Match/Match.ashx", "20", r -> {
			Map<String, Object> u = r.user();
			List<Object> out = new ArrayList<Object>();
			List<Map<String, Object>> games = new ArrayList<Map<String, Object>>();
			for (Map<String, Object> g : r.store.find("games", "MatchId", r.param("matchId"))) {
				if (u != null && Store.same(g.get("UserId"), u.get("Id"))) {
					games.add(g);
				}
			}
			for (List<Map<String, Object>> ev : group(games, "EventId").values()) {
				List<Object> data = new ArrayList<Object>();
				for (Map<String, Object> g : ev) {
					data.add(row("ScheduleID", g.get("Id"), "Title", g.get("Title"), "CreatedDate", g.get("CreatedDate"),
							"HomePname", g.get("HomePname"), "AwayPname", g.get("AwayPname"), "HomePid", 0, "AwayPid", 0,
							"PhaseGroupId", 0, "HomeScore", String.valueOf(g.get("HomeScore")),
							"AwayScore", String.valueOf(g.get("AwayScore")), "Score", g.get("Scores")));
				}
				out.add(row("Id", ev.get(0).get("EventId"), "Name", ev.get(0).get("EventName"), "Data", data));
			}
			return out;
		});
		// points and rankings
		b.on("/match/Match.ashx", "33", r -> {
			Map<String, Object> u = r.user();
			if (u == null) {
				return result(-1, "请先登录");
			}
			List<Map<String, Object>> mine = r.store.find("points", "UserId", u.get("Id"));
			List<Object> detail = new ArrayList<Object>();
			for (Map<String, Object> p : mine) {
				detail.add(rankingRow(p, p.get("Name") + " +" + p.get("Points")));
			}
			List<Object> data = new ArrayList<Object>();
			for (List<Map<String, Object>> type : group(mine, "TypeId").values()) {
				data.add(rankingRow(type.get(0), "第" + rankOf(r.store, u, type.get(0).get("TypeId")) + "名"));
			}
			List<Object> matchScore = new ArrayList<Object>();
			for (List<Map<String, Object>> match : group(mine, "MatchName").values()) {
				List<Object> events = new ArrayList<Object>();
				for (Map<String, Object> p : match) {
					events.add(row("Name", p.get("TypeName") + " " + p.get("Points") + "分", "ColorId", num(p.get("TypeId"))));
				}
				matchScore.add(row("MatchName", match.get(0).get("MatchName"), "Date", match.get(0).get("CreatedDate"),
						"EventScore", events));
			}
			int rank = rankOf(r.store, u);
			String defeat = defeatRate(r.store, rank) + "%";
			Map<String, Object> m = result(1, "");
			m.put("Score", pointsOf(r.store, u.get("Id")));
			m.put("TopNum", String.valueOf(rank));
			m.put("DefeatRate", defeat);
			m.put("Description", "您的积分击败了" + defeat + "的用户");
			m.put("ShareUrl", "/share/rank.aspx?uid=" + u.get("Id"));
			m.put("Data", data);
			m.put("ScoreDetail", detail);
			m.put("MatchScore", matchScore);
			return m;
		});
		// the user's place among friends and among all users
		b.on("/match/match2017.ashx", "1", r -> {
			Map<String, Object> u = r.user();
			if (u == null) {
				return result(-1, "请先登录");
			}
			List<Object> friends = new ArrayList<Object>();
			List<Object> total = new ArrayList<Object>();
			int place = 0;
			for (Map<String, Object> o : ranked(r.store)) {
				place++;
				Map<String, Object> e = row("Name", name(o), "HeadUrl", str(o.get("HeaderUrl")), "RankNum", place + "",
						"TopNum", pointsOf(r.store, o.get("Id")) + "分", "ColorId", place <= 3 ? place : 0);
				total.add(e);
				if (Store.same(o.get("Id"), u.get("Id")) || isFriend(r.store, u.get("Id"), o.get("Id"))) {
					friends.add(e);
				}
			}
			Map<String, Object> m = result(1, "我的排名");
			m.put("Id", u.get("Id"));
			m.put("Name", name(u));
			m.put("HeadUrl", str(u.get("HeaderUrl")));
			m.put("TopImgUrl", "");
			m.put("Top", rankOf(r.store, u));
			m.put("ShareUrl", "/share/top.aspx?uid=" + u.get("Id"));
			m.put("FriendRank", friends);
			m.put("TotalRank", total);
			return m;
		});

		// wallet: coupons, recharge orders, payment records
		b.on("/User/Wallet.ashx", "1", r -> {
			Map<String, Object> u = r.user();
			if (u == null) {
				return result(-1, "请先登录");
			}
			Map<String, Object> m = result(1, "");
			m.put("Cash", str(u.get("Balance")).isEmpty() ? "0" : str(u.get("Balance")));
			m.put("VoucherList", r.store.find("vouchers", "UserId", u.get("Id")));
			return m;
		});
		b.on("/user/wallet.ashx", "3", r -> {
			Map<String, Object> u = r.user();
			if (u == null) {
				return result(-1, "请先登录");
			}
			double amount;
			try {
				amount = Double.parseDouble(r.param("amount"));
			} catch (NumberFormatException e) {
				amount = 0;
			}
			if (amount <= 0) {
				return result(0, "请输入充值金额");
			}
			String no = "R" + System.currentTimeMillis();
			r.store.insert("recharges", row("UserId", u.get("Id"), "TradeNo", no, "TotalPrice", String.format("%.2f", amount),
					"Paid", false, "CreatedDate", today()));
			Map<String, Object> m = result(1, "");
			m.put("TradeNo", no);
			m.put("TotalPrice", String.format("%.2f", amount));
			return m;
		});
		b.on("/match/Match.ashx", "26", r -> {
			List<Object> out = new ArrayList<Object>();
			Map<String, Object> u = r.user();
			if (u != null) {
				for (Map<String, Object> p : r.store.find("payments", "UserId", u.get("Id"))) {
					out.add(row("TradeNum", p.get("TradeNum"), "TotalPrice", p.get("TotalPrice"), "CreatedDate",
							p.get("CreatedDate"), "RtCode", "1", "Msg", ""));
				}
			}
			return out;
		});

		// athlete registrations of the user (pid=0: all of them, pid=1: a page of all but the first, which the header shows)
		b.on("/Match/Match.ashx", "23", r -> {
			List<Object> out = new ArrayList<Object>();
			Map<String, Object> u = r.user();
			if (u == null) {
				return out;
			}
			List<Map<String, Object>> mine = athletes(r.store, u);
			if ("1".equals(r.param("pid"))) {
				int page = r.param("index").isEmpty() ? 1 : Integer.parseInt(r.param("index"));
				for (int i = (page - 1) * PAGE + 1; i < mine.size() && i <= page * PAGE; i++) {
					out.add(mine.get(i));
				}
			} else {
				out.addAll(mine);
			}
			return out;
		});
		b.on("/Match/Match.ashx", "18", r -> {
			Map<String, Object> u = r.user();
			Map<String, Object> p = u == null ? null : r.store.first("players", "UserID", u.get("Id"));
			if (p == null || r.param("faceUrl").isEmpty()) {
				return result(0, "修改失败");
			}
			p.put("Face", r.param("faceUrl"));
			p.put("LastUpdateDate", today());
			return result(1, "修改成功");
		});
		b.on("/Init/Default.aspx", "3", r -> sizes(r.store, "cloth"));
		b.on("/Init/Default.aspx", "4", r -> sizes(r.store, "shoes"));
		b.on("/match/match.ashx", "35", r -> {
			Map<String, Object> u = r.user();
			if (u == null) {
				return result(-1, "请先登录");
			}
			List<Map<String, Object>> mine = athletes(r.store, u);
			Map<String, Object> p = r.param("p_id").isEmpty() ? (mine.isEmpty() ? null : mine.get(0))
					: r.store.first("players", "Id", r.param("p_id"));
			if (p == null || !mine.contains(p)) {
				return result(0, "没有该运动员");
			}
			p.put("ClothingSize", r.param("c_size"));
			p.put("ShoesSize", r.param("s_size"));
			p.put("StatusRemarks", r.param("coach"));
			p.put("SubstituteRemarks", r.param("school"));
			p.put("LastUpdateDate", today());
			return result(1, "修改成功");
		});

		// shake activities: the list, whether the user may shake, and one shake's gift
		b.on("/shake/activity.ashx", "1", r -> r.store.all("shakeacts"));
		b.on("/shake/activity.ashx", "2", r -> {
			Map<String, Object> u = r.user();
			Map<String, Object> act = r.store.first("shakeacts", "Id", r.param("act_id"));
			if (u == null || act == null) {
				return result(0, u == null ? "请先登录" : "活动不存在");
			}
			int left = num(act.get("Times")) - shakesOf(r.store, u, act);
			return left > 0 ? result(1, "您还有" + left + "次机会") : result(0, "您的摇奖次数已用完");
		});
		b.on("/shake/activity.ashx", "3", r -> {
			Map<String, Object> u = r.user();
			Map<String, Object> act = r.store.first("shakeacts", "Id", r.param("act_id"));
			if (u == null || act == null || shakesOf(r.store, u, act) >= num(act.get("Times"))) {
				return result(0, "您的摇奖次数已用完");
			}
			List<?> gifts = (List<?>) act.get("Gifts");
			String gift = String.valueOf(gifts.get(new Random().nextInt(gifts.size())));
			r.store.insert("shakes", row("UserId", u.get("Id"), "ActId", act.get("Id"), "Name", gift, "CreatedDate", today()));
			return result(1, gift);
		});

		// picture upload: keeps the picture and answers its address, which /upload/image.ashx serves
		b.on("/matchsys/img_upload.ashx", "0", r -> {
			if (r.files.isEmpty()) {
				return "";
			}
			Map<String, Object> img = r.store.insert("images", row("Data", r.files.values().iterator().next()));
			return System.getProperty("ydsport.baseUrl") + "/upload/image.ashx?id=" + img.get("Id");
		});
		b.on("/upload/image.ashx", null, r -> {
			Map<String, Object> img = r.store.first("images", "Id", r.param("id"));
			return img == null ? new byte[0] : img.get("Data");
		});

		// the user's orders, paged, and cancelling an unpaid one
		b.on("/User/Order.ashx", "1", r -> {
			Map<String, Object> u = r.user();
			if (u == null) {
				return result(-1, "请先登录");
			}
			List<Map<String, Object>> mine = r.store.find("orders", "UserId", u.get("Id"));
			List<Object> page = new ArrayList<Object>();
			int index = r.param("index").isEmpty() ? 1 : Integer.parseInt(r.param("index"));
			for (int i = (index - 1) * PAGE; i < mine.size() && i < index * PAGE; i++) {
				page.add(mine.get(i));
			}
			Map<String, Object> m = result(page.isEmpty() && index > 1 ? 0 : 1, page.isEmpty() ? "没有更多订单" : "");
			m.put("Order", page);
			return m;
		});
		b.on("/User/Order.ashx", "2", r -> {
			Map<String, Object> u = r.user();
			Map<String, Object> o = r.store.first("orders", "BillId", r.param("billid"));
			if (u == null || o == null || !Store.same(o.get("UserId"), u.get("Id")) || num(o.get("HasPaid")) == 1) {
				return result(0, "订单不能取消");
			}
			o.put("StatusId", 3);
			o.put("StatusName", "已取消");
			return result(1, "订单已取消");
		});
		// WeChat pay's unified order: a billing service, not rebuilt; the stand-in answers unpaid
		b.on("/pay/unifiedorder", null, r -> "<xml><return_code>FAIL</return_code><return_msg>unpaid</return_msg></xml>");

		// whether the user's sparring-partner (coach) offer is open (m=7), and opening or closing it (m=5)
		b.on("/TrainPartner/train_seller.ashx", "7", r -> {
			Map<String, Object> u = r.user();
			Map<String, Object> c = u == null ? null : r.store.first("coaches", "UserId", u.get("Id"));
			if (c == null) {
				return result(0, "您还不是陪练");
			}
			int active = c.get("IsActive") == null ? 1 : num(c.get("IsActive"));
			Map<String, Object> m = result(1, active == 1 ? "陪练已开启" : "陪练已关闭");
			m.put("IsActive", active);
			return m;
		});
		b.on("/TrainPartner/train_seller.ashx", "5", r -> {
			Map<String, Object> u = r.user();
			Map<String, Object> c = u == null ? null : r.store.first("coaches", "UserId", u.get("Id"));
			if (c == null || !r.param("isActive").matches("[01]")) {
				return result(0, "操作失败");
			}
			c.put("IsActive", Integer.parseInt(r.param("isActive")));
			return result(1, "1".equals(r.param("isActive")) ? "已开启陪练" : "已关闭陪练");
		});
	}

	/** Data the jobs show, for the first seeded user: scored games, points, a team, a coupon, a payment; and a shake activity and the sizes. */
	static void seed(Store s) {
		Object uid = s.all("users").isEmpty() ? 1 : s.all("users").get(0).get("Id");
		String[][] games = { { "1", "城市羽毛球公开赛", "11", "男子单打", "小组赛", "李明", "王强", "2", "1", "true" },
				{ "1", "城市羽毛球公开赛", "11", "男子单打", "半决赛", "李明", "赵刚", "0", "2", "false" },
				{ "2", "春季乒乓球联赛", "12", "男子双打", "决赛", "李明/周杰", "孙伟/钱亮", "3", "1", "true" } };
		for (String[] g : games) {
			s.insert("games", row("UserId", uid, "MatchId", Integer.parseInt(g[0]), "MatchName", g[1], "EventId",
					Integer.parseInt(g[2]), "EventName", g[3], "Title", g[4], "HomePname", g[5], "AwayPname", g[6],
					"HomeScore", Integer.parseInt(g[7]), "AwayScore", Integer.parseInt(g[8]), "Won", Boolean.valueOf(g[9]),
					"Scores", Arrays.asList("21:18", "19:21", "21:15"), "CreatedDate", "2016-04-19"));
		}
		s.insert("points", row("UserId", uid, "TypeId", 1, "TypeName", "参赛积分", "Name", "城市羽毛球公开赛", "MatchName",
				"城市羽毛球公开赛", "Points", 30, "Description", "参加比赛", "CreatedDate", "2016-04-19", "Url", ""));
		s.insert("points", row("UserId", uid, "TypeId", 2, "TypeName", "获胜积分", "Name", "春季乒乓球联赛", "MatchName",
				"春季乒乓球联赛", "Points", 50, "Description", "获得冠军", "CreatedDate", "2016-05-02", "Url", ""));
		s.insert("vouchers", row("UserId", uid, "Name", "报名优惠券", "Amount", "10", "Type", "满50可用", "TypeId", 1,
				"ExpireDate", "2030-12-31", "Enable", 1, "IsUsed", 0));
		s.insert("payments", row("UserId", uid, "MatchId", 1, "TradeNum", "P201604190001", "TotalPrice", "50.00", "CreatedDate", "2016-04-19"));
		s.insert("sizes", row("Kind", "cloth", "Items", Arrays.asList("S", "M", "L", "XL", "XXL", "XXXL")));
		s.insert("sizes", row("Kind", "shoes", "Items", Arrays.asList("36", "37", "38", "39", "40", "41", "42", "43", "44", "45")));
		s.insert("teams", row("Name", "飞羽队", "UserId", uid, "Members", "," + uid + ","));
		s.insert("teams", row("Name", "旋风队", "UserId", 0, "Members", "," + uid + ","));
		// the two sides of a team game (item 0), one athlete that the user registered each: they can be picked for a scored match
		List<Map<String, Object>> registered = s.find("players", "CreateUserID", uid);
		for (String team : new String[] { "飞羽队", "旋风队" }) {
			Object player = registered.get(team.equals("飞羽队") ? 0 : 1).get("Id");
			s.insert("enrolls", row("UserId", uid, "MatchId", 0, "ItemId", 0, "PlayerIds", String.valueOf(player), "TeamName", team,
					"PhoneNum", "", "HasPaid", 1, "EnrollStatusId", "1", "CreatedDate", "2016-05-01 10:00", "Audit", 3, "IsSeed", 0));
		}
		s.insert("orders", row("UserId", uid, "BillId", "B201605020001", "TypeId", 1, "TypeName", "赛事报名", "Description",
				"春季乒乓球联赛 男子双打", "TotalAmount", "60.00", "CreatedDate", "2016-05-02", "PhoneNum", "", "StatusId", 1,
				"StatusName", "待支付", "HasPaid", 0, "MPCIds", new ArrayList<Object>()));
		s.insert("shakeacts", row("Name", "周年庆摇一摇", "Description", "摇一摇赢取运动好礼", "StartDate", "2016-01-01",
				"EndDate", "2030-12-31", "endTime", "2030-12-31 23:59", "TypeId", 1, "ImgUrl", "", "Times", 3,
				"Gifts", Arrays.asList("羽毛球一筒", "运动毛巾", "谢谢参与")));
	}

	/** The user's 15 profile descriptions (prop_id 1..15: QQ is 8, email 5, home town 15), kept on the user. */
	static List<Map<String, Object>> descriptions(Map<String, Object> u) {
		if (u.get("Descriptions") == null) {
			List<Map<String, Object>> d = new ArrayList<Map<String, Object>>();
			for (int i = 1; i <= 15; i++) {
				d.add(row("PropId", String.valueOf(i), "Key", "", "Value", i == 5 ? str(u.get("Email")) : ""));
			}
			u.put("Descriptions", d);
		}
		return (List<Map<String, Object>>) u.get("Descriptions");
	}

	/** The user's own athlete registration first, then the ones that they made for others. */
	static List<Map<String, Object>> athletes(Store s, Map<String, Object> u) {
		List<Map<String, Object>> out = new ArrayList<Map<String, Object>>(s.find("players", "UserID", u.get("Id")));
		out.addAll(s.find("players", "CreateUserID", u.get("Id")));
		return out;
	}

	static Map<String, Object> result(int code, String msg) {
		return row("RtCode", code, "Msg", msg);
	}

	/** The sizes of a kind (cloth or shoes) that an athlete can choose from. */
	static Map<String, Object> sizes(Store s, String kind) {
		Map<String, Object> m = result(1, "");
		m.put("Items", s.first("sizes", "Kind", kind).get("Items"));
		return m;
	}

	static Map<String, Object> rankingRow(Map<String, Object> p, String name) {
		return row("Id", p.get("Id"), "TypeId", p.get("TypeId"), "TypeName", p.get("TypeName"), "Name", name,
				"Description", p.get("Description"), "CreatedDate", p.get("CreatedDate"), "Url", str(p.get("Url")));
	}

	static Map<String, List<Map<String, Object>>> group(List<Map<String, Object>> rows, String field) {
		Map<String, List<Map<String, Object>>> out = new LinkedHashMap<String, List<Map<String, Object>>>();
		for (Map<String, Object> g : rows) {
			String k = String.valueOf(g.get(field));
			if (!out.containsKey(k)) {
				out.put(k, new ArrayList<Map<String, Object>>());
			}
			out.get(k).add(g);
		}
		return out;
	}

	static int pointsOf(Store s, Object userId) {
		return pointsOf(s, userId, null);
	}

	static int pointsOf(Store s, Object userId, Object typeId) {
		int sum = 0;
		for (Map<String, Object> p : s.find("points", "UserId", userId)) {
			if (typeId == null || Store.same(typeId, p.get("TypeId"))) {
				sum += num(p.get("Points"));
			}
		}
		return sum;
	}

	/** All users, most points first. */
	static List<Map<String, Object>> ranked(final Store s) {
		List<Map<String, Object>> users = new ArrayList<Map<String, Object>>(s.all("users"));
		users.sort((a, b) -> pointsOf(s, b.get("Id")) - pointsOf(s, a.get("Id")));
		return users;
	}

	static int rankOf(Store s, Map<String, Object> u) {
		return rankOf(s, u, null);
	}

	/** 1 + the number of users with more points (of the type, when given). */
	static int rankOf(Store s, Map<String, Object> u, Object typeId) {
		int mine = pointsOf(s, u.get("Id"), typeId);
		int rank = 1;
		for (Map<String, Object> o : s.all("users")) {
			rank += pointsOf(s, o.get("Id"), typeId) > mine ? 1 : 0;
		}
		return rank;
	}

	/** Share of the other users that rank below this place. */
	static int defeatRate(Store s, int rank) {
		int others = s.all("users").size() - 1;
		return others <= 0 ? 100 : (others - (rank - 1)) * 100 / others;
	}

	static boolean isFriend(Store s, Object a, Object b) {
		for (Map<String, Object> f : s.find("friends", "UserId", a)) {
			if (Store.same(f.get("FriendId"), b)) {
				return true;
			}
		}
		return false;
	}

	static int shakesOf(Store s, Map<String, Object> u, Map<String, Object> act) {
		int n = 0;
		for (Map<String, Object> sh : s.find("shakes", "UserId", u.get("Id"))) {
			n += Store.same(sh.get("ActId"), act.get("Id")) ? 1 : 0;
		}
		return n;
	}

	/** The name that the app shows for a user: the nickname, the account name while it has none. */
	static String name(Map<String, Object> u) {
		return !str(u.get("NickName")).isEmpty() ? str(u.get("NickName")) : str(u.get("Name"));
	}

	static int num(Object o) {
		return o == null ? 0 : o instanceof Number ? ((Number) o).intValue() : Integer.parseInt(String.valueOf(o));
	}

	static String str(Object o) {
		return o == null ? "" : String.valueOf(o);
	}

	static String today() {
		return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
	}
}
