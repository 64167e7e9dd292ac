/*
 * Handler tied to a menu popup that turns message code 1 and code 2 into short toasts on the
 * popup's activity; any other code is ignored.
 */
package com.example.ydsport.view;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class MenuPopupHandler extends Handler {

	final MenuPopup owner;

	MenuPopupHandler(MenuPopup menupopup) {
		owner = menupopup;
	}

	public void handleMessage(Message message) {
		switch (message.what) {
		case 1:
			Toast.makeText(owner.activity, "保存成功", Toast.LENGTH_SHORT).show();
			break;

		case 2:
			Toast.makeText(owner.activity, "修改失败", Toast.LENGTH_SHORT).show();
			break;
			
		default:
			break;
		}
	}
}
