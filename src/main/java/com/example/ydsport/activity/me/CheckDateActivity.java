/*
 * Date-range picker shown as a vertical stack of MyCalendar month views, one per date string from
 * getAvailableDates, each reporting taps to onDaySelected. The intent extra style picks the title
 * and decides whether the chosen start and end go to the sign-up or the match fields of the
 * Application_ttd singleton. The first accepted tap records startDate; a second tap on the same or
 * a later day records endDate, stores the pair and finishes the activity. Taps before today or
 * more than 90 days ahead are ignored.
 */
package com.example.ydsport.activity.me;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.view.MyCalendar;
import com.example.ydsport.view.OnDaySelectListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 日期选择界面
 *
 */
@SuppressLint("SimpleDateFormat")
public class CheckDateActivity extends YDBaseActivity implements OnDaySelectListener {

    /**
     * style comes from the launching intent's extras: "go" selects sign-up dates and "date"
     * selects match dates.
     */
    private String style;
    /**
     * startDate is set by the first accepted tap and endDate by the tap that completes the range.
     */
    private String startDate;
    private String endDate;

    // 年份格式
    SimpleDateFormat yearFormat;
    // 日的格式
    SimpleDateFormat dayFormat;
    // 日期格式
    SimpleDateFormat dateFormat;
    LinearLayout container;
    // 今天的日期字符串
    String today;
    /**
     * 1000 * 60 * 60 * 24 = 86,400,000 ms in one day. onDaySelected divides the millisecond gap
     * from today by this to count whole days.
     */
    long dayMillis = 1000 * 60 * 60 * 24;
    /**
     * Reassigned for every month view created in initCalendars, so after setup it refers to the
     * last one added. onDaySelected reads its startView and endView.
     */
    MyCalendar calendar;

    /*** 返回按钮 */
    private TextView outDateButton;

    /*** 标题 */
    private TextView titleText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_main);

        // 取得启动该Activity的Intent对象
        Intent intent = getIntent();
        // 取出Bundle中的数据
        Bundle mBundle = intent.getExtras();
        if (mBundle != null) {
            style = mBundle.getString("style");
        }

        // The formats must exist before initCalendars, which parses the available dates with
        // dateFormat. today is kept in the same yyyy-MM-dd form so onDaySelected can parse it back
        // to midnight of the current day.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        today = dateFormat.format(new Date());
        yearFormat = new SimpleDateFormat("yyyy");
        dayFormat = new SimpleDateFormat("dd");
        container = (LinearLayout) findViewById(R.id.ll);
        initCalendars();
    }

    private void initCalendars() {
        // 返回按钮
        outDateButton = (TextView) findViewById(R.id.bt_icon_out_date);
        outDateButton.setOnClickListener(new FinishOnClickListener(this));

        titleText = (TextView) findViewById(R.id.commonListTitle);
        Bundle data = this.getIntent().getExtras();
        if (data != null) {
            style = data.getString("style");
        }

        // Any style other than "go" gets the match-date title.
        if (style.equals("go")) {
            titleText.setText("选择报名时间");
        } else {
            titleText.setText("选择比赛时间");
        }

        List<String> list = getAvailableDates();

        // All month views share one layout params object: full width, with height wrapping the
        // content.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        for (int i = 0; i < list.size(); i++) {
            calendar = new MyCalendar(this);
            calendar.setLayoutParams(lp);
            Date date = null;
            try {
                // If a string fails to parse, the stack trace is printed and date stays null when
                // it is passed to setTheDay.
                date = dateFormat.parse(list.get(i));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // inDay and outDay start as empty strings, and a calendar is given them only once they
            // hold a value.
            if (!"".equals(inDay)) {
                calendar.setInDay(inDay);
            }

            if (!"".equals(outDay)) {
                calendar.setOutDay(outDay);
            }
            calendar.setTheDay(date);
            calendar.setOnDaySelectListener(this);
            container.addView(calendar);
        }
    }

    /**
     * Pads a number to two digits for the yyyy-MM-dd strings: 3 becomes "03" and 12 stays "12".
     */
    public String formatTwoDigits(int month) {
        if (month < 10) {
            return "0" + month;
        } else {
            return month + "";
        }
    }

    /**
     * 获取可用的日期
     */
    @SuppressLint("SimpleDateFormat")
    public List<String> getAvailableDates() {
        // Builds one yyyy-MM-dd string per month view, starting with the current month.
        // initCalendars parses each string and hands the resulting Date to its own MyCalendar.
        List<String> list = new ArrayList<String>();

        // Date.getMonth is zero-based, so adding one gives 1 to 12. year and day are taken from
        // the same Date through the four-digit and two-digit formats.
        Date date = new Date();
        // 当前的月份,当前月份+1，当前月份+2，当前月份+3，当前月份+4，当前月份+5，
        int month = date.getMonth() + 1;
        // 当年
        String year = yearFormat.format(date);
        // 当日, 两位数字, 如 01
        String day = dayFormat.format(date);

        // From September on, the months run into the next year, so these branches write
        // first-of-month strings and add one to the parsed year after December. For example, in
        // November the list is year-11-01, year-12-01, then (year+1)-01-01, -02-01 and -03-01,
        // plus (year+1)-04-01 unless today is the 1st.
        if (month == 9) {
            list.add(dateFormat.format(date));//当前日期 
            list.add(year + "-" + 10 + "-01");
            list.add(year + "-" + 11 + "-01");
            list.add(year + "-" + 12 + "-01");
            list.add((Integer.parseInt(year) + 1) + "-01-01");
            //判断当前天数 
            if (!day.equals("01")) {
                // As in every branch except August, a sixth month is appended only when today's
                // two-digit day is not "01".
                list.add((Integer.parseInt(year) + 1) + "-02-01");
            }

        } else if (month == 10) {
            list.add(year + "-" + 10 + "-01");
            list.add(year + "-" + 11 + "-01");
            list.add(year + "-" + 12 + "-01");
            list.add((Integer.parseInt(year) + 1) + "-01-01");
            //判断当前天数 
            if (!day.equals("01")) {
                list.add((Integer.parseInt(year) + 1) + "-02-01");
            }

        } else if (month == 11) {
            list.add(year + "-" + 11 + "-01");
            list.add(year + "-" + 12 + "-01");
            list.add((Integer.parseInt(year) + 1) + "-01-01");
            list.add((Integer.parseInt(year) + 1) + "-02-01");
            list.add((Integer.parseInt(year) + 1) + "-03-01");
            //判断当前天数 
            if (!day.equals("01")) {
                list.add((Integer.parseInt(year) + 1) + "-04-01");
            }
        } else if (month == 12) {
            list.add(year + "-" + 12 + "-01");
            list.add((Integer.parseInt(year) + 1) + "-01-01");
            list.add((Integer.parseInt(year) + 1) + "-02-01");
            list.add((Integer.parseInt(year) + 1) + "-03-01");
            list.add((Integer.parseInt(year) + 1) + "-04-01");
            list.add((Integer.parseInt(year) + 1) + "-05-01");
            //判断当前天数 
            if (!day.equals("01")) {
                list.add((Integer.parseInt(year) + 1) + "-06-01");
            }
        } else if (month == 1) {
            // From January to August every month stays in the current year, so each string is the
            // year, the padded month and a day inside that month. On the 15th of March this yields
            // year-03-31, -04-30, -05-31, -06-30, -07-31 and, because the day is not 01, -08-31.
            list.add(year + "-" + formatTwoDigits(month) + "-" + day);
            list.add(year + "-" + formatTwoDigits(month + 1) + "-28");
            list.add(year + "-" + formatTwoDigits(month + 2) + "-31");
            list.add(year + "-" + formatTwoDigits(month + 3) + "-30");
            list.add(year + "-" + formatTwoDigits(month + 4) + "-31");
            if (!day.equals("01")) {
                list.add(year + "-" + formatTwoDigits(month + 5) + "-30");
            }

        } else if (month == 2) {

            list.add(year + "-" + formatTwoDigits(month) + "-28");
            list.add(year + "-" + formatTwoDigits(month + 1) + "-31");
            list.add(year + "-" + formatTwoDigits(month + 2) + "-30");
            list.add(year + "-" + formatTwoDigits(month + 3) + "-31");
            list.add(year + "-" + formatTwoDigits(month + 4) + "-30");
            if (!day.equals("01")) {
                list.add(year + "-" + formatTwoDigits(month + 5) + "-31");
            }
        } else if (month == 3) {
            list.add(year + "-" + formatTwoDigits(month) + "-31");
            list.add(year + "-" + formatTwoDigits(month + 1) + "-30");
            list.add(year + "-" + formatTwoDigits(month + 2) + "-31");
            list.add(year + "-" + formatTwoDigits(month + 3) + "-30");
            list.add(year + "-" + formatTwoDigits(month + 4) + "-31");
            //判断当前天数 
            if (!day.equals("01")) {
                list.add(year + "-" + formatTwoDigits(month + 5) + "-31");
            }
        } else if (month == 4) {
            list.add(year + "-" + formatTwoDigits(month) + "-30");
            list.add(year + "-" + formatTwoDigits(month + 1) + "-31");
            list.add(year + "-" + formatTwoDigits(month + 2) + "-30");
            list.add(year + "-" + formatTwoDigits(month + 3) + "-31");
            list.add(year + "-" + formatTwoDigits(month + 4) + "-31");
            //判断当前天数 
            if (!day.equals("01")) {
                list.add(year + "-" + formatTwoDigits(month + 5) + "-30");
            }
        } else if (month == 5) {
            list.add(year + "-" + formatTwoDigits(month) + "-31");
            list.add(year + "-" + formatTwoDigits(month + 1) + "-30");
            list.add(year + "-" + formatTwoDigits(month + 2) + "-31");
            list.add(year + "-" + formatTwoDigits((month + 3)) + "-31");
            list.add(year + "-" + formatTwoDigits((month + 4)) + "-30");
            //判断当前天数 
            if (!day.equals("01")) {
                list.add(year + "-" + formatTwoDigits((month + 5)) + "-31");
            }
        } else if (month == 6) {
            list.add(year + "-" + formatTwoDigits(month) + "-30");
            list.add(year + "-" + formatTwoDigits((month + 1)) + "-31");
            list.add(year + "-" + formatTwoDigits((month + 2)) + "-31");
            list.add(year + "-" + formatTwoDigits((month + 3)) + "-30");
            list.add(year + "-" + formatTwoDigits((month + 4)) + "-31");
            //判断当前天数 
            if (!day.equals("01")) {
                list.add(year + "-" + formatTwoDigits((month + 5)) + "-30");
            }
        } else if (month == 7) {
            list.add(year + "-" + formatTwoDigits(month) + "-31");
            list.add(year + "-" + formatTwoDigits((month + 1)) + "-31");
            list.add(year + "-" + formatTwoDigits((month + 2)) + "-30");
            list.add(year + "-" + formatTwoDigits((month + 3)) + "-31");
            list.add(year + "-" + formatTwoDigits((month + 4)) + "-30");
            //判断当前天数 
            if (!day.equals("01")) {
                list.add(year + "-" + formatTwoDigits((month + 5)) + "-31");
            }
        } else if (month == 8) {
            // August always gets five months, through December, with no conditional sixth entry.
            list.add(year + "-" + formatTwoDigits(month) + "-31");
            list.add(year + "-" + formatTwoDigits((month + 1)) + "-30");
            list.add(year + "-" + formatTwoDigits((month + 2)) + "-31");
            list.add(year + "-" + formatTwoDigits((month + 3)) + "-30");
            list.add(year + "-" + formatTwoDigits((month + 4)) + "-31");
        }
        return list;
    }

    // 入住的日期
    private String inDay = "";
    // 离店日期
    private String outDay = "";

    @Override
    public void onDaySelected(View view, String day) {
        try {
            // day and today both parse to midnight, so the gap divides into whole days. A day 91
            // days after today gives 91 > 90 and is ignored, 90 days ahead is accepted, and any
            // day before today is ignored as well.
            if (dateFormat.parse(day).getTime() < dateFormat.parse(today)
                    .getTime()
                    || (dateFormat.parse(day).getTime() - dateFormat
                    .parse(today).getTime()) / dayMillis > 90) {
                return;
            }
        } catch (ParseException e) {
            // If either string fails to parse, the range check is skipped and the tap is handled
            // as if it were in range.
            e.printStackTrace();
        }

        // 清除之前的开始日期样式
        if (!"".equals(inDay)) {
            // These resets run only when inDay or outDay hold a value, and they act on calendar,
            // the last month view created.
            calendar.startView.setBackgroundColor(Color.WHITE);
            TextView startTextView = (TextView) calendar.startView.findViewById(R.id.tv_calendar_day);
            startTextView.setTextColor(Color.BLACK);
            ((TextView) calendar.startView.findViewById(R.id.tv_calendar))
                    .setText("");
        }

        // 清除之前的结束日期样式
        if (!"".equals(outDay)) {
            calendar.endView.setBackgroundColor(Color.WHITE);
            TextView endTextView = (TextView) calendar.endView.findViewById(R.id.tv_calendar_day);
            endTextView.setTextColor(Color.BLACK);
            ((TextView) calendar.endView.findViewById(R.id.tv_calendar))
                    .setText("");
        }


        // month holds the third dash-separated part of day, which is the day of month. For values
        // under 10 every "0" is removed, so "07" becomes "7"; the second digit of 01 to 09 is
        // never 0.
        String month = day.split("-")[2];
        if (Integer.parseInt(month) < 10) {
            month = day.split("-")[2].replace("0", "");
        }
        TextView tv_calendar_day = (TextView) view
                .findViewById(R.id.tv_calendar_day);
        TextView tv_calendar = (TextView) view.findViewById(R.id.tv_calendar);

        // 设置自己蓝色
        view.setBackgroundColor(Color.parseColor("#33B5E5"));
        // The tapped cell is drawn blue with white text first. The branches below revert it when
        // the tap repeats the start or is refused.
        tv_calendar_day.setTextColor(Color.WHITE);

        // With no start recorded, this tap becomes the start; otherwise it ends the range.
        if (startDate != null && !startDate.equals("")) {

            // Tapping the start day again makes a one-day range: the cell goes back to white and
            // startDate and endDate hold the same day before the activity finishes.
            if (startDate.equals(day)) {
                view.setBackgroundColor(Color.WHITE);
                tv_calendar_day.setText(month);
                tv_calendar_day.setTextColor(Color.BLACK);

                tv_calendar.setText("");

                endDate = day;


                // Only "go" and "date" store results; any other style finishes without writing the
                // range anywhere.
                if (style.equals("go")) {
                    Application_ttd.getInstance().signUpStartDate = startDate;
                    Application_ttd.getInstance().signUpEndDate = endDate;
                } else if (style.equals("date")) {
                    Application_ttd.getInstance().matchStartDate = startDate;
                    Application_ttd.getInstance().matchEndDate = endDate;
                }
                finish();
            } else {
                try {
                    // An end earlier than the start is refused with a toast. startDate is kept, so
                    // the next tap can still complete the range.
                    if (dateFormat.parse(day).getTime() < dateFormat.parse(
                            startDate).getTime()) {
                        view.setBackgroundColor(Color.WHITE);
                        tv_calendar_day.setTextColor(Color.BLACK);
                        Toast.makeText(this, "报名结束日期不能小于开始日期",
                                Toast.LENGTH_SHORT).show();
                        return;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                tv_calendar_day.setText(month);
                // A later day is labelled as the end, stored the same way as a one-day range, and
                // the picker closes.
                tv_calendar.setText("结束");
                endDate = day;
                if (style.equals("go")) {
                    Application_ttd.getInstance().signUpStartDate = startDate;
                    Application_ttd.getInstance().signUpEndDate = endDate;
                } else if (style.equals("date")) {
                    Application_ttd.getInstance().matchStartDate = startDate;
                    Application_ttd.getInstance().matchEndDate = endDate;
                }
                finish();
            }
        } else {

            // First accepted tap: label the cell as the start and remember its date string.
            tv_calendar_day.setText(month);
            tv_calendar.setText("开始");
            startDate = day;
        }
    }

}
