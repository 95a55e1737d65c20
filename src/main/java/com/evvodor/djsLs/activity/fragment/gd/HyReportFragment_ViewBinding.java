/*
 * Connects HyReportFragment's four view fields to views found under a given root and sends clicks
 * on both back controls to target.onClick. The constructor resolves each id through Utils, which
 * throws when a view is missing or has the wrong type. The two clickable views are kept so that
 * unbind can remove their listeners. unbind clears the fields and listeners and may run only once.
 */
package com.evvodor.djsLs.activity.fragment.gd;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvodor.djsLs.R;

public class HyReportFragment_ViewBinding implements Unbinder {
  private HyReportFragment target;

  private View imgBackView;

  private View fhBlackView;

  @UiThread
  public HyReportFragment_ViewBinding(final HyReportFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener drops a click that arrives while a previous click is still
    // pending, so rapid double taps trigger onClick once.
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
    // Views without handlers are looked up and cast in one call and need no stored reference.
    target.contentFrameVipBb = Utils.findRequiredViewAsType(source, R.id.content_frame_vip_bb, "field 'contentFrameVipBb'", FrameLayout.class);
    target.recXsbb = Utils.findRequiredViewAsType(source, R.id.recXsbb, "field 'recXsbb'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HyReportFragment target = this.target;
    // A second call throws IllegalStateException because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.fhBlack = null;
    target.contentFrameVipBb = null;
    target.recXsbb = null;

    // Removing the listeners drops the anonymous listeners, which hold a reference to target.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    fhBlackView.setOnClickListener(null);
    fhBlackView = null;
  }
}
