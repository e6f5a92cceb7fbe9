/*
 * Fills ContactUsActivity's view fields from its layout and forwards debounced taps on iv_back to
 * target.onViewClicked; unbind reverses every assignment. Utils.findRequiredView throws if an id
 * is absent from source, so the layout must contain all three ids.
 */
package com.vr9.cv62.tvl;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds ContactUsActivity's copyright text and spacer, and routes iv_back to onViewClicked.
 */
public class ContactUsActivity_ViewBinding implements Unbinder {
  public ContactUsActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  public View backView;

  @UiThread
  public ContactUsActivity_ViewBinding(ContactUsActivity target, View source) {
    this.target = target;

    target.tv_copyright = Utils.findRequiredViewAsType(source, R.id.tv_copyright, "field 'tv_copyright'", TextView.class);
    target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
    backView = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactUsActivity target = this.target;
    // Because this.target is nulled before the fields are cleared, a second unbind throws instead
    // of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_copyright = null;
    target.iv_screen = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
