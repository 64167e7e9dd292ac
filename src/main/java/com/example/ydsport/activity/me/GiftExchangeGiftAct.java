/*
 * Screen for entering a gift exchange code. onCreate registers the activity with Application_ttd,
 * inflates the layout, then binds the back bar, the code input and the cancel and confirm buttons.
 * Each button hands this activity to its own listener class, which can reach codeInput through its
 * package-visible field.
 */
package com.example.ydsport.activity.me;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.view.ExchangePopup;

//跳转  我的 --->我的礼品----->兑换   界面
public class GiftExchangeGiftAct extends YDBaseActivity {

	// 编码输入框
	EditText codeInput;
	// 确认按钮
	private Button sureButton;
	// 取消按钮
	private Button cancelButton;
	// 兑换框
	ExchangePopup exchangePopup;
	// 返回键
	LinearLayout backBar;
	// 上下文
	Activity activity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 压入栈
		Application_ttd.getInstance().addActivity(this);
		setContentView(R.layout.me_shake_gift_exchange);

		// 初始化
		initAll();
	}

	/**
	 * bindActivity runs first so the activity field is set before any view or listener is created.
	 */
	private void initAll() {
		// 绑定实例
		bindActivity();
		// 初始化数据
		initPlaceholder();
		// 初始化页面控件
		initViews();
	}

	// 绑定实例
	private void bindActivity() {
		activity = this;
	}

	// 初始化数据
	private void initPlaceholder() {
	}

	// 初始化页面控件
	private void initViews() {

		// 返回键初始化
		backBar = (LinearLayout) findViewById(R.id.commonListBak);
		// CloseGiftExchangeClick receives this activity, so the back bar can act on the screen
		// that owns it.
		backBar.setOnClickListener(new CloseGiftExchangeClick(this));

		// 输入编码
		codeInput = (EditText) findViewById(R.id.tv_code);

		// 按钮初始化
		cancelButton = (Button) findViewById(R.id.bt_cancle);
		sureButton = (Button) findViewById(R.id.bt_sure);

		// 取消确定事件
		cancelButton.setOnClickListener(new GiftExchangeClearListener(this));
		// Cancel goes to GiftExchangeClearListener and confirm to VerifyCodeClickListener. Both
		// receive this activity rather than copies of its views.
		sureButton.setOnClickListener(new VerifyCodeClickListener(this));

	}

}
