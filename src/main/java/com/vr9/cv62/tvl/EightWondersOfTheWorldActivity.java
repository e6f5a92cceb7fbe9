/*
 * Shows the eight wonders page over a full-screen picture. initView decodes the image resource,
 * scales it down to the device's maximum texture height if it is taller, keeping its aspect ratio,
 * and puts the result in iv_bg.
 */
package com.vr9.cv62.tvl;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.vr9.cv62.tvl.base.BaseActivity;

import general.module.app.common.util.CommonUtil;

public class EightWondersOfTheWorldActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.iv_bg)
    public ImageView iv_bg;

    @Override
    public int getLayout() {
        return R.layout.activity_eight_wonders_of_the_world;
    }

    /**
     * Holds the decoded bitmap, which is replaced by the scaled copy when scaling happens.
     */
    public Bitmap background;

    /**
     * 获取bitmap支持的最大高度
     * @return 最大高度
     */
    public final int getMaxBitmapHeight() {
        // Chooses one of two texture-size queries by API level.
        int max = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ?
                CommonUtil.getMaxTextureSize() : CommonUtil.getMaxTextureSizeLegacy();
        // A result of 0 gives no usable limit, so 4096 is used instead.
        if (max == 0) {
            max = 4096;
        }
        return max;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusHeight(iv_screen);
        iv_back.setOnClickListener((v)-> finish()
        );
        background = BitmapFactory.decodeResource(getResources(), R.mipmap.backgroup_eight_wonders);
        int maxHeight = getMaxBitmapHeight();
        if (background.getHeight() > maxHeight) {
            // The width keeps the aspect ratio in integer math. For example, a 1080 x 8000 image
            // with a 4096 limit becomes 4096*1080/8000 = 552 wide by 4096 tall, with the fraction
            // dropped.
            background =
                    CommonUtil
                            .scaleBitmap(background, maxHeight * background.getWidth() / background.getHeight(),
                                    maxHeight);
        }

        iv_bg.setImageBitmap(background);
    }
}
