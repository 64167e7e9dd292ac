package com.example.ydsport.activity.me;

import android.os.Handler;
import android.os.Message;

import com.example.ydsport.utils.LogUtil;

class MeMoyHandler extends Handler {
    final MeMoyActivity activity;

    MeMoyHandler(MeMoyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        String res = (String) msg.obj;
        LogUtil.log("---------------res-----" + res);
        if (null != res && !res.equals("")) {
            activity.listView.stopRefresh();
            if (activity.pageIndex == 0) {
                activity.walletList.clear();
            }
            activity.parseWallet(res);
            activity.walletAdapter.notifyDataSetChanged();
        }
    }
}
