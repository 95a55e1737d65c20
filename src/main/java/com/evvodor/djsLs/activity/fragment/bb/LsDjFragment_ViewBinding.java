/*
 * Binds an LsDjFragment to its inflated layout. The constructor looks up each required view by id,
 * casts it, and stores it in the fragment's public field. For eleven clickable views it also keeps
 * the view here and attaches a debouncing listener that forwards to target.onClick. unbind()
 * undoes this: it drops the target, nulls every bound field, then detaches the listeners through
 * the kept views. The constructor must run first, and unbind may run only once.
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
import com.evvodor.djsLs.uView.CustomHorizontalScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * ButterKnife's Unbinder contract; an instance is tied to one fragment and one view hierarchy for
 * its whole life.
 */
public class LsDjFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses null here to detect a repeated call.
   */
  private LsDjFragment target;

  /**
   * These fields keep each clickable view so unbind() can still remove its listener after
   * the target's own fields have been nulled.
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
   * source is the root of the inflated layout; Utils.findRequiredView throws an
   * IllegalStateException naming the described field when an id is absent, so a layout lacking any
   * of these ids fails here rather than later on a null field.
   */
  public LsDjFragment_ViewBinding(final LsDjFragment target, View source) {
    this.target = target;

    View view;
    // Clickable views follow one pattern: find once, cast into the fragment field, remember the
    // raw view for unbind, then attach the listener; the description names both the field and the
    // method so a lookup failure points at both.
    view = Utils.findRequiredView(source, R.id.txSelStartTime, "field 'txSelStartTime' and method 'onClick'");
    target.txSelStartTime = Utils.castView(view, R.id.txSelStartTime, "field 'txSelStartTime'", TextView.class);
    txSelStartTimeView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself on the
    // main thread, so a fast double tap reaches target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with no click handler use findRequiredViewAsType in one step; no raw view is kept
    // because there is no listener to remove later.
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
    // The view with id constraintLayout9 is cast to LinearLayout, so the layout must declare it as
    // a LinearLayout or a subclass, or castView throws.
    target.constraintLayout9 = Utils.findRequiredViewAsType(source, R.id.constraintLayout9, "field 'constraintLayout9'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rbAll, "field 'rbAll' and method 'onClick'");
    target.rbAll = Utils.castView(view, R.id.rbAll, "field 'rbAll'", RadioButton.class);
    rbAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbXs, "field 'rbXs' and method 'onClick'");
    target.rbXs = Utils.castView(view, R.id.rbXs, "field 'rbXs'", RadioButton.class);
    rbXsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbTk, "field 'rbTk' and method 'onClick'");
    target.rbTk = Utils.castView(view, R.id.rbTk, "field 'rbTk'", RadioButton.class);
    rbTkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbTg, "field 'rbTg' and method 'onClick'");
    target.rbTg = Utils.castView(view, R.id.rbTg, "field 'rbTg'", RadioButton.class);
    rbTgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From here on every binding is display-only, covering both radio groups, the table header,
    // the scroll view, the list, the refresh layout and the totals text.
    target.rgSbKs = Utils.findRequiredViewAsType(source, R.id.rgSbKs, "field 'rgSbKs'", RadioGroup.class);
    target.txTop2 = Utils.findRequiredViewAsType(source, R.id.tx_top2, "field 'txTop2'", TextView.class);
    target.linTableTop = Utils.findRequiredViewAsType(source, R.id.lin_table_top, "field 'linTableTop'", LinearLayout.class);
    target.horScrollview = Utils.findRequiredViewAsType(source, R.id.hor_scrollview, "field 'horScrollview'", CustomHorizontalScrollView.class);
    target.llTopRoot = Utils.findRequiredViewAsType(source, R.id.ll_top_root, "field 'llTopRoot'", LinearLayout.class);
    target.recTableCount = Utils.findRequiredViewAsType(source, R.id.rec_table_count, "field 'recTableCount'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.txDdDbHz = Utils.findRequiredViewAsType(source, R.id.txDdDbHz, "field 'txDdDbHz'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
  }

  /**
   * Must be called at most once, after the constructor; the fragment's views must not be used
   * after it returns.
   */
  @Override
  public void unbind() {
    LsDjFragment target = this.target;
    // A second call fails fast instead of silently re-nulling fields of a fragment that may have
    // been bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before any other work so the instance no longer holds the fragment.
    this.target = null;

    // All twenty-three fields set by the constructor are nulled so the fragment holds no views
    // from the destroyed hierarchy.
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
    target.linTableTop = null;
    target.horScrollview = null;
    target.llTopRoot = null;
    target.recTableCount = null;
    target.refreshLayout = null;
    target.txDdDbHz = null;
    target.linearLayout = null;

    // Listeners are removed through the views kept here, because the fragment's own fields were
    // nulled just above; each anonymous listener captures target, so detaching it also drops that
    // reference.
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
