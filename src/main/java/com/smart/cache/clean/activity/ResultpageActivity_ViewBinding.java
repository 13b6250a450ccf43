/*
 * Wires the result page activity's views into its fields and sends clicks on back, clean, boost,
 * cpu and manager to the activity's single onViewClicked method. The constructor does all lookups
 * from an already inflated source view, and unbind later undoes the work. Unbind clears the
 * activity's view fields and detaches every listener the constructor installed. Calling unbind a
 * second time throws.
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

public class ResultpageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value here marks the bindings as already cleared.
   */
  private ResultpageActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners without looking them up
   * again.
   */
  private View viewBack;

  private View viewClean;

  private View viewBoost;

  private View viewCpu;

  private View viewManager;

  public ResultpageActivity_ViewBinding(final ResultpageActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails when the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", FrameLayout.class);
    viewBack = view;
    // All five listeners call the same onViewClicked, so the activity must tell the controls apart
    // by the clicked view, and the debouncing base class drops quick repeat clicks before doClick
    // runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The title only gets a field because it has no click handler, so it needs no saved view
    // reference.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clean, "field 'clean' and method 'onViewClicked'");
    target.clean = Utils.castView(view, R.id.clean, "field 'clean'", ImageView.class);
    viewClean = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.boost, "field 'boost' and method 'onViewClicked'");
    target.boost = Utils.castView(view, R.id.boost, "field 'boost'", ImageView.class);
    viewBoost = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cpu, "field 'cpu' and method 'onViewClicked'");
    target.cpu = Utils.castView(view, R.id.cpu, "field 'cpu'", ImageView.class);
    viewCpu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.manager, "field 'manager' and method 'onViewClicked'");
    target.manager = Utils.castView(view, R.id.manager, "field 'manager'", ImageView.class);
    viewManager = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ResultpageActivity target = this.target;
    // Guard against a double unbind, which would otherwise hit the nulled view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tvTitle = null;
    target.clean = null;
    target.boost = null;
    target.cpu = null;
    target.manager = null;

    // Each anonymous listener captures the activity, so removing it stops the view from keeping
    // the activity reachable.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewClean.setOnClickListener(null);
    viewClean = null;
    viewBoost.setOnClickListener(null);
    viewBoost = null;
    viewCpu.setOnClickListener(null);
    viewCpu = null;
    viewManager.setOnClickListener(null);
    viewManager = null;
  }
}
