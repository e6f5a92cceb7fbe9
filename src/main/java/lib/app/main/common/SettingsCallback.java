/*
 * Shared singleton through which SettingsView reaches the app: postEvent wraps the type in a
 * MessageEvent on the default EventBus, where BaseActivity subscribers receive it on the main
 * thread. openContactUs starts ContactUsActivity.
 */
package lib.app.main.common;

import android.content.Context;
import android.content.Intent;

import com.vr9.cv62.tvl.ContactUsActivity;

import general.module.app.common.util.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置页交给应用的事：发事件（3 开启、2 关闭通知循环），打开联系我们
 */
public final class SettingsCallback {

    public static final SettingsCallback INSTANCE = new SettingsCallback();

    public void postEvent(int type) {
        EventBus.getDefault().post(new MessageEvent(type));
    }

    public void openContactUs(Context context) {
        context.startActivity(new Intent(context, ContactUsActivity.class));
    }
}
