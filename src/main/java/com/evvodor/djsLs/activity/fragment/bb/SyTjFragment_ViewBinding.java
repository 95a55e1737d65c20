/*
 * Binds a SyTjFragment's view fields to views looked up by id in a given layout, and sends clicks
 * from nine of those views (two text views and seven radio buttons) to the fragment's single
 * onClick method. The constructor does every lookup and attaches the click listeners. unbind then
 * clears the fragment's fields, removes the listeners and drops this object's references. The
 * fragment is expected to call unbind at most once per binding, since a second call throws.
 */
package com.evvodor.djsLs.activity.fragment.bb;

import android.view.View;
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

public class SyTjFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and nulling it is what marks this binding as cleared.
   */
  private SyTjFragment target;
  /**
   * Kept apart from the fragment's own fields so unbind can still reach these views to detach
   * their listeners after those fields are nulled.
   */
  private View viewTxSelStartTime;
  private View viewTxSelOverTime;
  private View viewRbJt;
  private View viewRbZt;
  private View viewRbBz;
  private View viewRbBy;
  private View viewRbASy;
  private View viewRbAnDg;
  private View viewRbAnTx;

  /**
   * source must contain every id used below: findRequiredView throws when a view is missing, and
   * castView throws when its type differs. Both failures surface while the binding is built, not
   * later at first use.
   */
  public SyTjFragment_ViewBinding(SyTjFragment target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error message, naming both the field and the click
    // method that needed this view.
    view = Utils.findRequiredView(source, R.id.txSelStartTime, "field 'txSelStartTime' and method 'onClick'");
    target.txSelStartTime = Utils.castView(view, R.id.txSelStartTime, "field 'txSelStartTime'", TextView.class);
    viewTxSelStartTime = view;
    // The debouncing listener drops a second click that comes before the main thread re-enables
    // clicks, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All nine listeners call the same onClick, so the fragment must tell the sources apart by
        // the id of v.
        target.onClick(v);
      }
    });
    // txZhi is only bound to a field; no click handler is attached.
    target.txZhi = Utils.findRequiredViewAsType(source, R.id.txZhi, "field 'txZhi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txSelOverTime, "field 'txSelOverTime' and method 'onClick'");
    target.txSelOverTime = Utils.castView(view, R.id.txSelOverTime, "field 'txSelOverTime'", TextView.class);
    viewTxSelOverTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbJt, "field 'rbJt' and method 'onClick'");
    target.rbJt = Utils.castView(view, R.id.rbJt, "field 'rbJt'", RadioButton.class);
    viewRbJt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbZt, "field 'rbZt' and method 'onClick'");
    target.rbZt = Utils.castView(view, R.id.rbZt, "field 'rbZt'", RadioButton.class);
    viewRbZt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbBz, "field 'rbBz' and method 'onClick'");
    target.rbBz = Utils.castView(view, R.id.rbBz, "field 'rbBz'", RadioButton.class);
    viewRbBz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbBy, "field 'rbBy' and method 'onClick'");
    target.rbBy = Utils.castView(view, R.id.rbBy, "field 'rbBy'", RadioButton.class);
    viewRbBy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The group itself gets no listener; its radio buttons report clicks one by one through their
    // own listeners.
    target.rgCxTj = Utils.findRequiredViewAsType(source, R.id.rgCxTj, "field 'rgCxTj'", RadioGroup.class);
    target.constraintLayout9 = Utils.findRequiredViewAsType(source, R.id.constraintLayout9, "field 'constraintLayout9'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rbASy, "field 'rbASy' and method 'onClick'");
    target.rbASy = Utils.castView(view, R.id.rbASy, "field 'rbASy'", RadioButton.class);
    viewRbASy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbAnDg, "field 'rbAnDg' and method 'onClick'");
    target.rbAnDg = Utils.castView(view, R.id.rbAnDg, "field 'rbAnDg'", RadioButton.class);
    viewRbAnDg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbAnTx, "field 'rbAnTx' and method 'onClick'");
    target.rbAnTx = Utils.castView(view, R.id.rbAnTx, "field 'rbAnTx'", RadioButton.class);
    viewRbAnTx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // As with rgCxTj, only rbASy, rbAnDg and rbAnTx inside this group carry click handlers.
    target.rgSbKs = Utils.findRequiredViewAsType(source, R.id.rgSbKs, "field 'rgSbKs'", RadioGroup.class);
    target.txTop4 = Utils.findRequiredViewAsType(source, R.id.txTop4, "field 'txTop4'", TextView.class);
    // Layout ids such as ll_top_root need not match the field name; the lookup uses only the id.
    target.llTopRoot = Utils.findRequiredViewAsType(source, R.id.ll_top_root, "field 'llTopRoot'", LinearLayout.class);
    target.recTableCount = Utils.findRequiredViewAsType(source, R.id.rec_table_count, "field 'recTableCount'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.txDdDbHz = Utils.findRequiredViewAsType(source, R.id.txDdDbHz, "field 'txDdDbHz'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.txTop1 = Utils.findRequiredViewAsType(source, R.id.txTop1, "field 'txTop1'", TextView.class);
    target.txTop2 = Utils.findRequiredViewAsType(source, R.id.txTop2, "field 'txTop2'", TextView.class);
    target.txTop3 = Utils.findRequiredViewAsType(source, R.id.txTop3, "field 'txTop3'", TextView.class);
    target.txTop5 = Utils.findRequiredViewAsType(source, R.id.txTop5, "field 'txTop5'", TextView.class);
    target.txTop6 = Utils.findRequiredViewAsType(source, R.id.txTop6, "field 'txTop6'", TextView.class);
    target.txTop7 = Utils.findRequiredViewAsType(source, R.id.txTop7, "field 'txTop7'", TextView.class);
    target.txTop8 = Utils.findRequiredViewAsType(source, R.id.txTop8, "field 'txTop8'", TextView.class);
    // txTop4 was bound further up, out of numeric order; the lookups are independent, so their
    // order does not matter.
    target.txTop9 = Utils.findRequiredViewAsType(source, R.id.txTop9, "field 'txTop9'", TextView.class);
  }

  @Override
  public void unbind() {
    SyTjFragment target = this.target;
    // Failing on a null target makes a repeated unbind throw rather than pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding counts as released even while the fragment's fields are being
    // reset.
    this.target = null;

    // Nulling the fragment's fields stops it from holding views from a layout that is being torn
    // down.
    target.txSelStartTime = null;
    target.txZhi = null;
    target.txSelOverTime = null;
    target.rbJt = null;
    target.rbZt = null;
    target.rbBz = null;
    target.rbBy = null;
    target.rgCxTj = null;
    target.constraintLayout9 = null;
    target.rbASy = null;
    target.rbAnDg = null;
    target.rbAnTx = null;
    target.rgSbKs = null;
    target.txTop4 = null;
    target.llTopRoot = null;
    target.recTableCount = null;
    target.refreshLayout = null;
    target.txDdDbHz = null;
    target.linearLayout = null;
    target.txTop1 = null;
    target.txTop2 = null;
    target.txTop3 = null;
    target.txTop5 = null;
    target.txTop6 = null;
    target.txTop7 = null;
    target.txTop8 = null;
    target.txTop9 = null;

    // Listeners are removed through the saved references, because the fragment's fields no longer
    // point at these views.
    viewTxSelStartTime.setOnClickListener(null);
    viewTxSelStartTime = null;
    viewTxSelOverTime.setOnClickListener(null);
    viewTxSelOverTime = null;
    viewRbJt.setOnClickListener(null);
    viewRbJt = null;
    viewRbZt.setOnClickListener(null);
    viewRbZt = null;
    viewRbBz.setOnClickListener(null);
    viewRbBz = null;
    viewRbBy.setOnClickListener(null);
    viewRbBy = null;
    viewRbASy.setOnClickListener(null);
    viewRbASy = null;
    viewRbAnDg.setOnClickListener(null);
    viewRbAnDg = null;
    viewRbAnTx.setOnClickListener(null);
    viewRbAnTx = null;
  }
}
