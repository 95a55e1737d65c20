/*
 * Connects DdFragment's three radio buttons and its RadioGroup by id and sends clicks on the three
 * buttons to DdFragment.onClick through debouncing listeners. The button views are also kept in
 * fields of this class, so unbind can still detach their listeners after it has set the fragment's
 * fields to null. unbind may run only once.
 */
package com.evvodor.djsLs.activity.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvodor.djsLs.R;

public class DdFragment_ViewBinding implements Unbinder {
  private DdFragment target;

  /**
   * Kept apart from the fragment's fields because unbind sets those to null first but still needs
   * the views to remove their listeners.
   */
  private View rbXxDdView;
  private View rbBjDdView;
  private View rbXsddView;

  public DdFragment_ViewBinding(final DdFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView fails if the view is missing or is not a RadioButton,
    // so the layout must provide both.
    view = Utils.findRequiredView(source, R.id.rbXxDd, "field 'rbXxDd' and method 'onClick'");
    target.rbXxDd = Utils.castView(view, R.id.rbXxDd, "field 'rbXxDd'", RadioButton.class);
    rbXxDdView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has moved past the
    // first one, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbBjDd, "field 'rbBjDd' and method 'onClick'");
    target.rbBjDd = Utils.castView(view, R.id.rbBjDd, "field 'rbBjDd'", RadioButton.class);
    rbBjDdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbXsdd, "field 'rbXsdd' and method 'onClick'");
    target.rbXsdd = Utils.castView(view, R.id.rbXsdd, "field 'rbXsdd'", RadioButton.class);
    rbXsddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The group gets no listener; switching is driven only by the buttons' clicks.
    target.rgCx = Utils.findRequiredViewAsType(source, R.id.rgCx, "field 'rgCx'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    DdFragment target = this.target;
    // Setting target to null first makes a second call throw rather than touch views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbXxDd = null;
    target.rbBjDd = null;
    target.rbXsdd = null;
    target.rgCx = null;

    // Removing the listeners stops the views from keeping a reference back to the fragment through
    // the captured target.
    rbXxDdView.setOnClickListener(null);
    rbXxDdView = null;
    rbBjDdView.setOnClickListener(null);
    rbBjDdView = null;
    rbXsddView.setOnClickListener(null);
    rbXsddView = null;
  }
}
