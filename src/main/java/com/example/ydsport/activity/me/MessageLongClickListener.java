/*
 * Long-press handler for the message list. It asks whether to delete the record, with
 * DeleteConfirmListener and DeleteCancelListener as the dialog's buttons.
 */
package com.example.ydsport.activity.me;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

class MessageLongClickListener implements AdapterView.OnItemLongClickListener {

    final MeMyAllMessageActivity activity;

    MessageLongClickListener(MeMyAllMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);

        builder.setTitle("提示");
        builder.setMessage("删除此条记录");

        builder.setPositiveButton("确定",
                new DeleteConfirmListener(this, position));
        builder.setNegativeButton("取消", new DeleteCancelListener(this));

        builder.show();

        // Returning true consumes the long press, so the item click listener does not also run for
        // it.
        return true;
    }
}
