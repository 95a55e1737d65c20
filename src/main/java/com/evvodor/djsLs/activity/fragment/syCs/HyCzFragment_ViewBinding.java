/*
 * Connects HyCzFragment's annotated fields to views in its layout and routes clicks on three of
 * them to the fragment's onClick. The constructor looks up each required view by id and fails if
 * one is missing or of the wrong type. It keeps the three clickable views so their listeners can
 * be removed later. unbind clears every field and listener and may run only once.
 */
package com.evvodor.djsLs.activity.fragment.syCs;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvodor.djsLs.R;

/**
 *  会员操作
 */
public class HyCzFragment_ViewBinding implements Unbinder {
  private HyCzFragment target;

  /**
   * These references are kept only so unbind can remove the listeners set on them.
   */
  private View tvCkXfXyView;
  private View tvCzMrView;
  private View tvBcSzView;

  public HyCzFragment_ViewBinding(final HyCzFragment target, View source) {
    this.target = target;

    View view;
    target.ckHyBczTsxzHy = Utils.findRequiredViewAsType(source, R.id.ckHyBczTsxzHy, "field 'ckHyBczTsxzHy'", CheckBox.class);
    target.ckSyTxzHyHxsHyXq = Utils.findRequiredViewAsType(source, R.id.ckSyTxzHyHxsHyXq, "field 'ckSyTxzHyHxsHyXq'", CheckBox.class);
    target.ckHyDdTsJc = Utils.findRequiredViewAsType(source, R.id.ckHyDdTsJc, "field 'ckHyDdTsJc'", CheckBox.class);
    // The view is found once as a plain View, so the same reference is cast into the field and
    // also given the listener.
    view = Utils.findRequiredView(source, R.id.tvCkXfXy, "field 'tvCkXfXy' and method 'onClick'");
    target.tvCkXfXy = Utils.castView(view, R.id.tvCkXfXy, "field 'tvCkXfXy'", TextView.class);
    tvCkXfXyView = view;
    // The debouncing listener filters repeated clicks in quick succession before calling the
    // fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvCkXfXyId = Utils.findRequiredViewAsType(source, R.id.tvCkXfXyId, "field 'tvCkXfXyId'", TextView.class);
    target.ckCzCfFaByxgCzZsJe = Utils.findRequiredViewAsType(source, R.id.ckCzCfFaByxgCzZsJe, "field 'ckCzCfFaByxgCzZsJe'", CheckBox.class);
    target.ckJfDhSpByxgJf = Utils.findRequiredViewAsType(source, R.id.ckJfDhSpByxgJf, "field 'ckJfDhSpByxgJf'", CheckBox.class);
    target.ckHyXfZsZ = Utils.findRequiredViewAsType(source, R.id.ckHyXfZsZ, "field 'ckHyXfZsZ'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tvCzMr, "field 'tvCzMr' and method 'onClick'");
    target.tvCzMr = Utils.castView(view, R.id.tvCzMr, "field 'tvCzMr'", TextView.class);
    tvCzMrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBcSz, "field 'tvBcSz' and method 'onClick'");
    target.tvBcSz = Utils.castView(view, R.id.tvBcSz, "field 'tvBcSz'", TextView.class);
    tvBcSzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HyCzFragment target = this.target;
    // A second call throws, which is why the fragment unbinds only when it still holds a binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ckHyBczTsxzHy = null;
    target.ckSyTxzHyHxsHyXq = null;
    target.ckHyDdTsJc = null;
    target.tvCkXfXy = null;
    target.tvCkXfXyId = null;
    target.ckCzCfFaByxgCzZsJe = null;
    target.ckJfDhSpByxgJf = null;
    target.ckHyXfZsZ = null;
    target.tvCzMr = null;
    target.tvBcSz = null;
    target.linearLayout = null;

    // Removing the listeners drops the views' references back to the fragment, which the anonymous
    // listeners hold through target.
    tvCkXfXyView.setOnClickListener(null);
    tvCkXfXyView = null;
    tvCzMrView.setOnClickListener(null);
    tvCzMrView = null;
    tvBcSzView.setOnClickListener(null);
    tvBcSzView = null;
  }
}
