/*
 * Callback that receives the new selected-image count after each selection toggle.
 */
package com.example.ydsport.adapter;

public abstract interface OnSelectCountListener {

	public abstract void onCountChanged(int i);
}
