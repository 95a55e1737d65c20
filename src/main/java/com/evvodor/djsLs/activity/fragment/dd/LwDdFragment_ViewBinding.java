/*
 * Looks up the fragment's views by resource id in a given root view, stores each one in a field of
 * the fragment, and attaches click handlers to sixteen of them, all of which forward to the
 * fragment's single onClick method. The constructor does all lookups and wiring in one pass, so an
 * instance exists only once every required view has been found with the expected type. unbind
 * reverses this by clearing the fragment's view fields and removing the click listeners, and it
 * may be called only once per instance.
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

/**
 * Holds the fragment and the clickable views between construction and unbind, so that unbind can
 * detach the listeners that the constructor attached.
 */
public class LwDdFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind; a null value is how unbind detects
   * that the bindings were already released.
   */
  private LwDdFragment target;

  /**
   * Each of the sixteen ClickView fields keeps the exact View that received a listener, so unbind
   * can remove it later even after the matching fragment field has been nulled.
   */
  private View txSelKdSjClickView;

  private View txSelStartTimeClickView;

  private View txSelOverTimeClickView;

  private View rbJtClickView;

  private View rbZtClickView;

  private View rbBzClickView;

  private View rbByClickView;

  private View rbJqClickView;

  private View rbMhClickView;

  private View txChaCunClickView;

  private View txSelDdLyClickView;

  private View txSelDdLyIdClickView;

  private View ckGdzClickView;

  private View ckYjzClickView;

  private View ckYTkClickView;

  private View ckYZfClickView;

  /**
   * source is the root view to search. Every lookup is required, so a layout missing any of these
   * ids, or holding one with a different widget type, makes the constructor throw. The fragment
   * fields assigned before that point stay assigned and keep their listeners.
   */
  public LwDdFragment_ViewBinding(final LwDdFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: findRequiredView fills it, castView checks it, and then it
    // is stored and given a listener.
    View view;
    // The description string is used only in the exception message when the id is not found,
    // naming both the field and the click method that needed the view.
    view = Utils.findRequiredView(source, R.id.txSelKdSj, "field 'txSelKdSj' and method 'onClick'");
    // castView checks that the found view is a TextView before it is assigned, so a wrong widget
    // type in the layout fails here at bind time and not later in the fragment.
    target.txSelKdSj = Utils.castView(view, R.id.txSelKdSj, "field 'txSelKdSj'", TextView.class);
    // The raw View is stored separately from target.txSelKdSj because unbind nulls the fragment
    // field before it removes the listener from this reference.
    txSelKdSjClickView = view;
    // DebouncingOnClickListener uses one enabled flag shared by every such listener and re-enables
    // it with a post to the main thread. A second click on any of these sixteen views before that
    // post runs is therefore dropped, not just a repeat on the same view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener in this constructor calls the same target.onClick and passes in the
        // clicked view, so the fragment tells the sixteen sources apart only by that view
        // argument.
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txSelStartTime, "field 'txSelStartTime' and method 'onClick'");
    target.txSelStartTime = Utils.castView(view, R.id.txSelStartTime, "field 'txSelStartTime'", TextView.class);
    txSelStartTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which finds the view and checks its
    // type in one call and keeps no extra reference in this binder.
    target.txZhi = Utils.findRequiredViewAsType(source, R.id.txZhi, "field 'txZhi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txSelOverTime, "field 'txSelOverTime' and method 'onClick'");
    target.txSelOverTime = Utils.castView(view, R.id.txSelOverTime, "field 'txSelOverTime'", TextView.class);
    txSelOverTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // From here to rbBy, the four radio buttons get the same click wiring as the text views. A
    // click reaches onClick through the listener whether or not the button's checked state
    // changes.
    view = Utils.findRequiredView(source, R.id.rbJt, "field 'rbJt' and method 'onClick'");
    target.rbJt = Utils.castView(view, R.id.rbJt, "field 'rbJt'", RadioButton.class);
    rbJtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbZt, "field 'rbZt' and method 'onClick'");
    target.rbZt = Utils.castView(view, R.id.rbZt, "field 'rbZt'", RadioButton.class);
    rbZtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbBz, "field 'rbBz' and method 'onClick'");
    target.rbBz = Utils.castView(view, R.id.rbBz, "field 'rbBz'", RadioButton.class);
    rbBzClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbBy, "field 'rbBy' and method 'onClick'");
    target.rbBy = Utils.castView(view, R.id.rbBy, "field 'rbBy'", RadioButton.class);
    rbByClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Only the two radio groups themselves are bound as fields; neither gets a listener here, so
    // group-level selection changes are not reported through this class.
    target.rgCxTj = Utils.findRequiredViewAsType(source, R.id.rgCxTj, "field 'rgCxTj'", RadioGroup.class);
    target.constraintLayout9 = Utils.findRequiredViewAsType(source, R.id.constraintLayout9, "field 'constraintLayout9'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.rbJq, "field 'rbJq' and method 'onClick'");
    target.rbJq = Utils.castView(view, R.id.rbJq, "field 'rbJq'", RadioButton.class);
    rbJqClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbMh, "field 'rbMh' and method 'onClick'");
    target.rbMh = Utils.castView(view, R.id.rbMh, "field 'rbMh'", RadioButton.class);
    rbMhClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.rgJzMh = Utils.findRequiredViewAsType(source, R.id.rgJzMh, "field 'rgJzMh'", RadioGroup.class);
    target.edTsDdCx = Utils.findRequiredViewAsType(source, R.id.edTsDdCx, "field 'edTsDdCx'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txChaCun, "field 'txChaCun' and method 'onClick'");
    target.txChaCun = Utils.castView(view, R.id.txChaCun, "field 'txChaCun'", TextView.class);
    txChaCunClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.linearLayout7 = Utils.findRequiredViewAsType(source, R.id.linearLayout7, "field 'linearLayout7'", LinearLayout.class);
    target.txDdLyTx = Utils.findRequiredViewAsType(source, R.id.txDdLyTx, "field 'txDdLyTx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txSelDdLy, "field 'txSelDdLy' and method 'onClick'");
    target.txSelDdLy = Utils.castView(view, R.id.txSelDdLy, "field 'txSelDdLy'", TextView.class);
    txSelDdLyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txSelDdLyId, "field 'txSelDdLyId' and method 'onClick'");
    target.txSelDdLyId = Utils.castView(view, R.id.txSelDdLyId, "field 'txSelDdLyId'", TextView.class);
    txSelDdLyIdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.txHyXsTx = Utils.findRequiredViewAsType(source, R.id.txHyXsTx, "field 'txHyXsTx'", TextView.class);
    // The four check boxes report through onClick like the other controls. Any checked-state logic
    // must read ckGdz and the others inside that handler, because no change listener is set on
    // them.
    view = Utils.findRequiredView(source, R.id.ckGdz, "field 'ckGdz' and method 'onClick'");
    target.ckGdz = Utils.castView(view, R.id.ckGdz, "field 'ckGdz'", CheckBox.class);
    ckGdzClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckYjz, "field 'ckYjz' and method 'onClick'");
    target.ckYjz = Utils.castView(view, R.id.ckYjz, "field 'ckYjz'", CheckBox.class);
    ckYjzClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckYTk, "field 'ckYTk' and method 'onClick'");
    target.ckYTk = Utils.castView(view, R.id.ckYTk, "field 'ckYTk'", CheckBox.class);
    ckYTkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckYZf, "field 'ckYZf' and method 'onClick'");
    target.ckYZf = Utils.castView(view, R.id.ckYZf, "field 'ckYZf'", CheckBox.class);
    ckYZfClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Resource ids in snake_case, such as tx_top2, are mapped to camelCase fields, so renaming
    // either the id or the field means changing both sides of the lookup.
    target.txTop2 = Utils.findRequiredViewAsType(source, R.id.tx_top2, "field 'txTop2'", TextView.class);
    target.linTableTop = Utils.findRequiredViewAsType(source, R.id.lin_table_top, "field 'linTableTop'", LinearLayout.class);
    target.horScrollview = Utils.findRequiredViewAsType(source, R.id.hor_scrollview, "field 'horScrollview'", CustomHorizontalScrollView.class);
    target.llTopRoot = Utils.findRequiredViewAsType(source, R.id.ll_top_root, "field 'llTopRoot'", LinearLayout.class);
    target.recTableCount = Utils.findRequiredViewAsType(source, R.id.rec_table_count, "field 'recTableCount'", RecyclerView.class);
    // refreshLayout is only located and stored here; any refresh or load-more listeners have to be
    // set by the fragment itself.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.txDdDbHz = Utils.findRequiredViewAsType(source, R.id.txDdDbHz, "field 'txDdDbHz'", TextView.class);
    target.txSelKdSjId = Utils.findRequiredViewAsType(source, R.id.txSelKdSjId, "field 'txSelKdSjId'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local and cleared before any other work, so a second unbind call
    // finds null and throws instead of running twice.
    LwDdFragment target = this.target;
    // Calling unbind twice, or after the bindings were released some other way, is treated as a
    // programming error and not silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields stops it from holding the old view hierarchy after the
    // views are destroyed. Fragment code that runs after unbind will see null in these fields.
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

    // Each listener is an anonymous class that captured the final target, so it keeps the fragment
    // reachable from the view. Setting the listener to null breaks that chain, and the field is
    // then cleared to drop this binder's own reference.
    txSelKdSjClickView.setOnClickListener(null);
    txSelKdSjClickView = null;
    txSelStartTimeClickView.setOnClickListener(null);
    txSelStartTimeClickView = null;
    txSelOverTimeClickView.setOnClickListener(null);
    txSelOverTimeClickView = null;
    rbJtClickView.setOnClickListener(null);
    rbJtClickView = null;
    rbZtClickView.setOnClickListener(null);
    rbZtClickView = null;
    rbBzClickView.setOnClickListener(null);
    rbBzClickView = null;
    rbByClickView.setOnClickListener(null);
    rbByClickView = null;
    rbJqClickView.setOnClickListener(null);
    rbJqClickView = null;
    rbMhClickView.setOnClickListener(null);
    rbMhClickView = null;
    txChaCunClickView.setOnClickListener(null);
    txChaCunClickView = null;
    txSelDdLyClickView.setOnClickListener(null);
    txSelDdLyClickView = null;
    txSelDdLyIdClickView.setOnClickListener(null);
    txSelDdLyIdClickView = null;
    ckGdzClickView.setOnClickListener(null);
    ckGdzClickView = null;
    ckYjzClickView.setOnClickListener(null);
    ckYjzClickView = null;
    ckYTkClickView.setOnClickListener(null);
    ckYTkClickView = null;
    // This is the last of the sixteen detach pairs; any clickable view added to the constructor
    // needs a matching field and a detach step here.
    ckYZfClickView.setOnClickListener(null);
    ckYZfClickView = null;
  }
}
