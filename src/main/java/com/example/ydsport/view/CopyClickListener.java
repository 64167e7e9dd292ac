/*
 * Copies the menu popup's text view content to the clipboard as plain text, confirms with a long
 * toast, then closes the popup.
 */
package com.example.ydsport.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

class CopyClickListener implements View.OnClickListener {

	final MenuPopup owner;

	CopyClickListener(MenuPopup menupopup) {
		owner = menupopup;
	}

	public void onClick(View view) {
		ClipboardManager cmb = (ClipboardManager) owner.activity.getSystemService(Context.CLIPBOARD_SERVICE);
		// The text is read at click time, so edits made after the popup opened are included; the
		// label is fixed.
		ClipData clip = ClipData.newPlainText("copy",
				owner.contentText.getText().toString());
		cmb.setPrimaryClip(clip);

		Toast.makeText(owner.activity, "已复制", Toast.LENGTH_LONG).show();
		owner.dismiss();
	}
}
