/*
 * Shows an EducationOfficialDocView and supplies the permission flow it needs. finishCreateView
 * adjusts iv_screen through setStatusHeight, then initialises the view with the host activity, an
 * app id string and a PermissionRequester. When the view asks for permissions, the requester
 * forwards the request to PermissionHelper and reports the result back through the given callback.
 */
package com.vr9.cv62.tvl.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.raldator.educationofficialdoc.ui.EducationOfficialDocView;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;

import lib.doc.base.permission.PermissionCallback;
import lib.doc.base.permission.PermissionRequester;
import lib.app.main.common.util.PermissionHelper;
import lib.app.main.common.util.TipUtil;

@SuppressLint("NonConstantResourceId")
public class HomeFragment extends BaseFragment {

    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.educationOfficialDocView)
    public EducationOfficialDocView educationOfficialDocView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void finishCreateView(Bundle state) {
        setStatusHeight(iv_screen);
        educationOfficialDocView.initData((BFYBaseActivity) requireActivity(),"YOUR_APP_ID", new PermissionRequester() {
            @Override
            public void requestPermissions(BFYBaseActivity activity, String path, String reason, String[] permissions, PermissionCallback callback) {
                // The fragment's context and request code 1033 are passed along with the path,
                // reason and permissions supplied by the view. Only a grant calls
                // callback.onSuccess(); on refusal a TipUtil message is shown and the callback is
                // not called.
                PermissionHelper.request(requireContext(), path, 1033, reason, permissions, new PermissionHelper.OnResultListener() {
                    @Override
                    public void onResult(boolean allow) {
                        //权限申请结果回调, 授权通过还是拒绝
                        if (allow){
                            callback.onSuccess();
                        }else {
                            TipUtil.show(requireContext(), "请到设置-应用-权限管理中开启存储权限");
                        }
                    }
                });
            }
        });
    }

}
