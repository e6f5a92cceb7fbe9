/*
 * Binds the three ImageView fields of EightWondersOfTheWorldActivity from a source view and
 * releases them again in unbind.
 */
package com.vr9.cv62.tvl;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EightWondersOfTheWorldActivity_ViewBinding implements Unbinder {
  public EightWondersOfTheWorldActivity target;

  @UiThread
  public EightWondersOfTheWorldActivity_ViewBinding(EightWondersOfTheWorldActivity target,
      View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
    // initView writes the bitmap into iv_bg, so it is looked up here too. A missing id throws
    // during binding.
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EightWondersOfTheWorldActivity target = this.target;
    // target was nulled by the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.iv_screen = null;
    target.iv_bg = null;
  }
}
