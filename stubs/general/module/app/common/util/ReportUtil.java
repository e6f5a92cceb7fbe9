// Stand-in for the report service, which can't be had here: it logs the report.
package general.module.app.common.util;

import android.util.Log;

public class ReportUtil {
    public static void report(String event) {
        Log.i("ReportUtil", event);
    }
}
