/*
 * Part of the stand-in backend: the calls of the app's core area (start, login, accounts, password reset,
 * athlete registration, ID-card pictures). The ID-card text recognition server is a stand-in too: reading text
 * from a picture can't be done here, so it recognizes nothing and the user types the name and number.
 */
package stubserver;

import java.util.ArrayList;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class UserApi {

	static void register(Backend b) {
		seed(b.store);
		b.on("/Init/Default.aspx", "1", r -> {
			Map<String, Object> s = r.store.all("splash").get(r.store.all("splash").size() - 1);
			return Store.row("RtCode", "0", "SplashImgId", s.get("Id"), "SplashImgUrl", s.get("Url"));
		});
		b.on("/User/UserHandle.ashx", "0", UserApi::login);
		// the gender: is_female carries the app's code, 1 a man and 0 a woman; 0 is success here
		b.on("/User/UserHandle.ashx", "22", r -> {
			Map<String, Object> u = r.user();
			if (u == null) {
				return Store.row("RtCode", 1, "Msg", "修改失败");
			}
			u.put("Sex", r.param("is_female").equals("1") ? "男" : "女");
			return Store.row("RtCode", 0, "Msg", "修改成功");
		});
		b.on("/match/Match.ashx", "1", r -> sendCode(r, r.param("phone_num")));
		b.on("/User/UserHandle.ashx", "38", UserApi::registerUser);
		b.on("/user/userhandle.ashx", "39", r -> {
			Map<String, Object> u = r.user();
			if (u == null) {
				return Store.row("RtCode", "-99", "Msg", "请先登录");
			}
			Object sent = sendCode(r, r.param("phone_num").isEmpty() ? (String) u.get("PhoneNum") : r.param("phone_num"));
			// the wallet's phone check compares the code itself, so the answer carries it as VCode
			return Store.row("RtCode", ((Map<?, ?>) sent).get("RtCode"), "Msg", "验证码已发送", "VCode",
					"1".equals(((Map<?, ?>) sent).get("RtCode")) ? ((Map<?, ?>) sent).get("Msg") : "");
		});
		b.on("/user/userhandle.ashx", "40", r -> {
			Map<String, Object> u = r.user();
			if (u == null) {
				return Store.row("RtCode", "-99", "Msg", "请先登录");
			}
			if (!codeMatches(r.store, (String) u.get("PhoneNum"), r.param("code"))) {
				return Store.row("RtCode", "-1", "Msg", "验证码错误");
			}
			u.put("AccountActived", 1);
			return Store.row("RtCode", "1", "Msg", "激活成功");
		});
		b.on("/User/UserHandle.ashx", "25", r -> {
			Map<String, Object> u = r.store.first("users", "Email", r.param("email"));
			if (u == null) {
				return Store.row("RtCode", "-1", "Msg", "该邮箱未注册");
			}
			r.store.insert("mails", Store.row("To", r.param("email"), "UserId", u.get("Id"), "Subject", "重置密码"));
			return Store.row("RtCode", "0", "Msg", "重置密码邮件已发送");
		});
		b.on("/User/UserHandle.ashx", "26", r -> {
			Map<String, Object> u = r.store.first("users", "PhoneNum", r.param("phone_num"));
			if (u == null || !codeMatches(r.store, r.param("phone_num"), r.param("code"))) {
				return Store.row("RtCode", "-1", "Msg", "验证码错误");
			}
			u.put("Pswd", r.param("pswd"));
			return Store.row("RtCode", "0", "Msg", "密码已重设，请登录");
		});
		b.on("/match/Match.ashx", "29", r -> {
			Map<String, Object> u = r.user();
			if (u == null) {
				return Store.row("RtCode", -99, "Msg", "请先登录");
			}
			String phone = (String) u.get("PhoneNum");
			return phone == null || phone.isEmpty() ? Store.row("RtCode", -1, "Msg", "") : Store.row("RtCode", 0, "Msg", phone);
		});
		b.on("/match/Match.ashx", "31", UserApi::checkCard);
		b.on("/match/Match.ashx", "32", UserApi::registerAthlete);
		b.on("/match/Match.ashx", "30", UserApi::registerAthlete);
		b.on("/matchsys/img_upload.ashx", "1", r -> {
			if (r.files.isEmpty()) {
				return "";
			}
			Map<String, Object> img = r.store.insert("images",
					Store.row("Data", r.files.values().iterator().next(), "Type", r.param("img_type")));
			return System.getProperty("ydsport.baseUrl") + "/upload/image.ashx?id=" + img.get("Id");
		});
		b.on("/realtime/regonizetext", null, r -> r.files.isEmpty() ? Store.row("RtCode", -1)
				: Store.row("RtCode", 1, "name", "", "number", ""));
	}

	static void seed(Store s) {
		s.insert("splash", Store.row("Url", ""));
		s.insert("users", Store.row("Name", "test", "Pswd", "123456", "PhoneNum", "13800000001", "NickName", "张三", "HeaderUrl", "",
				"Sign", "爱运动", "Sex", "男", "Age", "25", "Email", "test@example.com", "AccountActived", 1));
		s.insert("users", Store.row("Name", "test2", "Pswd", "123456", "PhoneNum", "13800000002", "NickName", "李四", "HeaderUrl", "",
				"Sign", "", "Sex", "女", "Age", "23", "Email", "test2@example.com", "AccountActived", 1));
	}

	/** The user whose name or phone number is un. */
	static Map<String, Object> byName(Store s, String un) {
		Map<String, Object> u = s.first("users", "Name", un);
		return u != null ? u : s.first("users", "PhoneNum", un);
	}

	/** Login by user name or phone and password: a new token, the user and the activation state. */
	static Object login(Req r) {
		Map<String, Object> u = byName(r.store, r.param("un"));
		if (u == null || !Store.same(u.get("Pswd"), r.param("pswd"))) {
			return Store.row("RtCode", "0", "Msg", "用户名或密码错误");
		}
		String token = UUID.randomUUID().toString().replace("-", "");
		u.put("Token", token);
		SocialApi.locate(u, r);
		return Store.row("RtCode", "1", "Msg", "登录成功", "Token", token, "AccountActived", u.get("AccountActived"),
				"PlayerId", u.get("Id"), "User", user(u), "PlayerRate", new ArrayList<Object>(),
				"TrainPartnerId", u.containsKey("TrainPartnerId") ? u.get("TrainPartnerId") : 0);
	}

	/** The fields of a user that the app reads: the nickname as Name (the account name while it has none), Sex as "1" for a man, "0" for a woman. */
	static Map<String, Object> user(Map<String, Object> u) {
		return Store.row("Id", String.valueOf(u.get("Id")), "Name", ProfileApi.name(u),
				"PhoneNum", u.get("PhoneNum"), "HeaderUrl", u.get("HeaderUrl"), "Sign", u.get("Sign"),
				"Sex", "男".equals(u.get("Sex")) ? "1" : "女".equals(u.get("Sex")) ? "0" : "", "Age", u.get("Age"),
				"PlayerId", u.get("Id"), "NeedWalletScrtOn", u.containsKey("WalletPswd") ? 0 : 1,
				"Descriptions", ProfileApi.descriptions(u));
	}

	/** An SMS code for the phone: kept, and answered in Msg (the app compares it itself). */
	static Object sendCode(Req r, String phone) {
		if (phone == null || !phone.matches("1\\d{10}")) {
			return Store.row("RtCode", "0", "Msg", "手机号不正确");
		}
		String code = String.format("%06d", new Random().nextInt(1000000));
		r.store.insert("codes", Store.row("Phone", phone, "Code", code));
		return Store.row("RtCode", "1", "Msg", code);
	}

	/** Whether code is the last one sent to the phone. */
	static boolean codeMatches(Store s, String phone, String code) {
		java.util.List<Map<String, Object>> sent = s.find("codes", "Phone", phone);
		return !sent.isEmpty() && !code.isEmpty() && Store.same(sent.get(sent.size() - 1).get("Code"), code);
	}

	static Object registerUser(Req r) {
		String un = r.param("un");
		if (un.isEmpty() || r.param("pswd").isEmpty()) {
			return Store.row("RtCode", "-1", "Msg", "请输入手机号和密码");
		}
		if (byName(r.store, un) != null) {
			return Store.row("RtCode", "-1", "Msg", "该账号已注册");
		}
		String phone = r.param("phone_num").isEmpty() ? un : r.param("phone_num");
		if (!codeMatches(r.store, phone, r.param("code"))) {
			return Store.row("RtCode", "-2", "Msg", "验证码错误");
		}
		r.store.insert("users", Store.row("Name", un, "Pswd", r.param("pswd"), "PhoneNum", phone, "HeaderUrl", "",
				"Sign", "", "Sex", "", "Age", "", "Email", "", "NickName", r.param("rn"), "AccountActived", 0));
		return Store.row("RtCode", "1", "Msg", "注册成功");
	}

	/** An ID number may be registered once: -3 names the account that holds it. */
	static Object checkCard(Req r) {
		String card = r.param("card_num");
		if (r.param("name").isEmpty() || !card.matches("\\d{17}[\\dXx]")) {
			return Store.row("RtCode", -1, "Msg", "请填写正确的姓名和身份证号");
		}
		Map<String, Object> u = r.user();
		for (Map<String, Object> p : r.store.find("players", "CardNumber", card)) {
			Map<String, Object> owner = r.store.first("users", "Id", p.get("UserID"));
			if (owner != null && (u == null || !Store.same(owner.get("Id"), u.get("Id")))) {
				return Store.row("RtCode", -3, "AccountTypeId", 0, "Msg", owner.get("Name"));
			}
		}
		return Store.row("RtCode", 1, "Msg", "");
	}

	static Object registerAthlete(Req r) {
		Map<String, Object> u = r.user();
		if (u == null) {
			return Store.row("RtCode", -99, "Msg", "请先登录");
		}
		if (r.param("name").isEmpty() || r.param("card_num").isEmpty() || r.param("phone_num").isEmpty()) {
			return Store.row("RtCode", -1, "Msg", "请填写完整的运动员信息");
		}
		if (!r.param("v_code").isEmpty() && !codeMatches(r.store, r.param("phone_num"), r.param("v_code"))) {
			return Store.row("RtCode", -2, "Msg", "验证码错误");
		}
		boolean self = "1".equals(r.param("is_reg_self"));
		String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
		Map<String, Object> p = r.store.insert("players", Store.row("PlayerName", r.param("name"), "CardNumber", r.param("card_num"),
				"Face", r.param("player_imgs"), "PhoneNum", r.param("phone_num"), "SubstitueStatus", 3, "SubstituteRemarks", "",
				"StatusRemarks", "", "IsRegisterBySelf", self, "UserID", self ? u.get("Id") : "",
				"CreateUserID", self ? null : u.get("Id"), "CreateDate", today, "LastUpdateDate", today,
				"ClothingSize", "", "ShoesSize", ""));
		p.put("PlayerID", p.get("Id"));
		if (self) {
			u.put("PhoneNum", r.param("phone_num"));
		}
		return Store.row("RtCode", p.get("Id"), "Msg", "注册成功");
	}
}
