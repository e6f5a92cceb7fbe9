/*
 * Shows in a WebView the address stored under "myUrl", which SettingsView writes just before
 * starting this page; iv_back closes it.
 */
package com.vr9.cv62.tvl;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.base.BaseActivity;

/**
 * 网页: 显示保存在"myUrl"下的链接
 */
public class UrlActivity extends BaseActivity {

    @Override
    public int getLayout() {
        return R.layout.activity_url;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusHeight(findViewById(R.id.iv_screen));
        WebView webView = findViewById(R.id.webView);
        // With a WebViewClient set, links followed in the page load inside this WebView instead of
        // going to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(PreferenceUtil.getString("myUrl", ""));
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }
}
