/*
 * Runs the action of the FunItem at a selected position and ignores positions outside the list,
 * such as the negative ones left after header subtraction.
 */
package com.example.ydsport.utils;

import com.example.ydsport.bean.FunItem;

import java.util.ArrayList;

class BottomDialogCallback implements ItemSelectListener {
    final BottomDialog dialog;
    final ArrayList items;

    BottomDialogCallback(BottomDialog bottomdialog, ArrayList arraylist) {
        dialog = bottomdialog;
        items = arraylist;
    }

    @Override
    public void onItemSelected(int position) {
        if (items != null && position >= 0 && position < items.size())
            ((FunItem) items.get(position)).getListener().onAction();
    }
}
