package lib.app.event.helper;

/**
 * "yyyy年M月d日" 日期文本
 */
public class DateTextUtil {
    /** 第 i 部分: 0 年, 1 月, 2 日 **/
    public static String part(String text, int i) {
        // Example: "2021年3月5日" splits into "2021", "3", "5". The trailing empty piece after 日 is
        // dropped by split.
        return text.split("[年月日]")[i];
    }
}
