/*
 * Callback that receives the zero-based position of a selected bottom-dialog item.
 */
package com.example.ydsport.utils;

public interface ItemSelectListener{
    void onItemSelected(int position);
}
