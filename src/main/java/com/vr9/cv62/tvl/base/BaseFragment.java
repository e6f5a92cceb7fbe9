/*
 * Template for the app's fragments: onCreateView inflates getLayoutId, binds ButterKnife to that
 * root and then calls finishCreateView, and onDestroyView releases the binding. addClick searches
 * rootView, so it works only after onCreateView.
 */
package com.vr9.cv62.tvl.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import lib.app.event.helper.CommonUtil;

/**
 * 应用Fragment基类: 加载布局, 绑定ButterKnife, 状态栏占位, 批量点击和防快速点击
 */
public abstract class BaseFragment extends Fragment {
    public View rootView;
    public Unbinder unbinder;

    public abstract int getLayoutId();

    public abstract void finishCreateView(Bundle state);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        finishCreateView(savedInstanceState);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void setStatusHeight(View view) {
        // requireActivity throws when the fragment is not attached, so call this only while it is
        // attached.
        CommonUtil.adaptStatusBar(requireActivity(), view);
    }

    public void addClick(int[] ids, View.OnClickListener listener) {
        for (int id : ids) {
            rootView.findViewById(id).setOnClickListener(listener);
        }
    }

    public boolean isFastClick() {
        return CommonUtil.isFastClick();
    }
}
