/*
 * Wires the views of a ProArchiveFragment layout into that fragment's fields and routes clicks on
 * four of them to its onClick method, the shape ButterKnife produces for a bound class. The
 * constructor looks up each id under the given root, casts it and stores it on the target. Four
 * clickable views are also kept here so that unbind can detach their listeners. unbind must run
 * once after the constructor: it nulls every field it set and drops the listeners, and a second
 * call throws.
 */
package com.evvodor.djsLs.activity.fragment.gd;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.uView.CustomHorizontalScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProArchiveFragment_ViewBinding implements Unbinder {
  private ProArchiveFragment target;

  /**
   * Clickable views are held here, apart from the target's fields, so that unbind can still reach
   * them to remove their listeners after the target is released.
   */
  private View imgBackView;

  private View fhBlackView;

  private View txChaCunView;

  private View txXzSpView;

  public ProArchiveFragment_ViewBinding(ProArchiveFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source, and the quoted text names the
    // field and method in that error. A layout without imgBack therefore fails here rather than
    // later.
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener drops a click that follows another too closely. It then forwards to
    // the fragment's shared onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fhBlack, "field 'fhBlack' and method 'onClick'");
    target.fhBlack = Utils.castView(view, R.id.fhBlack, "field 'fhBlack'", TextView.class);
    fhBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with no click binding are looked up and cast in one step and need no stored reference
    // here.
    target.recTreeView = Utils.findRequiredViewAsType(source, R.id.recTreeView, "field 'recTreeView'", RecyclerView.class);
    target.edTsDdCx = Utils.findRequiredViewAsType(source, R.id.edTsDdCx, "field 'edTsDdCx'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txChaCun, "field 'txChaCun' and method 'onClick'");
    target.txChaCun = Utils.castView(view, R.id.txChaCun, "field 'txChaCun'", TextView.class);
    txChaCunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.linearLayout7 = Utils.findRequiredViewAsType(source, R.id.linearLayout7, "field 'linearLayout7'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txXzSp, "field 'txXzSp' and method 'onClick'");
    target.txXzSp = Utils.castView(view, R.id.txXzSp, "field 'txXzSp'", TextView.class);
    txXzSpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txTop2 = Utils.findRequiredViewAsType(source, R.id.tx_top2, "field 'txTop2'", TextView.class);
    target.linTableTop = Utils.findRequiredViewAsType(source, R.id.lin_table_top, "field 'linTableTop'", LinearLayout.class);
    target.horScrollview = Utils.findRequiredViewAsType(source, R.id.hor_scrollview, "field 'horScrollview'", CustomHorizontalScrollView.class);
    target.llTopRoot = Utils.findRequiredViewAsType(source, R.id.ll_top_root, "field 'llTopRoot'", LinearLayout.class);
    target.recTableCount = Utils.findRequiredViewAsType(source, R.id.rec_table_count, "field 'recTableCount'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.txDdDbHz = Utils.findRequiredViewAsType(source, R.id.txDdDbHz, "field 'txDdDbHz'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProArchiveFragment target = this.target;
    // Clearing this.target first makes a repeated unbind hit this check instead of nulling the
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.fhBlack = null;
    target.recTreeView = null;
    target.edTsDdCx = null;
    target.txChaCun = null;
    target.linearLayout7 = null;
    target.txXzSp = null;
    target.txTop2 = null;
    target.linTableTop = null;
    target.horScrollview = null;
    target.llTopRoot = null;
    target.recTableCount = null;
    target.refreshLayout = null;
    target.txDdDbHz = null;
    target.linearLayout = null;

    // Each anonymous listener captured the constructor's target parameter itself. Removing the
    // listeners, not just clearing this.target, is what stops these views from keeping the
    // fragment reachable.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    fhBlackView.setOnClickListener(null);
    fhBlackView = null;
    txChaCunView.setOnClickListener(null);
    txChaCunView = null;
    txXzSpView.setOnClickListener(null);
    txXzSpView = null;
  }
}
