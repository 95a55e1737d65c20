/*
 * Links XsReportFragment's imgBack and fhBlack fields to their views in the given root and sends
 * clicks on both to the fragment's onClick. It keeps each view so unbind can later detach its
 * listener. unbind may be called only once; it clears both fields and both listeners.
 */
package com.evvodor.djsLs.activity.fragment.gd;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvodor.djsLs.R;

public class XsReportFragment_ViewBinding implements Unbinder {
  private XsReportFragment target;

  private View viewImgBack;

  private View viewFhBlack;

  /**
   * Fails with an exception if either id is missing under source, or if its view is not of the
   * declared ImageView or TextView type.
   */
  public XsReportFragment_ViewBinding(final XsReportFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fhBlack, "field 'fhBlack' and method 'onClick'");
    target.fhBlack = Utils.castView(view, R.id.fhBlack, "field 'fhBlack'", TextView.class);
    viewFhBlack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    XsReportFragment target = this.target;
    // A repeated unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.fhBlack = null;

    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewFhBlack.setOnClickListener(null);
    viewFhBlack = null;
  }
}
