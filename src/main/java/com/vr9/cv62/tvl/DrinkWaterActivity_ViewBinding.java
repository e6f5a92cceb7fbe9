/*
 * Puts DrinkWaterActivity's two ImageView fields in place from views found under a source view,
 * and clears them again in unbind.
 */
package com.vr9.cv62.tvl;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DrinkWaterActivity_ViewBinding implements Unbinder {
  public DrinkWaterActivity target;

  @UiThread
  public DrinkWaterActivity_ViewBinding(DrinkWaterActivity target, View source) {
    // The target is kept so unbind can clear it; once it is null, the bindings count as already
    // cleared.
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // findRequiredViewAsType throws if the id is missing or the view is not an ImageView, so a bad
    // layout fails here and not later.
    target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrinkWaterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a second unbind call throw instead of running again.
    this.target = null;

    target.iv_back = null;
    target.iv_screen = null;
  }
}
