/*
 * Connects KjAnSettingFragment's two back controls to the views with ids imgBack and fhBlack and
 * sends their clicks to target.onClick. Utils throws if either view is missing or not of the
 * expected type. The views are kept so that unbind can detach their listeners. unbind clears the
 * fields and can run only once per binding.
 */
package com.evvodor.djsLs.activity.fragment.gd;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvodor.djsLs.R;

public class KjAnSettingFragment_ViewBinding implements Unbinder {
  private KjAnSettingFragment target;

  private View imgBackView;

  private View fhBlackView;

  @UiThread
  public KjAnSettingFragment_ViewBinding(final KjAnSettingFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener ignores a tap that comes while an earlier one is still pending, so
    // one quick double tap calls onBackPressed once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fhBlack, "field 'fhBlack' and method 'onClick'");
    target.fhBlack = Utils.castView(view, R.id.fhBlack, "field 'fhBlack'", TextView.class);
    fhBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KjAnSettingFragment target = this.target;
    // target is nulled just below, so a repeated unbind fails here instead of silently clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.fhBlack = null;

    // Detaching the listeners breaks their link to the fragment, which the anonymous classes
    // capture.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    fhBlackView.setOnClickListener(null);
    fhBlackView = null;
  }
}
