/*
 * Hosts a full-screen EducationOfficialDocView that shows shareable quote cards. The caller's
 * security string travels as an Intent extra, and the requester is kept in a static field.
 * initBaseView reads both and passes them to the view's initData, then wires the back button to
 * finish.
 */
package com.raldator.educationofficialdoc.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

import lib.doc.base.permission.PermissionRequester;

public class EducationOfficialDocActivity extends BFYBaseActivity {
    public EducationOfficialDocView docView;
    public static PermissionRequester permissionRequester;

    /**
     * The requester cannot go into an Intent, so it is parked in a static field that initBaseView
     * reads later. A second call replaces it for every instance.
     */
    public static void startActivity(Context context, String security, PermissionRequester requester) {
        permissionRequester = requester;
        Intent intent = new Intent(context, EducationOfficialDocActivity.class);
        intent.putExtra("security", security);
        context.startActivity(intent);
    }

    @Override
    public int getBaseLayout() {
        return R.layout.activity_education_official_doc;
    }

    @Override
    public void onPrepareCreate() {
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        // Keeps the screen awake while this activity is in front.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.docView = findViewById(R.id.educationOfficialDocView);
        docView.initData(this, getIntent().getStringExtra("security"), permissionRequester);
        findViewById(R.id.ivBack).setOnClickListener(v -> onBackClick(v));
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public void initAnylayerShow() {

    }
}
