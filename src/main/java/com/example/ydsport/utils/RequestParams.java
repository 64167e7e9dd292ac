/*
 * Builds the form-field maps sent to the API, one static method per request, each returning a new
 * HashMap of strings. The field m carries the request code: textParams and teamParams fix it, and
 * the others take it from the caller. Most methods also copy longitude and latitude from the
 * Application_ttd singleton, so those fields reflect its state at call time. signedLocationParams
 * and signedPhoneParams add a sig field, made by RSA-encrypting a fixed-order query string and
 * Base64-encoding the result. Most methods log the finished map, tokens included.
 */
package com.example.ydsport.utils;

import android.util.Log;

import com.example.ydsport.activity.call.Base64Codec;

import java.security.PublicKey;
import java.util.HashMap;
import java.util.Map;

/**
 * 接口参数生成类
 */

public class RequestParams {
    public static Map<String, String> textParams(String text) {
        // Holds only m, fixed to 14, and the text; MailTask sends the crash report this way, and
        // the whole text is also written to the log twice.
        Map<String, String> path = new HashMap<String, String>();
        path.put("m", "14");
        path.put("text",text);
        Log.e("tag", "-----------" + path.toString());
        LogUtil.log("--------path-------------" + path.toString());
        return path;
    }
    /**
     * Request code fixed at 1; token, imei and location are read from the Application_ttd
     * singleton instead of being passed in, so they must be set on it before the call.
     */
    public static Map<String, String> teamParams(String name,String logo_url) {
        Map<String, String> path = new HashMap<String, String>();
        path.put("m", "1");
        path.put("name", name);
        path.put("logo_url",logo_url);
        path.put("token", Application_ttd.getInstance().token);
        path.put("imei",Application_ttd.getInstance().imei);
        path.put("longitude",Application_ttd.getInstance().longitude);
        path.put("latitude",Application_ttd.getInstance().latitude);
        Log.e("tag", "-----------" + path.toString());
        LogUtil.log("--------path-------------" + path.toString());
        return path;
    }
    /**
     * Ints become strings by concatenation, so m 3 and isFemale 1 are sent as "3" and "1".
     */
    public static Map<String, String> genderParams(String token, String imei, int m, int isFemale) {
        Map<String, String> path = new HashMap<String, String>();
        path.put("token", token);
        path.put("imei",imei);
        path.put("m",m+"");
        path.put("is_female",isFemale+"");
        path.put("longitude",Application_ttd.getInstance().longitude);
        path.put("latitude",Application_ttd.getInstance().latitude);
        Log.e("tag", "-----------" + path.toString());
        return path;
    }
    /**
     * tab_id, index and sport_id go out as decimal strings; for example, tabId 2, index 0 and
     * sportId 7 become "2", "0" and "7".
     */
    public static Map<String, String> tabListParams(String token, String imei, int m, int tabId,int index,String longitude,String latitude, int sportId) {
        Map<String, String> path = new HashMap<String, String>();
        path.put("token", token);
        path.put("imei",imei);
        path.put("m",m+"");
        path.put("tab_id",tabId+"");
        path.put("index",index+"");
        path.put("longitude",longitude);
        path.put("latitude",latitude);
        path.put("sport_id",sportId+"");
        path.put("longitude",Application_ttd.getInstance().longitude);
        path.put("latitude",Application_ttd.getInstance().latitude);
        Log.e("tag", "-----------" + path.toString());
        LogUtil.log("--------path-------------" + path.toString());
        return path;
    }
    /**
     * prop_id goes in as a decimal string and prop_value as given; HashMap accepts null values, so
     * a null argument is stored as null.
     */
    public static Map<String, String> propParams(String token, String imei, int m, int propId,String propValue) {
        Map<String, String> path = new HashMap<String, String>();
        path.put("token", token);
        path.put("imei",imei);
        path.put("m",m+"");
        path.put("prop_id",propId+"");
        path.put("prop_value",propValue);
        path.put("longitude",Application_ttd.getInstance().longitude);
        path.put("latitude",Application_ttd.getInstance().latitude);
        Log.e("tag", "-----------" + path.toString());
        return path;
    }
    /**
     * Same base fields as propParams, with cover_img_url in place of the prop pair.
     */
    public static Map<String, String> coverParams(String token, String imei, int m, String cover_img_url) {
        Map<String, String> path = new HashMap<String, String>();
        path.put("token", token);
        path.put("imei",imei);
        path.put("m",m+"");
        path.put("cover_img_url",cover_img_url);
        path.put("longitude",Application_ttd.getInstance().longitude);
        path.put("latitude",Application_ttd.getInstance().latitude);
        Log.e("tag", "-----------" + path.toString());
        return path;
    }

    /**
     * Adds code and phone_num to the common token, imei, m and location fields.
     */
    public static Map<String, String> verifyCodeParams(String token, String imei, int m, String code,String phone_num) {
        Map<String, String> path = new HashMap<String, String>();
        path.put("token", token);
        path.put("imei",imei);
        path.put("m",m+"");
        path.put("code",code);
        path.put("phone_num",phone_num);
        path.put("longitude",Application_ttd.getInstance().longitude);
        path.put("latitude",Application_ttd.getInstance().latitude);
        Log.e("tag", "-----------" + path.toString());
        return path;
    }

    /**
     * Keys keep their mixed case, as in Content and Imgs, and map keys are case-sensitive;
     * v_pms_id is converted to a string.
     */
    public static Map<String, String> contentParams(String token, String imei, int m, String Content,String Imgs,int v_pms_id, String ex_page_lnk) {
        Map<String, String> path = new HashMap<String, String>();
        path.put("token", token);
        path.put("imei",imei);
        path.put("m",m+"");
        path.put("Content",Content);
        path.put("Imgs",Imgs);
        path.put("ex_page_lnk",ex_page_lnk);
        path.put("longitude",Application_ttd.getInstance().longitude);
        path.put("latitude",Application_ttd.getInstance().latitude);
        path.put("v_pms_id",v_pms_id+"");
        Log.e("tag", "-----------" + path.toString());
        return path;
    }
    /**
     * Logs only m instead of the whole map, so name, card_num, phone_num and v_code do not reach
     * the log from here.
     */
    public static Map<String, String> playerRegisterParams(String token, String imei, int m, String name,String card_num,String phone_num,String v_code,int is_reg_self,String player_imgs) {
        Map<String, String> path = new HashMap<String, String>();
        path.put("token", token);
        path.put("imei",imei);
        path.put("m",m+"");
        path.put("name",name);
        path.put("card_num",card_num);
        path.put("phone_num",phone_num);
        path.put("v_code",v_code);
        path.put("is_reg_self",is_reg_self+"");
        path.put("player_imgs",player_imgs);
        path.put("longitude",Application_ttd.getInstance().longitude);
        path.put("latitude",Application_ttd.getInstance().latitude);
        Log.e("tag", "-----------" + m);
        return path;
    }

    /**
     * String arguments go in as given, under capitalised keys such as CategoryCode and StadiumId,
     * together with the singleton's location.
     */
    public static Map<String, String> stadiumParams(String token, String imei, int m,String Content,String Imgs,String CategoryCode,String StadiumId,String StadiumName,String Result) {
        Map<String, String> path = new HashMap<String, String>();
        path.put("token", token);
        path.put("imei",imei);
        path.put("m",m+"");
        path.put("Content",Content);
        path.put("Imgs",Imgs);
        path.put("CategoryCode",CategoryCode);
        path.put("StadiumId",StadiumId);
        path.put("StadiumName",StadiumName);
        path.put("Result",Result);
        path.put("longitude",Application_ttd.getInstance().longitude);
        path.put("latitude",Application_ttd.getInstance().latitude);
        Log.e("tag", "-----------" + path.toString());
        return path;
    }

    /**
     * Dates, fee and the flags arrive as strings and are put unchanged, so their format is the
     * caller's; only m, enroll_status_id and match_id are converted from int.
     */
    public static Map<String, String> matchCreateParams(String token, String imei,int m,String name,String desc,String begindate,String enddate,String is_apply_score,String fee,String itemids,String item_desc,String is_only_player,String logo,String enroll_begindate,String enroll_enddate,int enroll_status_id,int match_id,String phone_num,String changguan_name,String area_name) {
        Map<String, String> path = new HashMap<String, String>();
        path.put("token", token);
        path.put("imei",imei);
        path.put("m",m+"");
        path.put("name",name);
        path.put("desc",desc);
        path.put("longitude",Application_ttd.getInstance().longitude);
        path.put("latitude",Application_ttd.getInstance().latitude);
        path.put("begindate",begindate);
        path.put("enddate",enddate);
        path.put("is_apply_score",is_apply_score);
        path.put("fee",fee);
        path.put("itemids",itemids);
        path.put("item_desc",item_desc);
        path.put("is_only_player",is_only_player);
        path.put("logo",logo);
        path.put("enroll_begindate",enroll_begindate);
        path.put("enroll_enddate",enroll_enddate);
        path.put("enroll_status_id",enroll_status_id+"");
        path.put("match_id",match_id+"");
        path.put("phone_num",phone_num);
        path.put("changguan_name",changguan_name);
        path.put("area_name",area_name);
        Log.e("tag", "-----------" + path.toString());
        return path;
    }


    /**
     * The signed text lists imei, lat, lng, m, t and token in that order, joined by &, for example
     * imei=A&lat=1&lng=2&m=5&t=9&token=x; the same six values then go into the map next to sig.
     */
    public static Map<String, String> signedLocationParams(String imei,String lat,String lng,String m,String t,String token) {
        Map<String, String> path = new HashMap<String, String>();
        //生成签名
        String textToSign = "imei=" + imei
                + "&lat=" + lat
                + "&lng=" + lng
                + "&m=" + m
                + "&t=" + t
                + "&token=" + token;
        Log.i("tag","-----content------"+textToSign);
        PublicKey publicKey = null;
        try {
            // If loading the key throws, the error is only printed and publicKey stays null for
            // the encrypt call below.
            publicKey = RsaUtil.loadPublicKey("" +
                    "" +
                    "" +
                    "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // getBytes() without a charset uses the platform default, which is UTF-8 on Android.
        byte[] bytes = textToSign.getBytes();
        byte[] data = RsaUtil.encrypt(bytes, publicKey);
        String sig = Base64Codec.encode(data);
        Log.i("tag","-----sig------"+sig);
        LogUtil.log("-----sig------"+ sig);
        path.put("imei", imei);
        // Concatenating with "" turns a null lat, lng or m into the text null, while imei, t and
        // token keep null as null.
        path.put("lat", "" + lat);
        path.put("lng", "" + lng);
        path.put("m", "" + m);
        path.put("t", t);
        path.put("token", token);
        path.put("sig", sig);
        Log.e("tag", "-----------" + path.toString());
        return path;
    }

    /**
     * Same scheme as signedLocationParams, with phone_num placed between m and t in the signed
     * text so the keys stay in alphabetical order.
     */
    public static Map<String, String> signedPhoneParams(String imei,String lat,String lng,String m,String t,String token,String phone_num) {
        Map<String, String> path = new HashMap<String, String>();
        //生成签名
        String textToSign = "imei=" + imei
                + "&lat=" + lat
                + "&lng=" + lng
                + "&m=" + m
                + "&phone_num=" + phone_num
                + "&t=" + t
                + "&token=" + token;
        Log.i("tag","-----content------"+textToSign);
        PublicKey publicKey = null;
        try {
            publicKey = RsaUtil.loadPublicKey("" +
                    "" +
                    "" +
                    "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        byte[] bytes = textToSign.getBytes();
        byte[] data = RsaUtil.encrypt(bytes, publicKey);
        String sig = Base64Codec.encode(data);
        Log.i("tag","-----sig------"+sig);
        LogUtil.log("-----sig------"+ sig);
        path.put("imei", imei);
        path.put("lat", "" + lat);
        path.put("lng", "" + lng);
        path.put("m", "" + m);
        path.put("phone_num", phone_num);
        path.put("t", t);
        path.put("token", token);
        path.put("sig", sig);
        Log.e("tag", "-----------" + path.toString());
        return path;
    }


    /**
     * Adds rn to the common token, imei, m and location fields.
     */
    public static Map<String, String> rnParams(String token, String imei, int m, String rn) {
        Map<String, String> path = new HashMap<String, String>();
        path.put("token", token);
        path.put("imei", imei);
        path.put("m", m + "");
        path.put("rn", rn);
        path.put("longitude", Application_ttd.getInstance().longitude);
        path.put("latitude", Application_ttd.getInstance().latitude);
        Log.e("tag", "-----------" + path.toString());
        return path;
    }



}
