/*
 * Posts the app's single notification: it stores the current "notifyUrl" parameter for the home
 * page to open and makes sure the channel exists. It then builds a tap intent that reopens the
 * app's launch activity with launchType 1.
 */
package general.module.app.common.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;

/**
 * 发送通知: 点击后以启动方式1打开启动页, 首页再打开保存的"notifyUrl"
 */
public class NotificationUtil {
    public static final String CHANNEL_ID = "notify";

    public static void sendNotification(Context context) {
        PreferenceUtil.put("notifyUrl", BFYConfig.getOtherParamsForKey("notifyUrl", ""));
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from Android O onward; creating one with an existing id does not
            // add a second channel.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "通知", NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        intent.putExtra("launchType", 1);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        CharSequence appName = context.getApplicationInfo().loadLabel(context.getPackageManager());
        // The fixed id 1 means each send replaces the previous notification rather than stacking a
        // new one.
        manager.notify(1, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(appName)
                .setContentText("点击查看今日推荐")
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build());
    }
}
