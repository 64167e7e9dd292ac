/*
 * Runnable that shows a long toast with a fixed network-error message; login posts it to the main
 * looper.
 */
package com.example.ydsport.utils;

import android.content.Context;
import android.widget.Toast;

final class NetworkErrorToast implements Runnable {
    final Context context;

    NetworkErrorToast(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        Toast.makeText(this.context, "这个真的是网络异常问题", Toast.LENGTH_LONG).show();
    }
}
