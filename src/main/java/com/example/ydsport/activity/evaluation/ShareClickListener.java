/*
 * Click handler that builds a ShareHelper for the popup's shareUrl, passing its nameView along
 * with fixed title and prompt text, and shows the helper on every tap.
 */
package com.example.ydsport.activity.evaluation;

import android.view.View;

import com.example.ydsport.wxapi.ShareHelper;

class ShareClickListener  implements View.OnClickListener{

	final EvaluationPlayersPopupShareAct activity;
	
	ShareClickListener(EvaluationPlayersPopupShareAct activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		ShareHelper helper = new ShareHelper(activity.activity, 
				activity.nameView, "【示例应用】评价"
						, "分享给你的好友吧", "", activity.shareUrl);
		helper.show();
	}
	
	
}
