/*
 * Supplies the bottom dialog's rows from its itemTexts array and styles each row by position, so
 * the stack reads as one rounded block. Row views are inflated fresh on every call rather than
 * reused from the recycled view.
 */
package com.example.ydsport.utils;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.ydsport.R;

class BottomDialogAdapter extends BaseAdapter {
    final BottomDialog dialog;

    BottomDialogAdapter(BottomDialog dialog) {
        this.dialog = dialog;
    }

    public int getCount() {
        return dialog.itemTexts.length;
    }

    public Object getItem(int position) {
        return dialog.itemTexts[position];
    }

    public long getItemId(int position) {
        // Every row reports the same id; the dialog's click handling uses the position instead.
        return 0L;
    }

    public View getView(int position, View view, ViewGroup parent) {
        View convertView = LayoutInflater.from(dialog.context).inflate(R.layout.public_listitem_bottom_dialog, null);
        TextView tv_funitemtext = (TextView) convertView.findViewById(R.id.btn_gundan);
        tv_funitemtext.setText(dialog.itemTexts[position]);
        // Example with three items: row 0 gets the top background, row 1 the middle one and row 2
        // the bottom one.
        if (position == 0) {
            if (dialog.firstItemSelected) {
                // Size is set in sp, so it follows the user's font scale.
                tv_funitemtext.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15F);
                tv_funitemtext.setTextColor(dialog.context.getResources().getColor(R.color.blackzi));
            } else {
                tv_funitemtext.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20F);
                tv_funitemtext.setTextColor(dialog.context.getResources().getColor(R.color.public_bottom_menu));
            }
            // A lone item is both first and last, so it gets its own background.
            if (dialog.itemTexts.length == 1)
                tv_funitemtext.setBackgroundResource(R.drawable.dialog_style_cancle);
            else
                tv_funitemtext.setBackgroundResource(R.drawable.dialog_style_up);
        } else if (position > 0 && position < dialog.itemTexts.length - 1) {
            tv_funitemtext.setBackgroundResource(R.drawable.dialog_style_middle);
        } else {
            tv_funitemtext.setBackgroundResource(R.drawable.dialog_style_down);
        }
        return convertView;
    }
}
