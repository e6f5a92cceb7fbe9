/*
 * Collects an event name and a date and saves them as a remembrance-day record through
 * RemembranceDataDB.saveImportanceMessage. initBaseView gets the Realm instance, wires the back,
 * finish and time-row clicks, and fills the date label with today's date. The time row opens
 * DatePickerHelper.showDatePicker with the current dateText and isLunar. The public setDate stores
 * a chosen date and lunar flag, updates the label, and computes lunarDate and dateMillis.
 * onFinishClick checks the name and date, saves these fields, sets the "on_resume" preference to
 * true and finishes.
 */
package com.raldator.remembrance.ui;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.raldator.remembrance.core.data.RemembranceDataDB;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;

import lib.app.event.helper.CommonUtil;
import lib.app.event.helper.DatePickerHelper;
import lib.app.event.helper.DateTextUtil;
import lib.app.event.helper.EventNameFocusListener;
import lib.app.event.helper.EventNameWatcher;
import lib.app.event.helper.LunarCalendar;

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class AddEventActivity extends BFYBaseActivity {
    public EditText nameEdit; // 添加纪念日--纪念日名称输入框
    public TextView timeView; // 添加纪念日--设定时间日期
    public Realm realm; // realm对象
    public String remark = "";
    public String dateText = "无";
    public boolean isLunar = false; // 是否是农历数据
    /**
     * Stays 0 unless setDate runs, so a record saved with the default date carries 0 here.
     */
    public long dateMillis; // 纪念日日期毫秒数
    public String lunarDate = ""; // 农历日期
    /**
     * Uses the device's default locale and time zone and produces text such as "2021年5月20日", the
     * same shape setDate splits with DateTextUtil.part.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年M月d日");

    @Override
    public int getBaseLayout() {
        return R.layout.activity_add_event;
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        //状态栏
        CommonUtil.adaptStatusBar(this, findViewById(R.id.iv_screen));
        // 获取realm实例对象
        realm = Realm.getDefaultInstance();
        nameEdit = findViewById(R.id.edit_name);
        timeView = findViewById(R.id.tv_time);
        //退出
        findViewById(R.id.iv_back).setOnClickListener(v -> {
            onBackClick(v);
        });
        //完成
        findViewById(R.id.tv_finish).setOnClickListener(v -> {
            onFinishClick(v);
        });
        //选择(修改)时间数据
        findViewById(R.id.rtl_set_time).setOnClickListener(v -> {
            onTimeClick(v);
        });
        //名称输入监听
        EventNameWatcher editWatcher = new EventNameWatcher(this);
        nameEdit.addTextChangedListener(editWatcher);
        nameEdit.setOnFocusChangeListener(new EventNameFocusListener(this));
        //默认设置为今天的日期,若用户有修改则会使用用户设定的日期
        dateText = dateFormat.format(new Date());
        timeView.setText(dateText);
    }

    @Override public void onPrepareCreate() {
    }

    @Override public void initAnylayerShow() {
    }

    /** 返回 **/
    private void onBackClick(View v) {
        // A tap is ignored whenever CommonUtil.isFastClick returns true.
        if (CommonUtil.isFastClick()) {
            return;
        }
        hideKeyboard();
        finish();
    }

    /** 完成 **/
    private void onFinishClick(View v) {
        String name = nameEdit.getText().toString();
        // Newlines and spaces are stripped only for the emptiness check, so a name made only of
        // blanks is rejected. The saved name strips newlines alone and keeps inner spaces.
        name = name.replaceAll("\n","");
        name = name.replaceAll(" ","");
        if (name.isEmpty()) {
            Toast.makeText(AddEventActivity.this, "请输入事件名称！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (nameEdit != null) {
            String nameStr = nameEdit.getText().toString();
            if (nameStr == null || nameStr.isEmpty()) {
                Toast.makeText(AddEventActivity.this, "请输入事件名称！", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // "无" is the field's initial value and counts as no date. In practice initBaseView has
        // already replaced it with today's date.
        if (dateText == null || dateText.equals("") || dateText.equals("无")) {
            Toast.makeText(AddEventActivity.this, "请输入日期！", Toast.LENGTH_SHORT).show();
            return;
        }
        hideKeyboard();
        //保存纪念日数据
        RemembranceDataDB.saveImportanceMessage(realm, nameEdit.getText().toString().replaceAll("\n",""), dateText, isLunar, dateMillis, lunarDate);
        // RemembranceDayMainActivity reads this flag in onResume to reload its list after a save.
        PreferenceUtil.put("on_resume", true);
        finish();
    }

    /** 日期时间选择 **/
    private void onTimeClick(View v) {
        hideKeyboard();
        DatePickerHelper.showDatePicker(this, dateText, isLunar);
    }

    /** 关闭键盘 **/
    public final void hideKeyboard() {
        // The decor view's window token is used, so the keyboard closes whichever view holds
        // focus. A null service is skipped.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * 设置选择的日期,农历时同时生成农历日期文本
     */
    public void setDate(String date, boolean isLunar) {
        this.isLunar = isLunar; // 是否是农历
        dateText = date; // 时间日期
        if (isLunar) { // 是否是农历
            // The date string is treated as a solar date even when isLunar is true. Its year,
            // month and day parts are converted to the lunar date that is shown.
            LunarCalendar calendar = LunarCalendar.fromSolar(Integer.parseInt(DateTextUtil.part(date, 0)), Integer.parseInt(DateTextUtil.part(date, 1)), Integer.parseInt(DateTextUtil.part(date, 2)));
            String year = CommonUtil.yearName(calendar.getLunar().year - 4) + "年";
            int leapMonth = CommonUtil.leapMonth(calendar.getLunar().year);
            // When the lunar year has no leap month, the month name comes from the lunar month.
            // Otherwise a leap month is shown as "闰" plus the leap month's name. numberText takes
            // a zero-based index, hence the "- 1".
            String month = leapMonth == 0 ? DatePickerHelper.numberText(calendar.getLunar().month - 1) + "月" : calendar.getLunar().isLeap ? "闰" + DatePickerHelper.numberText(leapMonth - 1) + "月" : DatePickerHelper.numberText(calendar.getLunar().month - 1) + "月";
            int day = calendar.getLunar().day - 1;
            String dayText = "";
            // day is zero-based. Values 0 to 9 map to 初一 to 初十, 10 to 18 to 十一 to 十九, 19 to 二十, 20
            // to 28 to 廿一 to 廿九, and 29 to 三十.
            if (day < 10) {
                dayText = "初" + DatePickerHelper.numberText(day);
            } else if (day < 19) {
                dayText = "十" + DatePickerHelper.numberText(day - 10);
            } else if (day == 19) {
                dayText = "二十";
            } else if (day == 29) {
                dayText = "三十";
            } else {
                dayText = "廿" + DatePickerHelper.numberText(day - 20);
            }
            // 记录生成的农历日期
            lunarDate = year + month + dayText;
            timeView.setText(year + month + dayText);

        } else {
            timeView.setText(date);
        }
        // Rebuilds the date as numbers joined by dots, so "2021年5月20日" becomes "2021.5.20". This
        // is outside the try, so a non-numeric part throws NumberFormatException here.
        String dateStr = Integer.parseInt(DateTextUtil.part(dateText, 0))+"."+Integer.parseInt(DateTextUtil.part(dateText, 1))+"."+Integer.parseInt(DateTextUtil.part(dateText, 2));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINESE);
        //生成计算使用的时间数据
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        Date parsedDate;
        try {
            parsedDate = sdf.parse(dateStr);
        } catch (Exception e) {
            // If parsing fails, the current time is used instead.
            parsedDate = new Date();
        }
        dateMillis = parsedDate.getTime();
    }
}
