/*
 * Binds the ten view fields of the stock summary fragment and routes taps on its total-stock block
 * to the fragment's onClick, then undoes both on unbind. The click view is kept in its own field
 * because unbind nulls the fragment's fields but must still detach the listener.
 */
package com.evvodor.djsLs.activity.fragment.bb;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvodor.djsLs.R;
import com.github.mikephil.charting.charts.PieChart;

public class KcHzFragment_ViewBinding implements Unbinder {
    private KcHzFragment target;

    private View linKcZsClickView;

    public KcHzFragment_ViewBinding(final KcHzFragment target, View source) {
        this.target = target;

        target.txKcZs = Utils.findRequiredViewAsType(source, R.id.txKcZs, "field 'txKcZs'", TextView.class);
        target.txKcLs = Utils.findRequiredViewAsType(source, R.id.txKcLs, "field 'txKcLs'", TextView.class);
        // The view is looked up once as a plain View, so the same instance can be cast to the
        // field type, stored for unbind and given the click listener. The description names both
        // uses for the error raised when the id is missing.
        View view = Utils.findRequiredView(source, R.id.linKcZs, "field 'linKcZs' and method 'onClick'");
        target.linKcZs = Utils.castView(view, R.id.linKcZs, "field 'linKcZs'", LinearLayout.class);
        linKcZsClickView = view;
        // DebouncingOnClickListener drops taps that arrive in quick succession, so a fast double
        // tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });
        target.txKcPs = Utils.findRequiredViewAsType(source, R.id.txKcPs, "field 'txKcPs'", TextView.class);
        target.linKcPs = Utils.findRequiredViewAsType(source, R.id.linKcPs, "field 'linKcPs'", LinearLayout.class);
        target.txKcJe = Utils.findRequiredViewAsType(source, R.id.txKcJe, "field 'txKcJe'", TextView.class);
        target.linKcJe = Utils.findRequiredViewAsType(source, R.id.linKcJe, "field 'linKcJe'", LinearLayout.class);
        target.recKcHz = Utils.findRequiredViewAsType(source, R.id.recKcHz, "field 'recKcHz'", RecyclerView.class);
        target.linKcList = Utils.findRequiredViewAsType(source, R.id.linKcList, "field 'linKcList'", LinearLayout.class);
        target.pieChart = Utils.findRequiredViewAsType(source, R.id.pieChart, "field 'pieChart'", PieChart.class);
    }

    @Override
    public void unbind() {
        KcHzFragment target = this.target;
        // Clearing target before the fields makes a second unbind throw; removing the listener at
        // the end stops a lingering view from calling into the fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txKcZs = null;
        target.txKcLs = null;
        target.linKcZs = null;
        target.txKcPs = null;
        target.linKcPs = null;
        target.txKcJe = null;
        target.linKcJe = null;
        target.recKcHz = null;
        target.linKcList = null;
        target.pieChart = null;

        linKcZsClickView.setOnClickListener(null);
        linKcZsClickView = null;
    }
}
