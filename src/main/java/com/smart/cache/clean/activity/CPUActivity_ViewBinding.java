/*
 * Connects CPUActivity to its layout. The constructor finds the back frame, the title, the fan
 * image and the temperature text by id in the root view, stores them in the activity's fields and
 * forwards debounced back clicks to onViewClicked. unbind nulls the fields, detaches the listener
 * and throws if called a second time.
 */
package com.smart.cache.clean.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.cache.clean.R;

public class CPUActivity_ViewBinding implements Unbinder {
  private CPUActivity target;

  private View viewBack;

  public CPUActivity_ViewBinding(final CPUActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", FrameLayout.class);
    viewBack = view;
    // The debouncing listener drops a click that arrives before the main thread has run the
    // re-enable step it posts after each accepted click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.cpuFs = Utils.findRequiredViewAsType(source, R.id.cpu_fs, "field 'cpuFs'", ImageView.class);
    target.cpuTemperatur = Utils.findRequiredViewAsType(source, R.id.cpu_temperatur, "field 'cpuTemperatur'", TextView.class);
  }

  @Override
  public void unbind() {
    CPUActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tvTitle = null;
    target.cpuFs = null;
    target.cpuTemperatur = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
