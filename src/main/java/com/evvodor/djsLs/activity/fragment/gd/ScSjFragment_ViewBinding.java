/*
 * Connects an ScSjFragment to its inflated layout. The constructor finds twenty views by resource
 * id in the source view, casts each to the declared widget type and stores it in the fragment's
 * matching field. Eight of these views also get a debounced click listener that forwards to the
 * fragment's single onClick(View), which must branch on the view id. Those eight views are also
 * kept in this object's own fields, so that unbind(), called once when the fragment's view goes
 * away, can detach the listeners after nulling every fragment field.
 */
package com.evvodor.djsLs.activity.fragment.gd;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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

public class ScSjFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment only between construction and unbind(); a null value marks the binding as
     * already released.
     */
    private ScSjFragment target;

    /**
     * Separate references to the eight clickable views. unbind() nulls the fragment's fields
     * before it removes listeners, so it needs these copies to reach the views.
     */
    private View viewRbJq;
    private View viewRbMh;
    private View viewTxChaCun;
    private View viewTxJbxxQueren;
    private View viewRbWsc;
    private View viewRbYsc;
    private View viewImgBack;
    private View viewFhBlack;

    /**
     * source must be a root that contains every id below. A missing id makes findRequiredView
     * throw IllegalStateException naming the field, which stops construction partway and leaves
     * earlier fields set and listeners attached.
     */
    public ScSjFragment_ViewBinding(final ScSjFragment target, View source) {
        this.target = target;

        // Shared temporary. Each clickable lookup assigns it inside the castView call, so the same
        // uncast View can be both stored in a field and given a listener.
        View view;
        // castView checks that the found view really is a RadioButton; a different widget type in
        // the layout raises IllegalStateException carrying the description string.
        target.rbJq = Utils.castView(view = Utils.findRequiredView(source, R.id.rbJq, "field 'rbJq' and method 'onClick'"), R.id.rbJq, "field 'rbJq'", RadioButton.class);
        viewRbJq = view;
        // DebouncingOnClickListener drops a click that arrives before the main thread has
        // re-enabled it after a previous debounced click, so a rapid double tap reaches onClick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The fragment's onClick receives the view itself and must tell the eight sources
                // apart by getId().
                target.onClick(v);
            }
        });
        target.rbMh = Utils.castView(view = Utils.findRequiredView(source, R.id.rbMh, "field 'rbMh' and method 'onClick'"), R.id.rbMh, "field 'rbMh'", RadioButton.class);
        viewRbMh = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views without a click handler are fetched and cast in one step. Nothing about them is
        // kept here, because no listener needs removing later.
        target.rgJzMh = Utils.findRequiredViewAsType(source, R.id.rgJzMh, "field 'rgJzMh'", RadioGroup.class);
        target.edTsDdCx = Utils.findRequiredViewAsType(source, R.id.edTsDdCx, "field 'edTsDdCx'", EditText.class);
        target.txChaCun = Utils.castView(view = Utils.findRequiredView(source, R.id.txChaCun, "field 'txChaCun' and method 'onClick'"), R.id.txChaCun, "field 'txChaCun'", TextView.class);
        viewTxChaCun = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.linearLayout7 = Utils.findRequiredViewAsType(source, R.id.linearLayout7, "field 'linearLayout7'", LinearLayout.class);
        target.txJbxxQueren = Utils.castView(view = Utils.findRequiredView(source, R.id.txJbxxQueren, "field 'txJbxxQueren' and method 'onClick'"), R.id.txJbxxQueren, "field 'txJbxxQueren'", TextView.class);
        viewTxJbxxQueren = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.txTop2 = Utils.findRequiredViewAsType(source, R.id.tx_top2, "field 'txTop2'", TextView.class);
        target.linTableTop = Utils.findRequiredViewAsType(source, R.id.lin_table_top, "field 'linTableTop'", LinearLayout.class);
        // The layout view must be the project's CustomHorizontalScrollView or a subclass of it,
        // otherwise the cast fails with IllegalStateException.
        target.horScrollview = Utils.findRequiredViewAsType(source, R.id.hor_scrollview, "field 'horScrollview'", CustomHorizontalScrollView.class);
        target.llTopRoot = Utils.findRequiredViewAsType(source, R.id.ll_top_root, "field 'llTopRoot'", LinearLayout.class);
        target.recTableCount = Utils.findRequiredViewAsType(source, R.id.rec_table_count, "field 'recTableCount'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.txDdDbHz = Utils.findRequiredViewAsType(source, R.id.txDdDbHz, "field 'txDdDbHz'", TextView.class);
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
        target.rbWsc = Utils.castView(view = Utils.findRequiredView(source, R.id.rbWsc, "field 'rbWsc' and method 'onClick'"), R.id.rbWsc, "field 'rbWsc'", RadioButton.class);
        viewRbWsc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rbYsc = Utils.castView(view = Utils.findRequiredView(source, R.id.rbYsc, "field 'rbYsc' and method 'onClick'"), R.id.rbYsc, "field 'rbYsc'", RadioButton.class);
        viewRbYsc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rgScZt = Utils.findRequiredViewAsType(source, R.id.rgScZt, "field 'rgScZt'", RadioGroup.class);
        target.imgBack = Utils.castView(view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onClick'"), R.id.imgBack, "field 'imgBack'", ImageView.class);
        viewImgBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.fhBlack = Utils.castView(view = Utils.findRequiredView(source, R.id.fhBlack, "field 'fhBlack' and method 'onClick'"), R.id.fhBlack, "field 'fhBlack'", TextView.class);
        viewFhBlack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies the target to a local and clears the field first, so a second unbind() fails fast
        // with IllegalStateException instead of touching the views again.
        final ScSjFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fragment's view fields lets the old view hierarchy be collected while the
        // fragment instance lives on. Fragment code that runs after this sees null in all twenty
        // fields.
        target.rbJq = null;
        target.rbMh = null;
        target.rgJzMh = null;
        target.edTsDdCx = null;
        target.txChaCun = null;
        target.linearLayout7 = null;
        target.txJbxxQueren = null;
        target.txTop2 = null;
        target.linTableTop = null;
        target.horScrollview = null;
        target.llTopRoot = null;
        target.recTableCount = null;
        target.refreshLayout = null;
        target.txDdDbHz = null;
        target.linearLayout = null;
        target.rbWsc = null;
        target.rbYsc = null;
        target.rgScZt = null;
        target.imgBack = null;
        target.fhBlack = null;

        // Each listener's anonymous class captures the fragment, so it is removed before the
        // stored reference is cleared. The order per view matters, because the call needs the
        // reference to be non-null.
        viewRbJq.setOnClickListener(null);
        viewRbJq = null;
        viewRbMh.setOnClickListener(null);
        viewRbMh = null;
        viewTxChaCun.setOnClickListener(null);
        viewTxChaCun = null;
        viewTxJbxxQueren.setOnClickListener(null);
        viewTxJbxxQueren = null;
        viewRbWsc.setOnClickListener(null);
        viewRbWsc = null;
        viewRbYsc.setOnClickListener(null);
        viewRbYsc = null;
        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
        viewFhBlack.setOnClickListener(null);
        viewFhBlack = null;
    }
}
