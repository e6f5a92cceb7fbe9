package com.vr9.cv62.tvl;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vr9.cv62.tvl.base.BaseActivity;

public class ContactUsActivity extends BaseActivity {


    @BindView(R.id.tv_copyright)
    public TextView tv_copyright;
    @BindView(R.id.iv_screen)
    public ImageView iv_screen;

    @Override
    public int getLayout() {
        return R.layout.activity_contact_us;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusHeight(iv_screen);
        tv_copyright.setText("Copyright © 示例科技工作室");
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // The annotation ties only iv_back to this handler; the id test keeps any id added to it
        // later from closing the page.
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
