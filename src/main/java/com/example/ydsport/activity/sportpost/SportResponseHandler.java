/*
 * Main-thread handler that empties sportDto's list, parses the new response into it, logs the code
 * and size, and redraws the adapter.
 */
package com.example.ydsport.activity.sportpost;

import android.os.Handler;
import android.os.Message;

import com.example.ydsport.utils.LogUtil;

class SportResponseHandler extends Handler {
    final CFMySport sport;

    SportResponseHandler(CFMySport sport) {
        this.sport = sport;
    }

    public void handleMessage(Message msg) {
        String response = (String) msg.obj;
        LogUtil.log("--------------response----------------" + response);
        // Emptied before parsing so entries from the previous response are not kept.
        // SportReloadHandler skips this step.
        sport.sportDto.getcFMysportDto().clear();
        sport.parseSports(response);
        LogUtil.log("--------------CfMySportDto----------------------" + sport.sportDto.getRtCode());
        LogUtil.log("--------------CfMySportDto----------------------" + sport.sportDto.getcFMysportDto().size());
        sport.sportAdapter.notifyDataSetChanged();
    }
}
