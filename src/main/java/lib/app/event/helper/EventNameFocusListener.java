/*
 * Focus listener for the name field that calls AddEventActivity.hideKeyboard when focus leaves it;
 * gaining focus does nothing.
 */
package lib.app.event.helper;

import android.view.View;

import com.raldator.remembrance.ui.AddEventActivity;

/**
 * 名称输入框失去焦点时关闭键盘
 */
public class EventNameFocusListener implements View.OnFocusChangeListener {
    public AddEventActivity activity;

    public EventNameFocusListener(AddEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            activity.hideKeyboard();
        }
    }
}
