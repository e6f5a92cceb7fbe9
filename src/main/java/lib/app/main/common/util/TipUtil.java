/*
 * Shows the message as a short Toast in the given context.
 */
package lib.app.main.common.util;

import android.content.Context;
import android.widget.Toast;

public class TipUtil {
    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
