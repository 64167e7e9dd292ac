/*
 * Runs on the handler's thread and applies the results that the live setup screen's background
 * tasks post as message codes. LiveVideoSearchTask sends 1001 to 1003, SubmitLiveCoverTask sends
 * 2001 to 2003, and UploadLiveImageTask sends 10001 and 10002. A successful lookup either opens
 * the share screen at once or, when an uploaded cover path is held in pushPath, first calls
 * uploadLogo and waits for the 2001 reply before opening it. Failures dismiss the progress dialog
 * and show a toast.
 */
package com.example.ydsport.activity.live;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.StringUtils;

class LiveVideoPreHandler extends Handler {
    final LiveVideoPreAct activity;

    LiveVideoPreHandler(LiveVideoPreAct liveVideoPreAct) {
        this.activity = liveVideoPreAct;
    }

    public void handleMessage(Message msg) {
        Intent intent;
        switch (msg.what) {
            case 1001:
                if (activity.liveDto != null) {
                    // The push stream address is kept in pushName for the share screen intent.
                    activity.pushName = activity.liveDto.getPushStreamUrl();
                    activity.liveNameText.setText(activity.liveDto.getName());
                    // A chosen cover image is uploaded first; the share screen opens once that is done
                    if (StringUtils.isNotEmpty(activity.pushPath)) {
                        // The share screen is not opened here; it opens from case 2001 once the
                        // cover has been submitted.
                        this.activity.uploadLogo(activity.pushPath);
                        return;
                    }
                    if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
                        activity.progressDialog.dismiss();
                    }
                    // Both paths pass the same five extras to the share screen and then finish
                    // this activity, so pressing back does not return here.
                    intent = new Intent(this.activity.activity, LiveVideoPreShareAct.class);
                    intent.putExtra("push_url", activity.pushName);
                    intent.putExtra("net_status_id", activity.netStatusId);
                    intent.putExtra("live_name", activity.liveDto.getName());
                    intent.putExtra("live_logo_url", activity.pushPath);
                    intent.putExtra("web_url", activity.liveDto.getRecordingUrl());
                    this.activity.startActivity(intent);
                    this.activity.finish();
                    return;
                }
                // Reached only when liveDto is null, in which case the label falls back to the
                // prompt text.
                activity.liveNameText.setText("输入场次号可实时获取比赛成绩");
                break;
            case 1002:
                if (!(activity.progressDialog == null || !activity.progressDialog.isShowing())) {
                    activity.progressDialog.dismiss();
                }
                // obj carries the server's Msg text, forwarded by LiveVideoSearchTask.
                Toast.makeText(this.activity.activity, (String) msg.obj, Toast.LENGTH_SHORT).show();
                break;
            case 1003:
                if (!(activity.progressDialog == null || !activity.progressDialog.isShowing())) {
                    activity.progressDialog.dismiss();
                }
                Toast.makeText(this.activity.activity, "获取失败", Toast.LENGTH_SHORT).show();
                break;
            case 2001:
                if (!(activity.progressDialog == null || !activity.progressDialog.isShowing())) {
                    activity.progressDialog.dismiss();
                }
                Toast.makeText(this.activity.activity, "上传成功", Toast.LENGTH_SHORT).show();
                intent = new Intent(this.activity.activity, LiveVideoPreShareAct.class);
                intent.putExtra("push_url", activity.pushName);
                intent.putExtra("net_status_id", activity.netStatusId);
                // liveDto must still be set at this point, because it is read for the name and the
                // recording URL.
                intent.putExtra("live_name", activity.liveDto.getName());
                intent.putExtra("live_logo_url", activity.pushPath);
                intent.putExtra("web_url", activity.liveDto.getRecordingUrl());
                this.activity.startActivity(intent);
                this.activity.finish();
                break;
            case 2002:
                if (!(activity.progressDialog == null || !activity.progressDialog.isShowing())) {
                    activity.progressDialog.dismiss();
                }
                // Clearing pushPath makes the next successful lookup skip the cover upload and
                // open the share screen directly.
                activity.pushPath = "";
                Toast.makeText(this.activity.activity, "上传失败", Toast.LENGTH_SHORT).show();
                break;
            case 2003:
                if (!(activity.progressDialog == null || !activity.progressDialog.isShowing())) {
                    activity.progressDialog.dismiss();
                }
                activity.pushPath = "";
                Toast.makeText(this.activity.activity, "上传失败", Toast.LENGTH_SHORT).show();
                break;
            case 10001:
                String result = (String) msg.obj;
                LogUtil.log("-----url----" + result);
                if (StringUtils.isNotEmpty(result)) {
                    // Double quotes are stripped from the returned string, so a reply of img/a.jpg
                    // wrapped in quotes is stored as img/a.jpg.
                    activity.pushPath = result.replaceAll("\"", "");
                } else {
                    // An empty reply leaves no cover, so a later lookup opens the share screen
                    // without submitting one.
                    activity.pushPath = "";
                    break;
                }
                break;
            case 10002:
                // A failed image upload leaves any earlier pushPath unchanged.
                Toast.makeText(this.activity.activity, "图片上传失败", Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }
}
