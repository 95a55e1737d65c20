/*
 * Connects an order-list fragment's layout to its view fields and click handler. The constructor
 * looks up each required widget by resource id, casts it to the field's declared type and assigns
 * it straight into the fragment's fields. Sixteen of those widgets also get a debouncing click
 * listener that forwards every click to the fragment's single onClick(View) method, so that method
 * must tell the sources apart by the clicked view. The binder keeps its own reference to each
 * clickable view so that unbind() can later detach the listeners and null every fragment field.
 * The constructor must run after the layout is inflated and before the fragment touches any bound
 * field, and unbind() must be called at most once.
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

public class XsDdFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binder fills in; it is set to null by unbind(), and that null is
   * how a second unbind() is detected.
   */
  private XsDdFragment target;
  /**
   * The fields from here down keep the raw View of each widget that received a click listener;
   * unbind() needs them to remove those listeners after the fragment's own fields have been
   * cleared.
   */
  private View viewTxSelKdSj;
  private View viewTxSelStartTime;
  private View viewTxSelOverTime;
  private View viewRbJt;
  private View viewRbZt;
  private View viewRbBz;
  private View viewRbBy;
  private View viewRbJq;
  private View viewRbMh;
  private View viewTxChaCun;
  private View viewTxSelDdLy;
  private View viewTxSelDdLyId;
  private View viewCkGdz;
  private View viewCkYjz;
  private View viewCkYTk;
  private View viewCkYZf;

  /**
   * The fragment fields are assigned directly, so they must be visible to this class, which lives
   * in the same package. The view is the inflated root, and every lookup below searches only
   * beneath it.
   */
  public XsDdFragment_ViewBinding(XsDdFragment xsDdFragment, View view) {
    this.target = xsDdFragment;
    // findRequiredView throws IllegalStateException when the id is absent from the inflated
    // layout, and the quoted text names the field and method in that error, so a layout change
    // fails fast at bind time rather than as a later NullPointerException.
    View txSelKdSjView =
        Utils.findRequiredView(view, R.id.txSelKdSj, "field 'txSelKdSj' and method 'onClick'");
    // castView checks the found view against TextView and throws IllegalStateException naming the
    // field if the layout declares a different widget type for this id.
    xsDdFragment.txSelKdSj =
        Utils.castView(txSelKdSjView, R.id.txSelKdSj, "field 'txSelKdSj'", TextView.class);
    this.viewTxSelKdSj = txSelKdSjView;
    // The debouncing listener drops a repeated click that arrives before it re-enables itself on a
    // later main-thread pass, so a fast double tap calls onClick only once. The anonymous class
    // captures the fragment directly, not through target, so it keeps the fragment reachable until
    // unbind() removes it.
    txSelKdSjView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        xsDdFragment.onClick(clicked);
      }
    });
    View txSelStartTimeView = Utils.findRequiredView(view, R.id.txSelStartTime,
        "field 'txSelStartTime' and method 'onClick'");
    xsDdFragment.txSelStartTime =
        Utils.castView(txSelStartTimeView, R.id.txSelStartTime, "field 'txSelStartTime'",
            TextView.class);
    this.viewTxSelStartTime = txSelStartTimeView;
    txSelStartTimeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        xsDdFragment.onClick(clicked);
      }
    });
    // Widgets bound with findRequiredViewAsType only fill a field and get no listener, so nothing
    // here needs to be undone beyond nulling the field.
    xsDdFragment.txZhi =
        Utils.findRequiredViewAsType(view, R.id.txZhi, "field 'txZhi'", TextView.class);
    View txSelOverTimeView = Utils.findRequiredView(view, R.id.txSelOverTime,
        "field 'txSelOverTime' and method 'onClick'");
    xsDdFragment.txSelOverTime =
        Utils.castView(txSelOverTimeView, R.id.txSelOverTime, "field 'txSelOverTime'",
            TextView.class);
    this.viewTxSelOverTime = txSelOverTimeView;
    txSelOverTimeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        xsDdFragment.onClick(clicked);
      }
    });
    View rbJtView =
        Utils.findRequiredView(view, R.id.rbJt, "field 'rbJt' and method 'onClick'");
    // The radio buttons are bound individually with click listeners. The enclosing RadioGroup is
    // only assigned to a field, so selection changes reach the fragment through onClick, not
    // through a group change listener.
    xsDdFragment.rbJt = Utils.castView(rbJtView, R.id.rbJt, "field 'rbJt'",
        RadioButton.class);
    this.viewRbJt = rbJtView;
    rbJtView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        xsDdFragment.onClick(clicked);
      }
    });
    View rbZtView =
        Utils.findRequiredView(view, R.id.rbZt, "field 'rbZt' and method 'onClick'");
    xsDdFragment.rbZt =
        Utils.castView(rbZtView, R.id.rbZt, "field 'rbZt'", RadioButton.class);
    this.viewRbZt = rbZtView;
    rbZtView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        xsDdFragment.onClick(clicked);
      }
    });
    View rbBzView =
        Utils.findRequiredView(view, R.id.rbBz, "field 'rbBz' and method 'onClick'");
    xsDdFragment.rbBz =
        Utils.castView(rbBzView, R.id.rbBz, "field 'rbBz'", RadioButton.class);
    this.viewRbBz = rbBzView;
    rbBzView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        xsDdFragment.onClick(clicked);
      }
    });
    View rbByView =
        Utils.findRequiredView(view, R.id.rbBy, "field 'rbBy' and method 'onClick'");
    xsDdFragment.rbBy =
        Utils.castView(rbByView, R.id.rbBy, "field 'rbBy'", RadioButton.class);
    this.viewRbBy = rbByView;
    rbByView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        xsDdFragment.onClick(clicked);
      }
    });
    // This group and rgJzMh below are fetched as plain fields; if the fragment reads their checked
    // id inside onClick, it sees the state after the click.
    xsDdFragment.rgCxTj =
        Utils.findRequiredViewAsType(view, R.id.rgCxTj, "field 'rgCxTj'", RadioGroup.class);
    xsDdFragment.constraintLayout9 =
        Utils.findRequiredViewAsType(view, R.id.constraintLayout9,
            "field 'constraintLayout9'", ConstraintLayout.class);
    View rbJqView =
        Utils.findRequiredView(view, R.id.rbJq, "field 'rbJq' and method 'onClick'");
    xsDdFragment.rbJq =
        Utils.castView(rbJqView, R.id.rbJq, "field 'rbJq'", RadioButton.class);
    this.viewRbJq = rbJqView;
    rbJqView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        xsDdFragment.onClick(clicked);
      }
    });
    View rbMhView =
        Utils.findRequiredView(view, R.id.rbMh, "field 'rbMh' and method 'onClick'");
    xsDdFragment.rbMh =
        Utils.castView(rbMhView, R.id.rbMh, "field 'rbMh'", RadioButton.class);
    this.viewRbMh = rbMhView;
    rbMhView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        xsDdFragment.onClick(clicked);
      }
    });
    xsDdFragment.rgJzMh =
        Utils.findRequiredViewAsType(view, R.id.rgJzMh, "field 'rgJzMh'", RadioGroup.class);
    xsDdFragment.edTsDdCx =
        Utils.findRequiredViewAsType(view, R.id.edTsDdCx, "field 'edTsDdCx'", EditText.class);
    View txChaCunView =
        Utils.findRequiredView(view, R.id.txChaCun, "field 'txChaCun' and method 'onClick'");
    xsDdFragment.txChaCun =
        Utils.castView(txChaCunView, R.id.txChaCun, "field 'txChaCun'", TextView.class);
    this.viewTxChaCun = txChaCunView;
    txChaCunView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        xsDdFragment.onClick(clicked);
      }
    });
    xsDdFragment.linearLayout7 = Utils.findRequiredViewAsType(view, R.id.linearLayout7,
        "field 'linearLayout7'", LinearLayout.class);
    xsDdFragment.txDdLyTx =
        Utils.findRequiredViewAsType(view, R.id.txDdLyTx, "field 'txDdLyTx'", TextView.class);
    View txSelDdLyView =
        Utils.findRequiredView(view, R.id.txSelDdLy, "field 'txSelDdLy' and method 'onClick'");
    xsDdFragment.txSelDdLy =
        Utils.castView(txSelDdLyView, R.id.txSelDdLy, "field 'txSelDdLy'", TextView.class);
    this.viewTxSelDdLy = txSelDdLyView;
    txSelDdLyView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        xsDdFragment.onClick(clicked);
      }
    });
    View txSelDdLyIdView = Utils.findRequiredView(view, R.id.txSelDdLyId,
        "field 'txSelDdLyId' and method 'onClick'");
    xsDdFragment.txSelDdLyId =
        Utils.castView(txSelDdLyIdView, R.id.txSelDdLyId, "field 'txSelDdLyId'",
            TextView.class);
    this.viewTxSelDdLyId = txSelDdLyIdView;
    txSelDdLyIdView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        xsDdFragment.onClick(clicked);
      }
    });
    xsDdFragment.txHyXsTx =
        Utils.findRequiredViewAsType(view, R.id.txHyXsTx, "field 'txHyXsTx'", TextView.class);
    // The four check boxes below work like the radio buttons: each click goes to the same onClick,
    // and the box's checked state has already toggled when the handler runs.
    View ckGdzView =
        Utils.findRequiredView(view, R.id.ckGdz, "field 'ckGdz' and method 'onClick'");
    xsDdFragment.ckGdz =
        Utils.castView(ckGdzView, R.id.ckGdz, "field 'ckGdz'", CheckBox.class);
    this.viewCkGdz = ckGdzView;
    ckGdzView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        xsDdFragment.onClick(clicked);
      }
    });
    View ckYjzView =
        Utils.findRequiredView(view, R.id.ckYjz, "field 'ckYjz' and method 'onClick'");
    xsDdFragment.ckYjz =
        Utils.castView(ckYjzView, R.id.ckYjz, "field 'ckYjz'", CheckBox.class);
    this.viewCkYjz = ckYjzView;
    ckYjzView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        xsDdFragment.onClick(clicked);
      }
    });
    View ckYTkView =
        Utils.findRequiredView(view, R.id.ckYTk, "field 'ckYTk' and method 'onClick'");
    xsDdFragment.ckYTk =
        Utils.castView(ckYTkView, R.id.ckYTk, "field 'ckYTk'", CheckBox.class);
    this.viewCkYTk = ckYTkView;
    ckYTkView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        xsDdFragment.onClick(clicked);
      }
    });
    View ckYZfView =
        Utils.findRequiredView(view, R.id.ckYZf, "field 'ckYZf' and method 'onClick'");
    xsDdFragment.ckYZf =
        Utils.castView(ckYZfView, R.id.ckYZf, "field 'ckYZf'", CheckBox.class);
    this.viewCkYZf = ckYZfView;
    ckYZfView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        xsDdFragment.onClick(clicked);
      }
    });
    // The layout ids from here on use underscores, such as tx_top2, while the fields use camel
    // case; a renamed id must be changed in R and in this lookup together.
    xsDdFragment.txTop2 =
        Utils.findRequiredViewAsType(view, R.id.tx_top2, "field 'txTop2'", TextView.class);
    xsDdFragment.linTableTop = Utils.findRequiredViewAsType(view, R.id.lin_table_top,
        "field 'linTableTop'", LinearLayout.class);
    // CustomHorizontalScrollView comes from the app's own view package; the cast fails at bind
    // time if the layout uses a stock HorizontalScrollView for this id.
    xsDdFragment.horScrollview =
        Utils.findRequiredViewAsType(view, R.id.hor_scrollview,
            "field 'horScrollview'", CustomHorizontalScrollView.class);
    xsDdFragment.llTopRoot =
        Utils.findRequiredViewAsType(view, R.id.ll_top_root, "field 'llTopRoot'",
            LinearLayout.class);
    xsDdFragment.recTableCount =
        Utils.findRequiredViewAsType(view, R.id.rec_table_count, "field 'recTableCount'",
            RecyclerView.class);
    xsDdFragment.refreshLayout =
        Utils.findRequiredViewAsType(view, R.id.refresh_layout,
            "field 'refreshLayout'", SmartRefreshLayout.class);
    xsDdFragment.txDdDbHz =
        Utils.findRequiredViewAsType(view, R.id.txDdDbHz, "field 'txDdDbHz'", TextView.class);
    xsDdFragment.txSelKdSjId =
        Utils.findRequiredViewAsType(view, R.id.txSelKdSjId, "field 'txSelKdSjId'",
            TextView.class);
    xsDdFragment.linearLayout =
        Utils.findRequiredViewAsType(view, R.id.linearLayout, "field 'linearLayout'",
            LinearLayout.class);
  }

  /**
   * Releases every reference this binder created so the fragment and its views can be collected
   * once the view hierarchy is destroyed. It is meant to be called when the fragment's view goes
   * away.
   */
  @Override
  public void unbind() {
    XsDdFragment xsDdFragment = this.target;
    // A second call finds target already null and throws instead of running the clearing again on
    // fields that are already null.
    if (xsDdFragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is cleared before any other work, so even if a later step throws, a retry is reported
    // as already cleared rather than run twice.
    this.target = null;
    // Nulling each bound field means any fragment code that touches a widget after unbind() fails
    // with a NullPointerException instead of changing a detached view. All fields set in the
    // constructor are cleared here, including those without listeners.
    xsDdFragment.txSelKdSj = null;
    xsDdFragment.txSelStartTime = null;
    xsDdFragment.txZhi = null;
    xsDdFragment.txSelOverTime = null;
    xsDdFragment.rbJt = null;
    xsDdFragment.rbZt = null;
    xsDdFragment.rbBz = null;
    xsDdFragment.rbBy = null;
    xsDdFragment.rgCxTj = null;
    xsDdFragment.constraintLayout9 = null;
    xsDdFragment.rbJq = null;
    xsDdFragment.rbMh = null;
    xsDdFragment.rgJzMh = null;
    xsDdFragment.edTsDdCx = null;
    xsDdFragment.txChaCun = null;
    xsDdFragment.linearLayout7 = null;
    xsDdFragment.txDdLyTx = null;
    xsDdFragment.txSelDdLy = null;
    xsDdFragment.txSelDdLyId = null;
    xsDdFragment.txHyXsTx = null;
    xsDdFragment.ckGdz = null;
    xsDdFragment.ckYjz = null;
    xsDdFragment.ckYTk = null;
    xsDdFragment.ckYZf = null;
    xsDdFragment.txTop2 = null;
    xsDdFragment.linTableTop = null;
    xsDdFragment.horScrollview = null;
    xsDdFragment.llTopRoot = null;
    xsDdFragment.recTableCount = null;
    xsDdFragment.refreshLayout = null;
    xsDdFragment.txDdDbHz = null;
    xsDdFragment.txSelKdSjId = null;
    xsDdFragment.linearLayout = null;
    // Removing the listener breaks the link from the view back to the fragment captured in the
    // anonymous class; nulling the binder's field alone would leave that link in place while the
    // view itself is still referenced elsewhere.
    this.viewTxSelKdSj.setOnClickListener(null);
    this.viewTxSelKdSj = null;
    this.viewTxSelStartTime.setOnClickListener(null);
    this.viewTxSelStartTime = null;
    this.viewTxSelOverTime.setOnClickListener(null);
    this.viewTxSelOverTime = null;
    this.viewRbJt.setOnClickListener(null);
    this.viewRbJt = null;
    this.viewRbZt.setOnClickListener(null);
    this.viewRbZt = null;
    this.viewRbBz.setOnClickListener(null);
    this.viewRbBz = null;
    this.viewRbBy.setOnClickListener(null);
    this.viewRbBy = null;
    this.viewRbJq.setOnClickListener(null);
    this.viewRbJq = null;
    this.viewRbMh.setOnClickListener(null);
    this.viewRbMh = null;
    this.viewTxChaCun.setOnClickListener(null);
    this.viewTxChaCun = null;
    this.viewTxSelDdLy.setOnClickListener(null);
    this.viewTxSelDdLy = null;
    this.viewTxSelDdLyId.setOnClickListener(null);
    this.viewTxSelDdLyId = null;
    this.viewCkGdz.setOnClickListener(null);
    this.viewCkGdz = null;
    this.viewCkYjz.setOnClickListener(null);
    this.viewCkYjz = null;
    this.viewCkYTk.setOnClickListener(null);
    this.viewCkYTk = null;
    this.viewCkYZf.setOnClickListener(null);
    // Any widget given a listener in the constructor needs a matching pair of lines here; adding
    // one there without adding it here leaves that listener holding the fragment after unbind().
    this.viewCkYZf = null;
  }
}
