package lib.app.main.common.util;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

public class PermissionHelper {

    public interface OnResultListener {
        void onResult(boolean allow);
    }

    /**
     * Answers true at once when every permission is already granted; otherwise the activity behind
     * context asks the user and the listener gets true only if all were granted.
     */
    public static void request(Context context, String key, int requestCode, String reason, String[] permissions, OnResultListener listener) {
        boolean granted = true;
        for (String permission : permissions) {
            // &= keeps checking every permission; one missing grant makes the whole result false.
            // An empty array counts as granted.
            granted &= ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            listener.onResult(true);
            return;
        }
        @SuppressWarnings("unchecked")
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        // context must be a ComponentActivity; the registry key is key + requestCode.
        launcher[0] = ((ComponentActivity) context).getActivityResultRegistry().register(key + requestCode,
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    // The registration is removed inside the callback, so each request is used
                    // once.
                    launcher[0].unregister();
                    // 取消请求时结果为空, 视为拒绝
                    listener.onResult(!result.isEmpty() && !result.containsValue(false));
                });
        launcher[0].launch(permissions);
    }
}
