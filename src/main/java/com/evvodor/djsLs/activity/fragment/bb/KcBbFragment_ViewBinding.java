/*
 * Connects the fourteen views of a stock report fragment's layout to its fields, and later clears
 * them. The constructor looks up each id in the inflated source view and casts it to the field's
 * type. unbind must be called at most once, and afterwards the fragment holds no view references.
 */
package com.evvodor.djsLs.activity.fragment.bb;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.uView.CustomHorizontalScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class KcBbFragment_ViewBinding implements Unbinder {
    private KcBbFragment target;

    /**
     * Every lookup is a required one: if source has no view with the id, Butterknife throws, and
     * the quoted field name appears in that error. A layout missing any one of these ids therefore
     * fails at bind time instead of leaving a null field to fail later.
     */
    public KcBbFragment_ViewBinding(KcBbFragment target, View source) {
        this.target = target;

        target.txTop2 = Utils.findRequiredViewAsType(source, R.id.tx_top2, "field 'txTop2'", TextView.class);
        target.linTableTop = Utils.findRequiredViewAsType(source, R.id.lin_table_top, "field 'linTableTop'", LinearLayout.class);
        target.horScrollview = Utils.findRequiredViewAsType(source, R.id.hor_scrollview, "field 'horScrollview'", CustomHorizontalScrollView.class);
        target.llTopRoot = Utils.findRequiredViewAsType(source, R.id.ll_top_root, "field 'llTopRoot'", LinearLayout.class);
        target.recTableCount = Utils.findRequiredViewAsType(source, R.id.rec_table_count, "field 'recTableCount'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.txDdDbHz = Utils.findRequiredViewAsType(source, R.id.txDdDbHz, "field 'txDdDbHz'", TextView.class);
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
        target.rbJq = Utils.findRequiredViewAsType(source, R.id.rbJq, "field 'rbJq'", RadioButton.class);
        target.rbMh = Utils.findRequiredViewAsType(source, R.id.rbMh, "field 'rbMh'", RadioButton.class);
        target.rgJzMh = Utils.findRequiredViewAsType(source, R.id.rgJzMh, "field 'rgJzMh'", RadioGroup.class);
        target.edTsDdCx = Utils.findRequiredViewAsType(source, R.id.edTsDdCx, "field 'edTsDdCx'", EditText.class);
        target.txChaCun = Utils.findRequiredViewAsType(source, R.id.txChaCun, "field 'txChaCun'", TextView.class);
        target.linearLayout7 = Utils.findRequiredViewAsType(source, R.id.linearLayout7, "field 'linearLayout7'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field is nulled before any view is cleared. A
        // second unbind call then finds null and throws instead of running twice.
        KcBbFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field means later code that touches them gets null rather than views from
        // a torn-down layout.
        target.txTop2 = null;
        target.linTableTop = null;
        target.horScrollview = null;
        target.llTopRoot = null;
        target.recTableCount = null;
        target.refreshLayout = null;
        target.txDdDbHz = null;
        target.linearLayout = null;
        target.rbJq = null;
        target.rbMh = null;
        target.rgJzMh = null;
        target.edTsDdCx = null;
        target.txChaCun = null;
        target.linearLayout7 = null;
    }
}
