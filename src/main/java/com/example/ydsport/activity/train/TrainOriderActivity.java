/*
 * Shows one training-partner order and lets the user pay it or call the coach. A TrainDetailDto in
 * the intent selects detail mode, where TrainOrderTask fetches the order for parseOrderJson to
 * read into orderDto; otherwise an existing TrainMyFormDto is shown. fromTrainDetail records the
 * mode, and the payment and call branches use it to pick orderDto or myFormDto. For WeChat Pay,
 * buildUnifiedOrderXml signs the unified-order body, parseXmlToMap reads an XML reply into a map,
 * and preparePayRequest signs a PayReq from prepayResult and sends it.
 */
package com.example.ydsport.activity.train;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.Xml;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.activity.call.AlipayPayHelper;
import com.example.ydsport.activity.call.Md5Util;
import com.example.ydsport.bean.TrainDetailDto;
import com.example.ydsport.bean.TrainMyFormDto;
import com.example.ydsport.bean.TrainOrderDto;
import com.example.ydsport.bean.Train_DetailDto;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.ImageLoaderUtils;
import com.example.ydsport.utils.LoadingDialog2;
import com.example.ydsport.view.CircularImage;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.io.StringReader;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.security.SecureRandom;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

public class TrainOriderActivity extends YDBaseActivity implements
		View.OnClickListener {

	/**
	 * Built once per activity with no app id; initWxPay and sendPayReq register the app id before
	 * it is used.
	 */
	final IWXAPI wxApi = WXAPIFactory.createWXAPI(this, null);
	/**
	 * payReq and signLog stay null until initWxPay runs, so preparePayRequest and createSignAndLog
	 * need onCreate to have finished.
	 */
	PayReq payReq;
	StringBuffer signLog;
	/**
	 * Read by preparePayRequest for its prepay_id entry, so it must be filled before that call.
	 */
	Map<String, String> prepayResult;
	LoadingDialog2 loadingDialog;
	CircularImage headView;
	ImageView sexView, verifyView, payButton, unifiedOrderButton;
	TextView nameView, dateView, timeView, phoneView, moneyTypeView;
	private ImageView callButton;
	LinearLayout trainLayout;
	TrainOrderDto orderDto;
	TrainDetailDto detailDto;
	private String weekday;
	String startTime, endTime, weekDate;
	private int trainId;
	TextView moneyView;
	private TrainMyFormDto myFormDto;
	private boolean fromTrainDetail;
	private AlipayPayHelper payHelper;
	private LinearLayout backLayout, realProLayout;
	private TextView realProView;
	private ImageView payStateView;
	private EditText memoEdit;
	private PaySuccessReceiver2 payReceiver;

	/**
	 * Wraps each pair in an element named after it, in list order, inside one xml root; e.g.
	 * appid=a, sign=S gives <xml><appid>a</appid><sign>S</sign></xml>. Values are written as they
	 * are, so they must hold no XML markup characters.
	 */
	private String buildXml(List<NameValuePair> params) {
		StringBuilder xml = new StringBuilder();
		xml.append("<xml>");
		for (int i = 0; i < params.size(); i++) {
			xml.append("<" + params.get(i).getName() + ">");
			xml.append(params.get(i).getValue());
			xml.append("</" + params.get(i).getName() + ">");
		}
		xml.append("</xml>");
		Log.e("orion", xml.toString());
		return xml.toString();
	}

	/**
	 * Joins the pairs as name=value& in list order, adds the key= entry, and returns the
	 * upper-case MD5 of that string; e.g. a=1, b=2 gives a=1&b=2&key= followed by the key. Callers
	 * must pass the pairs already sorted by name, as the WeChat Pay signature expects.
	 */
	private String createSign(List<NameValuePair> params) {
		StringBuilder sb = new StringBuilder();
		for (int index = 0; index < params.size(); index++) {
			sb.append(params.get(index).getName());
			sb.append('=');
			sb.append(params.get(index).getValue());
			sb.append('&');
		}
		sb.append("key=");
		sb.append("YOUR_API_KEY");
		String createSignTemp = sb.toString();
		String appSign = Md5Util.md5(createSignTemp.getBytes())
				.toUpperCase();
		Log.e("orion", appSign);
		return appSign;
	}

	public static String getLocalIp() {
		try {
			for (Enumeration<NetworkInterface> en = NetworkInterface
					.getNetworkInterfaces(); en.hasMoreElements();) {
				NetworkInterface intf = en.nextElement();
				for (Enumeration<InetAddress> enumIpAddr = intf
						.getInetAddresses(); enumIpAddr.hasMoreElements();) {
					InetAddress inetAddress = enumIpAddr.nextElement();
					if (!inetAddress.isLoopbackAddress()
							&& inetAddress instanceof Inet4Address) {
						return inetAddress.getHostAddress().toString();
					}
				}
			}
		} catch (Exception ex) {
		}
		return "127.0.0.1";
	}

	/**
	 * Builds the same string as createSign but also records it in signLog, and returns the MD5
	 * result without upper-casing it.
	 */
	private String createSignAndLog(List<NameValuePair> params) {
		StringBuilder sb = new StringBuilder();
		for (int index = 0; index < params.size(); index++) {
			sb.append(params.get(index).getName());
			sb.append('=');
			sb.append(params.get(index).getValue());
			sb.append('&');
		}
		sb.append("key=");
		sb.append("YOUR_API_KEY");
		signLog.append("sign str\n" + sb.toString() + "\n\n");
		String appSign = Md5Util.md5(sb.toString()
				.getBytes());
		Log.e("orion", appSign);
		return appSign;
	}

	private void initPayHelper() {
		payHelper = new AlipayPayHelper(this, new TrainPayCallback(this));
	}

	Handler orderHandler = new OrderHandler(this);

	/**
	 * Needs a prepay_id in prepayResult. The package value wraps that id as prepay_id=<id>, and a
	 * fresh nonce and a timestamp in seconds since the epoch are set before signing.
	 */
	final void preparePayRequest() {
		payReq.appId = "YOUR_WECHAT_APP_ID";
		payReq.partnerId = "YOUR_MCH_ID";
		payReq.prepayId = prepayResult.get("prepay_id");
		payReq.packageValue = "prepay_id=" + prepayResult.get("prepay_id");
		payReq.nonceStr = createNonceStr();
		payReq.timeStamp = String.valueOf(currentTimestamp());
		List<NameValuePair> signParams = new LinkedList<NameValuePair>();
		signParams.add(new BasicNameValuePair("appid", payReq.appId));
		signParams.add(new BasicNameValuePair("noncestr", payReq.nonceStr));
		signParams.add(new BasicNameValuePair("package", payReq.packageValue));
		signParams.add(new BasicNameValuePair("partnerid", payReq.partnerId));
		signParams.add(new BasicNameValuePair("prepayid", payReq.prepayId));
		signParams.add(new BasicNameValuePair("timestamp", payReq.timeStamp));
		// The sign covers the values already stored in payReq, so changing any of those fields
		// after this line would break the match.
		payReq.sign = createSignAndLog(signParams);
		signLog.append("sign\n" + payReq.sign + "\n\n");
		Log.e("orion", signParams.toString());
		sendPayReq();
	}

	/**
	 * Returns the signed XML body, or null when any step throws, e.g. a price string that is not a
	 * number; the exception is only logged.
	 */
	final String buildUnifiedOrderXml() {
		StringBuffer unifiedOrderXml = new StringBuffer();
		String nonceStr, entity = null;
		try {
			nonceStr = createNonceStr();
			unifiedOrderXml.append("</xml>");

			List<NameValuePair> packageParams = new LinkedList<NameValuePair>();

			// The pairs are added in ascending name order because createSign joins them in list
			// order.
			packageParams.add(new BasicNameValuePair("appid",
					"YOUR_WECHAT_APP_ID"));
			packageParams.add(new BasicNameValuePair("body", "悦跑之家约练支付"));
			packageParams.add(new BasicNameValuePair("mch_id", "YOUR_MCH_ID"));
			packageParams.add(new BasicNameValuePair("nonce_str", nonceStr));
			packageParams.add(new BasicNameValuePair("notify_url",
					"http://api.example/TrainPartner/WeChatPaymentNotice.ashx"));
			// In detail mode the trade number comes from the fetched order; otherwise it is the
			// existing order's deal id.
			if (fromTrainDetail)
				packageParams.add(new BasicNameValuePair("out_trade_no",
						orderDto.getTradeNo()));
			else
				packageParams.add(new BasicNameValuePair("out_trade_no", myFormDto.getDealId()));
			packageParams.add(new BasicNameValuePair("spbill_create_ip",
					getLocalIp()));
			// total_fee is in cents: 12.5 gives 1250, and rounding absorbs float error, so 0.29
			// times 100, about 28.999998, still gives 29.
			if (fromTrainDetail)
				packageParams
						.add(new BasicNameValuePair(
								"total_fee",
								""
										+ Math.round(Float.parseFloat(orderDto
												.getTotalPrice()) * 100)));
			else
				packageParams.add(new BasicNameValuePair(
						"total_fee",
						""
								+ Math.round(Float.parseFloat(myFormDto
										.getTotalAmount()) * 100)));
			packageParams.add(new BasicNameValuePair("trade_type", "APP"));

			// The sign is computed before it is appended, so it covers every other parameter but
			// not itself.
			String sign = createSign(packageParams);

			packageParams.add(new BasicNameValuePair("sign", sign));

			String xmlEntity = buildXml(packageParams);

			// Encodes the XML with the platform default charset, then reads those bytes back as
			// ISO-8859-1, one char per byte.
			entity = new String(xmlEntity.getBytes(), "ISO8859-1");
		} catch (Exception e) {
			Log.e("orion", e.toString());
		}
		return entity;
	}

	/**
	 * Each call hashes 16 fresh SecureRandom bytes with Md5Util, giving a new nonce for every
	 * request.
	 */
	private String createNonceStr() {
		byte[] randomBytes = new byte[16];
		new SecureRandom().nextBytes(randomBytes);
		return Md5Util.md5(randomBytes);
	}

	private long currentTimestamp() {
		return System.currentTimeMillis() / 1000;
	}

	/**
	 * Registers the app id again before each send, then hands the signed request to the WeChat
	 * API.
	 */
	private void sendPayReq() {
		wxApi.registerApp("YOUR_WECHAT_APP_ID");
		wxApi.sendReq(payReq);
	}

	private void unregisterPayReceiver() {
		unregisterReceiver(payReceiver);
	}

	/**
	 * Each call replaces payReq and signLog, discarding any earlier request state.
	 */
	public void initWxPay() {
		payReq = new PayReq();
		signLog = new StringBuffer();
		wxApi.registerApp("YOUR_WECHAT_APP_ID");
	}

	public void fetchOrderInfo(String orderUrl) {
		new Thread(new TrainOrderTask(this, orderUrl)).start();
	}

	/**
	 * Needs setContentView first, and getExtras must not be null. Without a trainDetailDto extra,
	 * a TrainMyFormDto under trainMyFormDto must be present, because its getters run at once.
	 */
	public void initViews() {
		backLayout = (LinearLayout) findViewById(R.id.commonListBak);
		backLayout.setOnClickListener(new CommonBackListener(this));
		moneyTypeView = (TextView) findViewById(R.id.moneyType);
		orderDto = new TrainOrderDto();
		loadingDialog = new LoadingDialog2(TrainOriderActivity.this);
		trainLayout = (LinearLayout) findViewById(R.id.ll_train);
		moneyView = (TextView) findViewById(R.id.train_money);
		headView = (CircularImage) findViewById(R.id.train_head);
		verifyView = (ImageView) findViewById(R.id.train_yes);
		sexView = (ImageView) findViewById(R.id.train_sex);
		nameView = (TextView) findViewById(R.id.train_name);
		dateView = (TextView) findViewById(R.id.tv_train_date);
		timeView = (TextView) findViewById(R.id.tv_train_time);
		phoneView = (TextView) findViewById(R.id.tv_train_phone);
		payButton = (ImageView) findViewById(R.id.btn_login_load);
		unifiedOrderButton = (ImageView) findViewById(R.id.unifiedorder_btn);
		unifiedOrderButton.setOnClickListener(this);
		payButton.setOnClickListener(this);
		callButton = (ImageView) findViewById(R.id.train_phone);
		realProLayout = (LinearLayout) findViewById(R.id.realpro);
		realProView = (TextView) findViewById(R.id.tv_train_rp);
		callButton.setOnClickListener(this);
		memoEdit = (EditText) findViewById(R.id.et_bei);
		payStateView = (ImageView) findViewById(R.id.paystate);
		Bundle bundle = getIntent().getExtras();
		detailDto = (TrainDetailDto) bundle.getSerializable("trainDetailDto");
		if (detailDto != null) { // 带有教练详情，需要获取订单数据
			trainLayout.setVisibility(View.GONE);
			weekday = bundle.getString("weekday");
			startTime = bundle.getString("start_time");
			endTime = bundle.getString("end_time");
			weekDate = bundle.getString("weekDate");
			trainId = detailDto.getId();
			realProLayout.setVisibility(View.GONE);
			fromTrainDetail = true;
			payStateView.setVisibility(View.GONE);
			// The loading dialog is shown here but not closed by this method.
			loadingDialog.showLoading("");
			// Only the buyer name is URL-encoded, with the platform default charset; memo is sent
			// empty.
			fetchOrderInfo(AppConfig.baseUrl + "/trainpartner/train_user.ashx?m="
					+ 3 + "&id=" + trainId + "&weekday=" + weekday
					+ "&start_time=" + startTime + "&end_time=" + endTime
					+ "&memo=&buyer_name=" + URLEncoder.encode("" + Application_ttd.getInstance().userName)
					+ "&phone_num=" + Application_ttd.getInstance().phoneNum);
		} else { // 已有约练订单数据
			trainLayout.setVisibility(View.VISIBLE);
			realProLayout.setVisibility(View.VISIBLE);
			fromTrainDetail = false;
			myFormDto = (TrainMyFormDto) bundle.getSerializable("trainMyFormDto");
			moneyView.setText(myFormDto.getTotalAmount());
			nameView.setText(myFormDto.getTrainPtnName());
			ImageLoaderUtils.displayImage2(headView,
					myFormDto.getTrainDetailDto().getUrl());
			dateView.setText(myFormDto.getDate());
			timeView.setText(myFormDto.getDuration());
			phoneView.setText(myFormDto.getTrainDetailDto()
					.getPhoneNum());
			realProView.setText(myFormDto.getDealId());
			// Only isVerify 1 shows the badge, and any other value hides it; only sexId 1 picks
			// the man icon, and any other value picks the other icon.
			if (myFormDto.getTrainDetailDto().getIsVerify() == 1) {
				verifyView.setImageResource(R.drawable.realname);
			} else {
				verifyView.setVisibility(View.GONE);
			}
			if (myFormDto.getTrainDetailDto().getSexId() == 1) {
				sexView.setImageResource(R.drawable.man);
			} else {
				sexView.setImageResource(R.drawable.wman);
			}
			memoEdit.setVisibility(View.GONE);
			// Only the exact string 1 counts as paid. A paid order hides the pay buttons and money
			// type, and a null hasPaid throws here.
			if (myFormDto.getHasPaid().equals("1")) {
				payStateView.setImageResource(R.drawable.payy);
				payButton.setVisibility(View.GONE);
				unifiedOrderButton.setVisibility(View.GONE);
				moneyTypeView.setVisibility(View.GONE);
			} else {
				payStateView.setImageResource(R.drawable.waitpay);
				payButton.setVisibility(View.VISIBLE);
				unifiedOrderButton.setVisibility(View.VISIBLE);
				moneyTypeView.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Fills the existing orderDto, attaching a new list before the Detail loop so that each parse
	 * replaces the items. A missing key stops parsing with only a stack trace: without TradeNo,
	 * Msg through TotalPrice are set while TradeNo and the list keep their earlier values.
	 */
	public void parseOrderJson(String orderInfo) {
		JSONObject jsonObject;
		try {
			jsonObject = new JSONObject(orderInfo);
			orderDto.setMsg(jsonObject.getString("Msg"));
			orderDto.setOrderNum(jsonObject.getString("OrderNum"));
			orderDto.setRtCode(jsonObject.getInt("RtCode"));
			orderDto.setTotalPrice(jsonObject.getString("TotalPrice"));
			orderDto.setTradeNo(jsonObject.getString("TradeNo"));
			ArrayList<Train_DetailDto> listTrainDetailDto = new ArrayList<Train_DetailDto>();
			orderDto.setListTrainDetailDto(listTrainDetailDto);
			JSONArray jsonArray = jsonObject.getJSONArray("Detail");
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject tempJO = jsonArray.getJSONObject(i);
				Train_DetailDto detailDto = new Train_DetailDto();
				detailDto.setAmount(tempJO.getString("Amount"));
				detailDto.setTitle(tempJO.getString("Title"));
				orderDto.getListTrainDetailDto().add(detailDto);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Maps each element under the xml root to its text, so
	 * <xml><return_code>SUCCESS</return_code><prepay_id>p1</prepay_id></xml> gives
	 * return_code=SUCCESS and prepay_id=p1. A repeated name keeps its last value, nested elements
	 * make nextText throw, and any exception returns null rather than a partial map.
	 */
	public Map<String, String> parseXmlToMap(String xml) {
		Map<String, String> xmlMap = null;
		try {
			xmlMap = new HashMap<String, String>();
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(new StringReader(xml));
			int event = parser.getEventType();
			while (event != XmlPullParser.END_DOCUMENT) {
				String nodeName = parser.getName();
				switch (event) {
				case XmlPullParser.START_TAG:
					if (!"xml".equals(nodeName)) {
						// nextText leaves the parser on the end tag, so the next() below moves
						// past this element.
						xmlMap.put(nodeName, parser.nextText());
					}
					break;
				}
				event = parser.next();
			}
		} catch (Exception e) {
			Log.e("orion", e.toString());
			xmlMap = null;
		}
		return xmlMap;
	}

	/**
	 * Both actions go to one PaySuccessReceiver2, which onDestroy unregisters.
	 */
	public void registerPayReceiver() {
		payReceiver = new PaySuccessReceiver2(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.example.ydsport.activity.call");
		filter.addAction("TRAIN_PAY_SUCCESS");
		registerReceiver(payReceiver, filter);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Application_ttd.getInstance().addActivity(this);
		setContentView(R.layout.train_order);
		// Views are set up first, then payment state; initWxPay must run before any WeChat
		// request, since payReq and signLog start null.
		initViews();
		registerPayReceiver();
		initWxPay();
		initPayHelper();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterPayReceiver();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.unifiedorder_btn:
			new UnifiedOrderTask(this).execute();
			break;
		// Uses the same mode split as the unified-order body: the fetched price and trade number,
		// or the existing order's amount and deal id.
		case R.id.btn_login_load:
			if (fromTrainDetail)
				payHelper
						.payTrainPartner("悦跑之家约练", "悦跑之家",
								orderDto.getTotalPrice(), orderDto.getTradeNo());
			else
				payHelper.payTrainPartner("悦跑之家约练", "悦跑之家", myFormDto.getTotalAmount(), myFormDto.getDealId());
			break;
		// ACTION_CALL dials at once and needs the CALL_PHONE permission; the number is shown in a
		// toast first.
		case R.id.train_phone:
			if (fromTrainDetail) {
				Toast.makeText(this, detailDto.getPhoneNum(), Toast.LENGTH_SHORT)
						.show();
				Intent it = new Intent(Intent.ACTION_CALL, Uri
						.parse("tel:" + detailDto.getPhoneNum()));
				startActivity(it);
			} else {
				Toast.makeText(this, myFormDto.getTrainDetailDto().getPhoneNum(),
						Toast.LENGTH_SHORT).show();
				Intent it = new Intent(Intent.ACTION_CALL, Uri
						.parse("tel:" + myFormDto.getTrainDetailDto().getPhoneNum()));
				startActivity(it);
			}

			break;
		default:
			break;
		}
	}
}
