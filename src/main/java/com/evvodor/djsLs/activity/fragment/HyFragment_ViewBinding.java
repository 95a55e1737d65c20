/*
 * Binds HyFragment's views from an inflated layout and sends clicks on two of them to the
 * fragment's onClick. The constructor looks up each view by id, stores it in the matching
 * HyFragment field, and keeps the two clickable views so that unbind can detach their listeners
 * later. unbind must run at most once: it nulls every field it set and then removes both click
 * listeners.
 */
package com.evvodor.djsLs.activity.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.uView.CustomHorizontalScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HyFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private HyFragment target;

  /**
   * The two clickable views are kept here because unbind must still reach them after it has nulled
   * the target's own fields.
   */
  private View txChaCunView;

  private View txXzVipView;

  public HyFragment_ViewBinding(final HyFragment target, View source) {
    this.target = target;

    View view;
    target.edTsDdCx = Utils.findRequiredViewAsType(source, R.id.edTsDdCx, "field 'edTsDdCx'", EditText.class);
    // findRequiredView throws if the layout lacks this id, so the layout must contain every view
    // bound here. One lookup serves both the field and the click target.
    view = Utils.findRequiredView(source, R.id.txChaCun, "field 'txChaCun' and method 'onClick'");
    target.txChaCun = Utils.castView(view, R.id.txChaCun, "field 'txChaCun'", TextView.class);
    txChaCunView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.linearLayout7 = Utils.findRequiredViewAsType(source, R.id.linearLayout7, "field 'linearLayout7'", LinearLayout.class);
    target.llTopRoot = Utils.findRequiredViewAsType(source, R.id.ll_top_root, "field 'llTopRoot'", LinearLayout.class);
    target.recTableCount = Utils.findRequiredViewAsType(source, R.id.rec_table_count, "field 'recTableCount'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.txDdDbHz = Utils.findRequiredViewAsType(source, R.id.txDdDbHz, "field 'txDdDbHz'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.recTreeView = Utils.findRequiredViewAsType(source, R.id.recTreeView, "field 'recTreeView'", RecyclerView.class);
    target.txTop2 = Utils.findRequiredViewAsType(source, R.id.tx_top2, "field 'txTop2'", TextView.class);
    target.linTableTop = Utils.findRequiredViewAsType(source, R.id.lin_table_top, "field 'linTableTop'", LinearLayout.class);
    target.horScrollview = Utils.findRequiredViewAsType(source, R.id.hor_scrollview, "field 'horScrollview'", CustomHorizontalScrollView.class);
    view = Utils.findRequiredView(source, R.id.txXzVip, "field 'txXzVip' and method 'onClick'");
    target.txXzVip = Utils.castView(view, R.id.txXzVip, "field 'txXzVip'", TextView.class);
    txXzVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HyFragment target = this.target;
    // A second call fails here because the first call set target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edTsDdCx = null;
    target.txChaCun = null;
    target.linearLayout7 = null;
    target.llTopRoot = null;
    target.recTableCount = null;
    target.refreshLayout = null;
    target.txDdDbHz = null;
    target.linearLayout = null;
    target.recTreeView = null;
    target.txTop2 = null;
    target.linTableTop = null;
    target.horScrollview = null;
    target.txXzVip = null;

    // Removing the listeners stops the detached views from keeping a reference back to the
    // fragment.
    txChaCunView.setOnClickListener(null);
    txChaCunView = null;
    txXzVipView.setOnClickListener(null);
    txXzVipView = null;
  }
}
