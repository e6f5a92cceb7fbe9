/*
 * Hosts a MyRemembranceDayView. finishCreateView passes iv_screen to the base class's
 * setStatusHeight, then calls the view's setUp with the host activity and an app id string.
 */
package com.vr9.cv62.tvl.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.raldator.remembrance.ui.view.MyRemembranceDayView;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;

@SuppressLint("NonConstantResourceId")
public class GeneralFragment extends BaseFragment {

    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.myRemembranceDayView)
    public MyRemembranceDayView myRemembranceDayView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_general;
    }

    @Override
    public void finishCreateView(Bundle state) {
        setStatusHeight(iv_screen);
        // The cast requires the host activity to extend BFYBaseActivity; any other host throws
        // ClassCastException here.
        myRemembranceDayView.setUp((BFYBaseActivity) requireActivity(),"YOUR_APP_ID");
    }

}
