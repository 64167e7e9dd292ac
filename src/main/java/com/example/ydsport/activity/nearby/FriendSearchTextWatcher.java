/*
 * Reloads NearByMyFriend's list when its search box is cleared.
 */
package com.example.ydsport.activity.nearby;

import android.text.Editable;
import android.text.TextWatcher;

class FriendSearchTextWatcher implements TextWatcher {
	final NearByMyFriend friend;

	FriendSearchTextWatcher(NearByMyFriend friend) {
		this.friend = friend;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence text, int start, int before, int count) {
		// Only an empty box triggers anything: refreshing is set, paging resets to 0, and page 0
		// of friend.url is fetched again. Typed text does nothing here.
		if (text.length() == 0) {
			friend.refreshing = true;
			friend.pageIndex = 0;
			friend.fetchPage(friend.url, 0, true);
		}
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
