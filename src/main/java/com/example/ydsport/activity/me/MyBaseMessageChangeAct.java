/*
 * Edits one profile field in a single-line editor. The title, prop_id and prop_value extras set
 * the header, the mode and the starting text. The cursor is placed at the end, and the length is
 * capped at 20 when propId is -1 (the nickname path) or 50 otherwise. On save, propId -1 requires
 * a non-empty value and uses rnParams with 21; any other id uses propParams with 8 and the id.
 * Both paths then start MessageChangeRequestTask on a thread.
 */
package com.example.ydsport.activity.me;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.RequestParams;
import com.example.ydsport.utils.StringUtils;
import com.example.ydsport.utils.TokenManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 该界面，用于修改个人信息的基本信息
 * 
 */
public class MyBaseMessageChangeAct extends YDBaseActivity {
	private LinearLayout backLayout;
	private TextView titleText;
	private EditText contentEdit;
	private String title = "";
	int propId = -1;// 标记是否是昵称如果是-1，按昵称的做法
	String propValue = "";
	private LinearLayout saveLayout;
	Activity activity;

	
	Map<String, String> params = new HashMap<String, String>();

	Handler handler = new MessageChangeHandler(this);

	private void init() {
		readArgs();
		initViews();
	}


	private void readArgs() {
		activity = this;
		title = getIntent().getExtras().getString("title");
		// Bundle.getInt returns 0 for a missing key, so a missing prop_id takes the non-nickname
		// path, not -1.
		propId = getIntent().getExtras().getInt("prop_id");
		propValue = getIntent().getExtras().getString("prop_value");
	}

	private void initViews() {
		backLayout = (LinearLayout) findViewById(R.id.commonListBak);
		backLayout.setOnClickListener(new MessageChangeCloseListener(
				this));
		titleText = (TextView) findViewById(R.id.title);
		titleText.setText(title);
		contentEdit = (EditText) findViewById(R.id.et_change);
		contentEdit.setText(propValue);
		/**
		 * 光标出现在最后面
		 */
		CharSequence text = contentEdit.getText();
		contentEdit.setFocusable(true);
		// Puts the cursor after the last character, e.g. text "Tom" gets selection at 3, so typing
		// appends.
		if (text instanceof Spannable) {
			Spannable spanText = (Spannable) text;
			Selection.setSelection(spanText, text.length());
		}
		/**
		 * 根据输入的名字或者其他来决定最长的输入字数
		 */
		if (propId == -1) {
			// A LengthFilter rejects input past the cap: 20 characters for the nickname, 50 for
			// other fields.
			contentEdit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
					20) });
		} else {
			contentEdit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
					50) });
		}

		saveLayout = (LinearLayout) findViewById(R.id.ll_save);
		saveLayout.setOnClickListener(new MessageChangeSubmitListener(
				this));
	}

	/**
	 * 保存修改的信息
	 */
	final void saveChange() {
		// Trimmed first, so "  " counts as empty for the nickname check; other fields may be saved
		// empty.
		propValue = contentEdit.getText().toString().trim();
		if (propId == -1) {
			if (StringUtils.isEmpty(propValue)) {
				Toast.makeText(activity, "昵称不能为空", Toast.LENGTH_SHORT).show();
				return;
			}

			params = RequestParams.rnParams(
					TokenManager.getToken(activity), Application_ttd
							.getInstance().getImei(this), 21, propValue);
		} else {
			params = RequestParams.propParams(
					TokenManager.getToken(activity), Application_ttd
							.getInstance().getImei(this), 8, propId, propValue);
		}
		// params is assigned before the thread starts, so the task sees the new map.
		new Thread(new MessageChangeRequestTask(this)).start();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Application_ttd.getInstance().addActivity(this);
		setContentView(R.layout.me_activity_change_my_base_message);
		init();
	}
}
