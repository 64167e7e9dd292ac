/*
 * Builds a Qzone share request from a CfMainDto or from plain strings and sends it through the
 * Tencent SDK. An init method fills the fields and creates the Tencent instance, then startShare
 * builds the Bundle with buildParams and calls shareToQzone on the caller's thread, with no
 * Handler or worker thread. The dto branches match QqShareHelper's, but images go out as a
 * one-item list and no site or appName is added. Fields persist across calls on one object.
 */
package com.example.ydsport.wxapi;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.example.ydsport.bean.CfMainDto;

import java.util.ArrayList;

public class QzoneShareHelper {


    private static QzoneShareHelper instance;

    private int titleLimit = 150;
    private String title = "";
    private String summary = "";
    private String imageUrl = "";
    private String targetUrl = "";
    private boolean isDiary = false;
    Bundle params = null;
    CfMainDto mainDto;
    /**
     * Cast to Activity by startShare and QzoneShareListener, so it must be an Activity.
     */
    Context context;
    private com.tencent.tauth.Tencent tencent;
    // 1: built from a CfMainDto, 2: built from plain fields
    private int shareType;


    /**
     * Returns the stored instance when one is set, otherwise a new helper.
     */
    public static QzoneShareHelper getInstance() {
        if (null == instance)
            return new QzoneShareHelper();
        else
            return instance;
    }



    /**
     * 开始QQ空间分享
     */


    private void startShare() {
        // tencent is set by either init method before this call; the listener receives the SDK
        // result.
        tencent.shareToQzone((Activity) context, buildParams(), new QzoneShareListener(this));
    }


    /**
     * 设定分享参数
     */

    private Bundle buildParams() {
        Bundle params = new Bundle();

        // Dto shares derive the image from mainDto, not from imageUrl: a video (type 2) uses its
        // description and other types use the first image, e.g. imgs [a, b] gives a; when there
        // are no images a fixed logo URL is used.
        if (shareType == 1) {
            params.putString("title", title);
            params.putString("summary", summary);
            // targetUrl must not be null, since equals is called on it; an empty string selects
            // the default app page.
            if (!targetUrl.equals("")) {
                params.putString("targetUrl", targetUrl);
            } else {
                params.putString("targetUrl", "http://www.sportshare.example/app");
            }

            // The image goes in as a string list under imageUrl, which here always holds exactly
            // one entry.
            ArrayList<String> img = new ArrayList<String>();
            if (mainDto.getTypeId() != 2) {
                if (mainDto.getImgs() != null && mainDto.getImgs().length > 0) {
                    img.add(mainDto.getImgs()[0]);
                } else {
                    img.add("http://img.sportshare.example/app_sports_logo/iconlogo.png");
                }
            } else {
                img.add(mainDto.getDescription());
            }

            params.putStringArrayList("imageUrl", img);

        } else {
            // The given imageUrl is wrapped as it is, so a null imageUrl1 yields a list holding
            // null.
            String imgUrl = imageUrl;

            params.putString("title", title);
            ArrayList<String> img = new ArrayList<String>();
            img.add(imgUrl);

            params.putStringArrayList("imageUrl", img);
            if (!targetUrl.equals("")) {
                params.putString("targetUrl", targetUrl);
            } else {
                params.putString("targetUrl", "http://www.sportshare.example/app");
            }
            params.putString("summary", summary);

        }
        return params;
    }


    /**
     * 初始化分享
     */

    public void initFromDto(int code, Context context, CfMainDto e) {
        // shareType, mainDto, context and tencent are replaced before the null check, so a null
        // dto updates that state but starts no share.
        shareType = 1;
        this.mainDto = e;
        this.context = context;
        tencent = com.tencent.tauth.Tencent.createInstance("YOUR_QQ_APP_ID", context);

        if (e != null) {
            // A typeId not listed sets no text or links, yet startShare still runs with the
            // fields' existing values.
            if (e.getTypeId() == 2) {
                title = "【人人运动】视频语录";
                // With no forward entries the name is the summary. Otherwise each root entry
                // overwrites it, so the last root wins, e.g. root A, plain B, root C gives C; with
                // no root entry the summary keeps its prior value.
                if (e.getCflstForwardContentDto().size() == 0) {
                    summary = e.getName();

                } else {
                    for (int i = 0; i < e.getCflstForwardContentDto().size(); i++) {
                        if (e.getCflstForwardContentDto().get(i).isIsRoot()) {
                            summary = e.getCflstForwardContentDto().get(i).getContent();
                        }
                    }
                }
                imageUrl = e.getDescription();
                targetUrl = e.getUrl();
            } else if (e.getTypeId() == 3) {
                // Diary posts carry their text in title, which is replaced by the name or by the
                // last root forward's content.
                isDiary = true;
                title = "【人人运动】日志语录";
                if (e.getCflstForwardContentDto().size() == 0) {
                    title = e.getName();

                } else {
                    for (int i = 0; i < e.getCflstForwardContentDto().size(); i++) {
                        if (e.getCflstForwardContentDto().get(i).isIsRoot()) {
                            title = e.getCflstForwardContentDto().get(i).getContent();
                        }
                    }
                }

                summary = e.getDescription();
                // Cut to the first 70 chars, e.g. 100 chars keep indexes 0 to 69; getDescription
                // must not return null here.
                if (summary.length() > 70) {
                    summary = summary.substring(0, 70);
                }

                // imageUrl changes only when images exist; otherwise it keeps its prior value.
                if (e.getImgs() != null && e.getImgs().length > 0) {
                    imageUrl = e.getImgs()[0];
                }
                targetUrl = e.getUrl();
            } else if (e.getTypeId() == 0) {
                title = "【人人运动】文字语录";
                if (e.getCflstForwardContentDto().size() == 0) {
                    summary = e.getName();

                } else {
                    for (int i = 0; i < e.getCflstForwardContentDto().size(); i++) {
                        if (e.getCflstForwardContentDto().get(i).isIsRoot()) {
                            summary = e.getCflstForwardContentDto().get(i).getContent();
                        }
                    }
                }

                // The link is a fixed page with the dto id appended, e.g. id 42 ends in ?id=42; no
                // image is set.
                targetUrl = "http://m.sportshare.example/detail/MessageResult.aspx?id=" + e.getId();
            } else if (e.getTypeId() == 1) {
                title = "【人人运动】图文语录";
                if (e.getCflstForwardContentDto().size() == 0) {
                    summary = e.getName();

                } else {
                    for (int i = 0; i < e.getCflstForwardContentDto().size(); i++) {
                        if (e.getCflstForwardContentDto().get(i).isIsRoot()) {
                            summary = e.getCflstForwardContentDto().get(i).getContent();
                        }
                    }
                }
                imageUrl = e.getUrl();
                targetUrl = "http://m.sportshare.example/detail/MessageResult.aspx?id=" + e.getId();
            } else if (e.getTypeId() == 99) {
                title = "【人人运动】成绩语录";

                if (e.getCflstForwardContentDto().size() == 0) {
                    // The summary joins a user name, fixed text, the category value, the score
                    // description and a content string, taken either from the dto's user and name
                    // or from the last root forward.
                    summary = e.getCfUserDto().getName() + "发布了" + e.getCategoryValue() + "成绩   " + e.getScoreDescription() + "  " + e.getName();
                } else {
                    for (int i = 0; i < e.getCflstForwardContentDto().size(); i++) {
                        if (e.getCflstForwardContentDto().get(i).isIsRoot()) {
                            summary = e.getCflstForwardContentDto().get(i).getUserNameUserName() + "发布了" + e.getCategoryValue() + "成绩   " + e.getScoreDescription() + "  " + e.getCflstForwardContentDto().get(i).getContent();
                        }
                    }
                }


                imageUrl = e.getUrl();
                targetUrl = "http://m.sportshare.example/detail/MessageResult.aspx?id=" + e.getId();
            } else if (e.getTypeId() == 14) {
                title = "【人人运动】竞猜，赢大奖";

                if (e.getCflstForwardContentDto().size() == 0) {
                    summary = e.getName();
                } else {
                    for (int i = 0; i < e.getCflstForwardContentDto().size(); i++) {
                        if (e.getCflstForwardContentDto().get(i).isIsRoot()) {
                            summary = e.getCflstForwardContentDto().get(i).getContent();
                        }
                    }
                }

                if (e.getImgs() != null && e.getImgs().length > 0)
                    imageUrl = e.getImgs()[0];
                targetUrl = "http://m.sportshare.example/detail/MessageResult.aspx?id=" + e.getId();
            } else if (e.getTypeId() == 15) {
                title = "【人人运动】摇大奖";

                if (e.getCflstForwardContentDto().size() == 0) {
                    summary = e.getName();
                } else {
                    for (int i = 0; i < e.getCflstForwardContentDto().size(); i++) {
                        if (e.getCflstForwardContentDto().get(i).isIsRoot()) {
                            summary = e.getCflstForwardContentDto().get(i).getContent();
                        }
                    }
                }

                if (e.getImgs() != null && e.getImgs().length > 0)
                    imageUrl = e.getImgs()[0];
                targetUrl = "http://m.sportshare.example/detail/MessageResult.aspx?id=" + e.getId();
            }

            // Runs after the branch so that buildParams reads the fields the branch set.
            startShare();


        }

    }

    /**
     * shareType 2 makes buildParams send these strings; url must not be null, and an empty url
     * selects the default app page.
     */
    public void initFromFields(int code, Context context, String title1, String summary1, String imageUrl1, String url) {
        shareType = 2;
        tencent = com.tencent.tauth.Tencent.createInstance("YOUR_QQ_APP_ID", context);

        this.context = context;
        title = title1;
        targetUrl = url;
        imageUrl = imageUrl1;
        summary = summary1;

        startShare();

    }

}
