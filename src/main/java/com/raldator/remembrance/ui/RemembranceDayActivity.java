/*
 * Shows the remembrance-day screen. startActivity puts the given string under the "security"
 * extra. initBaseView hands that extra, with this activity, to MyRemembranceDayView.setUp.
 */
package com.raldator.remembrance.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.raldator.remembrance.ui.base.BaseRemembranceDayConstraintLayout;
import com.raldator.remembrance.ui.view.MyRemembranceDayView;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

/**
  **
  ** 纪念日 **
  **
  **/
public class RemembranceDayActivity extends BFYBaseActivity {

    @Override
    public int getBaseLayout() {
        return R.layout.activity_remembrance_day;
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        MyRemembranceDayView myRemembranceDayView =findViewById(R.id.myRemembranceDayView);
        myRemembranceDayView.setUp(this,getIntent().getStringExtra("security"));
        findViewById(R.id.iv_remembrance_day_back).setOnClickListener(v -> onBackClick(v));
    }

    @Override public void onPrepareCreate() {
    }

    @Override public void initAnylayerShow() {
    }

    /**
      * 返回
      **/
    private void onBackClick(View v) {
        // A tap is ignored while BaseRemembranceDayConstraintLayout.isRapidClick returns true.
        if (BaseRemembranceDayConstraintLayout.isRapidClick()) {
            return;
        }
        finish();
    }

    /**
     * Launching through this method keeps the extra under the same key that initBaseView reads.
     */
    public static void startActivity(Context context, String securityString) {
        Intent intent = new Intent(context, RemembranceDayActivity.class);
        intent.putExtra("security",securityString);
        context.startActivity(intent);
    }
}
