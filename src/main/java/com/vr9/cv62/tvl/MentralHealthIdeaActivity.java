/*
 * Static content page: BaseActivity inflates activity_mentral_health_idea, and initView sizes the
 * iv_screen spacer to the status bar and closes the page from iv_back.
 */
package com.vr9.cv62.tvl;

import android.os.Bundle;

import com.vr9.cv62.tvl.base.BaseActivity;

/**
 * 心理健康内容页
 */
public class MentralHealthIdeaActivity extends BaseActivity {

    @Override
    public int getLayout() {
        return R.layout.activity_mentral_health_idea;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusHeight(findViewById(R.id.iv_screen));
        // 返回按钮只关闭本页
        findViewById(R.id.iv_back).setOnClickListener((v) -> finish());
    }
}
