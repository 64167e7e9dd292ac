/*
 * Part of the stand-in backend: the calls of the app's live area (/Video/Live.ashx) and the reports of the
 * player and broadcaster. Videos are live streams (IsLive 1) or replays of type 3 (match) or 4 (teaching);
 * albums gather match videos. A broadcast that the app sets up (m=3) becomes a live video of its type.
 */
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LiveApi {

	static final int PAGE = 10;

	static void register(Backend b) {
		seed(b.store);
		b.on("/Video/Live.ashx", "0", r -> {
			List<Object> sections = new ArrayList<Object>();
			sections.add(section(0, "正在直播", "1", videos(r.store, null, "1", null)));
			sections.add(section(3, "比赛视频", "3", videos(r.store, "3", null, null)));
			sections.add(section(4, "教学视频", "4", videos(r.store, "4", null, null)));
			sections.add(section(2, "赛事专辑", "2", albumsAsVideos(r.store)));
			return Store.row("RtCode", 1, "Section", sections);
		});
		b.on("/Video/Live.ashx", "4", r -> {
			// type 1 is the home's 正在直播 section: the videos that are live
			String type = r.param("type_id");
			List<Map<String, Object>> all = "1".equals(type) ? videos(r.store, null, "1", null) : videos(r.store, type, null, null);
			return sections(all, page(all, r), typeName(r.param("type_id")), r.param("type_id"));
		});
		b.on("/Video/Live.ashx", "7", r -> {
			List<Map<String, Object>> albums = albumsAsVideos(r.store);
			List<Object> sections = new ArrayList<Object>();
			sections.add(section(2, "赛事专辑", "2", first(albums, 3)));
			for (Map<String, Object> album : page(albums, r)) {
				sections.add(section((Integer) album.get("Id"), (String) album.get("Name"), "2",
						videos(r.store, null, null, album.get("Id"))));
			}
			return Store.row("RtCode", 1, "Section", sections);
		});
		b.on("/Video/Live.ashx", "9", r -> {
			Map<String, Object> album = r.store.first("albums", "Id", r.param("v_ablum_id"));
			if (album == null) {
				return Store.row("RtCode", 0, "Msg", "专辑不存在");
			}
			// AlbumDetailResponseHandler shows the first section in the banner and lists every section: one, the page
			List<Object> sections = new ArrayList<Object>();
			sections.add(section((Integer) album.get("Id"), (String) album.get("Name"), "2",
					page(videos(r.store, null, null, album.get("Id")), r)));
			return Store.row("RtCode", 1, "Section", sections);
		});
		b.on("/Video/Live.ashx", "1", LiveApi::detail);
		b.on("/video/live.ashx", "3", r -> {
			String name = r.param("video_name").trim();
			if (name.isEmpty()) {
				return Store.row("RtCode", 0, "Msg", "请输入场次号或标题");
			}
			Map<String, Object> video = null;
			for (Map<String, Object> v : r.store.find("videos", "Name", name)) {
				if (Store.same(v.get("TypeId"), r.param("type_id"))) {
					video = v;
				}
			}
			if (video == null) {
				video = addVideo(r.store, name, r.param("type_id"), "1", "", null, null);
				video.put("OwnerId", r.user() == null ? null : r.user().get("Id"));
			}
			video.put("IsLive", "1");
			Map<String, Object> out = Store.row("RtCode", 1, "Msg", "获取成功");
			out.putAll(video);
			return out;
		});
		b.on("/video/live.ashx", "8", r -> {
			Map<String, Object> video = r.store.first("videos", "Id", r.param("sd_id"));
			if (video == null || r.param("cover_img").isEmpty()) {
				return Store.row("RtCode", 0, "Msg", "设置封面失败");
			}
			video.put("Url", r.param("cover_img"));
			return Store.row("RtCode", 1, "Msg", "设置成功");
		});
		b.on("/Video/Live.ashx", "10", r -> {
			Set<String> years = new LinkedHashSet<String>();
			for (Map<String, Object> v : r.store.all("videos")) {
				years.add(String.valueOf(v.get("Year")));
			}
			List<Object> yearItems = new ArrayList<Object>();
			for (String y : years) {
				yearItems.add(chip(y, y, "年份"));
			}
			List<Object> cityItems = new ArrayList<Object>();
			for (Map<String, Object> c : r.store.all("videocities")) {
				cityItems.add(chip(String.valueOf(c.get("Id")), (String) c.get("Name"), "城市"));
			}
			List<Object> out = new ArrayList<Object>();
			out.add(Store.row("Data", yearItems));
			out.add(Store.row("Data", cityItems));
			return out;
		});
		b.on("/Video/Live.ashx", "6", r -> {
			String keyword = "null".equals(r.param("keyword")) ? "" : r.param("keyword");
			List<Map<String, Object>> found = new ArrayList<Map<String, Object>>();
			for (Map<String, Object> v : r.store.all("videos")) {
				if (matches(r.param("city_id"), v.get("CityId")) && matches(r.param("year"), v.get("Year"))
						&& String.valueOf(v.get("Name")).contains(keyword)) {
					found.add(v);
				}
			}
			List<Object> data = new ArrayList<Object>();
			for (Map<String, Object> v : page(found, r)) {
				data.add(Store.row("DefaultImgUrl", v.get("Url"), "Description", v.get("Description"), "Id", v.get("Id"),
						"Name", v.get("Name"), "TypeId", Integer.parseInt((String) v.get("TypeId")), "Venue", v.get("Venue")));
			}
			return Store.row("RtCode", 1, "Data", data);
		});
		b.on("/report", null, r -> {
			r.store.insert("reports", Store.row("Type", r.param("type"), "Body", new String(r.body, "UTF-8")));
			return Store.row("RtCode", 1);
		});
	}

	/** A filter value the app leaves unset comes as "", "null" or "0". */
	static boolean matches(String wanted, Object value) {
		return wanted.isEmpty() || "null".equals(wanted) || "0".equals(wanted) || Store.same(wanted, value);
	}

	static Object detail(Req r) {
		Map<String, Object> v = r.store.first("videos", "Id", r.param("id"));
		if (v == null) {
			return Store.row("RtCode", 0, "Msg", "视频不存在");
		}
		v.put("ViewCount", (Integer) v.get("ViewCount") + 1);
		List<Object> related = new ArrayList<Object>();
		List<Object> other = new ArrayList<Object>();
		for (Map<String, Object> o : r.store.all("videos")) {
			if (o == v) {
				continue;
			}
			if (Store.same(o.get("TypeId"), v.get("TypeId"))) {
				related.add(o);
			} else if ("0".equals(o.get("IsLive"))) {
				other.add(o);
			}
		}
		List<Object> users = new ArrayList<Object>();
		Map<String, Object> owner = r.store.first("users", "Id", v.get("OwnerId"));
		if (owner != null) {
			users.add(Store.row("CreatedDate", v.get("CreatedDate"), "Description", "主播", "Id", owner.get("Id"),
					"Name", owner.get("NickName"), "TypeId", v.get("TypeId"), "TypeName", v.get("TypeName"), "Url", ""));
		}
		List<Object> parts = new ArrayList<Object>();
		if ("0".equals(v.get("IsLive"))) {
			parts.add(v.get("RecordingUrl"));
		}
		return Store.row("RtCode", 1, "CommentCount", String.valueOf(r.store.find("videocomments", "VideoId", v.get("Id")).size()), "CreatedDate", v.get("CreatedDate"), "HLS", v.get("RecordingUrl"),
				"IsLive", v.get("IsLive"), "RTMP", "1".equals(v.get("IsLive")) ? v.get("PullStreamUrl") : v.get("RecordingUrl"),
				"ShareLink", v.get("ShareLink"), "TypeName", v.get("TypeName"), "Venue", v.get("Venue"),
				"VideoName", v.get("Name"), "ViewUserCount", String.valueOf(v.get("ViewCount")), "Users", users,
				"RelatedVideo", related, "OtherVideo", other, "HLSList", parts);
	}

	static List<Map<String, Object>> videos(Store s, String typeId, String isLive, Object albumId) {
		List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> v : s.all("videos")) {
			if ((typeId == null || Store.same(typeId, v.get("TypeId"))) && (isLive == null || isLive.equals(v.get("IsLive")))
					&& (albumId == null || Store.same(albumId, v.get("AlbumId")))) {
				out.add(0, v);
			}
		}
		return out;
	}

	static List<Map<String, Object>> albumsAsVideos(Store s) {
		List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> a : s.all("albums")) {
			Map<String, Object> v = video(a.get("Id"), (String) a.get("Name"), "2", "专辑", (String) a.get("Url"), "");
			out.add(v);
		}
		return out;
	}

	static Map<String, Object> section(int id, String name, String typeId, List<Map<String, Object>> videos) {
		return Store.row("CreatedDate", videos.isEmpty() ? "" : videos.get(0).get("CreatedDate"), "Description", name, "Id", id, "Name", name, "TypeId", typeId,
				"TypeName", name, "Url", "", "Video", videos);
	}

	/** A banner section of the first videos, then one section of the requested page. */
	static Map<String, Object> sections(List<Map<String, Object>> all, List<Map<String, Object>> page, String name,
			String typeId) {
		List<Object> sections = new ArrayList<Object>();
		sections.add(section(0, name, typeId, first(all, 3)));
		sections.add(section(1, name, typeId, page));
		return Store.row("RtCode", 1, "Section", sections);
	}

	static List<Map<String, Object>> first(List<Map<String, Object>> all, int n) {
		return new ArrayList<Map<String, Object>>(all.subList(0, Math.min(n, all.size())));
	}

	static List<Map<String, Object>> page(List<Map<String, Object>> all, Req r) {
		int index = r.param("startindex").isEmpty() ? 1 : Math.max(1, Integer.parseInt(r.param("startindex")));
		int from = Math.min(all.size(), (index - 1) * PAGE);
		return new ArrayList<Map<String, Object>>(all.subList(from, Math.min(all.size(), from + PAGE)));
	}

	static Map<String, Object> chip(String id, String name, String typeName) {
		return Store.row("CreatedDate", "", "Description", "", "Id", id, "Name", name, "TypeId", "", "TypeName", typeName,
				"Url", "");
	}

	static String typeName(String typeId) {
		return "4".equals(typeId) ? "教学视频" : "3".equals(typeId) ? "比赛视频" : "1".equals(typeId) ? "正在直播" : "视频";
	}

	static Map<String, Object> video(Object id, String name, String typeId, String typeName, String url, String venue) {
		return Store.row("CreatedDate", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()),
				"Description", name, "Id", id, "Msg", "", "Name", name,
				"PullStreamUrl", "", "PushStreamUrl", "", "RtCode", 1, "TypeId", typeId, "TypeName", typeName, "Url", url,
				"Venue", venue, "ViewCount", "0");
	}

	static Map<String, Object> addVideo(Store s, String name, String typeId, String isLive, String venue, Object albumId,
			Object cityId) {
		Map<String, Object> row = video(null, name, typeId, typeName(typeId), "", venue);
		row.remove("Id");
		Map<String, Object> v = s.insert("videos", row);
		Object id = v.get("Id");
		v.putAll(Store.row("IsLive", isLive, "AlbumId", albumId, "CityId", cityId, "Year", String.valueOf(v.get("CreatedDate")).substring(0, 4),
				"ViewCount", 0, "PushStreamUrl", "rtmp://127.0.0.1/live/" + id, "PullStreamUrl",
				"rtmp://127.0.0.1/live/" + id, "RecordingUrl", "http://127.0.0.1/vod/" + id + ".m3u8", "ShareLink",
				"http://127.0.0.1/share/video/" + id));
		return v;
	}

	static void seed(Store s) {
		Map<String, Object> city = s.insert("videocities", Store.row("Name", "北京"));
		s.insert("videocities", Store.row("Name", "上海"));
		Map<String, Object> album = s.insert("albums", Store.row("Name", "城市乒乓球联赛", "Url", ""));
		addVideo(s, "联赛决赛", "3", "1", "一号馆", album.get("Id"), city.get("Id"));
		addVideo(s, "联赛半决赛", "3", "0", "一号馆", album.get("Id"), city.get("Id"));
		addVideo(s, "正手攻球教学", "4", "0", "训练馆", null, null);
	}
}
