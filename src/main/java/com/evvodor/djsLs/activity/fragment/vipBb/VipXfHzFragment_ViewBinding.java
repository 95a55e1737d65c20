/*
 * Binds the fragment's layout views to its fields and routes their clicks to its single click
 * handler, following the Butter Knife binding pattern. The constructor looks up each view by id
 * inside the given root view, casts it to the field's type and stores it on the fragment. Ten of
 * those views also get a debouncing click listener that forwards to the fragment's onClick, and
 * each of them is kept in a field here. unbind reverses all of this once: it clears the fragment's
 * view fields and detaches the ten listeners, so the views and the fragment stop referencing each
 * other.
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

public class VipXfHzFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; set to null by unbind, which also marks this binding as
   * already cleared.
   */
  private VipXfHzFragment target;

  /**
   * Each click field holds the raw view that received a listener, so unbind can later detach
   * exactly those ten listeners.
   */
  private View clickTxSelXzMdName;

  private View clickTxSelStartTime;

  private View clickTxSelOverTime;

  private View clickRbJt;

  private View clickRbZt;

  private View clickRbBz;

  private View clickRbBy;

  private View clickTxCzLxName;

  private View clickTxYwUserName;

  private View clickTxChaCun;

  /**
   * Every lookup is required, so Butter Knife throws if an id is missing from source or a view is
   * not the expected class, naming the field from the description string. No binding is left
   * half-usable after such a failure.
   */
  public VipXfHzFragment_ViewBinding(final VipXfHzFragment target, View source) {
    this.target = target;
    target.txXzMdTx = Utils.findRequiredViewAsType(source, R.id.txXzMdTx, "field 'txXzMdTx'", TextView.class);
    // Lookup and cast are split here because the untyped view is needed twice: once for the typed
    // field and once as the listener holder kept for unbind.
    View txSelXzMdNameView = Utils.findRequiredView(source, R.id.txSelXzMdName, "field 'txSelXzMdName' and method 'onClick'");
    target.txSelXzMdName = Utils.castView(txSelXzMdNameView, R.id.txSelXzMdName, "field 'txSelXzMdName'", TextView.class);
    clickTxSelXzMdName = txSelXzMdNameView;
    // The debouncing listener filters rapid repeat clicks before calling doClick. The anonymous
    // class captures the target, which is why unbind must remove it.
    txSelXzMdNameView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All ten listeners call the same onClick, so the fragment must tell the sources apart by
        // the view passed in, such as its id.
        target.onClick(v);
      }
    });
    // Views bound only as fields, with no listener, have no matching click field and need no
    // cleanup here beyond clearing the field.
    target.txSelXzMdId = Utils.findRequiredViewAsType(source, R.id.txSelXzMdId, "field 'txSelXzMdId'", TextView.class);
    View txSelStartTimeView = Utils.findRequiredView(source, R.id.txSelStartTime, "field 'txSelStartTime' and method 'onClick'");
    target.txSelStartTime = Utils.castView(txSelStartTimeView, R.id.txSelStartTime, "field 'txSelStartTime'", TextView.class);
    clickTxSelStartTime = txSelStartTimeView;
    txSelStartTimeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txZhi = Utils.findRequiredViewAsType(source, R.id.txZhi, "field 'txZhi'", TextView.class);
    View txSelOverTimeView = Utils.findRequiredView(source, R.id.txSelOverTime, "field 'txSelOverTime' and method 'onClick'");
    target.txSelOverTime = Utils.castView(txSelOverTimeView, R.id.txSelOverTime, "field 'txSelOverTime'", TextView.class);
    clickTxSelOverTime = txSelOverTimeView;
    txSelOverTimeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The four radio buttons each report clicks themselves. The enclosing group bound below as
    // rgCxTj gets no listener in this class.
    View rbJtView = Utils.findRequiredView(source, R.id.rbJt, "field 'rbJt' and method 'onClick'");
    target.rbJt = Utils.castView(rbJtView, R.id.rbJt, "field 'rbJt'", RadioButton.class);
    clickRbJt = rbJtView;
    rbJtView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    View rbZtView = Utils.findRequiredView(source, R.id.rbZt, "field 'rbZt' and method 'onClick'");
    target.rbZt = Utils.castView(rbZtView, R.id.rbZt, "field 'rbZt'", RadioButton.class);
    clickRbZt = rbZtView;
    rbZtView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    View rbBzView = Utils.findRequiredView(source, R.id.rbBz, "field 'rbBz' and method 'onClick'");
    target.rbBz = Utils.castView(rbBzView, R.id.rbBz, "field 'rbBz'", RadioButton.class);
    clickRbBz = rbBzView;
    rbBzView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    View rbByView = Utils.findRequiredView(source, R.id.rbBy, "field 'rbBy' and method 'onClick'");
    target.rbBy = Utils.castView(rbByView, R.id.rbBy, "field 'rbBy'", RadioButton.class);
    clickRbBy = rbByView;
    rbByView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The group is stored only so the fragment can read or change the checked button itself.
    target.rgCxTj = Utils.findRequiredViewAsType(source, R.id.rgCxTj, "field 'rgCxTj'", RadioGroup.class);
    target.constraintLayout9 = Utils.findRequiredViewAsType(source, R.id.constraintLayout9, "field 'constraintLayout9'", LinearLayout.class);
    target.txCzLxTx = Utils.findRequiredViewAsType(source, R.id.txCzLxTx, "field 'txCzLxTx'", TextView.class);
    View txCzLxNameView = Utils.findRequiredView(source, R.id.txCzLxName, "field 'txCzLxName' and method 'onClick'");
    target.txCzLxName = Utils.castView(txCzLxNameView, R.id.txCzLxName, "field 'txCzLxName'", TextView.class);
    clickTxCzLxName = txCzLxNameView;
    txCzLxNameView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    View txYwUserNameView = Utils.findRequiredView(source, R.id.txYwUserName, "field 'txYwUserName' and method 'onClick'");
    target.txYwUserName = Utils.castView(txYwUserNameView, R.id.txYwUserName, "field 'txYwUserName'", TextView.class);
    clickTxYwUserName = txYwUserNameView;
    txYwUserNameView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txYwUserId = Utils.findRequiredViewAsType(source, R.id.txYwUserId, "field 'txYwUserId'", TextView.class);
    target.txCzLxId = Utils.findRequiredViewAsType(source, R.id.txCzLxId, "field 'txCzLxId'", TextView.class);
    // The edit text is bound like the others; no text watcher or click handling is attached here.
    target.edTsDdCx = Utils.findRequiredViewAsType(source, R.id.edTsDdCx, "field 'edTsDdCx'", EditText.class);
    // txChaCun follows the same pattern as the other clickable text views and also goes through
    // the shared onClick.
    View txChaCunView = Utils.findRequiredView(source, R.id.txChaCun, "field 'txChaCun' and method 'onClick'");
    target.txChaCun = Utils.castView(txChaCunView, R.id.txChaCun, "field 'txChaCun'", TextView.class);
    clickTxChaCun = txChaCunView;
    txChaCunView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.linearLayout7 = Utils.findRequiredViewAsType(source, R.id.linearLayout7, "field 'linearLayout7'", LinearLayout.class);
    // Ids written with underscores, such as tx_top2, are still bound to camel-case fields; the
    // pairing is set per line, not derived from the name.
    target.txTop2 = Utils.findRequiredViewAsType(source, R.id.tx_top2, "field 'txTop2'", TextView.class);
    target.linTableTop = Utils.findRequiredViewAsType(source, R.id.lin_table_top, "field 'linTableTop'", LinearLayout.class);
    // The horizontal scroll view is cast to the app's own subclass, so the layout must declare
    // that exact class for the cast check to pass.
    target.horScrollview = Utils.findRequiredViewAsType(source, R.id.hor_scrollview, "field 'horScrollview'", CustomHorizontalScrollView.class);
    target.llTopRoot = Utils.findRequiredViewAsType(source, R.id.ll_top_root, "field 'llTopRoot'", LinearLayout.class);
    target.recTableCount = Utils.findRequiredViewAsType(source, R.id.rec_table_count, "field 'recTableCount'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.txDdDbHz = Utils.findRequiredViewAsType(source, R.id.txDdDbHz, "field 'txDdDbHz'", TextView.class);
    // Last binding; every field set in this constructor is cleared again in unbind.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
  }

  /**
   * Can run only once per binding: the first call clears everything and the second finds target
   * null and throws.
   */
  @Override
  public void unbind() {
    VipXfHzFragment target = this.target;
    // Guards against a double unbind, which would otherwise fail on the already-null click fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so that, after this point, the binding itself no longer
    // holds the fragment.
    this.target = null;
    // Each field assigned in the constructor is reset so the fragment does not keep destroyed
    // views alive after its view is gone.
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
    target.txCzLxTx = null;
    target.txCzLxName = null;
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

    // Removing each listener breaks the link from the view back to the fragment held by the
    // anonymous listener; the click field is then dropped too.
    clickTxSelXzMdName.setOnClickListener(null);
    clickTxSelXzMdName = null;
    clickTxSelStartTime.setOnClickListener(null);
    clickTxSelStartTime = null;
    clickTxSelOverTime.setOnClickListener(null);
    clickTxSelOverTime = null;
    clickRbJt.setOnClickListener(null);
    clickRbJt = null;
    clickRbZt.setOnClickListener(null);
    clickRbZt = null;
    clickRbBz.setOnClickListener(null);
    clickRbBz = null;
    clickRbBy.setOnClickListener(null);
    clickRbBy = null;
    clickTxCzLxName.setOnClickListener(null);
    clickTxCzLxName = null;
    clickTxYwUserName.setOnClickListener(null);
    clickTxYwUserName = null;
    // Last of the ten listener removals, which matches the ten click fields declared above.
    clickTxChaCun.setOnClickListener(null);
    clickTxChaCun = null;
  }
}
