/*
 * Static helpers that call the sports server with blocking Apache HttpClient requests and return
 * the response body as a string. Most methods build a query URL from AppConfig.baseUrl plus device
 * details: the IMEI from Application_ttd, the token from TokenManager and the shared longitude and
 * latitude; postForm and postPublic send the caller's URL untouched. Each call makes its own
 * client, sets connect and read timeouts, and shuts the client down in finally. A non-200 status
 * or a caught exception returns whatever was read so far, normally an empty string, and most
 * methods return "error" when AppConfig.networkEnabled is not "1". Because execute blocks, callers
 * should run these off the main thread.
 */
package com.example.ydsport.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;

/**
 * 使用Apache HTTP包发送的HTTP请求
 * */
public class SportApiClient {

	/**
	 * Captured once when the class loads; each call reads the current longitude and latitude
	 * fields of this object, so location updates made on it are seen.
	 */
	public static Application_ttd appInstance = Application_ttd.getInstance();

	/**
	 * Reports match status with m=0, the token, the IMEI and the current location, using 10 second
	 * connect and read timeouts. Returns the body on 200, an empty string on any other status or a
	 * caught I/O failure, and "error" when networking is switched off.
	 */
	public static String sendMatchStatus(Context context) {

		String path = AppConfig.baseUrl + "/match/Match.ashx?m=0&" + "token="
				+ TokenManager.getToken(context) + "&imei="
				+ Application_ttd.getInstance().getImei(context) + "&longitude="
				+ appInstance.longitude + "&latitude=" + appInstance.latitude;
		LogUtil.log("----sportSend----" + path);
		String result = "";

		// The switch is checked only after the URL is built and logged, so the IMEI and token
		// lookups run even when networking is off.
		if (AppConfig.networkEnabled.equals("1")) {

			HttpClient httpClient = new DefaultHttpClient();

			// Built outside the try, so a path the URI parser rejects throws
			// IllegalArgumentException to the caller instead of returning an empty string.
			HttpGet getRequest = new HttpGet(path);

			// Both timeouts are in milliseconds: 10 * 1000 is 10 seconds to connect.
			httpClient.getParams().setParameter(
					HttpConnectionParams.CONNECTION_TIMEOUT, 10 * 1000);
			HttpConnectionParams.setTcpNoDelay(httpClient.getParams(), true);
			// 设置读取超时为10秒
			httpClient.getParams().setParameter(
					HttpConnectionParams.SO_TIMEOUT, 10 * 1000);
			try {

				HttpResponse response = httpClient.execute(getRequest);
				// Any other status, such as 404 or 500, skips the body and falls through to the
				// empty result.
				if (response.getStatusLine().getStatusCode() == 200) {
					// 获取返回的数据
					HttpEntity entity = response.getEntity();
					InputStream is = entity.getContent();
					BufferedReader reader = new BufferedReader(
							new InputStreamReader(is, "UTF-8"));
					String line = null;
					// Each line gets CRLF appended whatever its original ending was, so a body
					// "a\nb" comes back as "a\r\nb\r\n"; callers comparing exact text must allow
					// for the trailing break.
					while ((line = reader.readLine()) != null) {
						result += line + "\r\n";
					}

					// Returning here still runs the finally block, so the connection manager shuts
					// down before the caller gets the body.
					return result;
				}
			} catch (ClientProtocolException e) {

				e.printStackTrace();
			} catch (IOException e) {

				e.printStackTrace();
			} finally {
				// Shutting down discards this single-use client; nothing carries over between
				// calls.
				httpClient.getConnectionManager().shutdown();
			}

			// Reached after a non-200 status or a caught exception, holding an empty string or
			// whatever lines were read before an IOException.
			return result;
		} else {
			LogUtil.log("----error----");
			return "error";
		}

	}

	/**
	 * Appends IMEI, token and location to a caller-built path that must already contain a query
	 * string, since the first addition starts with &; for example ".../Match.ashx?m=5" becomes
	 * "...?m=5&imei=...&token=...". Uses 150 second connect and read timeouts.
	 */
	public static String requestWithParams(Context context, String path) {

		String mainPath = path + "&imei=" + Application_ttd.getInstance().getImei(context)
				+ "&token=" + TokenManager.getToken(context) + "&longitude="
				+ appInstance.longitude + "&latitude=" + appInstance.latitude;
		LogUtil.log("---------------path--------" + mainPath);
		String result = "";
		if (AppConfig.networkEnabled.equals("1")) {
			HttpClient httpClient = new DefaultHttpClient();
			try {

				// Unlike most methods here, the request is built inside the try, so an invalid URI
				// lands in the empty IllegalArgumentException handler and the method returns an
				// empty string with nothing logged.
				HttpGet getRequest = new HttpGet(mainPath);
				httpClient.getParams().setParameter(
						HttpConnectionParams.CONNECTION_TIMEOUT, 150 * 1000);
				HttpConnectionParams.setTcpNoDelay(httpClient.getParams(), true);
				// 设置读取超时为150秒
				httpClient.getParams().setParameter(
						HttpConnectionParams.SO_TIMEOUT, 150 * 1000);


				// execute can wait up to 150 seconds to connect and then up to 150 seconds between
				// reads, so a stalled server can hold the calling thread for minutes.
				HttpResponse response = httpClient.execute(getRequest);
				if (response.getStatusLine().getStatusCode() == 200) {
					// 获取返回的数据
					HttpEntity entity = response.getEntity();
					InputStream is = entity.getContent();
					BufferedReader reader = new BufferedReader(
							new InputStreamReader(is, "UTF-8"));
					String line = null;
					while ((line = reader.readLine()) != null) {
						result += line + "\r\n";
					}

					return result;
				}
			} catch (IllegalArgumentException e) {

			} catch (ClientProtocolException e) {

				e.printStackTrace();
			} catch (IOException e) {

				e.printStackTrace();
			} finally {
				httpClient.getConnectionManager().shutdown();
			}

		} else {
			// Networking switched off: returns "error" without logging or a toast.
			return "error";

		}
		return result;

	}

	/**
	 * Strips the spaces from the user name and password, URL-encodes both, and sends them as query
	 * parameters with m=0 plus IMEI and location but no token. Uses 30 second timeouts; when
	 * networking is off it also shows a toast.
	 */
	public static String login(Context context, String un, String pswd) {

		// replaceAll treats " " as a regex matching only plain spaces, so tabs and other
		// whitespace stay.
		un = un.replaceAll(" ", "");
		// Encoding happens after space removal: "a b&c" becomes "ab&c" and then "ab%26c", and that
		// encoded form is what the log masking below searches for.
		pswd = Uri.encode(pswd.replaceAll(" ", ""));

		String path = AppConfig.baseUrl + "/User/UserHandle.ashx?" + "un=" + Uri.encode(un)
				+ "&pswd=" + pswd + "&m=0" + "&imei="
				+ Application_ttd.getInstance().getImei(context) + "&longitude="
				+ appInstance.longitude + "&latitude=" + appInstance.latitude;
		// 日志中不输出密码
		LogUtil.log("----sendpath----" + path.replace("&pswd=" + pswd, "&pswd=***"));
		String result = "";
		if (AppConfig.networkEnabled.equals("1")) {

			HttpClient httpClient = new DefaultHttpClient();

			HttpGet getRequest = new HttpGet(path);
			httpClient.getParams().setParameter(
					HttpConnectionParams.CONNECTION_TIMEOUT, 30 * 1000);
			HttpConnectionParams.setTcpNoDelay(httpClient.getParams(), true);
			// 设置读取超时为30秒
			httpClient.getParams().setParameter(
					HttpConnectionParams.SO_TIMEOUT, 30 * 1000);
			try {

				HttpResponse response = httpClient.execute(getRequest);
				if (response.getStatusLine().getStatusCode() == 200) {
					// 获取返回的数据
					HttpEntity entity = response.getEntity();
					InputStream is = entity.getContent();
					BufferedReader reader = new BufferedReader(
							new InputStreamReader(is, "UTF-8"));
					String line = null;
					while ((line = reader.readLine()) != null) {
						result += line + "\r\n";
					}

					return result;
				}
			} catch (ClientProtocolException e) {

				e.printStackTrace();
			} catch (IOException e) {

				e.printStackTrace();
			} finally {
				httpClient.getConnectionManager().shutdown();
			}

		} else {
			LogUtil.log("----error----");
			// Posting to the main looper lets the toast show even when login runs on a worker
			// thread.
			Handler handler = new Handler(Looper.getMainLooper());
			handler.post(new NetworkErrorToast(context));
			return "error";
		}

		return result;

	}

	/**
	 * Signs the current player up with m=12, reading playerId and location from the application
	 * context, which must be an Application_ttd or the cast throws ClassCastException. Only
	 * team_name is encoded; mge_id and phone_num go in as given.
	 */
	public static String signUpMatch(Context context, String mge_id,
			String team_name, String phone_num) {
		Application_ttd app = (Application_ttd) (context.getApplicationContext());
		String path = AppConfig.baseUrl + "/match/Match.ashx?m=12&"
				+ "Player_ids=" + app.playerId + "&token="
				+ TokenManager.getToken(context) + "&mge_id=" + mge_id
				+ "&imei=" + Application_ttd.getInstance().getImei(context) + "&longitude="
				+ app.longitude + "&latitude=" + app.latitude + "&team_name=" + Uri.encode(team_name)
				+ "&phone_num=" + phone_num;
		LogUtil.log("----signSend----" + path);

		String result = "";

		if (AppConfig.networkEnabled.equals("1")) {

			HttpClient httpClient = new DefaultHttpClient();

			HttpGet getRequest = new HttpGet(path);

			httpClient.getParams().setParameter(
					HttpConnectionParams.CONNECTION_TIMEOUT, 10 * 1000);
			HttpConnectionParams.setTcpNoDelay(httpClient.getParams(), true);

			httpClient.getParams().setParameter(
					HttpConnectionParams.SO_TIMEOUT, 10 * 1000);
			try {

				HttpResponse response = httpClient.execute(getRequest);
				if (response.getStatusLine().getStatusCode() == 200) {
					// 获取返回的数据
					HttpEntity entity = response.getEntity();
					InputStream is = entity.getContent();
					BufferedReader reader = new BufferedReader(
							new InputStreamReader(is, "UTF-8"));

					String line = null;
					while ((line = reader.readLine()) != null) {
						result += line + "\r\n";
					}

					return result;
				}
			} catch (ClientProtocolException e) {

				e.printStackTrace();
			} catch (IOException e) {

				e.printStackTrace();
			} finally {
				httpClient.getConnectionManager().shutdown();
			}

		} else {
			LogUtil.log("----error----");
			return "error";
		}

		return result;
	}

	/**
	 * POSTs params as a UTF-8 form body to a caller-built URL, adding no device fields. Only the
	 * keys are logged, so values stay out of that log line. A null map throws NullPointerException
	 * at the loop, and unlike the GET helpers it returns an empty string rather than "error" when
	 * networking is off.
	 */
	public static String postForm(Context context, String path,
			Map<String, String> params) {

		String result = "";
		List<BasicNameValuePair> paramsList = new LinkedList<BasicNameValuePair>();
		// Fields enter the body in the map's iteration order.
		for (String key : params.keySet()) {
			paramsList.add(new BasicNameValuePair(key, params.get(key)));
		}
		LogUtil.logWithTag("http", params.keySet().toString());

		if (AppConfig.networkEnabled.equals("1")) {

			HttpClient httpClient = new DefaultHttpClient();

			HttpPost postRequest = new HttpPost(path);
			httpClient.getParams().setParameter(
					HttpConnectionParams.CONNECTION_TIMEOUT, 50 * 1000);
			HttpConnectionParams.setTcpNoDelay(httpClient.getParams(), true);

			httpClient.getParams().setParameter(
					HttpConnectionParams.SO_TIMEOUT, 50 * 1000);

			try {

				// setEntity sits inside the try because UrlEncodedFormEntity can throw
				// UnsupportedEncodingException, an IOException handled below.
				postRequest.setEntity(new UrlEncodedFormEntity(paramsList,
						"utf-8"));
				HttpResponse response = httpClient.execute(postRequest);
				if (response.getStatusLine().getStatusCode() == 200) {
					// EntityUtils reads the whole body as-is, so unlike the line-reading helpers
					// no CRLF is appended.
					result = EntityUtils.toString(response.getEntity(),
							"utf-8");

				}
			} catch (ClientProtocolException e) {

				e.printStackTrace();
			} catch (IOException e) {

				e.printStackTrace();
			} finally {
				httpClient.getConnectionManager().shutdown();
			}

		}

		return result;

	}

	/**
	 * Picks the endpoint from Application_ttd.matchType: 1 uses Match.ashx m=11 with IsSingle=0
	 * and ver=8, 0 uses MatchLite.ashx m=30. Any other value leaves path empty, yet the request is
	 * still attempted.
	 */
	public static String getMatchDetail(String match_id, Context context) {

		String path = "";
		// matchType is read from the singleton at call time, so it must be set before this is
		// called.
		if (Application_ttd.getInstance().matchType == 1) {
			path = AppConfig.baseUrl + "/Match/Match.ashx?m=11&" + "match_id="
					+ match_id + "&token=" + TokenManager.getToken(context)
					+ "&IsSingle=" + 0 + "&imei="
					+ Application_ttd.getInstance().getImei(context) + "&longitude="
					+ appInstance.longitude + "&latitude=" + appInstance.latitude
					+ "&ver=8";
		} else if (Application_ttd.getInstance().matchType == 0) {
			path = AppConfig.baseUrl + "/Match/MatchLite.ashx?m=30&"
					+ "match_id=" + match_id + "&token="
					+ TokenManager.getToken(context) + "&imei="
					+ Application_ttd.getInstance().getImei(context) + "&longitude="
					+ appInstance.longitude + "&latitude=" + appInstance.latitude + "";
		}

		LogUtil.log("----sendpath----" + path);

		String result = "";
		if (AppConfig.networkEnabled.equals("1")) {

			HttpClient httpClient = new DefaultHttpClient();

			HttpGet getRequest = new HttpGet(path);

			httpClient.getParams().setParameter(
					HttpConnectionParams.CONNECTION_TIMEOUT, 10 * 1000);
			HttpConnectionParams.setTcpNoDelay(httpClient.getParams(), true);

			httpClient.getParams().setParameter(
					HttpConnectionParams.SO_TIMEOUT, 10 * 1000);
			try {

				HttpResponse response = httpClient.execute(getRequest);
				if (response.getStatusLine().getStatusCode() == 200) {
					// 获取返回的数据
					HttpEntity entity = response.getEntity();
					InputStream is = entity.getContent();
					BufferedReader reader = new BufferedReader(
							new InputStreamReader(is, "UTF-8"));
					String line = null;
					while ((line = reader.readLine()) != null) {
						result += line + "\r\n";
					}

					return result;
				}
			} catch (ClientProtocolException e) {

				e.printStackTrace();
			} catch (IOException e) {

				e.printStackTrace();
			} finally {
				httpClient.getConnectionManager().shutdown();
			}

		} else {
			LogUtil.log("----erron----");
			return "error";
		}

		return result;

	}

	/**
	 * Submits a card number and name with m=2 after removing their spaces; neither is URL-encoded,
	 * so callers must pass values that are already valid inside a query string.
	 */
	public static String submitIdentity(String card_num, String name,
			Context context) {

		card_num = card_num.replaceAll(" ", "");
		name = name.replaceAll(" ", "");

		String url = AppConfig.baseUrl + "/match/Match.ashx?m=2&" + "token="
				+ TokenManager.getToken(context) + "&card_num=" + card_num
				+ "&name=" + name + "&imei="
				+ Application_ttd.getInstance().getImei(context) + "&longitude="
				+ appInstance.longitude + "&latitude=" + appInstance.latitude;

		LogUtil.log("----othersend-path---" + url);
		String result = "";
		if (AppConfig.networkEnabled.equals("1")) {

			HttpClient httpClient = new DefaultHttpClient();

			HttpGet getRequest = new HttpGet(url);
			httpClient.getParams().setParameter(
					HttpConnectionParams.CONNECTION_TIMEOUT, 10 * 1000);
			HttpConnectionParams.setTcpNoDelay(httpClient.getParams(), true);
			// 设置读取超时为10秒
			httpClient.getParams().setParameter(
					HttpConnectionParams.SO_TIMEOUT, 10 * 1000);
			try {

				HttpResponse response = httpClient.execute(getRequest);
				if (response.getStatusLine().getStatusCode() == 200) {
					// 获取返回的数据
					HttpEntity entity = response.getEntity();
					InputStream is = entity.getContent();
					BufferedReader reader = new BufferedReader(
							new InputStreamReader(is, "UTF-8"));
					String line = null;
					while ((line = reader.readLine()) != null) {
						result += line + "\r\n";
					}

					return result;
				}
			} catch (ClientProtocolException e) {

				e.printStackTrace();
			} catch (IOException e) {

				e.printStackTrace();
			} finally {
				httpClient.getConnectionManager().shutdown();
			}

		} else {
			LogUtil.log("----erron----");
			return "error";
		}

		return result;
	}

	/**
	 * Appends IMEI and location, but no token, to a caller-built query URL and sends it with 15
	 * second timeouts. Returns an empty string, not "error", when networking is off.
	 */
	public static String registerPublic(Context context, String path) {

		path = path + "&imei=" + Application_ttd.getInstance().getImei(context)
				+ "&longitude=" + appInstance.longitude + "&latitude=" + appInstance.latitude;
		LogUtil.log("----sendPublicregis----" + path);
		String result = "";
		if (AppConfig.networkEnabled.equals("1")) {

			HttpClient httpClient = new DefaultHttpClient();

			HttpGet getRequest = new HttpGet(path);

			httpClient.getParams().setParameter(
					HttpConnectionParams.CONNECTION_TIMEOUT, 15 * 1000);
			HttpConnectionParams.setTcpNoDelay(httpClient.getParams(), true);
			httpClient.getParams().setParameter(
					HttpConnectionParams.SO_TIMEOUT, 15 * 1000);
			try {

				HttpResponse response = httpClient.execute(getRequest);
				if (response.getStatusLine().getStatusCode() == 200) {
					// 获取返回的数据
					HttpEntity entity = response.getEntity();
					InputStream is = entity.getContent();
					BufferedReader reader = new BufferedReader(
							new InputStreamReader(is, "UTF-8"));
					String line = null;
					while ((line = reader.readLine()) != null) {
						result += line + "\r\n";
					}

					return result;
				}
			} catch (ClientProtocolException e) {

				e.printStackTrace();
			} catch (IOException e) {

				e.printStackTrace();
			} finally {
				httpClient.getConnectionManager().shutdown();
			}

		}

		return result;

	}

	/**
	 * Same flow as requestWithParams with 150 second timeouts, but the caller supplies the token,
	 * which is inserted unencoded between the IMEI and the location.
	 */
	public static String requestWithToken(Context context, String path,
			String token) {

		// A null token becomes the text "null" in the URL, since string concatenation prints null
		// that way.
		String mainPath = path + "&imei=" + Application_ttd.getInstance().getImei(context)
				+ "&token=" + token + "&longitude=" + appInstance.longitude
				+ "&latitude=" + appInstance.latitude;
		LogUtil.log("---------------path--------" + mainPath);
		String result = "";
		if (AppConfig.networkEnabled.equals("1")) {
			HttpClient httpClient = new DefaultHttpClient();
			try {

				HttpGet getRequest = new HttpGet(mainPath);
				httpClient.getParams().setParameter(
						HttpConnectionParams.CONNECTION_TIMEOUT, 150 * 1000);
				HttpConnectionParams.setTcpNoDelay(httpClient.getParams(), true);
				// 设置读取超时为150秒
				httpClient.getParams().setParameter(
						HttpConnectionParams.SO_TIMEOUT, 150 * 1000);

				HttpResponse response = httpClient.execute(getRequest);
				if (response.getStatusLine().getStatusCode() == 200) {
					// 获取返回的数据
					HttpEntity entity = response.getEntity();
					InputStream is = entity.getContent();
					BufferedReader reader = new BufferedReader(
							new InputStreamReader(is, "UTF-8"));
					String line = null;
					while ((line = reader.readLine()) != null) {
						result += line + "\r\n";
					}

					return result;
				}
			} catch (IllegalArgumentException e) {

			} catch (ClientProtocolException e) {

				e.printStackTrace();
			} catch (IOException e) {

				e.printStackTrace();
			} finally {
				httpClient.getConnectionManager().shutdown();
			}

		} else {
			return "error";

		}
		return result;

	}

	/**
	 * Registers the application's userId for an event item through MatchLite m=4, reading userId
	 * and location from the application context, which must be an Application_ttd.
	 */
	public static String signUpAnonymous(Context context,
			String event_item_id, String event_order_id, String user_id) {
		Application_ttd app = (Application_ttd) (context.getApplicationContext());
		String path = AppConfig.baseUrl + "/Match/MatchLite.ashx?m=4&"
				+ "user_ids=" + app.userId + "&token="
				+ TokenManager.getToken(context) + "&event_item_id="
				+ event_item_id + "&imei=" + Application_ttd.getInstance().getImei(context)
				+ "&longitude=" + app.longitude + "&latitude=" + app.latitude + "";
		LogUtil.log("----signNiMingSend----" + path);

		String result = "";

		if (AppConfig.networkEnabled.equals("1")) {

			HttpClient httpClient = new DefaultHttpClient();

			HttpGet getRequest = new HttpGet(path);

			httpClient.getParams().setParameter(
					HttpConnectionParams.CONNECTION_TIMEOUT, 10 * 1000);

			HttpConnectionParams.setTcpNoDelay(httpClient.getParams(), true);

			httpClient.getParams().setParameter(
					HttpConnectionParams.SO_TIMEOUT, 10 * 1000);
			try {

				HttpResponse response = httpClient.execute(getRequest);
				if (response.getStatusLine().getStatusCode() == 200) {
					// 获取返回的数据
					HttpEntity entity = response.getEntity();
					InputStream is = entity.getContent();
					BufferedReader reader = new BufferedReader(
							new InputStreamReader(is, "UTF-8"));

					String line = null;
					while ((line = reader.readLine()) != null) {
						result += line + "\r\n";
					}

					return result;
				}
			} catch (ClientProtocolException e) {

				e.printStackTrace();
			} catch (IOException e) {

				e.printStackTrace();
			} finally {
				httpClient.getConnectionManager().shutdown();
			}

		} else {
			LogUtil.log("----error----");
			return "error";
		}

		return result;

	}

	/**
	 * POSTs to the given URL with no body, so every parameter must already be in its query string;
	 * no device fields are added. Returns an empty string when networking is off.
	 */
	public static String postPublic(Context context, String path) {

		LogUtil.log("------sendPublic-----" + path);
		String result = "";
		if (AppConfig.networkEnabled.equals("1")) {

			HttpClient httpClient = new DefaultHttpClient();

			HttpPost postRequest = new HttpPost(path);
			httpClient.getParams().setParameter(
					HttpConnectionParams.CONNECTION_TIMEOUT, 15 * 1000);
			HttpConnectionParams.setTcpNoDelay(httpClient.getParams(), true);
			httpClient.getParams().setParameter(
					HttpConnectionParams.SO_TIMEOUT, 15 * 1000);
			try {

				HttpResponse response = httpClient.execute(postRequest);
				if (response.getStatusLine().getStatusCode() == 200) {
					// 获取返回的数据
					HttpEntity entity = response.getEntity();
					InputStream is = entity.getContent();
					BufferedReader reader = new BufferedReader(
							new InputStreamReader(is, "UTF-8"));
					String line = null;
					while ((line = reader.readLine()) != null) {
						result += line + "\r\n";
					}

					return result;
				}
			} catch (ClientProtocolException e) {

				e.printStackTrace();
			} catch (IOException e) {

				e.printStackTrace();
			} finally {
				httpClient.getConnectionManager().shutdown();
			}

		}

		return result;

	}

	/**
	 * Team variant of the m=12 sign-up: the current player's id leads the list, so playerId 7 and
	 * players_ids "8,9" give Player_ids=7,8,9. team_name is encoded and no phone number is sent.
	 */
	public static String sendTeamSport(Context context, String mge_id,
			String players_ids, String team_name) {
		Application_ttd app = (Application_ttd) (context.getApplicationContext());
		String path = AppConfig.baseUrl + "/match/Match.ashx?m=12&"
				+ "Player_ids=" + app.playerId + "," + players_ids + "&token="
				+ TokenManager.getToken(context) + "&mge_id=" + mge_id
				+ "&imei=" + Application_ttd.getInstance().getImei(context) + "&longitude="
				+ app.longitude + "&latitude=" + app.latitude + "&team_name=" + Uri.encode(team_name);
		LogUtil.log("----sportSend----" + path);

		String result = "";

		if (AppConfig.networkEnabled.equals("1")) {

			HttpClient httpClient = new DefaultHttpClient();

			HttpGet getRequest = new HttpGet(path);

			httpClient.getParams().setParameter(
					HttpConnectionParams.CONNECTION_TIMEOUT, 10 * 1000);
			HttpConnectionParams.setTcpNoDelay(httpClient.getParams(), true);
			httpClient.getParams().setParameter(
					HttpConnectionParams.SO_TIMEOUT, 10 * 1000);
			try {

				HttpResponse response = httpClient.execute(getRequest);
				if (response.getStatusLine().getStatusCode() == 200) {
					// 获取返回的数据
					HttpEntity entity = response.getEntity();
					InputStream is = entity.getContent();
					BufferedReader reader = new BufferedReader(
							new InputStreamReader(is, "UTF-8"));

					String line = null;
					while ((line = reader.readLine()) != null) {
						result += line + "\r\n";
					}

					return result;
				}
			} catch (ClientProtocolException e) {

				e.printStackTrace();
			} catch (IOException e) {

				e.printStackTrace();
			} finally {
				httpClient.getConnectionManager().shutdown();
			}

		} else {
			LogUtil.log("----error----");
			return "error";
		}

		return result;
	}

	/**
	 * Queries MatchLite m=14 with the caller's coordinates rather than the shared location, plus a
	 * start index and three int flags. Only match_name is URL-encoded; cid and the coordinates are
	 * inserted as given.
	 */
	public static String sendLocation(Context context, String user_lat,
			String user_lng, int roundStart, int canSignUp, int isRealName,
			int isScore, String cid, String itemName) {

		String path = AppConfig.baseUrl + "/match/MatchLite.ashx?m=14" +

		"&lat=" + user_lat + "&lng=" + user_lng + "&imei="
				+ Application_ttd.getInstance().getImei(context) + "&token="
				+ TokenManager.getToken(context) +

				"&startindex=" + roundStart +

				"&can_enroll=" + canSignUp +

				"&is_real_name=" + isRealName +

				"&is_score=" + isScore +

				"&cid=" + cid +

				"&match_name=" + Uri.encode(itemName);

		LogUtil.log("----sendLocationpath----" + path);
		String result = "";
		// When networking is off this method returns an empty string, not "error".
		if (AppConfig.networkEnabled.equals("1")) {

			if (AppConfig.networkEnabled.equals("1")) {

				HttpClient httpClient = new DefaultHttpClient();

				HttpGet getRequest = new HttpGet(path);

				httpClient.getParams().setParameter(
						HttpConnectionParams.CONNECTION_TIMEOUT, 10 * 1000);
				HttpConnectionParams.setTcpNoDelay(httpClient.getParams(), true);
				httpClient.getParams().setParameter(
						HttpConnectionParams.SO_TIMEOUT, 10 * 1000);
				try {

					HttpResponse response = httpClient.execute(getRequest);
					if (response.getStatusLine().getStatusCode() == 200) {
						// 获取返回的数据
						HttpEntity entity = response.getEntity();
						InputStream is = entity.getContent();
						BufferedReader reader = new BufferedReader(
								new InputStreamReader(is, "UTF-8"));

						String line = null;
						while ((line = reader.readLine()) != null) {
							result += line + "\r\n";
						}

						return result;
					}
				} catch (ClientProtocolException e) {

					e.printStackTrace();
				} catch (IOException e) {

					e.printStackTrace();
				} finally {
					httpClient.getConnectionManager().shutdown();
				}

			} else {
				LogUtil.log("----error----");
				return "error";
			}

		}

		return result;
	}
}
