/*
 * Handles a long press on a text view: it sets the view's background to the select_tv drawable,
 * copies the stored text (not the view's current text) to the clipboard as plain text labeled
 * "copy", and shows a long toast.
 */
package com.example.ydsport.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.ydsport.R;

final class CopyLongClickListener implements View.OnLongClickListener {
	final TextView textView;
	final Context context;
	final String text;

	CopyLongClickListener(TextView textView, Context context, String text) {
		this.textView = textView;
		this.context = context;
		this.text = text;
	}

	@Override
	public boolean onLongClick(View v) {
		textView.setBackgroundResource(R.drawable.select_tv);

		ClipboardManager clip = (ClipboardManager) context
				.getSystemService(Context.CLIPBOARD_SERVICE);

		clip.setPrimaryClip(((ClipData.newPlainText("copy", text))));
		Toast.makeText(context, "已复制", Toast.LENGTH_LONG).show();

		// Returning true consumes the long click, so no further long-click handling runs.
		return true;
	}

}
