/*
 * Template for the app's activities: the BFYBaseActivity hooks getBaseLayout and initBaseView
 * forward to the subclass's getLayout and initView, with ButterKnife bound in between. A subclass
 * may call createEventBus to receive MessageEvent on the main thread through an
 * OnEventBusListener. onDestroy undoes both the registration and the binding.
 */
package com.vr9.cv62.tvl.base;

import android.os.Bundle;
import android.view.View;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import general.module.app.common.util.event.MessageEvent;
import lib.app.event.helper.CommonUtil;

/**
 * 应用页面基类: 绑定ButterKnife, 状态栏占位, 批量点击和EventBus消息
 */
public abstract class BaseActivity extends BFYBaseActivity {
    public Unbinder unbinder;
    public OnEventBusListener eventBusListener;

    public abstract int getLayout();

    public abstract void initView(Bundle savedInstanceState);

    @Override
    public int getBaseLayout() {
        return getLayout();
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        // Binding happens before initView so that bound view fields are already set when the
        // subclass uses them there.
        unbinder = ButterKnife.bind(this);
        initView(savedInstanceState);
    }

    @Override
    public void onPrepareCreate() {
    }

    @Override
    public void initAnylayerShow() {
    }

    public void setStatusHeight(View view) {
        CommonUtil.adaptStatusBar(this, view);
    }

    public void addClick(int[] ids, View.OnClickListener listener) {
        for (int id : ids) {
            findViewById(id).setOnClickListener(listener);
        }
    }

    public void createEventBus(OnEventBusListener listener) {
        // The listener is set before register so that it is in place when the first event is
        // delivered.
        eventBusListener = listener;
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        eventBusListener.onMessageEvent(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Registration is optional, so only activities that called createEventBus are
        // unregistered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        unbinder.unbind();
    }

    public interface OnEventBusListener {
        void onMessageEvent(MessageEvent event);
    }
}
