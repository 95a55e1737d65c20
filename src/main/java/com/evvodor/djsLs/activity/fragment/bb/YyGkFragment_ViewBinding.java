/*
 * Connects a YyGkFragment's view fields to views inside a given root view, looked up by resource
 * id, and sends clicks on seventeen of those views to the fragment's single onClick(View) method.
 * The constructor finds each required view, casts it to the field's type and stores it on the
 * target. For clickable views it also keeps a private reference and attaches a debouncing click
 * listener. unbind() undoes this: it clears every target field, then detaches and drops each
 * stored listener view, and it can succeed only once per binding.
 */
package com.evvodor.djsLs.activity.fragment.bb;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvodor.djsLs.R;
import com.github.mikephil.charting.charts.BarChart;

public class YyGkFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it stays set until unbind() runs, and a null here is the marker
   * unbind() uses to reject a second call.
   */
  private YyGkFragment target;

  /**
   * The clickable views are held here as well as on the target, because unbind() nulls the
   * target's fields first and still needs these handles to remove the listeners afterwards.
   */
  private View txSelStartTimeView;
  private View txSelOverTimeView;
  private View rbJtView;
  private View rbZtView;
  private View rbBzView;
  private View rbByView;
  private View txCxView;
  private View linDdsView;
  private View linSsJeView;
  private View linMlView;
  private View linKdjView;
  private View linTkeView;
  private View linZyyeView;
  private View linHyCzView;
  private View linKqView;
  private View linCkView;
  private View linLbView;

  /**
   * source is the root view that all ids are searched under, and every lookup is required: a
   * missing id or a view of the wrong class makes ButterKnife's Utils throw, naming the field
   * through the description string, so construction either binds all views or fails.
   */
  public YyGkFragment_ViewBinding(final YyGkFragment target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are split here, unlike for the plain fields, because the uncast View is kept
    // in txSelStartTimeView and given the listener; the cast only checks and assigns the typed
    // field.
    view = Utils.findRequiredView(source, R.id.txSelStartTime, "field 'txSelStartTime' and method 'onClick'");
    target.txSelStartTime = Utils.castView(view, R.id.txSelStartTime, "field 'txSelStartTime'", TextView.class);
    txSelStartTimeView = view;
    // The listener is registered on the view, not the field, so it keeps working even if the
    // fragment later reassigns txSelStartTime; DebouncingOnClickListener filters rapid repeat
    // clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls the same onClick, so the fragment has to tell the sources
        // apart, for example by v.getId(); adding a new clickable view needs a matching branch
        // there.
        target.onClick(v);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which combines lookup and cast,
    // and no private reference is kept because unbind() only needs to null the field.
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
    // Each of the four radio buttons gets its own click listener, so a tap reaches onClick even
    // when the button is already checked in its group.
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
    // The enclosing group is bound only as a field, with no listener, so selection changes made in
    // code do not reach onClick through this binding.
    target.rgCxTj = Utils.findRequiredViewAsType(source, R.id.rgCxTj, "field 'rgCxTj'", RadioGroup.class);
    // txCx is bound with a listener like the two time pickers above, so tapping it also reaches
    // the shared onClick.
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
    // Each clickable lin row is preceded by the text fields bound inside it (value and, where
    // present, a Db companion), and the row itself is bound with a listener so the whole row is
    // the tap target.
    target.txDdSl = Utils.findRequiredViewAsType(source, R.id.txDdSl, "field 'txDdSl'", TextView.class);
    target.txDdSlDbXq = Utils.findRequiredViewAsType(source, R.id.txDdSlDbXq, "field 'txDdSlDbXq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linDds, "field 'linDds' and method 'onClick'");
    target.linDds = Utils.castView(view, R.id.linDds, "field 'linDds'", LinearLayout.class);
    linDdsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txSsJe = Utils.findRequiredViewAsType(source, R.id.txSsJe, "field 'txSsJe'", TextView.class);
    target.txSsJeDb = Utils.findRequiredViewAsType(source, R.id.txSsJeDb, "field 'txSsJeDb'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linSsJe, "field 'linSsJe' and method 'onClick'");
    target.linSsJe = Utils.castView(view, R.id.linSsJe, "field 'linSsJe'", LinearLayout.class);
    linSsJeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txMl = Utils.findRequiredViewAsType(source, R.id.txMl, "field 'txMl'", TextView.class);
    target.txMlDb = Utils.findRequiredViewAsType(source, R.id.txMlDb, "field 'txMlDb'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linMl, "field 'linMl' and method 'onClick'");
    target.linMl = Utils.castView(view, R.id.linMl, "field 'linMl'", LinearLayout.class);
    linMlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txKdj = Utils.findRequiredViewAsType(source, R.id.txKdj, "field 'txKdj'", TextView.class);
    target.txKdjDb = Utils.findRequiredViewAsType(source, R.id.txKdjDb, "field 'txKdjDb'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linKdj, "field 'linKdj' and method 'onClick'");
    target.linKdj = Utils.castView(view, R.id.linKdj, "field 'linKdj'", LinearLayout.class);
    linKdjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txTke = Utils.findRequiredViewAsType(source, R.id.txTke, "field 'txTke'", TextView.class);
    target.txTkeDb = Utils.findRequiredViewAsType(source, R.id.txTkeDb, "field 'txTkeDb'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linTke, "field 'linTke' and method 'onClick'");
    target.linTke = Utils.castView(view, R.id.linTke, "field 'linTke'", LinearLayout.class);
    linTkeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From here on, each row has a single text field and no Db companion, but it follows the same
    // pattern of one value text plus one clickable container.
    target.txZyye = Utils.findRequiredViewAsType(source, R.id.txZyye, "field 'txZyye'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linZyye, "field 'linZyye' and method 'onClick'");
    target.linZyye = Utils.castView(view, R.id.linZyye, "field 'linZyye'", LinearLayout.class);
    linZyyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txHycz = Utils.findRequiredViewAsType(source, R.id.txHycz, "field 'txHycz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linHyCz, "field 'linHyCz' and method 'onClick'");
    target.linHyCz = Utils.castView(view, R.id.linHyCz, "field 'linHyCz'", LinearLayout.class);
    linHyCzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txKq = Utils.findRequiredViewAsType(source, R.id.txKq, "field 'txKq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linKq, "field 'linKq' and method 'onClick'");
    target.linKq = Utils.castView(view, R.id.linKq, "field 'linKq'", LinearLayout.class);
    linKqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txCk = Utils.findRequiredViewAsType(source, R.id.txCk, "field 'txCk'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linCk, "field 'linCk' and method 'onClick'");
    target.linCk = Utils.castView(view, R.id.linCk, "field 'linCk'", LinearLayout.class);
    linCkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txLb = Utils.findRequiredViewAsType(source, R.id.txLb, "field 'txLb'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linLb, "field 'linLb' and method 'onClick'");
    target.linLb = Utils.castView(view, R.id.linLb, "field 'linLb'", LinearLayout.class);
    linLbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The chart is bound last and without a listener; like every other field it must exist in the
    // layout, or construction throws before the target is fully populated.
    target.barChart = Utils.findRequiredViewAsType(source, R.id.barChart, "field 'barChart'", BarChart.class);
  }

  /**
   * Releases all references this binding created, so the fragment no longer holds views after its
   * view hierarchy is gone; after this call every bound field on the fragment reads null.
   */
  @Override
  public void unbind() {
    YyGkFragment target = this.target;
    // A second unbind() finds the target already cleared and throws instead of silently doing
    // nothing, so a duplicate call is treated as a lifecycle error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before any field is touched, so the binding counts as
    // cleared from this point on, even if a later step fails.
    this.target = null;

    // The fragment's fields are nulled in the same order they were bound; code in the fragment
    // that runs after unbind() must null-check them.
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
    target.txDdSl = null;
    target.txDdSlDbXq = null;
    target.linDds = null;
    target.txSsJe = null;
    target.txSsJeDb = null;
    target.linSsJe = null;
    target.txMl = null;
    target.txMlDb = null;
    target.linMl = null;
    target.txKdj = null;
    target.txKdjDb = null;
    target.linKdj = null;
    target.txTke = null;
    target.txTkeDb = null;
    target.linTke = null;
    target.txZyye = null;
    target.linZyye = null;
    target.txHycz = null;
    target.linHyCz = null;
    target.txKq = null;
    target.linKq = null;
    target.txCk = null;
    target.linCk = null;
    target.txLb = null;
    target.linLb = null;
    target.barChart = null;

    // Passing null removes the anonymous listener, which captured the fragment through the final
    // target parameter; without this, any view that outlived the binding would keep the fragment
    // reachable.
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
    linDdsView.setOnClickListener(null);
    linDdsView = null;
    linSsJeView.setOnClickListener(null);
    linSsJeView = null;
    linMlView.setOnClickListener(null);
    linMlView = null;
    linKdjView.setOnClickListener(null);
    linKdjView = null;
    linTkeView.setOnClickListener(null);
    linTkeView = null;
    linZyyeView.setOnClickListener(null);
    linZyyeView = null;
    linHyCzView.setOnClickListener(null);
    linHyCzView = null;
    linKqView.setOnClickListener(null);
    linKqView = null;
    linCkView.setOnClickListener(null);
    linCkView = null;
    linLbView.setOnClickListener(null);
    // After this, the binding holds no views and no target, so it cannot be reused and a new
    // instance is needed to bind again.
    linLbView = null;
  }
}
