/*
 * Assigns MentalHealthActivity's iv_finish, tv_go and iv_screen fields from the source view and
 * clears them again in unbind; it sets no listeners. findRequiredViewAsType throws if an id is
 * missing or the view is not of the named type.
 */
package com.vr9.cv62.tvl;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds MentalHealthActivity's three views and releases them in unbind.
 */
public class MentalHealthActivity_ViewBinding implements Unbinder {
  public MentalHealthActivity target;

  @UiThread
  public MentalHealthActivity_ViewBinding(MentalHealthActivity target, View source) {
    this.target = target;

    target.iv_finish = Utils.findRequiredViewAsType(source, R.id.iv_finish, "field 'iv_finish'", ImageView.class);
    target.tv_go = Utils.findRequiredViewAsType(source, R.id.tv_go, "field 'tv_go'", TextView.class);
    target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MentalHealthActivity target = this.target;
    // this.target is nulled first, so a second unbind throws rather than clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_finish = null;
    target.tv_go = null;
    target.iv_screen = null;
  }
}
