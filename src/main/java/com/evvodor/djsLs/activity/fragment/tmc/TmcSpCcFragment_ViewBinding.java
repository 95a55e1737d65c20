/*
 * Connects TmcSpCcFragment's view fields to views found under a layout root. Nine clickable views
 * send their clicks to the single onClick method: two radio buttons for the search type, two radio
 * buttons for the match type, the search button, and four text actions. The remaining views,
 * including two RadioGroups, a RecyclerView pair and a SmartRefreshLayout, are only assigned to
 * fields. unbind clears every field first and then detaches each listener through a view reference
 * kept in this class, and it may be called only once.
 */
package com.evvodor.djsLs.activity.fragment.tmc;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvodor.djsLs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TmcSpCcFragment_ViewBinding implements Unbinder {
  private TmcSpCcFragment target;

  /**
   * Each of these nine view fields exists only so that unbind can detach the click listener it was
   * given.
   */
  private View tvRecentPurchaseView;

  private View tvRecentPriceChangeView;

  private View rbJqView;

  private View rbMhView;

  private View txChaCunView;

  private View tvQuickSelectView;

  private View tvSelectProductView;

  private View tvQbQkView;

  private View tvXcDcView;

  public TmcSpCcFragment_ViewBinding(TmcSpCcFragment target, View source) {
    this.target = target;

    View view;
    // This is a RadioButton, so it still toggles in its group as usual; the listener only adds the
    // call to onClick.
    view = Utils.findRequiredView(source, R.id.tvRecentPurchase, "field 'tvRecentPurchase' and method 'onClick'");
    target.tvRecentPurchase = Utils.castView(view, R.id.tvRecentPurchase, "field 'tvRecentPurchase'", RadioButton.class);
    tvRecentPurchaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRecentPriceChange, "field 'tvRecentPriceChange' and method 'onClick'");
    target.tvRecentPriceChange = Utils.castView(view, R.id.tvRecentPriceChange, "field 'tvRecentPriceChange'", RadioButton.class);
    tvRecentPriceChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The group is bound without a listener; selection changes reach the fragment only through the
    // clicks on its buttons.
    target.rgSearchType = Utils.findRequiredViewAsType(source, R.id.rgSearchType, "field 'rgSearchType'", RadioGroup.class);
    target.recSpLb = Utils.findRequiredViewAsType(source, R.id.recSpLb, "field 'recSpLb'", RecyclerView.class);
    // The layout must declare this view as a SmartRefreshLayout, otherwise the cast fails while
    // the views are bound.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The second pair of radio buttons is wired like the first, with both sending clicks to the
    // same onClick.
    view = Utils.findRequiredView(source, R.id.rbJq, "field 'rbJq' and method 'onClick'");
    target.rbJq = Utils.castView(view, R.id.rbJq, "field 'rbJq'", RadioButton.class);
    rbJqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbMh, "field 'rbMh' and method 'onClick'");
    target.rbMh = Utils.castView(view, R.id.rbMh, "field 'rbMh'", RadioButton.class);
    rbMhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rgJzMh = Utils.findRequiredViewAsType(source, R.id.rgJzMh, "field 'rgJzMh'", RadioGroup.class);
    // Ids are looked up only under this source root, so the same id names used in another
    // fragment's layout do not clash.
    target.edTsDdCx = Utils.findRequiredViewAsType(source, R.id.edTsDdCx, "field 'edTsDdCx'", EditText.class);
    // The search button's click goes to the same onClick as the radio buttons, which tells them
    // apart by view id.
    view = Utils.findRequiredView(source, R.id.txChaCun, "field 'txChaCun' and method 'onClick'");
    target.txChaCun = Utils.castView(view, R.id.txChaCun, "field 'txChaCun'", TextView.class);
    txChaCunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.linearLayout7 = Utils.findRequiredViewAsType(source, R.id.linearLayout7, "field 'linearLayout7'", LinearLayout.class);
    // Both this view and tvSelectProduct are found as required views before they are cast, so that
    // the listener can be attached to the found view.
    view = Utils.findRequiredView(source, R.id.tvQuickSelect, "field 'tvQuickSelect' and method 'onClick'");
    target.tvQuickSelect = Utils.castView(view, R.id.tvQuickSelect, "field 'tvQuickSelect'", TextView.class);
    tvQuickSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSelectProduct, "field 'tvSelectProduct' and method 'onClick'");
    target.tvSelectProduct = Utils.castView(view, R.id.tvSelectProduct, "field 'tvSelectProduct'", TextView.class);
    tvSelectProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These three views are bound only as fields, with no click handling.
    target.llTopRoot = Utils.findRequiredViewAsType(source, R.id.ll_top_root, "field 'llTopRoot'", LinearLayout.class);
    target.recSelSpList = Utils.findRequiredViewAsType(source, R.id.recSelSpList, "field 'recSelSpList'", RecyclerView.class);
    target.txDdDbHz = Utils.findRequiredViewAsType(source, R.id.txDdDbHz, "field 'txDdDbHz'", TextView.class);
    // Both text actions here follow the same find, cast, keep and listen steps as the other
    // clickable views.
    view = Utils.findRequiredView(source, R.id.tvQbQk, "field 'tvQbQk' and method 'onClick'");
    target.tvQbQk = Utils.castView(view, R.id.tvQbQk, "field 'tvQbQk'", TextView.class);
    tvQbQkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvXcDc, "field 'tvXcDc' and method 'onClick'");
    target.tvXcDc = Utils.castView(view, R.id.tvXcDc, "field 'tvXcDc'", TextView.class);
    tvXcDcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The last binding; if any required id is missing above, construction stops before this point.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TmcSpCcFragment target = this.target;
    // Calling unbind a second time throws, because the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the views; the click listeners are
    // detached separately below.
    target.tvRecentPurchase = null;
    target.tvRecentPriceChange = null;
    target.rgSearchType = null;
    target.recSpLb = null;
    target.refreshLayout = null;
    target.rbJq = null;
    target.rbMh = null;
    target.rgJzMh = null;
    target.edTsDdCx = null;
    target.txChaCun = null;
    target.linearLayout7 = null;
    target.tvQuickSelect = null;
    target.tvSelectProduct = null;
    target.llTopRoot = null;
    target.recSelSpList = null;
    target.txDdDbHz = null;
    target.tvQbQk = null;
    target.tvXcDc = null;
    target.linearLayout = null;

    // The listeners are detached in the order they were attached, and each kept reference is then
    // cleared.
    tvRecentPurchaseView.setOnClickListener(null);
    tvRecentPurchaseView = null;
    tvRecentPriceChangeView.setOnClickListener(null);
    tvRecentPriceChangeView = null;
    rbJqView.setOnClickListener(null);
    rbJqView = null;
    rbMhView.setOnClickListener(null);
    rbMhView = null;
    txChaCunView.setOnClickListener(null);
    txChaCunView = null;
    tvQuickSelectView.setOnClickListener(null);
    tvQuickSelectView = null;
    tvSelectProductView.setOnClickListener(null);
    tvSelectProductView = null;
    tvQbQkView.setOnClickListener(null);
    tvQbQkView = null;
    tvXcDcView.setOnClickListener(null);
    tvXcDcView = null;
  }
}
