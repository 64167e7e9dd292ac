/*
 * Click handler that only dismisses the dialog AlertDialogs.getDialog returns for the stored
 * context, leaving cache and login state untouched.
 */
package com.example.ydsport.activity.me;

import android.content.Context;
import android.view.View;

import com.example.ydsport.utils.AlertDialogs;

final class ClearCacheCancelListener implements View.OnClickListener {
    final Context context;

    ClearCacheCancelListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        AlertDialogs.getDialog(context).cancel();
    }
}
