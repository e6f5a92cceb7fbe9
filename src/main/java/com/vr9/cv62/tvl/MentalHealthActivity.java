/*
 * Intro page for the mental health section. After sizing iv_screen, one click listener on
 * iv_finish and tv_go either closes the page or opens MentralHealthIdeaActivity on top of it.
 */
package com.vr9.cv62.tvl;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.vr9.cv62.tvl.base.BaseActivity;

/**
 * 心理健康
 */

public class MentalHealthActivity extends BaseActivity {


    @BindView(R.id.iv_finish)
    public ImageView iv_finish;
    @BindView(R.id.tv_go)
    public TextView tv_go;
    @BindView(R.id.iv_screen)
    public ImageView iv_screen;

    @Override
    public int getLayout() {
        return R.layout.activity_mental_health;
    }

    public final void initClicks() {
        // The shared lambda switches on the view id; an id not listed in the switch goes to
        // default and is ignored.
        addClick(new int[]{R.id.iv_finish, R.id.tv_go}, (v) -> {
            switch (v.getId()) {
                case R.id.iv_finish:
                    finish();
                    break;
                case R.id.tv_go:
                    // This page stays in the back stack, so leaving the next screen returns here.
                    startActivity(new Intent(this, MentralHealthIdeaActivity.class));
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusHeight(iv_screen);
        initClicks();
    }
}
