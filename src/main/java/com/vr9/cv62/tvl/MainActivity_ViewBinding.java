/*
 * Binds MainActivity's six view fields and its four tab containers from a source view. Each
 * container gets a DebouncingOnClickListener that forwards taps to onViewClicked and drops rapid
 * repeat taps. The containers are kept in fields so unbind can take their listeners off again.
 * unbind may run only once.
 */
package com.vr9.cv62.tvl;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  /**
   * This and the three container fields below are kept only so unbind can detach their listeners.
   */
  public View generalView;

  public View homeView;

  public View settingView;

  public View commendView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // One local is reused for all four containers, and each is saved into its own field before the
    // next lookup.
    View view;
    target.rbt_main_home = Utils.findRequiredViewAsType(source, R.id.rbt_main_home, "field 'rbt_main_home'", RadioButton.class);
    target.rbt_main_general = Utils.findRequiredViewAsType(source, R.id.rbt_main_general, "field 'rbt_main_general'", RadioButton.class);
    target.rbt_main_setting = Utils.findRequiredViewAsType(source, R.id.rbt_main_setting, "field 'rbt_main_setting'", RadioButton.class);
    target.rbt_main_recommend = Utils.findRequiredViewAsType(source, R.id.rbt_main_recommend, "field 'rbt_main_recommend'", RadioButton.class);
    // viewTag is bound as a plain View, so its layout widget can be of any type.
    target.viewTag = Utils.findRequiredView(source, R.id.viewTag, "field 'viewTag'");
    target.iv_new_update = Utils.findRequiredViewAsType(source, R.id.iv_new_update, "field 'iv_new_update'", ImageView.class);
    // The description names the method, so a missing container shows up as the onViewClicked
    // binding failing.
    view = Utils.findRequiredView(source, R.id.rl_main_general, "method 'onViewClicked'");
    generalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_main_home, "method 'onViewClicked'");
    homeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_main_setting, "method 'onViewClicked'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_main_commend, "method 'onViewClicked'");
    commendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first so a second unbind call throws.
    this.target = null;

    target.rbt_main_home = null;
    target.rbt_main_general = null;
    target.rbt_main_setting = null;
    target.rbt_main_recommend = null;
    target.viewTag = null;
    target.iv_new_update = null;

    // Each listener holds the target activity, so removing it lets the views stop referencing
    // MainActivity.
    generalView.setOnClickListener(null);
    generalView = null;
    homeView.setOnClickListener(null);
    homeView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    commendView.setOnClickListener(null);
    commendView = null;
  }
}
