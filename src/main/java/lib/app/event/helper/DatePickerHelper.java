/*
 * Builds the anniversary date dialog: a DatePicker limited to 1901–2099 and preset from dateText,
 * plus a 农历 check box. On 确定 it hands AddEventActivity.setDate a new "yyyy年M月d日" text together
 * with the box state. numberText maps 0–11 to Chinese numerals.
 */
package lib.app.event.helper;

import android.app.AlertDialog;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import com.raldator.remembrance.ui.AddEventActivity;

import java.util.Calendar;

/**
 * 纪念日日期选择弹窗
 */
public class DatePickerHelper {
    private static final String[] NUMBERS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十", "十一", "十二"};

    /** 打开在 dateText 上的日期选择, 可选公历或农历 **/
    public static void showDatePicker(final AddEventActivity activity, String dateText, boolean isLunar) {
        final DatePicker picker = new DatePicker(activity);
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes the time fields so that both limits fall on midnight; Calendar months are
        // 0-based, so 0 and 11 mean January and December.
        calendar.clear();
        calendar.set(1901, 0, 1);
        picker.setMinDate(calendar.getTimeInMillis());
        calendar.set(2099, 11, 31);
        picker.setMaxDate(calendar.getTimeInMillis());
        // dateText must have numeric year, month and day parts or parseInt throws; the month is
        // made 0-based for the picker, and the +1 on confirm restores it.
        picker.updateDate(Integer.parseInt(DateTextUtil.part(dateText, 0)), Integer.parseInt(DateTextUtil.part(dateText, 1)) - 1, Integer.parseInt(DateTextUtil.part(dateText, 2)));
        final CheckBox lunarBox = new CheckBox(activity);
        lunarBox.setText("农历");
        lunarBox.setChecked(isLunar);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(picker);
        layout.addView(lunarBox);
        new AlertDialog.Builder(activity).setView(layout).setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> activity.setDate(picker.getYear() + "年" + (picker.getMonth() + 1) + "月" + picker.getDayOfMonth() + "日", lunarBox.isChecked()))
                .show();
    }

    /** 一 … 十二, i 从 0 开始 **/
    public static String numberText(int i) {
        // An i outside 0–11 throws ArrayIndexOutOfBoundsException.
        return NUMBERS[i];
    }
}
