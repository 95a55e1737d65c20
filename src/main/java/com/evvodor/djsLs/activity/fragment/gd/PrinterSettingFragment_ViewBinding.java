/*
 * Connects eight view fields of PrinterSettingFragment to views found under a given root. The two
 * back controls, imgBack and fhBlack, send their clicks to target.onClick. The other six are two
 * RecyclerViews, two LinearLayouts and two FlowLayoutScrollViews, found by id and cast with no
 * listener. Utils throws if any id is missing from the root or has a different type, so the layout
 * must contain all eight. unbind clears every field and may be called only once.
 */
package com.evvodor.djsLs.activity.fragment.gd;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cy.cyflowlayoutlibrary.FlowLayoutScrollView;
import com.evvodor.djsLs.R;

public class PrinterSettingFragment_ViewBinding implements Unbinder {
  private PrinterSettingFragment target;

  private View imgBackView;

  private View fhBlackView;

  @UiThread
  public PrinterSettingFragment_ViewBinding(final PrinterSettingFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled.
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
    // These fields are found and cast in one step. They get no listener, so no extra view
    // reference is kept for unbind.
    target.recDyjList = Utils.findRequiredViewAsType(source, R.id.recDyjList, "field 'recDyjList'", RecyclerView.class);
    target.recMbList = Utils.findRequiredViewAsType(source, R.id.recMbList, "field 'recMbList'", RecyclerView.class);
    target.linBqMb = Utils.findRequiredViewAsType(source, R.id.linBqMb, "field 'linBqMb'", LinearLayout.class);
    target.linZzKd = Utils.findRequiredViewAsType(source, R.id.linZzKd, "field 'linZzKd'", LinearLayout.class);
    target.recXpxx = Utils.findRequiredViewAsType(source, R.id.recXpxx, "field 'recXpxx'", FlowLayoutScrollView.class);
    target.recZzKd = Utils.findRequiredViewAsType(source, R.id.recZzKd, "field 'recZzKd'", FlowLayoutScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrinterSettingFragment target = this.target;
    // Calling unbind again after a successful call throws IllegalStateException, because target is
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.fhBlack = null;
    target.recDyjList = null;
    target.recMbList = null;
    target.linBqMb = null;
    target.linZzKd = null;
    target.recXpxx = null;
    target.recZzKd = null;

    // Only the two clickable views carry listeners to remove; the other six fields are just set to
    // null above.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    fhBlackView.setOnClickListener(null);
    fhBlackView = null;
  }
}
