/*
 * Connects AppsActicity to its layout. The constructor looks up the back frame and the progress
 * bar by id in the given root view, stores them in the activity's fields and routes back clicks to
 * onViewClicked; unbind undoes each step.
 */
package com.smart.cache.clean.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.cache.clean.R;

public class AppsActicity_ViewBinding implements Unbinder {
  private AppsActicity target;

  /**
   * Kept so unbind can detach the click listener later.
   */
  private View viewBack;

  public AppsActicity_ViewBinding(final AppsActicity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", FrameLayout.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    AppsActicity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.pb = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
