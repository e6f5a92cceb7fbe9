/*
 * TextWatcher on the event name that dims AddEventActivity's tv_finish to half opacity while the
 * text is blank; only afterTextChanged acts.
 */
package lib.app.event.helper;

import android.text.Editable;
import android.text.TextWatcher;

import com.raldator.remembrance.ui.AddEventActivity;
import com.raldator.remembrance.ui.R;

/**
 * 名称输入监听: 名称为空(或只有空格、换行)时"完成"变淡
 */
public class EventNameWatcher implements TextWatcher {
    public AddEventActivity activity;

    public EventNameWatcher(AddEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only spaces and newlines are stripped, so " \n" dims the button, while a tab or
        // full-width space counts as content.
        activity.findViewById(R.id.tv_finish).setAlpha(s.toString().replaceAll("[ \n]", "").isEmpty() ? 0.5f : 1f);
    }
}
