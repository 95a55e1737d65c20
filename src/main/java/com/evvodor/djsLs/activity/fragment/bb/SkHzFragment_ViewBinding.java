/*
 * Connects an already inflated SkHzFragment layout to the fragment. The constructor looks up each
 * view by id and stores it in the matching target field. For the eleven clickable views it also
 * keeps a private reference and attaches a listener that forwards to target.onClick. unbind
 * reverses this: it nulls every target field and detaches the listeners, and it may run only once
 * per binding. The constructor must run after the views exist in source, because every lookup is
 * required and a missing or wrongly typed view fails at once.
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
import com.github.mikephil.charting.charts.PieChart;

public class SkHzFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the binding as already cleared, which is what the check
   * in unbind tests.
   */
  private SkHzFragment target;

  /**
   * The views that carry listeners are kept here, apart from the target fields, so unbind can
   * still detach their listeners after it has nulled those fields.
   */
  private View txSelStartTimeView;
  private View txSelOverTimeView;
  private View rbJtView;
  private View rbZtView;
  private View rbBzView;
  private View rbByView;
  private View txCxView;
  private View tabXsSkView;
  private View tabXsTkView;
  private View tabHyCzView;
  private View tabQtSkView;

  /**
   * Runs each lookup in sequence and stops at the first failure. A layout missing any of these ids
   * therefore cannot be bound at all, even when other ids are present.
   */
  public SkHzFragment_ViewBinding(final SkHzFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method from this
    // description if the id is absent from source. castView then checks that the view is a
    // TextView, so a layout change to this id must keep both.
    view = Utils.findRequiredView(source, R.id.txSelStartTime, "field 'txSelStartTime' and method 'onClick'");
    target.txSelStartTime = Utils.castView(view, R.id.txSelStartTime, "field 'txSelStartTime'", TextView.class);
    txSelStartTimeView = view;
    // DebouncingOnClickListener drops clicks that arrive before a previous one has been handled,
    // so rapid taps reach target.onClick once. All clickable views share the single onClick, which
    // can tell them apart only through the v it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a click handler are looked up and type-checked in one call. They get no
    // private reference because there is no listener to remove later.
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
    // rgCxTj is bound only as a field. Clicks on its radio buttons reach onClick through the
    // individual button listeners above, not through the group.
    target.rgCxTj = Utils.findRequiredViewAsType(source, R.id.rgCxTj, "field 'rgCxTj'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.txCx, "field 'txCx' and method 'onClick'");
    target.txCx = Utils.castView(view, R.id.txCx, "field 'txCx'", TextView.class);
    txCxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.constraintLayout9 = Utils.findRequiredViewAsType(source, R.id.constraintLayout9, "field 'constraintLayout9'", LinearLayout.class);
    target.txSkJe = Utils.findRequiredViewAsType(source, R.id.txSkJe, "field 'txSkJe'", TextView.class);
    target.linSkJe = Utils.findRequiredViewAsType(source, R.id.linSkJe, "field 'linSkJe'", LinearLayout.class);
    target.txTkJe = Utils.findRequiredViewAsType(source, R.id.txTkJe, "field 'txTkJe'", TextView.class);
    target.linTkJe = Utils.findRequiredViewAsType(source, R.id.linTkJe, "field 'linTkJe'", LinearLayout.class);
    target.txZskJe = Utils.findRequiredViewAsType(source, R.id.txZskJe, "field 'txZskJe'", TextView.class);
    target.linZskJe = Utils.findRequiredViewAsType(source, R.id.linZskJe, "field 'linZskJe'", LinearLayout.class);
    target.txQxXj = Utils.findRequiredViewAsType(source, R.id.txQxXj, "field 'txQxXj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tabXsSk, "field 'tabXsSk' and method 'onClick'");
    target.tabXsSk = Utils.castView(view, R.id.tabXsSk, "field 'tabXsSk'", RadioButton.class);
    tabXsSkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabXsTk, "field 'tabXsTk' and method 'onClick'");
    target.tabXsTk = Utils.castView(view, R.id.tabXsTk, "field 'tabXsTk'", RadioButton.class);
    tabXsTkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabHyCz, "field 'tabHyCz' and method 'onClick'");
    target.tabHyCz = Utils.castView(view, R.id.tabHyCz, "field 'tabHyCz'", RadioButton.class);
    tabHyCzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabQtSk, "field 'tabQtSk' and method 'onClick'");
    target.tabQtSk = Utils.castView(view, R.id.tabQtSk, "field 'tabQtSk'", RadioButton.class);
    tabQtSkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.linTabContainer = Utils.findRequiredViewAsType(source, R.id.linTabContainer, "field 'linTabContainer'", RadioGroup.class);
    target.txSkZh = Utils.findRequiredViewAsType(source, R.id.txSkZh, "field 'txSkZh'", TextView.class);
    // recSkHz and pieChart are only bound here; this class sets no adapter, layout manager or
    // chart data on them.
    target.recSkHz = Utils.findRequiredViewAsType(source, R.id.recSkHz, "field 'recSkHz'", RecyclerView.class);
    target.linSkList = Utils.findRequiredViewAsType(source, R.id.linSkList, "field 'linSkList'", LinearLayout.class);
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pieChart, "field 'pieChart'", PieChart.class);
    target.txSkHzTx = Utils.findRequiredViewAsType(source, R.id.txSkHzTx, "field 'txSkHzTx'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying the target to a local and nulling the field before anything else makes a second call
    // fail at the check instead of touching the views again.
    SkHzFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields keeps the view hierarchy from staying reachable through the
    // fragment. Fragment code that reads these fields after unbind will see null.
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
    target.txSkJe = null;
    target.linSkJe = null;
    target.txTkJe = null;
    target.linTkJe = null;
    target.txZskJe = null;
    target.linZskJe = null;
    target.txQxXj = null;
    target.tabXsSk = null;
    target.tabXsTk = null;
    target.tabHyCz = null;
    target.tabQtSk = null;
    target.linTabContainer = null;
    target.txSkZh = null;
    target.recSkHz = null;
    target.linSkList = null;
    target.pieChart = null;
    target.txSkHzTx = null;

    // Each anonymous listener captures target, so leaving them on the views would keep the
    // fragment reachable from the views.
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
    tabXsSkView.setOnClickListener(null);
    tabXsSkView = null;
    tabXsTkView.setOnClickListener(null);
    tabXsTkView = null;
    tabHyCzView.setOnClickListener(null);
    tabHyCzView = null;
    tabQtSkView.setOnClickListener(null);
    tabQtSkView = null;
  }
}
