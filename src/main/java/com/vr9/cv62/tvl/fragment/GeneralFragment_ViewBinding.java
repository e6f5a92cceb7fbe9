/*
 * Fills GeneralFragment's iv_screen and myRemembranceDayView from the inflated root view and
 * clears them on unbind, so both fields are usable only between construction and unbind.
 */
package com.vr9.cv62.tvl.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldator.remembrance.ui.view.MyRemembranceDayView;
import com.vr9.cv62.tvl.R;

public class GeneralFragment_ViewBinding implements Unbinder {
  public GeneralFragment target;

  @UiThread
  public GeneralFragment_ViewBinding(GeneralFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type throws IllegalStateException naming the field, so a
    // layout lacking either id fails here instead of leaving a null field.
    target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
    target.myRemembranceDayView = Utils.findRequiredViewAsType(source, R.id.myRemembranceDayView, "field 'myRemembranceDayView'", MyRemembranceDayView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GeneralFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_screen = null;
    target.myRemembranceDayView = null;
  }
}
