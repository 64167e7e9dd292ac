/*
 * Opens the rebroadcast screen for the menu's post and then closes the menu.
 */
package com.example.ydsport.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.example.ydsport.activity.sportpost.CFMRebroadcastActivity;

class RebroadcastClickListener implements View.OnClickListener {

	final MenuPopup owner;

	RebroadcastClickListener(MenuPopup menupopup) {
		owner = menupopup;
	}

	public void onClick(View view){
		Intent intent = new Intent(owner.activity, CFMRebroadcastActivity.class);
		Bundle bundle = new Bundle();
		// Sends the post id on its own and the whole DTO as a Serializable extra; cfMain is
		// non-null here because the menu wires this listener only for non-null post data.
		bundle.putString("id", owner.cfMain.getId());
		bundle.putSerializable("CfMain", owner.cfMain);
		intent.putExtras(bundle);
		owner.activity.startActivity(intent);
		owner.dismiss();
	}
}
