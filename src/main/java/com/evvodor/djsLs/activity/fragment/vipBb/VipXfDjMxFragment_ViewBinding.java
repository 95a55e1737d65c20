/*
 * Binds the views of a fragment's layout to the matching fields of a VipXfDjMxFragment and sends
 * clicks on nine of those views to the fragment's single onClick method. The constructor must run
 * once against the inflated root view before the fragment reads any bound field. unbind reverses
 * the work by nulling every field and detaching each listener, and may be called only once. The
 * nine clickable views are also stored here, because unbind needs them after the fragment's own
 * references are gone.
 */
package com.evvodor.djsLs.activity.fragment.vipBb;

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
import com.evvodor.djsLs.uView.CustomHorizontalScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VipXfDjMxFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind sets it to null; a null value marks the binding as
   * already released.
   */
  private VipXfDjMxFragment target;

  /**
   * Kept only for the nine views that get click listeners, so unbind can call
   * setOnClickListener(null) on each one even after the target's fields have been cleared.
   */
  private View txSelXzMdNameView;
  private View txSelStartTimeView;
  private View txSelOverTimeView;
  private View rbJtView;
  private View rbZtView;
  private View rbBzView;
  private View rbByView;
  private View txYwUserNameView;
  private View txChaCunView;

  /**
   * source is the root of the inflated layout. Each lookup fails with an exception that names the
   * field if the id is missing from the layout, so a layout change that drops a view fails here
   * instead of leaving a null field.
   */
  public VipXfDjMxFragment_ViewBinding(final VipXfDjMxFragment target, View source) {
    this.target = target;

    target.txXzMdTx = Utils.findRequiredViewAsType(source, R.id.txXzMdTx, "field 'txXzMdTx'", TextView.class);
    View view;
    // Fetched as a plain View first, because the same instance is cast into the typed field, kept
    // in txSelXzMdNameView and given a listener. castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.txSelXzMdName, "field 'txSelXzMdName' and method 'onClick'");
    target.txSelXzMdName = Utils.castView(view, R.id.txSelXzMdName, "field 'txSelXzMdName'", TextView.class);
    txSelXzMdNameView = view;
    // The debouncing listener drops a second click that arrives before the earlier click has been
    // released on the main thread. A fast double tap on this or any other such view therefore
    // reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All nine listeners call the same target.onClick, so that method must branch on v.getId()
        // to tell the views apart.
        target.onClick(v);
      }
    });
    target.txSelXzMdId = Utils.findRequiredViewAsType(source, R.id.txSelXzMdId, "field 'txSelXzMdId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txSelStartTime, "field 'txSelStartTime' and method 'onClick'");
    target.txSelStartTime = Utils.castView(view, R.id.txSelStartTime, "field 'txSelStartTime'", TextView.class);
    txSelStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txZhi = Utils.findRequiredViewAsType(source, R.id.txZhi, "field 'txZhi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txSelOverTime, "field 'txSelOverTime' and method 'onClick'");
    target.txSelOverTime = Utils.castView(view, R.id.txSelOverTime, "field 'txSelOverTime'", TextView.class);
    txSelOverTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The four radio buttons report through onClick on each click rather than through a
    // checked-change listener. This means tapping a button that is already checked still calls
    // onClick.
    view = Utils.findRequiredView(source, R.id.rbJt, "field 'rbJt' and method 'onClick'");
    target.rbJt = Utils.castView(view, R.id.rbJt, "field 'rbJt'", RadioButton.class);
    rbJtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbZt, "field 'rbZt' and method 'onClick'");
    target.rbZt = Utils.castView(view, R.id.rbZt, "field 'rbZt'", RadioButton.class);
    rbZtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbBz, "field 'rbBz' and method 'onClick'");
    target.rbBz = Utils.castView(view, R.id.rbBz, "field 'rbBz'", RadioButton.class);
    rbBzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbBy, "field 'rbBy' and method 'onClick'");
    target.rbBy = Utils.castView(view, R.id.rbBy, "field 'rbBy'", RadioButton.class);
    rbByView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The group is bound as a field only and gets no listener here; selection changes arrive
    // through the button clicks above.
    target.rgCxTj = Utils.findRequiredViewAsType(source, R.id.rgCxTj, "field 'rgCxTj'", RadioGroup.class);
    target.constraintLayout9 = Utils.findRequiredViewAsType(source, R.id.constraintLayout9, "field 'constraintLayout9'", LinearLayout.class);
    target.txYwUserNameTx = Utils.findRequiredViewAsType(source, R.id.txYwUserNameTx, "field 'txYwUserNameTx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txYwUserName, "field 'txYwUserName' and method 'onClick'");
    target.txYwUserName = Utils.castView(view, R.id.txYwUserName, "field 'txYwUserName'", TextView.class);
    txYwUserNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txYwUserId = Utils.findRequiredViewAsType(source, R.id.txYwUserId, "field 'txYwUserId'", TextView.class);
    target.txCzLxId = Utils.findRequiredViewAsType(source, R.id.txCzLxId, "field 'txCzLxId'", TextView.class);
    target.edTsDdCx = Utils.findRequiredViewAsType(source, R.id.edTsDdCx, "field 'edTsDdCx'", EditText.class);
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
    target.txTop2 = Utils.findRequiredViewAsType(source, R.id.tx_top2, "field 'txTop2'", TextView.class);
    target.linTableTop = Utils.findRequiredViewAsType(source, R.id.lin_table_top, "field 'linTableTop'", LinearLayout.class);
    target.horScrollview = Utils.findRequiredViewAsType(source, R.id.hor_scrollview, "field 'horScrollview'", CustomHorizontalScrollView.class);
    target.llTopRoot = Utils.findRequiredViewAsType(source, R.id.ll_top_root, "field 'llTopRoot'", LinearLayout.class);
    // The table list and its refresh container are bound as fields only, so the fragment itself
    // attaches any adapter or refresh handlers.
    target.recTableCount = Utils.findRequiredViewAsType(source, R.id.rec_table_count, "field 'recTableCount'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.txDdDbHz = Utils.findRequiredViewAsType(source, R.id.txDdDbHz, "field 'txDdDbHz'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
  }

  /**
   * Must run before the fragment drops its view, so that no view or listener outlives it.
   */
  @Override
  public void unbind() {
    VipXfDjMxFragment target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once per
    // constructor call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so that the binding stops referencing the fragment even if a
    // later step throws.
    this.target = null;

    // Every field the constructor set is reset to null, so a read after unbind fails visibly
    // instead of touching a view that is no longer shown.
    target.txXzMdTx = null;
    target.txSelXzMdName = null;
    target.txSelXzMdId = null;
    target.txSelStartTime = null;
    target.txZhi = null;
    target.txSelOverTime = null;
    target.rbJt = null;
    target.rbZt = null;
    target.rbBz = null;
    target.rbBy = null;
    target.rgCxTj = null;
    target.constraintLayout9 = null;
    target.txYwUserNameTx = null;
    target.txYwUserName = null;
    target.txYwUserId = null;
    target.txCzLxId = null;
    target.edTsDdCx = null;
    target.txChaCun = null;
    target.linearLayout7 = null;
    target.txTop2 = null;
    target.linTableTop = null;
    target.horScrollview = null;
    target.llTopRoot = null;
    target.recTableCount = null;
    target.refreshLayout = null;
    target.txDdDbHz = null;
    target.linearLayout = null;

    // Each anonymous listener captures target, so a listener left attached would keep the fragment
    // reachable through its view.
    txSelXzMdNameView.setOnClickListener(null);
    txSelXzMdNameView = null;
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
    txYwUserNameView.setOnClickListener(null);
    txYwUserNameView = null;
    txChaCunView.setOnClickListener(null);
    txChaCunView = null;
  }
}
