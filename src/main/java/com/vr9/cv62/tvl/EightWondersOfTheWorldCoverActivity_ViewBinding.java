/*
 * Fills EightWondersOfTheWorldCoverActivity's tv_go, iv_finish and iv_screen from a source view,
 * checking each against the expected widget type, and empties them again in unbind.
 */
package com.vr9.cv62.tvl;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EightWondersOfTheWorldCoverActivity_ViewBinding implements Unbinder {
  public EightWondersOfTheWorldCoverActivity target;

  @UiThread
  public EightWondersOfTheWorldCoverActivity_ViewBinding(
      EightWondersOfTheWorldCoverActivity target, View source) {
    // The target reference also serves as the bound flag: it stays non-null until unbind and is
    // null afterwards.
    this.target = target;

    target.tv_go = Utils.findRequiredViewAsType(source, R.id.tv_go, "field 'tv_go'", TextView.class);
    target.iv_finish = Utils.findRequiredViewAsType(source, R.id.iv_finish, "field 'iv_finish'", ImageView.class);
    target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EightWondersOfTheWorldCoverActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference first means a second call hits the check above and throws
    // IllegalStateException.
    this.target = null;

    target.tv_go = null;
    target.iv_finish = null;
    target.iv_screen = null;
  }
}
