/*
 * Touch listener that dims the stored view to 0.6 alpha on press and restores full alpha on
 * release or cancel.
 */
package remembrance.day.touch.listener;

import android.view.MotionEvent;
import android.view.View;

/**
 * 纪念日卡片的按压效果: 按下变淡, 抬起或取消还原; 不消费事件, 点击照常触发
 */
public class MyRemembranceDayViewTouchListener implements View.OnTouchListener {
    /**
     * This is the view whose alpha changes; it need not be the view the listener is attached to.
     */
    public View view;

    public MyRemembranceDayViewTouchListener(View view) {
        this.view = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            view.setAlpha(0.6f);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            view.setAlpha(1f);
        }
        return false;
    }
}
