/*
 * Binds the views of a fragment layout to fields of BjDdFragment and wires their clicks to that
 * fragment's single onClick method. The constructor looks up every view under the given root,
 * casts each to its declared widget type and stores it on the target. For 16 of them it also
 * attaches a DebouncingOnClickListener that forwards the click to target.onClick. unbind undoes
 * this: it nulls all 33 target fields, then strips the listeners through the separately kept view
 * references. A binding can be unbound once; the constructor must run before unbind.
 */
package com.evvodor.djsLs.activity.fragment.dd;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.uView.CustomHorizontalScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BjDdFragment_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the fragment's fields; set to null by unbind, which is how a
   * second unbind call is detected.
   */
  private BjDdFragment target;

  /**
   * Each clickable view is also kept here, because unbind nulls the matching target field before
   * removing the listener and would otherwise have no reference left to detach it from.
   */
  private View txSelKdSjView;
  private View txSelStartTimeView;
  private View txSelOverTimeView;
  private View rbJtView;
  private View rbZtView;
  private View rbBzView;
  private View rbByView;
  private View rbJqView;
  private View rbMhView;
  private View txChaCunView;
  private View txSelDdLyView;
  private View txSelDdLyIdView;
  private View ckGdzView;
  private View ckYjzView;
  private View ckYTkView;
  private View ckYZfView;

  /**
   * source is the root view that holds the layout. Each lookup is required: a missing id or a view
   * of another type throws at that step, so the constructor never returns and fields bound before
   * it stay set on the target.
   */
  public BjDdFragment_ViewBinding(final BjDdFragment target, View source) {
    this.target = target;

    View view;
    // Clickable views take three steps: find the raw view, cast it into the target field, and keep
    // the raw view for unbind. The quoted description only feeds the error message if the id is
    // missing or the cast fails.
    view = Utils.findRequiredView(source, R.id.txSelKdSj, "field 'txSelKdSj' and method 'onClick'");
    target.txSelKdSj = Utils.castView(view, R.id.txSelKdSj, "field 'txSelKdSj'", TextView.class);
    txSelKdSjView = view;
    // Butter Knife's debouncing listener drops further clicks that arrive before the current one
    // has been handled and the listener re-enabled. It captures the final target, so the view
    // holds a reference to the fragment until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable view calls the same onClick, so the fragment must tell them apart by the
        // clicked view, for example by its id.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txSelStartTime, "field 'txSelStartTime' and method 'onClick'");
    target.txSelStartTime = Utils.castView(view, R.id.txSelStartTime, "field 'txSelStartTime'", TextView.class);
    txSelStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views with no click handler go through findRequiredViewAsType, which does the find and the
    // cast in one call and keeps no extra reference here.
    target.txZhi = Utils.findRequiredViewAsType(source, R.id.txZhi, "field 'txZhi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txSelOverTime, "field 'txSelOverTime' and method 'onClick'");
    target.txSelOverTime = Utils.castView(view, R.id.txSelOverTime, "field 'txSelOverTime'", TextView.class);
    txSelOverTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Radio buttons get the same forwarding listener as the text views. Their checked state is
    // still managed by their RadioGroup; the listener only adds the onClick callback.
    view = Utils.findRequiredView(source, R.id.rbJt, "field 'rbJt' and method 'onClick'");
    target.rbJt = Utils.castView(view, R.id.rbJt, "field 'rbJt'", RadioButton.class);
    rbJtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbZt, "field 'rbZt' and method 'onClick'");
    target.rbZt = Utils.castView(view, R.id.rbZt, "field 'rbZt'", RadioButton.class);
    rbZtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbBz, "field 'rbBz' and method 'onClick'");
    target.rbBz = Utils.castView(view, R.id.rbBz, "field 'rbBz'", RadioButton.class);
    rbBzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbBy, "field 'rbBy' and method 'onClick'");
    target.rbBy = Utils.castView(view, R.id.rbBy, "field 'rbBy'", RadioButton.class);
    rbByView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // This group is bound as a plain field with no listener; only its buttons report clicks.
    target.rgCxTj = Utils.findRequiredViewAsType(source, R.id.rgCxTj, "field 'rgCxTj'", RadioGroup.class);
    target.constraintLayout9 = Utils.findRequiredViewAsType(source, R.id.constraintLayout9, "field 'constraintLayout9'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.rbJq, "field 'rbJq' and method 'onClick'");
    target.rbJq = Utils.castView(view, R.id.rbJq, "field 'rbJq'", RadioButton.class);
    rbJqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbMh, "field 'rbMh' and method 'onClick'");
    target.rbMh = Utils.castView(view, R.id.rbMh, "field 'rbMh'", RadioButton.class);
    rbMhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Like rgCxTj, this group is bound without a listener, and rbJq and rbMh report clicks
    // themselves.
    target.rgJzMh = Utils.findRequiredViewAsType(source, R.id.rgJzMh, "field 'rgJzMh'", RadioGroup.class);
    // The edit text has no click handler here, so its input reaches the fragment only through the
    // field it is stored in.
    target.edTsDdCx = Utils.findRequiredViewAsType(source, R.id.edTsDdCx, "field 'edTsDdCx'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txChaCun, "field 'txChaCun' and method 'onClick'");
    target.txChaCun = Utils.castView(view, R.id.txChaCun, "field 'txChaCun'", TextView.class);
    txChaCunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.linearLayout7 = Utils.findRequiredViewAsType(source, R.id.linearLayout7, "field 'linearLayout7'", LinearLayout.class);
    target.txDdLyTx = Utils.findRequiredViewAsType(source, R.id.txDdLyTx, "field 'txDdLyTx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txSelDdLy, "field 'txSelDdLy' and method 'onClick'");
    target.txSelDdLy = Utils.castView(view, R.id.txSelDdLy, "field 'txSelDdLy'", TextView.class);
    txSelDdLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txSelDdLyId, "field 'txSelDdLyId' and method 'onClick'");
    target.txSelDdLyId = Utils.castView(view, R.id.txSelDdLyId, "field 'txSelDdLyId'", TextView.class);
    txSelDdLyIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.txHyXsTx = Utils.findRequiredViewAsType(source, R.id.txHyXsTx, "field 'txHyXsTx'", TextView.class);
    // The four check boxes use the same single onClick path, so the fragment can read isChecked on
    // the clicked box in that handler.
    view = Utils.findRequiredView(source, R.id.ckGdz, "field 'ckGdz' and method 'onClick'");
    target.ckGdz = Utils.castView(view, R.id.ckGdz, "field 'ckGdz'", CheckBox.class);
    ckGdzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckYjz, "field 'ckYjz' and method 'onClick'");
    target.ckYjz = Utils.castView(view, R.id.ckYjz, "field 'ckYjz'", CheckBox.class);
    ckYjzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckYTk, "field 'ckYTk' and method 'onClick'");
    target.ckYTk = Utils.castView(view, R.id.ckYTk, "field 'ckYTk'", CheckBox.class);
    ckYTkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckYZf, "field 'ckYZf' and method 'onClick'");
    target.ckYZf = Utils.castView(view, R.id.ckYZf, "field 'ckYZf'", CheckBox.class);
    ckYZfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The layout ids here are snake case, for example tx_top2, while the fields are camel case;
    // the mapping lives only in these lookup arguments, so renaming either side means editing this
    // line.
    target.txTop2 = Utils.findRequiredViewAsType(source, R.id.tx_top2, "field 'txTop2'", TextView.class);
    target.linTableTop = Utils.findRequiredViewAsType(source, R.id.lin_table_top, "field 'linTableTop'", LinearLayout.class);
    // CustomHorizontalScrollView is the app's own widget class. If the layout declares a different
    // type under this id, the cast fails and the constructor throws.
    target.horScrollview = Utils.findRequiredViewAsType(source, R.id.hor_scrollview, "field 'horScrollview'", CustomHorizontalScrollView.class);
    target.llTopRoot = Utils.findRequiredViewAsType(source, R.id.ll_top_root, "field 'llTopRoot'", LinearLayout.class);
    target.recTableCount = Utils.findRequiredViewAsType(source, R.id.rec_table_count, "field 'recTableCount'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.txDdDbHz = Utils.findRequiredViewAsType(source, R.id.txDdDbHz, "field 'txDdDbHz'", TextView.class);
    target.txSelKdSjId = Utils.findRequiredViewAsType(source, R.id.txSelKdSjId, "field 'txSelKdSjId'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
  }

  /**
   * Clears the target before touching any field, so a second call finds it null and throws
   * IllegalStateException instead of calling setOnClickListener on views that are already null.
   */
  @Override
  public void unbind() {
    BjDdFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding on to views it no longer owns, so the old
    // layout can be collected while the fragment object lives on. Any fragment code that reads
    // these fields after unbind gets null.
    target.txSelKdSj = null;
    target.txSelStartTime = null;
    target.txZhi = null;
    target.txSelOverTime = null;
    target.rbJt = null;
    target.rbZt = null;
    target.rbBz = null;
    target.rbBy = null;
    target.rgCxTj = null;
    target.constraintLayout9 = null;
    target.rbJq = null;
    target.rbMh = null;
    target.rgJzMh = null;
    target.edTsDdCx = null;
    target.txChaCun = null;
    target.linearLayout7 = null;
    target.txDdLyTx = null;
    target.txSelDdLy = null;
    target.txSelDdLyId = null;
    target.txHyXsTx = null;
    target.ckGdz = null;
    target.ckYjz = null;
    target.ckYTk = null;
    target.ckYZf = null;
    target.txTop2 = null;
    target.linTableTop = null;
    target.horScrollview = null;
    target.llTopRoot = null;
    target.recTableCount = null;
    target.refreshLayout = null;
    target.txDdDbHz = null;
    target.txSelKdSjId = null;
    target.linearLayout = null;

    // Listeners are removed through the kept views because the target fields are already null.
    // Removing them also drops each view's reference to the fragment held by the anonymous
    // listener. The 16 pairs here must match the 16 listeners set in the constructor; a view added
    // there but missing here would keep its listener.
    txSelKdSjView.setOnClickListener(null);
    txSelKdSjView = null;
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
    rbJqView.setOnClickListener(null);
    rbJqView = null;
    rbMhView.setOnClickListener(null);
    rbMhView = null;
    txChaCunView.setOnClickListener(null);
    txChaCunView = null;
    txSelDdLyView.setOnClickListener(null);
    txSelDdLyView = null;
    txSelDdLyIdView.setOnClickListener(null);
    txSelDdLyIdView = null;
    ckGdzView.setOnClickListener(null);
    ckGdzView = null;
    ckYjzView.setOnClickListener(null);
    ckYjzView = null;
    ckYTkView.setOnClickListener(null);
    ckYTkView = null;
    ckYZfView.setOnClickListener(null);
    ckYZfView = null;
  }
}
