/*
 * Custom view whose setUp, called once after construction with a host activity and a name, toggles
 * a notice from a package-name check and wires one area to open the main remembrance activity,
 * carrying the name as the "security" extra.
 */
package com.raldator.remembrance.ui.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raldator.remembrance.ui.R;
import com.raldator.remembrance.ui.RemembranceDayMainActivity;
import com.raldator.remembrance.ui.base.BaseRemembranceDayConstraintLayout;
import com.raldator.security.SecurityVerify;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

import remembrance.day.touch.listener.MyRemembranceDayViewTouchListener;

public class MyRemembranceDayView extends BaseRemembranceDayConstraintLayout {
    public MyRemembranceDayView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayout() {
        return R.layout.layout_my_remembrance_day_view;
    }

    /**
     * Stays null until setUp runs.
     */
    public ConstraintLayout actionLayout;

    public void setUp(final BFYBaseActivity activity, final String securityName) {

        // The notice is hidden when the check returns true and shown otherwise.
        findViewById(R.id.tvSecurity).setVisibility(SecurityVerify.securityPackageName(activity.getPackageName(), securityName) ? GONE : VISIBLE);

        actionLayout = findViewById(R.id.csl_weather_lijichakan);
        actionLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The throttle time is static, so a tap within 500 ms of an accepted tap in any
                // subclass view is dropped.
                if (isRapidClick()) {
                    return;
                }

                Intent intent = new Intent(activity, RemembranceDayMainActivity.class);
                intent.putExtra("security", securityName);
                activity.startActivity(intent);
            }
        });

        // Installed alongside the click listener; it receives this whole view, not just the tapped
        // area.
        actionLayout.setOnTouchListener(new MyRemembranceDayViewTouchListener(this));
    }
}
