/*
 * Cover screen for the drink-water feature. After sizing the status bar view, initClicks sets one
 * listener on two views: iv_finish closes the cover and tv_go opens DrinkWaterActivity on top of
 * it.
 */
package com.vr9.cv62.tvl;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.vr9.cv62.tvl.base.BaseActivity;

/**
 * 喝水封面页
 */

public class DrinkWaterCoverActivity extends BaseActivity {


    @BindView(R.id.iv_finish)
    public ImageView iv_finish;
    @BindView(R.id.tv_go)
    public TextView tv_go;
    @BindView(R.id.iv_screen)
    public ImageView iv_screen;

    @Override
    public int getLayout() {
        return R.layout.activity_drink_water_cover;
    }

    public final void initClicks() {
        // addClick gets both ids as one array, and the shared lambda sorts taps by view id. An id
        // with no case falls to default and does nothing.
        addClick(new int[]{R.id.iv_finish, R.id.tv_go}, (v) -> {
            switch (v.getId()) {
                case R.id.iv_finish:
                    finish();
                    break;
                case R.id.tv_go:
                    startActivity(new Intent(this, DrinkWaterActivity.class));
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
