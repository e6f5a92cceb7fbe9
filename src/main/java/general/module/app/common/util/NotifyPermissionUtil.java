/*
 * Shows a dialog asking the user to enable notifications; the positive button opens this app's
 * notification settings page, chosen by EXTRA_APP_PACKAGE, and the negative button only dismisses.
 */
package general.module.app.common.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.provider.Settings;

/**
 * 通知权限弹窗: 确认后打开本应用的系统通知设置
 */
public class NotifyPermissionUtil {
    public static void showDialog(Activity activity) {
        // The app notification settings action is available only from Android O onward.
        new AlertDialog.Builder(activity)
                .setTitle("开启通知")
                .setMessage("开启通知, 及时收到每日推荐")
                .setPositiveButton("去开启", (dialog, which) -> activity.startActivity(
                        new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName())))
                .setNegativeButton("取消", null)
                .show();
    }
}
