/*
 * Binds views from a fragment's layout to fields of a VipXfSpFxFragment and sends clicks on nine
 * of them to that fragment's onClick. The constructor finds each view by id under the source view,
 * casts it to the field's widget type and assigns it to the target. For each clickable view it
 * also keeps its own reference so the listener can be removed later. Calls must run in order:
 * construct once, then call unbind once, which clears every bound field and detaches every
 * listener; a second unbind throws.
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

public class VipXfSpFxFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private VipXfSpFxFragment target;

  /**
   * Each view-prefixed field holds a clickable view so that unbind can still detach its listener
   * after the matching target field has been nulled.
   */
  private View viewTxSelXzMdName;

  private View viewTxSelStartTime;

  private View viewTxSelOverTime;

  private View viewRbJt;

  private View viewRbZt;

  private View viewRbBz;

  private View viewRbBy;

  private View viewTxYwUserName;

  private View viewTxChaCun;

  /**
   * Any id missing from source, or any view of the wrong type, makes the Utils lookup throw
   * IllegalStateException with the quoted description, so the layout must contain all twenty-six
   * ids with matching widget types.
   */
  public VipXfSpFxFragment_ViewBinding(final VipXfSpFxFragment target, View source) {
    this.target = target;

    // A scratch reference reused for each clickable view before it is stored in its view-prefixed
    // field.
    View view;
    target.txXzMdTx = Utils.findRequiredViewAsType(source, R.id.txXzMdTx, "field 'txXzMdTx'", TextView.class);
    // Clickable views take two steps: findRequiredView keeps the raw View for the listener, then
    // castView narrows it for the target field.
    view = Utils.findRequiredView(source, R.id.txSelXzMdName, "field 'txSelXzMdName' and method 'onClick'");
    target.txSelXzMdName = Utils.castView(view, R.id.txSelXzMdName, "field 'txSelXzMdName'", TextView.class);
    viewTxSelXzMdName = view;
    // DebouncingOnClickListener drops rapid repeat clicks, then calls doClick, which forwards the
    // clicked view to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same onClick, so the fragment must tell the sources apart, for
        // example by the id of v.
        target.onClick(v);
      }
    });
    target.txSelXzMdId = Utils.findRequiredViewAsType(source, R.id.txSelXzMdId, "field 'txSelXzMdId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txSelStartTime, "field 'txSelStartTime' and method 'onClick'");
    target.txSelStartTime = Utils.castView(view, R.id.txSelStartTime, "field 'txSelStartTime'", TextView.class);
    viewTxSelStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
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
    // The four radio buttons get their own click listeners, so choosing one is reported through
    // onClick as well.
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
    // The radio group is bound without a listener; selection changes reach the fragment only
    // through the button clicks above.
    target.rgCxTj = Utils.findRequiredViewAsType(source, R.id.rgCxTj, "field 'rgCxTj'", RadioGroup.class);
    target.constraintLayout9 = Utils.findRequiredViewAsType(source, R.id.constraintLayout9, "field 'constraintLayout9'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txYwUserName, "field 'txYwUserName' and method 'onClick'");
    target.txYwUserName = Utils.castView(view, R.id.txYwUserName, "field 'txYwUserName'", TextView.class);
    viewTxYwUserName = view;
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
    viewTxChaCun = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.linearLayout7 = Utils.findRequiredViewAsType(source, R.id.linearLayout7, "field 'linearLayout7'", LinearLayout.class);
    // Ids written with underscores map to camel-case fields, for example tx_top2 becomes txTop2
    // and rec_table_count becomes recTableCount.
    target.txTop2 = Utils.findRequiredViewAsType(source, R.id.tx_top2, "field 'txTop2'", TextView.class);
    target.linTableTop = Utils.findRequiredViewAsType(source, R.id.lin_table_top, "field 'linTableTop'", LinearLayout.class);
    // The lookup checks for the app's own CustomHorizontalScrollView class, so a plain
    // HorizontalScrollView in the layout fails the cast.
    target.horScrollview = Utils.findRequiredViewAsType(source, R.id.hor_scrollview, "field 'horScrollview'", CustomHorizontalScrollView.class);
    target.llTopRoot = Utils.findRequiredViewAsType(source, R.id.ll_top_root, "field 'llTopRoot'", LinearLayout.class);
    target.recTableCount = Utils.findRequiredViewAsType(source, R.id.rec_table_count, "field 'recTableCount'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.txDdDbHz = Utils.findRequiredViewAsType(source, R.id.txDdDbHz, "field 'txDdDbHz'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before any other work, so a second
    // call hits the null check and throws.
    VipXfSpFxFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field on the fragment is set to null; fragment code that touches these views
    // after unbind gets null rather than a stale view.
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

    // Each of the nine listeners is removed before its reference is dropped, so a detached view
    // keeps no callback into the fragment.
    viewTxSelXzMdName.setOnClickListener(null);
    viewTxSelXzMdName = null;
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
    viewTxYwUserName.setOnClickListener(null);
    viewTxYwUserName = null;
    viewTxChaCun.setOnClickListener(null);
    viewTxChaCun = null;
  }
}
