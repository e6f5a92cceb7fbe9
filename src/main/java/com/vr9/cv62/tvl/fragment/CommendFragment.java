/*
 * Presents one featured topic at a time out of four and lets the user open the matching screen.
 * The tab click handler rewrites the shared view state (banner picture, two text labels, indicator
 * icons, tab text colours and the background of tv_look) and records the choice in selectedIndex.
 * A tap on tv_look then reads selectedIndex in openSelectedCover to pick which activity to start.
 * finishCreateView attaches the listeners and paints the first tab's state, so selectedIndex is 0
 * before any tap.
 */
package com.vr9.cv62.tvl.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.vr9.cv62.tvl.DrinkWaterCoverActivity;
import com.vr9.cv62.tvl.EightWondersOfTheWorldCoverActivity;
import com.vr9.cv62.tvl.MentalHealthActivity;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.TheTimeOfTheFourSeasonsActivity;
import com.vr9.cv62.tvl.base.BaseFragment;

public class CommendFragment extends BaseFragment {

    @BindView(R.id.tv_look)
    public TextView tv_look;
    @BindView(R.id.tv_healthy)
    public TextView tv_healthy;
    @BindView(R.id.tv_the_four_seasons)
    public TextView tv_the_four_seasons;
    @BindView(R.id.tv_wonders)
    public TextView tv_wonders;
    @BindView(R.id.tv_water)
    public TextView tv_water;

    @BindView(R.id.iv_picture)
    public ImageView iv_picture;

    @BindView(R.id.iv_healthy)
    public ImageView iv_healthy;
    @BindView(R.id.iv_the_four_seasons)
    public ImageView iv_the_four_seasons;
    @BindView(R.id.iv_wonders)
    public ImageView iv_wonders;
    @BindView(R.id.iv_water)
    public ImageView iv_water;

    @BindView(R.id.tv_heart)
    public TextView tv_heart;
    @BindView(R.id.tv_freedom)
    public TextView tv_freedom;

    /**
     * Written only by finishCreateView and the four tab cases, and read only by openSelectedCover;
     * a value outside 0 to 3 makes the tv_look tap start nothing.
     */
    public int selectedIndex;   //0 健康   1 四季  2 奇观  3 饮水

    @Override
    public int getLayoutId() {
        return R.layout.commend_fragment;
    }

    @Override
    public void finishCreateView(Bundle state) {
        // Listeners are attached first. The lines after it paint the starting state, which matches
        // the tv_healthy case for the picture, both labels, the tv_healthy text colour and the
        // tv_look background.
        setClick();
        iv_picture.setImageResource(R.mipmap.picture_girl);
        tv_look.setBackgroundResource(R.drawable.bg_blue_24);
        tv_healthy.setTextColor(Color.parseColor("#313139"));
        tv_heart.setText("全民心理");
        tv_freedom.setText("给你情绪自由");
        // Starting at 0 means a tap on tv_look before any tab tap opens MentalHealthActivity.
        selectedIndex = 0;
    }

    /**
     * Passes twelve view ids and one shared lambda to addClick. Only five of them have a case in
     * the switch: the four tab labels and tv_look. Taps on the image views, tv_heart or tv_freedom
     * match no case and run no code.
     */
    public final void setClick() {
        addClick(new int[]{R.id.tv_healthy, R.id.tv_the_four_seasons, R.id.tv_wonders,
                R.id.tv_water, R.id.tv_look,
                R.id.iv_picture, R.id.iv_healthy, R.id.iv_the_four_seasons, R.id.iv_wonders, R.id.iv_water,
                R.id.tv_heart, R.id.tv_freedom}, v -> {
            switch (v.getId()) {
                // Every tab case follows the same pattern. It sets the banner and the two labels,
                // and gives its own indicator icon_blue and the other three bg_transparent. It
                // gives its own label solid #313139 and the others color_313139_60, sets tv_look's
                // background, and then stores its index. Each case repaints all four tabs
                // explicitly, so adding a tab means touching every case.
                case R.id.tv_healthy:
                    iv_picture.setImageResource(R.mipmap.picture_girl);
                    tv_heart.setText("全民心理");
                    tv_freedom.setText("给你情绪自由");
                    iv_healthy.setImageResource(R.mipmap.icon_blue);
                    iv_the_four_seasons.setImageResource(R.drawable.bg_transparent);
                    iv_wonders.setImageResource(R.drawable.bg_transparent);
                    iv_water.setImageResource(R.drawable.bg_transparent);

                    tv_healthy.setTextColor(Color.parseColor("#313139"));
                    tv_the_four_seasons.setTextColor(getResources().getColor(R.color.color_313139_60));
                    tv_wonders.setTextColor(getResources().getColor(R.color.color_313139_60));
                    tv_water.setTextColor(getResources().getColor(R.color.color_313139_60));
                    tv_look.setBackgroundResource(R.drawable.bg_blue_24);

                    selectedIndex = 0;
                    break;
                case R.id.tv_the_four_seasons:
                    iv_picture.setImageResource(R.mipmap.picture_the_four_seasons);
                    tv_heart.setText("时光四季");
                    tv_freedom.setText("了解时令划分");
                    iv_healthy.setImageResource(R.drawable.bg_transparent);
                    iv_the_four_seasons.setImageResource(R.mipmap.icon_blue);
                    iv_wonders.setImageResource(R.drawable.bg_transparent);
                    iv_water.setImageResource(R.drawable.bg_transparent);

                    tv_healthy.setTextColor(getResources().getColor(R.color.color_313139_60));
                    tv_the_four_seasons.setTextColor(Color.parseColor("#313139"));
                    tv_wonders.setTextColor(getResources().getColor(R.color.color_313139_60));
                    tv_water.setTextColor(getResources().getColor(R.color.color_313139_60));
                    // Each tab gives tv_look a different drawable: bg_blue_24, bg_green_24,
                    // bg_yellow_24 and bg_light_blue_24 for indexes 0 to 3.
                    tv_look.setBackgroundResource(R.drawable.bg_green_24);

                    selectedIndex = 1;
                    break;
                case R.id.tv_wonders:
                    iv_picture.setImageResource(R.mipmap.picture_wonders);
                    tv_heart.setText("天下奇观");
                    tv_freedom.setText("领略古老文明");
                    iv_healthy.setImageResource(R.drawable.bg_transparent);
                    iv_the_four_seasons.setImageResource(R.drawable.bg_transparent);
                    iv_wonders.setImageResource(R.mipmap.icon_blue);
                    iv_water.setImageResource(R.drawable.bg_transparent);

                    tv_healthy.setTextColor(getResources().getColor(R.color.color_313139_60));
                    tv_the_four_seasons.setTextColor(getResources().getColor(R.color.color_313139_60));
                    tv_wonders.setTextColor(Color.parseColor("#313139"));
                    tv_water.setTextColor(getResources().getColor(R.color.color_313139_60));
                    tv_look.setBackgroundResource(R.drawable.bg_yellow_24);

                    selectedIndex = 2;
                    break;
                case R.id.tv_water:
                    iv_picture.setImageResource(R.mipmap.picture_water);
                    tv_heart.setText("饮水学问");
                    tv_freedom.setText("避免喝水误区");
                    iv_healthy.setImageResource(R.drawable.bg_transparent);
                    iv_the_four_seasons.setImageResource(R.drawable.bg_transparent);
                    iv_wonders.setImageResource(R.drawable.bg_transparent);
                    iv_water.setImageResource(R.mipmap.icon_blue);

                    tv_healthy.setTextColor(getResources().getColor(R.color.color_313139_60));
                    tv_the_four_seasons.setTextColor(getResources().getColor(R.color.color_313139_60));
                    tv_wonders.setTextColor(getResources().getColor(R.color.color_313139_60));
                    tv_water.setTextColor(Color.parseColor("#313139"));
                    tv_look.setBackgroundResource(R.drawable.bg_light_blue_24);

                    selectedIndex = 3;
                    break;
                case R.id.tv_look:
                    // When isFastClick() returns true the handler returns before
                    // openSelectedCover, so that tap starts no activity.
                    if (isFastClick())
                        return;
                    openSelectedCover();
                    break;
            }
        });
    }

    /**
     * Maps selectedIndex 0, 1, 2 and 3 to MentalHealthActivity, TheTimeOfTheFourSeasonsActivity,
     * EightWondersOfTheWorldCoverActivity and DrinkWaterCoverActivity; any other value matches no
     * case and nothing starts. requireContext() throws IllegalStateException when the fragment is
     * not attached, so this works only while the fragment has a host.
     */
    public final void openSelectedCover() {
        switch (selectedIndex) {
            case 0:
                startActivity(new Intent(requireContext(), MentalHealthActivity.class));
                break;
            case 1:
                startActivity(new Intent(requireContext(), TheTimeOfTheFourSeasonsActivity.class));
                break;
            case 2:
                startActivity(new Intent(requireContext(), EightWondersOfTheWorldCoverActivity.class));
                break;
            case 3:
                startActivity(new Intent(requireContext(), DrinkWaterCoverActivity.class));
                break;
        }
    }
}
