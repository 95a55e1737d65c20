/*
 * Wires a fragment's layout views into its fields and sends clicks on some of them to the
 * fragment's single onClick method, under ButterKnife's Unbinder contract. The constructor looks
 * up each view by resource id under the source view and casts it into the matching target field.
 * For each clickable view it also keeps a private reference and installs a debouncing listener
 * that forwards to target.onClick(v). unbind must run once, after the views are no longer used: it
 * clears the fragment's fields, detaches every listener through the kept references and drops
 * them, and a second call throws.
 */
package com.evvodor.djsLs.activity.fragment.bb;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvodor.djsLs.R;
import com.github.mikephil.charting.charts.LineChart;

public class XsHzFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being filled in; set by the constructor and nulled by unbind, which uses that null to
   * detect a repeated unbind.
   */
  private XsHzFragment target;

  /**
   * Raw view kept only so unbind can remove its click listener; each of the sixteen private View
   * fields below plays the same role for one clickable view.
   */
  private View txSelStartTimeView;

  private View txSelOverTimeView;

  private View rbJtView;

  private View rbZtView;

  private View rbBzView;

  private View rbByView;

  private View txCxView;

  private View rbDdsView;

  private View rbSseView;

  private View rbMlView;

  private View rbZyyeView;

  private View rbHyczView;

  private View rgZbQhView;

  private View ckSseView;

  private View ckHbView;

  private View ckTbView;

  /**
   * Precondition: source must contain every id listed here with the expected widget type, since
   * the required lookups throw when a view is absent and the casts throw on a type mismatch, so
   * one missing or wrong id aborts the whole binding.
   */
  public XsHzFragment_ViewBinding(final XsHzFragment target, View source) {
    this.target = target;

    // Scratch local reused for each clickable view, carrying it from lookup through cast to
    // listener setup before being overwritten by the next one.
    View view;
    // Views without click handling use the combined find-and-cast call and keep no private
    // reference, because unbind has no listener to detach for them.
    target.txJr = Utils.findRequiredViewAsType(source, R.id.txJr, "field 'txJr'", TextView.class);
    target.txZr = Utils.findRequiredViewAsType(source, R.id.txZr, "field 'txZr'", TextView.class);
    target.txBzlj = Utils.findRequiredViewAsType(source, R.id.txBzlj, "field 'txBzlj'", TextView.class);
    target.txBylj = Utils.findRequiredViewAsType(source, R.id.txBylj, "field 'txBylj'", TextView.class);
    // The description string only feeds the error message raised when the id cannot be found.
    view = Utils.findRequiredView(source, R.id.txSelStartTime, "field 'txSelStartTime' and method 'onClick'");
    target.txSelStartTime = Utils.castView(view, R.id.txSelStartTime, "field 'txSelStartTime'", TextView.class);
    txSelStartTimeView = view;
    // The debouncing listener ignores a further click until the main thread has finished the
    // current one, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls the same target.onClick, so the fragment must tell them apart
        // by v's id.
        target.onClick(v);
      }
    });
    // Plain text view with no listener, bound between the two date-selection views.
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
    // Radio buttons route their clicks to onClick; after a RadioButton is clicked, its checked
    // state is already updated when onClick runs.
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
    // This radio group is only bound as a field and gets no listener, unlike rgZbQh further down.
    target.rgCxTj = Utils.findRequiredViewAsType(source, R.id.rgCxTj, "field 'rgCxTj'", RadioGroup.class);
    // Clickable text view whose clicks also go to the shared onClick.
    view = Utils.findRequiredView(source, R.id.txCx, "field 'txCx' and method 'onClick'");
    target.txCx = Utils.castView(view, R.id.txCx, "field 'txCx'", TextView.class);
    txCxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Each of these radio buttons is bound like rbJt above: one field, one kept view, one
    // forwarding listener.
    view = Utils.findRequiredView(source, R.id.rbDds, "field 'rbDds' and method 'onClick'");
    target.rbDds = Utils.castView(view, R.id.rbDds, "field 'rbDds'", RadioButton.class);
    rbDdsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbSse, "field 'rbSse' and method 'onClick'");
    target.rbSse = Utils.castView(view, R.id.rbSse, "field 'rbSse'", RadioButton.class);
    rbSseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbMl, "field 'rbMl' and method 'onClick'");
    target.rbMl = Utils.castView(view, R.id.rbMl, "field 'rbMl'", RadioButton.class);
    rbMlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbZyye, "field 'rbZyye' and method 'onClick'");
    target.rbZyye = Utils.castView(view, R.id.rbZyye, "field 'rbZyye'", RadioButton.class);
    rbZyyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbHycz, "field 'rbHycz' and method 'onClick'");
    target.rbHycz = Utils.castView(view, R.id.rbHycz, "field 'rbHycz'", RadioButton.class);
    rbHyczView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The listener is set on the radio group view itself, so only clicks on the group's own area
    // reach onClick; no checked-change listener is installed here.
    view = Utils.findRequiredView(source, R.id.rgZbQh, "field 'rgZbQh' and method 'onClick'");
    target.rgZbQh = Utils.castView(view, R.id.rgZbQh, "field 'rgZbQh'", RadioGroup.class);
    rgZbQhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // For a CheckBox the click toggles the checked state before the listener runs, so onClick
    // reads the new value: a box that was unchecked reports checked.
    view = Utils.findRequiredView(source, R.id.ckSse, "field 'ckSse' and method 'onClick'");
    target.ckSse = Utils.castView(view, R.id.ckSse, "field 'ckSse'", CheckBox.class);
    ckSseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckHb, "field 'ckHb' and method 'onClick'");
    target.ckHb = Utils.castView(view, R.id.ckHb, "field 'ckHb'", CheckBox.class);
    ckHbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Chart and list views are only assigned to fields; filling them with data is left to the
    // fragment.
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChart.class);
    target.recTableData = Utils.findRequiredViewAsType(source, R.id.recTableData, "field 'recTableData'", RecyclerView.class);
    target.txXsHzTx = Utils.findRequiredViewAsType(source, R.id.txXsHzTx, "field 'txXsHzTx'", TextView.class);
    target.txBbTx = Utils.findRequiredViewAsType(source, R.id.txBbTx, "field 'txBbTx'", TextView.class);
    // ckTb is bound after the plain views; each lookup is independent, so this order has no effect
    // on the result.
    view = Utils.findRequiredView(source, R.id.ckTb, "field 'ckTb' and method 'onClick'");
    target.ckTb = Utils.castView(view, R.id.ckTb, "field 'ckTb'", CheckBox.class);
    ckTbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Releases every binding made by the constructor and must be called at most once per instance.
   */
  @Override
  public void unbind() {
    // Copied to a local first, because the field is nulled before the target's members are
    // cleared.
    XsHzFragment target = this.target;
    // A second unbind finds target already null and throws instead of dereferencing the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields stops it from holding the old view hierarchy; any later
    // access to these fields in the fragment sees null.
    target.txJr = null;
    target.txZr = null;
    target.txBzlj = null;
    target.txBylj = null;
    target.txSelStartTime = null;
    target.txZhi = null;
    target.txSelOverTime = null;
    target.rbJt = null;
    target.rbZt = null;
    target.rbBz = null;
    target.rbBy = null;
    target.rgCxTj = null;
    target.txCx = null;
    target.rbDds = null;
    target.rbSse = null;
    target.rbMl = null;
    target.rbZyye = null;
    target.rbHycz = null;
    target.rgZbQh = null;
    target.ckSse = null;
    target.ckHb = null;
    target.lineChart = null;
    target.recTableData = null;
    target.txXsHzTx = null;
    target.txBbTx = null;
    target.ckTb = null;

    // Removing the listener matters because each anonymous listener captured target, so the view
    // would otherwise keep a reference to the fragment.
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
    rbDdsView.setOnClickListener(null);
    rbDdsView = null;
    rbSseView.setOnClickListener(null);
    rbSseView = null;
    rbMlView.setOnClickListener(null);
    rbMlView = null;
    rbZyyeView.setOnClickListener(null);
    rbZyyeView = null;
    rbHyczView.setOnClickListener(null);
    rbHyczView = null;
    rgZbQhView.setOnClickListener(null);
    rgZbQhView = null;
    ckSseView.setOnClickListener(null);
    ckSseView = null;
    ckHbView.setOnClickListener(null);
    ckHbView = null;
    ckTbView.setOnClickListener(null);
    ckTbView = null;
  }
}
