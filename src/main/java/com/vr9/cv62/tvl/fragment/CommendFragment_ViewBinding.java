/*
 * Connects CommendFragment's twelve view fields to views in an inflated layout and disconnects
 * them again. ButterKnife constructs this class with the fragment and the root view when binding,
 * and calls unbind when releasing. Between those two calls the fragment's fields point at live
 * views.
 */
package com.vr9.cv62.tvl.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vr9.cv62.tvl.R;

public class CommendFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and that null is how a repeated unbind is detected.
   */
  public CommendFragment target;

  @UiThread
  public CommendFragment_ViewBinding(CommendFragment target, View source) {
    this.target = target;

    // Each lookup searches source for the id and checks the view's type. A missing id or a wrong
    // type throws IllegalStateException, and its message names the field using the quoted
    // description. A layout lacking any of the twelve ids therefore fails at binding rather than
    // later in a click handler.
    target.tv_look = Utils.findRequiredViewAsType(source, R.id.tv_look, "field 'tv_look'", TextView.class);
    target.tv_healthy = Utils.findRequiredViewAsType(source, R.id.tv_healthy, "field 'tv_healthy'", TextView.class);
    target.tv_the_four_seasons = Utils.findRequiredViewAsType(source, R.id.tv_the_four_seasons, "field 'tv_the_four_seasons'", TextView.class);
    target.tv_wonders = Utils.findRequiredViewAsType(source, R.id.tv_wonders, "field 'tv_wonders'", TextView.class);
    target.tv_water = Utils.findRequiredViewAsType(source, R.id.tv_water, "field 'tv_water'", TextView.class);
    target.iv_picture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'iv_picture'", ImageView.class);
    target.iv_healthy = Utils.findRequiredViewAsType(source, R.id.iv_healthy, "field 'iv_healthy'", ImageView.class);
    target.iv_the_four_seasons = Utils.findRequiredViewAsType(source, R.id.iv_the_four_seasons, "field 'iv_the_four_seasons'", ImageView.class);
    target.iv_wonders = Utils.findRequiredViewAsType(source, R.id.iv_wonders, "field 'iv_wonders'", ImageView.class);
    target.iv_water = Utils.findRequiredViewAsType(source, R.id.iv_water, "field 'iv_water'", ImageView.class);
    target.tv_heart = Utils.findRequiredViewAsType(source, R.id.tv_heart, "field 'tv_heart'", TextView.class);
    target.tv_freedom = Utils.findRequiredViewAsType(source, R.id.tv_freedom, "field 'tv_freedom'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommendFragment target = this.target;
    // Copying target to a local and clearing the field before nulling the views makes a repeated
    // unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_look = null;
    target.tv_healthy = null;
    target.tv_the_four_seasons = null;
    target.tv_wonders = null;
    target.tv_water = null;
    target.iv_picture = null;
    target.iv_healthy = null;
    target.iv_the_four_seasons = null;
    target.iv_wonders = null;
    target.iv_water = null;
    target.tv_heart = null;
    target.tv_freedom = null;
  }
}
