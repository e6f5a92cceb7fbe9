// Stand-in for the analytics service, which can't be had here: it logs the event.
package general.module.app.common.stat;

import android.content.Context;
import android.util.Log;

public class StatUtil {
    public static void onEvent(Context context, String event) {
        Log.i("StatUtil", event);
    }
}
