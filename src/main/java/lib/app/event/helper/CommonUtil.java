/*
 * Helpers for the anniversary module: status-bar spacer sizing, click debouncing delegated to
 * BaseRemembranceDayConstraintLayout, and lunar lookups for year names and leap months.
 */
package lib.app.event.helper;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.raldator.remembrance.ui.base.BaseRemembranceDayConstraintLayout;

/**
 * 纪念日模块的公共工具
 */
public class CommonUtil {

    /**
     * 把占位View的高度设为状态栏高度
     */
    public static void adaptStatusBar(Activity activity, View view) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // getIdentifier returns 0 when the system dimen is missing, which collapses the spacer to
        // height 0; the view must already have layout params.
        params.height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
        view.setLayoutParams(params);
    }

    /**
     * 防止快速点击, 与纪念日控件共用一个计时
     */
    public static boolean isFastClick() {
        return BaseRemembranceDayConstraintLayout.isRapidClick();
    }

    /**
     * 干支纪年, offset 为公历年 - 4 (2021 - 4 得 辛丑)
     */
    public static String yearName(int offset) {
        // offset must be non-negative; for example, offset 2020 gives 2020 % 10 = 0 (甲) and 2020 %
        // 12 = 4 (辰), so the result is 甲辰.
        return "甲乙丙丁戊己庚辛壬癸".charAt(offset % 10) + "" + "子丑寅卯辰巳午未申酉戌亥".charAt(offset % 12);
    }

    /**
     * 农历年的闰月, 没有闰月为 0
     */
    public static int leapMonth(int lunarYear) {
        // Years before LunarCalendar.FIRST_YEAR index outside INFO and throw.
        return LunarCalendar.INFO[lunarYear - LunarCalendar.FIRST_YEAR] & 0xf;
    }
}
