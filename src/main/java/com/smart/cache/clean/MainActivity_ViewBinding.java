/*
 * Connects MainActivity's view fields to views found under a source view, forwards their clicks to
 * onViewClicked, and undoes all of it in unbind. The constructor looks up each required id, casts
 * the view to the field's type and stores it on the target. Six of the seven views also get a
 * debounced click listener and are kept in this object's own fields so unbind can detach them,
 * while homeY is only looked up and typed. unbind may run once: it clears the target reference
 * first, so a second call throws.
 */
package com.smart.cache.clean;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View viewAd;

  private View viewHomeClean;

  private View viewClean;

  private View viewBoost;

  private View viewCpu;

  private View viewApps;

  /**
   * Each lookup throws if the id is missing from source or the view has the wrong type, and the
   * description string names the field and method in that error. A layout that lacks any of these
   * seven ids therefore fails here, not later through a null field.
   */
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ad, "field 'ad' and method 'onViewClicked'");
    target.ad = Utils.castView(view, R.id.ad, "field 'ad'", FrameLayout.class);
    viewAd = view;
    // Forwards each tap to onViewClicked, which switches on v's id, while the debouncing listener
    // collapses rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_clean, "field 'homeClean' and method 'onViewClicked'");
    target.homeClean = Utils.castView(view, R.id.home_clean, "field 'homeClean'", ImageView.class);
    viewHomeClean = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.homeY = Utils.findRequiredViewAsType(source, R.id.home_y, "field 'homeY'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.clean, "field 'clean' and method 'onViewClicked'");
    target.clean = Utils.castView(view, R.id.clean, "field 'clean'", LinearLayout.class);
    viewClean = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.boost, "field 'boost' and method 'onViewClicked'");
    target.boost = Utils.castView(view, R.id.boost, "field 'boost'", LinearLayout.class);
    viewBoost = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cpu, "field 'cpu' and method 'onViewClicked'");
    target.cpu = Utils.castView(view, R.id.cpu, "field 'cpu'", LinearLayout.class);
    viewCpu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.apps, "field 'apps' and method 'onViewClicked'");
    target.apps = Utils.castView(view, R.id.apps, "field 'apps'", LinearLayout.class);
    viewApps = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads and then nulls the target before clearing anything, so a repeated call fails the null
    // check instead of clearing twice.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ad = null;
    target.homeClean = null;
    target.homeY = null;
    target.clean = null;
    target.boost = null;
    target.cpu = null;
    target.apps = null;

    // Each anonymous listener captures target, so a view that outlives the activity would keep it
    // reachable unless its listener is removed here.
    viewAd.setOnClickListener(null);
    viewAd = null;
    viewHomeClean.setOnClickListener(null);
    viewHomeClean = null;
    viewClean.setOnClickListener(null);
    viewClean = null;
    viewBoost.setOnClickListener(null);
    viewBoost = null;
    viewCpu.setOnClickListener(null);
    viewCpu = null;
    viewApps.setOnClickListener(null);
    viewApps = null;
  }
}
