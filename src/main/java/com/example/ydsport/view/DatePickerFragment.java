/*
 * Date dialog fragment that opens on today's date and writes the chosen date into a text view. The
 * view is held directly, and its id is also stored in the arguments so it can be found again in
 * the host activity.
 */
package com.example.ydsport.view;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.TextView;

import java.util.Calendar;

/**
 * 选日期的对话框，选定后把 "yyyy-MM-dd" 写进目标文本框
 */
public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

	private TextView target;

	public DatePickerFragment() {
	}

	/**
	 * target needs an id; only that id survives when the fragment is recreated through the empty
	 * constructor.
	 */
	public DatePickerFragment(TextView target) {
		this.target = target;
		Bundle args = new Bundle();
		args.putInt("targetId", target.getId());
		setArguments(args);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Calendar c = Calendar.getInstance();
		return new DatePickerDialog(getActivity(), this, c.get(Calendar.YEAR),
				c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
	}

	@Override
	public void onDateSet(DatePicker view, int year, int month, int day) {
		// After recreation target is null, so it is looked up in the activity by the saved id.
		if (target == null) {
			target = (TextView) getActivity().findViewById(getArguments().getInt("targetId"));
		}
		// The picker's month is zero-based: year 2016, month 4, day 1 becomes "2016-05-01".
		target.setText(String.format("%d-%02d-%02d", year, month + 1, day));
	}
}
