/*
 * Shows the drink-water page: initView sizes iv_screen with setStatusHeight and makes iv_back
 * finish the activity, and nothing else happens here.
 */
package com.vr9.cv62.tvl;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.vr9.cv62.tvl.base.BaseActivity;

public class DrinkWaterActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.iv_screen)
    public ImageView iv_screen;

    @Override
    public int getLayout() {
        return R.layout.activity_drink_water;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusHeight(iv_screen);
        iv_back.setOnClickListener((v)-> finish()
        );
    }
}
