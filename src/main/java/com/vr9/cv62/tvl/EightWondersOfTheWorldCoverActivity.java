/*
 * Cover page for the eight wonders feature. It sizes iv_screen and sets one click handler on tv_go
 * and iv_finish: tv_go starts EightWondersOfTheWorldActivity and iv_finish closes this cover.
 */
package com.vr9.cv62.tvl;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.vr9.cv62.tvl.base.BaseActivity;

public class EightWondersOfTheWorldCoverActivity extends BaseActivity{
    @BindView(R.id.tv_go)
    public TextView tv_go;
    @BindView(R.id.iv_finish)
    public ImageView iv_finish;
    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @Override
    public int getLayout() {
        return R.layout.activity_eight_wonders_of_the_world_cover;
    }

    public final void initClicks() {
        // Both ids share one lambda that branches on the clicked view's id. Ids outside the two
        // cases do nothing.
        addClick(new int[]{R.id.tv_go,R.id.iv_finish},(v)->{
            switch (v.getId()){
                case R.id.iv_finish:
                    finish();
                    break;
                case R.id.tv_go:
                    startActivity(new Intent(this,EightWondersOfTheWorldActivity.class));
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusHeight(iv_screen);
        initClicks();
    }
}
