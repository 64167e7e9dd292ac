/*
 * Drives the sporter message screen on the UI thread. 1001 carries the sporter's own record, 1003
 * the first page of other sporters and 1005 each further page, with 1002, 1004 and 1006 as their
 * failures. The own-record result resets pageIndex to 1 and calls loadNextPage. Paging state is
 * shared with SportersMessageLoadMoreCallback through pageIndex and canRefresh: 1005 sets
 * canRefresh true only when a page brought rows, and 1006 or an empty page sets it false.
 */
package com.example.ydsport.activity.me;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.example.ydsport.bean.MyRegisterDto;
import com.example.ydsport.utils.LogUtil;

import java.util.ArrayList;

class SportersMessageHandler extends Handler {
    final MySportersMessageAct activity;

    SportersMessageHandler(MySportersMessageAct activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1001:
                ArrayList<MyRegisterDto> arrayList = (ArrayList<MyRegisterDto>) msg.obj;
                // A fresh own-record result restarts paging at 1, whatever page had been reached
                // before.
                activity.pageIndex = 1;
                if (arrayList != null && arrayList.size() > 0) {
                    // Pages are requested in both branches, so other sporters still load when the
                    // own record is missing.
                    activity.loadNextPage();
                    activity.bindHeader(arrayList.get(0));
                    activity.currentDto = arrayList.get(0);
                } else {
                    activity.loadNextPage();
                    // An empty MyRegisterDto keeps currentDto non-null for the info and
                    // size-change screens this one opens.
                    activity.currentDto = new MyRegisterDto();
                }
                break;
            case 1002:
                if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
                    activity.loadingDialog.dismiss();
                }
                activity.listView.stopRefresh();
                Toast.makeText(activity.activity, "获取失败", Toast.LENGTH_SHORT).show();
                break;
            case 1003:
                if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
                    activity.loadingDialog.dismiss();
                }
                activity.listView.stopRefresh();
                ArrayList<MyRegisterDto> dtos = (ArrayList<MyRegisterDto>) msg.obj;
                if (dtos != null && dtos.size() > 0) {
                    // The first page replaces registers outright and reveals the other-sporters
                    // section.
                    activity.registers = dtos;
                    activity.otherSporterLayout.setVisibility(View.VISIBLE);
                } else {
                    activity.otherSporterLayout.setVisibility(View.GONE);
                    // An empty list rather than null gives later 1005 pages a list to append to.
                    activity.registers = new ArrayList<>();
                }
                activity.adapter.setRegisters(activity.registers);
                // The adapter is reattached on each first page, so the list scrolls back to its
                // top.
                activity.listView.setAdapter(activity.adapter);
                activity.adapter.notifyDataSetChanged();
                break;
            case 1004:
                if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
                    activity.loadingDialog.dismiss();
                }
                activity.listView.stopRefresh();
                Toast.makeText(activity.activity, "获取失败", Toast.LENGTH_SHORT).show();
                break;
            case 1005:
                if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
                    activity.loadingDialog.dismiss();
                }
                activity.listView.stopRefresh();
                ArrayList<MyRegisterDto> myData = (ArrayList<MyRegisterDto>) msg.obj;
                LogUtil.log("-------myData------" + activity.registers.size());
                if (myData != null && myData.size() > 0) {
                    // Further pages append to the same list; the adapter is handed that list again
                    // and redrawn.
                    activity.registers.addAll(myData);
                    activity.canRefresh = true;
                } else {
                    Toast.makeText(activity.activity, "没有更多数据", Toast.LENGTH_SHORT).show();
                    // With canRefresh false, the next load-more skips the network and posts an
                    // empty 1005 directly, which shows this toast again.
                    activity.canRefresh = false;
                }
                LogUtil.log("-------myData--22222----" + activity.registers.size());
                activity.adapter.setRegisters(activity.registers);
                activity.adapter.notifyDataSetChanged();
                break;
            case 1006:
                if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
                    activity.loadingDialog.dismiss();
                }
                activity.listView.stopRefresh();
                // A failed page also stops paging until a pull-to-refresh resets it through
                // loadFirstPage.
                activity.canRefresh = false;
                Toast.makeText(activity.activity, "获取失败", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
