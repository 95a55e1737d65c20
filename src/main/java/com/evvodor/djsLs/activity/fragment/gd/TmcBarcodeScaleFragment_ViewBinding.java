/*
 * Connects the fragment's bound fields to views in the inflated layout and routes clicks from five
 * of them to the fragment's onClick. The constructor looks up each view by id, casts it to the
 * field's type and assigns it to the fragment. For clickable views it also keeps its own reference
 * so the listener can be detached later. unbind reverses all of this and may run only once per
 * binding.
 */
package com.evvodor.djsLs.activity.fragment.gd;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvodor.djsLs.R;

public class TmcBarcodeScaleFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private TmcBarcodeScaleFragment target;

  /**
   * Kept apart from the fragment's fields because unbind clears those first but still needs these
   * views to detach their listeners.
   */
  private View imgBackView;
  private View fhBlackView;
  private View rbSpCcView;
  private View rbSbGlView;
  private View rbBqGzView;

  public TmcBarcodeScaleFragment_ViewBinding(final TmcBarcodeScaleFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap does not open a tab twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fhBlack, "field 'fhBlack' and method 'onClick'");
    target.fhBlack = Utils.castView(view, R.id.fhBlack, "field 'fhBlack'", TextView.class);
    fhBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbSpCc, "field 'rbSpCc' and method 'onClick'");
    target.rbSpCc = Utils.castView(view, R.id.rbSpCc, "field 'rbSpCc'", RadioButton.class);
    rbSpCcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbSbGl, "field 'rbSbGl' and method 'onClick'");
    target.rbSbGl = Utils.castView(view, R.id.rbSbGl, "field 'rbSbGl'", RadioButton.class);
    rbSbGlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbBqGz, "field 'rbBqGz' and method 'onClick'");
    target.rbBqGz = Utils.castView(view, R.id.rbBqGz, "field 'rbBqGz'", RadioButton.class);
    rbBqGzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two views take no listener, so they only need a typed lookup and no saved reference.
    target.rgCx = Utils.findRequiredViewAsType(source, R.id.rgCx, "field 'rgCx'", RadioGroup.class);
    target.contentFrameTmc = Utils.findRequiredViewAsType(source, R.id.content_frame_tmc, "field 'contentFrameTmc'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    TmcBarcodeScaleFragment target = this.target;
    // A second unbind fails loudly instead of dereferencing the nulled views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.fhBlack = null;
    target.rbSpCc = null;
    target.rbSbGl = null;
    target.rbBqGz = null;
    target.rgCx = null;
    target.contentFrameTmc = null;

    // Detaching the listeners drops the anonymous classes that hold the fragment, so the views no
    // longer reference it.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    fhBlackView.setOnClickListener(null);
    fhBlackView = null;
    rbSpCcView.setOnClickListener(null);
    rbSpCcView = null;
    rbSbGlView.setOnClickListener(null);
    rbSbGlView = null;
    rbBqGzView.setOnClickListener(null);
    rbBqGzView = null;
  }
}
