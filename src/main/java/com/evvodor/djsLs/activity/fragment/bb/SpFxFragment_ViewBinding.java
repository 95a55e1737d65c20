/*
 * Looks up each view that the fragment's layout must contain, stores it in the matching field of
 * the SpFxFragment target, and routes clicks on nine of them to the target's single onClick(View).
 * The constructor does all binding in one pass over the source view. unbind reverses it by nulling
 * the target's fields and detaching the listeners it installed. An instance can be unbound once; a
 * second call throws.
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

public class SpFxFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private SpFxFragment target;

  /**
   * Kept apart from target.txSelStartTime so its click listener can still be removed in unbind
   * after that field has been nulled; the same holds for the eight fields below.
   */
  private View txSelStartTimeView;
  private View txSelOverTimeView;
  private View rbJtView;
  private View rbZtView;
  private View rbBzView;
  private View rbByView;
  private View rbFlView;
  private View rbAnPpView;
  private View rbAnGysView;

  public SpFxFragment_ViewBinding(final SpFxFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found once, cast into the target field,
    // remembered here, and given its listener.
    View view;
    // ButterKnife's findRequiredView throws an exception naming this description if the id is
    // absent from source, so a layout lacking any of these views stops binding at that point.
    view = Utils.findRequiredView(source, R.id.txSelStartTime, "field 'txSelStartTime' and method 'onClick'");
    target.txSelStartTime = Utils.castView(view, R.id.txSelStartTime, "field 'txSelStartTime'", TextView.class);
    txSelStartTimeView = view;
    // DebouncingOnClickListener passes only the first of a quick burst of clicks to doClick. Every
    // listener here forwards to the same target.onClick, which must tell the views apart by their
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain field bindings like this one get no listener, so they need no View field for unbind.
    target.txZhi = Utils.findRequiredViewAsType(source, R.id.txZhi, "field 'txZhi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txSelOverTime, "field 'txSelOverTime' and method 'onClick'");
    target.txSelOverTime = Utils.castView(view, R.id.txSelOverTime, "field 'txSelOverTime'", TextView.class);
    txSelOverTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbJt, "field 'rbJt' and method 'onClick'");
    target.rbJt = Utils.castView(view, R.id.rbJt, "field 'rbJt'", RadioButton.class);
    rbJtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbZt, "field 'rbZt' and method 'onClick'");
    target.rbZt = Utils.castView(view, R.id.rbZt, "field 'rbZt'", RadioButton.class);
    rbZtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbBz, "field 'rbBz' and method 'onClick'");
    target.rbBz = Utils.castView(view, R.id.rbBz, "field 'rbBz'", RadioButton.class);
    rbBzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbBy, "field 'rbBy' and method 'onClick'");
    target.rbBy = Utils.castView(view, R.id.rbBy, "field 'rbBy'", RadioButton.class);
    rbByView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rgCxTj = Utils.findRequiredViewAsType(source, R.id.rgCxTj, "field 'rgCxTj'", RadioGroup.class);
    target.constraintLayout9 = Utils.findRequiredViewAsType(source, R.id.constraintLayout9, "field 'constraintLayout9'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rbFl, "field 'rbFl' and method 'onClick'");
    target.rbFl = Utils.castView(view, R.id.rbFl, "field 'rbFl'", RadioButton.class);
    rbFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbAnPp, "field 'rbAnPp' and method 'onClick'");
    target.rbAnPp = Utils.castView(view, R.id.rbAnPp, "field 'rbAnPp'", RadioButton.class);
    rbAnPpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbAnGys, "field 'rbAnGys' and method 'onClick'");
    target.rbAnGys = Utils.castView(view, R.id.rbAnGys, "field 'rbAnGys'", RadioButton.class);
    rbAnGysView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rgSbKs = Utils.findRequiredViewAsType(source, R.id.rgSbKs, "field 'rgSbKs'", RadioGroup.class);
    target.txTop2 = Utils.findRequiredViewAsType(source, R.id.tx_top2, "field 'txTop2'", TextView.class);
    target.txShiJian = Utils.findRequiredViewAsType(source, R.id.txShiJian, "field 'txShiJian'", TextView.class);
    target.llTopRoot = Utils.findRequiredViewAsType(source, R.id.ll_top_root, "field 'llTopRoot'", LinearLayout.class);
    target.recTableCount = Utils.findRequiredViewAsType(source, R.id.rec_table_count, "field 'recTableCount'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.txDdDbHz = Utils.findRequiredViewAsType(source, R.id.txDdDbHz, "field 'txDdDbHz'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
  }

  /**
   * Clears the bindings made by the constructor, in two steps: first the target's view fields,
   * then the listeners on the clickable views.
   */
  @Override
  public void unbind() {
    SpFxFragment target = this.target;
    // Copies target to a local and clears the field before any other work, so a second call sees
    // null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to the views so the old view hierarchy is no longer held
    // through these fields.
    target.txSelStartTime = null;
    target.txZhi = null;
    target.txSelOverTime = null;
    target.rbJt = null;
    target.rbZt = null;
    target.rbBz = null;
    target.rbBy = null;
    target.rgCxTj = null;
    target.constraintLayout9 = null;
    target.rbFl = null;
    target.rbAnPp = null;
    target.rbAnGys = null;
    target.rgSbKs = null;
    target.txTop2 = null;
    target.txShiJian = null;
    target.llTopRoot = null;
    target.recTableCount = null;
    target.refreshLayout = null;
    target.txDdDbHz = null;
    target.linearLayout = null;

    // Listeners are removed before the stored views are dropped. Each anonymous listener holds the
    // target, so leaving them attached would keep the fragment reachable through the views.
    txSelStartTimeView.setOnClickListener(null);
    txSelStartTimeView = null;
    txSelOverTimeView.setOnClickListener(null);
    txSelOverTimeView = null;
    rbJtView.setOnClickListener(null);
    rbJtView = null;
    rbZtView.setOnClickListener(null);
    rbZtView = null;
    rbBzView.setOnClickListener(null);
    rbBzView = null;
    rbByView.setOnClickListener(null);
    rbByView = null;
    rbFlView.setOnClickListener(null);
    rbFlView = null;
    rbAnPpView.setOnClickListener(null);
    rbAnPpView = null;
    rbAnGysView.setOnClickListener(null);
    rbAnGysView = null;
  }
}
