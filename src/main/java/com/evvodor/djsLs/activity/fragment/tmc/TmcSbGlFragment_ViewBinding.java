/*
 * Connects TmcSbGlFragment's view fields to views found under a layout root, and routes clicks on
 * txChaCun and tvXzTmc to the fragment's onClick. The constructor looks up and casts each view by
 * id. unbind reverses this by clearing the fields and detaching both listeners, and it can run
 * only once per instance.
 */
package com.evvodor.djsLs.activity.fragment.tmc;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvodor.djsLs.R;

public class TmcSbGlFragment_ViewBinding implements Unbinder {
  private TmcSbGlFragment target;

  /**
   * Kept only so that unbind can remove the listener from this view.
   */
  private View txChaCunView;

  private View tvXzTmcView;

  public TmcSbGlFragment_ViewBinding(TmcSbGlFragment target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the id is absent or the view
    // has the wrong type.
    target.edTsDdCx = Utils.findRequiredViewAsType(source, R.id.edTsDdCx, "field 'edTsDdCx'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.txChaCun, "field 'txChaCun' and method 'onClick'");
    target.txChaCun = Utils.castView(view, R.id.txChaCun, "field 'txChaCun'", TextView.class);
    txChaCunView = view;
    // The debouncing listener filters out rapid repeat clicks before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.linearLayout7 = Utils.findRequiredViewAsType(source, R.id.linearLayout7, "field 'linearLayout7'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvXzTmc, "field 'tvXzTmc' and method 'onClick'");
    target.tvXzTmc = Utils.castView(view, R.id.tvXzTmc, "field 'tvXzTmc'", TextView.class);
    tvXzTmcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llTopRoot = Utils.findRequiredViewAsType(source, R.id.ll_top_root, "field 'llTopRoot'", LinearLayout.class);
    target.recSelSpList = Utils.findRequiredViewAsType(source, R.id.recSelSpList, "field 'recSelSpList'", RecyclerView.class);
    target.txDdDbHz = Utils.findRequiredViewAsType(source, R.id.txDdDbHz, "field 'txDdDbHz'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TmcSbGlFragment target = this.target;
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edTsDdCx = null;
    target.txChaCun = null;
    target.linearLayout7 = null;
    target.tvXzTmc = null;
    target.llTopRoot = null;
    target.recSelSpList = null;
    target.txDdDbHz = null;
    target.linearLayout = null;

    // The kept view references let the listeners be removed after the fragment's own fields are
    // already null.
    txChaCunView.setOnClickListener(null);
    txChaCunView = null;
    tvXzTmcView.setOnClickListener(null);
    tvXzTmcView = null;
  }
}
