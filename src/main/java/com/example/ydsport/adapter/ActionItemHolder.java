/*
 * Holds the views of one sign-up row, looked up once and then reused, together with the
 * SignListAdapter that created the holder.
 */
package com.example.ydsport.adapter;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

class ActionItemHolder {
    protected TextView dateView;
    protected LinearLayout selectLayout;
    protected TextView scoreView;
    protected TextView descriptionView;
    protected TextView statusView;
	protected TextView nameView;
	protected Button actionButton;
	protected Button cancelButton;
	final SignListAdapter adapter;

	ActionItemHolder(SignListAdapter adapter) {
		this.adapter = adapter;
	}
}
