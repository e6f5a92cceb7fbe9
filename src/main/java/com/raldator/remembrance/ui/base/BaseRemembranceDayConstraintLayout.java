/*
 * Shared base for custom constraint layouts: the constructor inflates the subclass's layout into
 * itself, then binds annotated view fields, and a static throttle lets click handlers drop taps
 * that come too soon.
 */
package com.raldator.remembrance.ui.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

public abstract class BaseRemembranceDayConstraintLayout extends ConstraintLayout {
    public BaseRemembranceDayConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // getLayout runs from the superclass constructor, so overrides must not read subclass
        // fields, which are not yet initialized; binding must follow inflation so the views exist.
        LayoutInflater.from(context).inflate(getLayout(), this);
        ButterKnife.bind(this);
    }
    @LayoutRes
    public abstract int getLayout();

    public static long lastClickTime;

    // True when called again within 500 ms of the last accepted click.
    public synchronized static boolean isRapidClick() {
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) < 500) {
            return true;
        }
        // Only accepted clicks move the timestamp: accepted at 1000, a tap at 1400 is rejected,
        // one at 1600 is accepted.
        lastClickTime = curClickTime;
        return false;
    }
}
