/*
 * Binds views under a source view to the fields of an LsMxFragment and routes clicks on eleven of
 * them to the fragment's single onClick method. The constructor finds each view by resource id,
 * casts it to the field's declared type and stores it on the target. For clickable views it also
 * keeps its own reference and installs a debounced listener. unbind must follow the constructor
 * and run only once: it clears every target field, then detaches each listener and drops its own
 * references.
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

public class LsMxFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It is set to null by unbind, which is how a second
   * unbind call is detected.
   */
  private LsMxFragment target;

  /**
   * Clickable views are also held here, not only on the target, so unbind can still remove their
   * listeners after it has nulled the target's fields.
   */
  private View txSelStartTimeView;
  private View txSelOverTimeView;
  private View rbJtView;
  private View rbZtView;
  private View rbBzView;
  private View rbByView;
  private View txCxView;
  private View rbAllView;
  private View rbXsView;
  private View rbTkView;
  private View rbTgView;

  /**
   * ButterKnife's Utils lookups throw IllegalStateException, quoting the description string, when
   * an id is missing under source or the view has the wrong class. A layout lacking any of these
   * ids therefore fails here rather than at first use.
   */
  public LsMxFragment_ViewBinding(final LsMxFragment target, View source) {
    this.target = target;

    // This variable is reused for each clickable view: the view is found once, cast into the
    // target field, remembered in its holder field, then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.txSelStartTime, "field 'txSelStartTime' and method 'onClick'");
    target.txSelStartTime = Utils.castView(view, R.id.txSelStartTime, "field 'txSelStartTime'", TextView.class);
    txSelStartTimeView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself after
    // the previous one, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All eleven listeners forward to the same target.onClick, so that method must tell them
        // apart by the clicked view, for example by its id.
        target.onClick(clickedView);
      }
    });
    // Views without a click handler are found and cast in one step. They get no holder field
    // because unbind has no listener to remove from them.
    target.txZhi = Utils.findRequiredViewAsType(source, R.id.txZhi, "field 'txZhi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txSelOverTime, "field 'txSelOverTime' and method 'onClick'");
    target.txSelOverTime = Utils.castView(view, R.id.txSelOverTime, "field 'txSelOverTime'", TextView.class);
    txSelOverTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbJt, "field 'rbJt' and method 'onClick'");
    target.rbJt = Utils.castView(view, R.id.rbJt, "field 'rbJt'", RadioButton.class);
    rbJtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbZt, "field 'rbZt' and method 'onClick'");
    target.rbZt = Utils.castView(view, R.id.rbZt, "field 'rbZt'", RadioButton.class);
    rbZtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbBz, "field 'rbBz' and method 'onClick'");
    target.rbBz = Utils.castView(view, R.id.rbBz, "field 'rbBz'", RadioButton.class);
    rbBzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbBy, "field 'rbBy' and method 'onClick'");
    target.rbBy = Utils.castView(view, R.id.rbBy, "field 'rbBy'", RadioButton.class);
    rbByView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.rgCxTj = Utils.findRequiredViewAsType(source, R.id.rgCxTj, "field 'rgCxTj'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.txCx, "field 'txCx' and method 'onClick'");
    target.txCx = Utils.castView(view, R.id.txCx, "field 'txCx'", TextView.class);
    txCxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.constraintLayout9 = Utils.findRequiredViewAsType(source, R.id.constraintLayout9, "field 'constraintLayout9'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rbAll, "field 'rbAll' and method 'onClick'");
    target.rbAll = Utils.castView(view, R.id.rbAll, "field 'rbAll'", RadioButton.class);
    rbAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbXs, "field 'rbXs' and method 'onClick'");
    target.rbXs = Utils.castView(view, R.id.rbXs, "field 'rbXs'", RadioButton.class);
    rbXsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbTk, "field 'rbTk' and method 'onClick'");
    target.rbTk = Utils.castView(view, R.id.rbTk, "field 'rbTk'", RadioButton.class);
    rbTkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbTg, "field 'rbTg' and method 'onClick'");
    target.rbTg = Utils.castView(view, R.id.rbTg, "field 'rbTg'", RadioButton.class);
    rbTgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.rgSbKs = Utils.findRequiredViewAsType(source, R.id.rgSbKs, "field 'rgSbKs'", RadioGroup.class);
    target.txTop2 = Utils.findRequiredViewAsType(source, R.id.tx_top2, "field 'txTop2'", TextView.class);
    target.llTopRoot = Utils.findRequiredViewAsType(source, R.id.ll_top_root, "field 'llTopRoot'", LinearLayout.class);
    target.recTableCount = Utils.findRequiredViewAsType(source, R.id.rec_table_count, "field 'recTableCount'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.txDdDbHz = Utils.findRequiredViewAsType(source, R.id.txDdDbHz, "field 'txDdDbHz'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LsMxFragment target = this.target;
    // A second call finds target already null and throws, because everything below assumes the
    // bindings are still in place.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the rest of the work so that the check above rejects any later
    // call.
    this.target = null;

    // Nulling the fragment's view references lets the view tree be collected while the fragment
    // lives on. From here on, any code in the fragment that reads these fields sees null.
    target.txSelStartTime = null;
    target.txZhi = null;
    target.txSelOverTime = null;
    target.rbJt = null;
    target.rbZt = null;
    target.rbBz = null;
    target.rbBy = null;
    target.rgCxTj = null;
    target.txCx = null;
    target.constraintLayout9 = null;
    target.rbAll = null;
    target.rbXs = null;
    target.rbTk = null;
    target.rbTg = null;
    target.rgSbKs = null;
    target.txTop2 = null;
    target.llTopRoot = null;
    target.recTableCount = null;
    target.refreshLayout = null;
    target.txDdDbHz = null;
    target.linearLayout = null;

    // Each anonymous listener captures the fragment, so leaving it attached would keep the
    // fragment reachable from the views. The listener is therefore removed before the holder
    // reference is dropped.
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
    txCxView.setOnClickListener(null);
    txCxView = null;
    rbAllView.setOnClickListener(null);
    rbAllView = null;
    rbXsView.setOnClickListener(null);
    rbXsView = null;
    rbTkView.setOnClickListener(null);
    rbTkView = null;
    rbTgView.setOnClickListener(null);
    rbTgView = null;
  }
}
