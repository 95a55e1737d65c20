/*
 * Attaches a BqDyFragment to its inflated layout. The constructor resolves 28 views under the
 * given root into the fragment's fields. Twenty of them, among them four radio buttons and two
 * select-all checkboxes, get a debounced click listener that forwards to the fragment's one
 * onClick method. The other views, such as the radio groups, the EditText, the RecyclerView and
 * the total-count label, are only stored for the fragment to use. unbind undoes all of this once:
 * it nulls the 28 fragment fields, then uses the 20 references kept here to remove each listener.
 */
package com.evvodor.djsLs.activity.fragment.gd;

import android.view.View;
import android.widget.CheckBox;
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

public class BqDyFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here to reject a second call.
     */
    private BqDyFragment target;

    /**
     * Each view* field holds the same clickable view the fragment holds, so unbind can still
     * detach its listener after the fragment's field has been cleared. There are 20 of them, one
     * for each view routed to onClick.
     */
    private View viewImgBack;

    private View viewFhBlack;

    private View viewRbJq;

    private View viewRbMh;

    private View viewTxChaCun;

    private View viewTvSelectFromTj;

    private View viewTvSelectFromDj;

    private View viewTvSelectProduct;

    private View viewTxSelXzUnit;

    private View viewTvBatchSet;

    private View viewRbCurrentStock;

    private View viewRbCustomQty;

    private View viewTxPrintQty;

    private View viewTvBatchSetQty;

    /**
     * cbSelectAll and cbBottomSelectAll are separate checkboxes that both report to the same
     * onClick; nothing in this class keeps their checked states in step.
     */
    private View viewCbSelectAll;

    private View viewCbBottomSelectAll;

    private View viewTvBatchDelete;

    private View viewTvClearAll;

    private View viewTvPrintHjLabel;

    private View viewTvPrintSpLabel;

    /**
     * Lookups run top to bottom against source. A missing ID or a view of the wrong class throws
     * IllegalStateException at that point, so fields and listeners bound earlier in this
     * constructor stay set while later ones stay null.
     */
    public BqDyFragment_ViewBinding(final BqDyFragment target, View source) {
        this.target = target;

        View view;
        // A clickable view is found as a plain View, cast into the fragment's field, kept in
        // viewImgBack and given its listener; every clickable entry below repeats these four
        // steps.
        view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onClick'");
        target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
        viewImgBack = view;
        // The listener is debounced. After one click, a flag shared by every such listener stays
        // off until the view's posted task runs, so tapping tvBatchDelete and then tvClearAll
        // inside that window sends only the first tap to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fhBlack, "field 'fhBlack' and method 'onClick'");
        target.fhBlack = Utils.castView(view, R.id.fhBlack, "field 'fhBlack'", TextView.class);
        viewFhBlack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // A RadioButton click reaches onClick after Android has already checked the button, so the
        // handler sees the new selection. A click on a button that is already checked still calls
        // onClick.
        view = Utils.findRequiredView(source, R.id.rbJq, "field 'rbJq' and method 'onClick'");
        target.rbJq = Utils.castView(view, R.id.rbJq, "field 'rbJq'", RadioButton.class);
        viewRbJq = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rbMh, "field 'rbMh' and method 'onClick'");
        target.rbMh = Utils.castView(view, R.id.rbMh, "field 'rbMh'", RadioButton.class);
        viewRbMh = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The radio group itself gets no listener here; only the individual buttons bound with
        // onClick report clicks.
        target.rgJzMh = Utils.findRequiredViewAsType(source, R.id.rgJzMh, "field 'rgJzMh'", RadioGroup.class);
        // The EditText is stored without any listener, so typing in it triggers nothing in this
        // class.
        target.edTsDdCx = Utils.findRequiredViewAsType(source, R.id.edTsDdCx, "field 'edTsDdCx'", EditText.class);
        view = Utils.findRequiredView(source, R.id.txChaCun, "field 'txChaCun' and method 'onClick'");
        target.txChaCun = Utils.castView(view, R.id.txChaCun, "field 'txChaCun'", TextView.class);
        viewTxChaCun = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.linearLayout7 = Utils.findRequiredViewAsType(source, R.id.linearLayout7, "field 'linearLayout7'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tvSelectFromTj, "field 'tvSelectFromTj' and method 'onClick'");
        target.tvSelectFromTj = Utils.castView(view, R.id.tvSelectFromTj, "field 'tvSelectFromTj'", TextView.class);
        viewTvSelectFromTj = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSelectFromDj, "field 'tvSelectFromDj' and method 'onClick'");
        target.tvSelectFromDj = Utils.castView(view, R.id.tvSelectFromDj, "field 'tvSelectFromDj'", TextView.class);
        viewTvSelectFromDj = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSelectProduct, "field 'tvSelectProduct' and method 'onClick'");
        target.tvSelectProduct = Utils.castView(view, R.id.tvSelectProduct, "field 'tvSelectProduct'", TextView.class);
        viewTvSelectProduct = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txSelXzUnit, "field 'txSelXzUnit' and method 'onClick'");
        target.txSelXzUnit = Utils.castView(view, R.id.txSelXzUnit, "field 'txSelXzUnit'", TextView.class);
        viewTxSelXzUnit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvBatchSet, "field 'tvBatchSet' and method 'onClick'");
        target.tvBatchSet = Utils.castView(view, R.id.tvBatchSet, "field 'tvBatchSet'", TextView.class);
        viewTvBatchSet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rbCurrentStock, "field 'rbCurrentStock' and method 'onClick'");
        target.rbCurrentStock = Utils.castView(view, R.id.rbCurrentStock, "field 'rbCurrentStock'", RadioButton.class);
        viewRbCurrentStock = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rbCustomQty, "field 'rbCustomQty' and method 'onClick'");
        target.rbCustomQty = Utils.castView(view, R.id.rbCustomQty, "field 'rbCustomQty'", RadioButton.class);
        viewRbCustomQty = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Like rgJzMh, this group is stored with no listener; rbCurrentStock and rbCustomQty above
        // carry the click handling.
        target.rgQdWz = Utils.findRequiredViewAsType(source, R.id.rgQdWz, "field 'rgQdWz'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.txPrintQty, "field 'txPrintQty' and method 'onClick'");
        target.txPrintQty = Utils.castView(view, R.id.txPrintQty, "field 'txPrintQty'", TextView.class);
        viewTxPrintQty = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvBatchSetQty, "field 'tvBatchSetQty' and method 'onClick'");
        target.tvBatchSetQty = Utils.castView(view, R.id.tvBatchSetQty, "field 'tvBatchSetQty'", TextView.class);
        viewTvBatchSetQty = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // For a CheckBox, Android toggles the checked state before the click listener runs, so
        // onClick reads the state after the tap. A click swallowed by the debounce still toggles
        // the box but does not call onClick.
        view = Utils.findRequiredView(source, R.id.cbSelectAll, "field 'cbSelectAll' and method 'onClick'");
        target.cbSelectAll = Utils.castView(view, R.id.cbSelectAll, "field 'cbSelectAll'", CheckBox.class);
        viewCbSelectAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The layout ID is ll_top_root while the field is llTopRoot. The quoted text names the
        // field, so a failed lookup reports llTopRoot.
        target.llTopRoot = Utils.findRequiredViewAsType(source, R.id.ll_top_root, "field 'llTopRoot'", LinearLayout.class);
        // Only the RecyclerView reference is bound; no adapter or layout manager is set here.
        target.recSelSpList = Utils.findRequiredViewAsType(source, R.id.recSelSpList, "field 'recSelSpList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.cbBottomSelectAll, "field 'cbBottomSelectAll' and method 'onClick'");
        target.cbBottomSelectAll = Utils.castView(view, R.id.cbBottomSelectAll, "field 'cbBottomSelectAll'", CheckBox.class);
        viewCbBottomSelectAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvBatchDelete, "field 'tvBatchDelete' and method 'onClick'");
        target.tvBatchDelete = Utils.castView(view, R.id.tvBatchDelete, "field 'tvBatchDelete'", TextView.class);
        viewTvBatchDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvClearAll, "field 'tvClearAll' and method 'onClick'");
        target.tvClearAll = Utils.castView(view, R.id.tvClearAll, "field 'tvClearAll'", TextView.class);
        viewTvClearAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // tvTotalCount is bound without a listener, for display only.
        target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tvTotalCount, "field 'tvTotalCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvPrintHjLabel, "field 'tvPrintHjLabel' and method 'onClick'");
        target.tvPrintHjLabel = Utils.castView(view, R.id.tvPrintHjLabel, "field 'tvPrintHjLabel'", TextView.class);
        viewTvPrintHjLabel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvPrintSpLabel, "field 'tvPrintSpLabel' and method 'onClick'");
        target.tvPrintSpLabel = Utils.castView(view, R.id.tvPrintSpLabel, "field 'tvPrintSpLabel'", TextView.class);
        viewTvPrintSpLabel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // This is the last lookup; once it returns, all 28 fields are set and all 20 listeners are
        // attached.
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    }

    /**
     * Call at most once, after the constructor has finished. Afterwards the fragment's 28 view
     * fields are null, so any fragment code that touches them then gets null.
     */
    @Override
    public void unbind() {
        BqDyFragment target = this.target;
        // A repeated call throws here before anything else changes.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the work below, so a later call is rejected even if that work stops
        // partway.
        this.target = null;

        target.imgBack = null;
        target.fhBlack = null;
        target.rbJq = null;
        target.rbMh = null;
        target.rgJzMh = null;
        target.edTsDdCx = null;
        target.txChaCun = null;
        target.linearLayout7 = null;
        target.tvSelectFromTj = null;
        target.tvSelectFromDj = null;
        target.tvSelectProduct = null;
        target.txSelXzUnit = null;
        target.tvBatchSet = null;
        target.rbCurrentStock = null;
        target.rbCustomQty = null;
        target.rgQdWz = null;
        target.txPrintQty = null;
        target.tvBatchSetQty = null;
        target.cbSelectAll = null;
        target.llTopRoot = null;
        target.recSelSpList = null;
        target.cbBottomSelectAll = null;
        target.tvBatchDelete = null;
        target.tvClearAll = null;
        target.tvTotalCount = null;
        target.tvPrintHjLabel = null;
        target.tvPrintSpLabel = null;
        target.linearLayout = null;

        // Each listener is removed through the stored view, because the matching fragment fields
        // were nulled above. Afterwards no view keeps a click listener that forwards to the
        // fragment.
        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
        viewFhBlack.setOnClickListener(null);
        viewFhBlack = null;
        viewRbJq.setOnClickListener(null);
        viewRbJq = null;
        viewRbMh.setOnClickListener(null);
        viewRbMh = null;
        viewTxChaCun.setOnClickListener(null);
        viewTxChaCun = null;
        viewTvSelectFromTj.setOnClickListener(null);
        viewTvSelectFromTj = null;
        viewTvSelectFromDj.setOnClickListener(null);
        viewTvSelectFromDj = null;
        viewTvSelectProduct.setOnClickListener(null);
        viewTvSelectProduct = null;
        viewTxSelXzUnit.setOnClickListener(null);
        viewTxSelXzUnit = null;
        viewTvBatchSet.setOnClickListener(null);
        viewTvBatchSet = null;
        viewRbCurrentStock.setOnClickListener(null);
        viewRbCurrentStock = null;
        viewRbCustomQty.setOnClickListener(null);
        viewRbCustomQty = null;
        viewTxPrintQty.setOnClickListener(null);
        viewTxPrintQty = null;
        viewTvBatchSetQty.setOnClickListener(null);
        viewTvBatchSetQty = null;
        viewCbSelectAll.setOnClickListener(null);
        viewCbSelectAll = null;
        viewCbBottomSelectAll.setOnClickListener(null);
        viewCbBottomSelectAll = null;
        viewTvBatchDelete.setOnClickListener(null);
        viewTvBatchDelete = null;
        viewTvClearAll.setOnClickListener(null);
        viewTvClearAll = null;
        viewTvPrintHjLabel.setOnClickListener(null);
        viewTvPrintHjLabel = null;
        // This is the last of the 20 removals; every view* field set in the constructor is null
        // after it.
        viewTvPrintSpLabel.setOnClickListener(null);
        viewTvPrintSpLabel = null;
    }
}
