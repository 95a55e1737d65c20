/*
 * Wires the views of an MlSzFragment layout to that fragment's fields, routes clicks on fifteen of
 * them to its single onClick(View) method, and undoes all of it on unbind. The constructor looks
 * up each view by id under a given root, casts it and stores it on the target. For each clickable
 * view it also keeps the view in a private field and attaches a debouncing listener. unbind relies
 * on those saved views to detach the listeners. It must run at most once per binding, since a
 * second call finds the target cleared and throws.
 */
package com.evvodor.djsLs.activity.fragment.syCs;

import com.evvodor.djsLs.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;


/**
 * Implements ButterKnife's Unbinder, so whoever holds this object decides when the view references
 * are dropped. It keeps only the target and the clickable views, because the other views need no
 * cleanup beyond nulling the target's fields.
 */
public class MlSzFragment_ViewBinding implements Unbinder {
    /**
     * Set once in the constructor and cleared by unbind; null here means the bindings are already
     * released.
     */
    private MlSzFragment target;

    /**
     * Each ...ClickView field keeps the exact view that received a listener, so unbind can remove
     * that listener even after the target's own field has been nulled. There is one such field for
     * each of the fifteen views wired to onClick.
     */
    private View rbMlKqClickView;
    private View rbMlGbClickView;
    private View rbCzspMlKqClickView;
    private View rbCzspMlGbClickView;
    private View tvCzMrClickView;
    private View tvBcMlClickView;
    private View txMdjYxClickView;
    private View txMdYYxClickView;
    private View txYyxSswrClickView;
    private View txJyxSswrClickView;
    private View txSswrDjClickView;
    private View txJzMdfClickView;
    private View txFSswrClickView;
    private View txJzMdjClickView;
    private View txJzJsswrClickView;

    /**
     * Every listed id must exist under source with the expected widget class. ButterKnife's lookup
     * throws IllegalStateException, naming the field in its message, when an id is missing or the
     * view has another type. A layout change that drops or retypes one of these ids therefore
     * fails here rather than later as a null field.
     */
    public MlSzFragment_ViewBinding(final MlSzFragment target, View source) {
        this.target = target;

        // One local is reused for every clickable view, so each view must be saved into its
        // ClickView field before the next lookup overwrites it.
        View view;
        // The description string only feeds the error message; it names both the field and the
        // onClick method because this view serves both.
        view = Utils.findRequiredView(source, R.id.rbMlKq, "field 'rbMlKq' and method 'onClick'");
        target.rbMlKq = Utils.castView(view, R.id.rbMlKq, "field 'rbMlKq'", RadioButton.class);
        rbMlKqClickView = view;
        // The anonymous listener captures target, which is why the constructor parameter is final.
        // ButterKnife's debouncing listener drops a click that arrives before the main thread has
        // re-enabled clicks after the previous one, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view calls the same onClick with itself as v, so the fragment
                // tells them apart by v's id.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rbMlGb, "field 'rbMlGb' and method 'onClick'");
        target.rbMlGb = Utils.castView(view, R.id.rbMlGb, "field 'rbMlGb'", RadioButton.class);
        rbMlGbClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views with no click handler are found and cast in one call and are not remembered here,
        // since unbind only has to null the target's field for them.
        target.rgZdMl = Utils.findRequiredViewAsType(source, R.id.rgZdMl, "field 'rgZdMl'", RadioGroup.class);
        // Radio buttons bound here without a listener, such as this one, never call onClick; the
        // fragment learns their state only by reading the field.
        target.rbMlJxj = Utils.findRequiredViewAsType(source, R.id.rbMlJxj, "field 'rbMlJxj'", RadioButton.class);
        target.rbMlDdh = Utils.findRequiredViewAsType(source, R.id.rbMlDdh, "field 'rbMlDdh'", RadioButton.class);
        target.rgMlLx = Utils.findRequiredViewAsType(source, R.id.rgMlLx, "field 'rgMlLx'", RadioGroup.class);
        target.linMlLx = Utils.findRequiredViewAsType(source, R.id.linMlLx, "field 'linMlLx'", LinearLayout.class);
        target.rbMlJxje = Utils.findRequiredViewAsType(source, R.id.rbMlJxje, "field 'rbMlJxje'", RadioButton.class);
        target.rbMlYxje = Utils.findRequiredViewAsType(source, R.id.rbMlYxje, "field 'rbMlYxje'", RadioButton.class);
        target.rbMlYxjsrw = Utils.findRequiredViewAsType(source, R.id.rbMlYxjsrw, "field 'rbMlYxjsrw'", RadioButton.class);
        target.rbMlJxjsrw = Utils.findRequiredViewAsType(source, R.id.rbMlJxjsrw, "field 'rbMlJxjsrw'", RadioButton.class);
        target.rbMlSrwj = Utils.findRequiredViewAsType(source, R.id.rbMlSrwj, "field 'rbMlSrwj'", RadioButton.class);
        target.rgMlGz = Utils.findRequiredViewAsType(source, R.id.rgMlGz, "field 'rgMlGz'", RadioGroup.class);
        target.linMlGz = Utils.findRequiredViewAsType(source, R.id.linMlGz, "field 'linMlGz'", LinearLayout.class);
        target.linDpMlLx = Utils.findRequiredViewAsType(source, R.id.linDpMlLx, "field 'linDpMlLx'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rbCzspMlKq, "field 'rbCzspMlKq' and method 'onClick'");
        target.rbCzspMlKq = Utils.castView(view, R.id.rbCzspMlKq, "field 'rbCzspMlKq'", RadioButton.class);
        rbCzspMlKqClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rbCzspMlGb, "field 'rbCzspMlGb' and method 'onClick'");
        target.rbCzspMlGb = Utils.castView(view, R.id.rbCzspMlGb, "field 'rbCzspMlGb'", RadioButton.class);
        rbCzspMlGbClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rgCzspMl = Utils.findRequiredViewAsType(source, R.id.rgCzspMl, "field 'rgCzspMl'", RadioGroup.class);
        target.rbDpMlFen = Utils.findRequiredViewAsType(source, R.id.rbDpMlFen, "field 'rbDpMlFen'", RadioButton.class);
        target.rbDpMlFenSrw = Utils.findRequiredViewAsType(source, R.id.rbDpMlFenSrw, "field 'rbDpMlFenSrw'", RadioButton.class);
        target.rbDpMlJiao = Utils.findRequiredViewAsType(source, R.id.rbDpMlJiao, "field 'rbDpMlJiao'", RadioButton.class);
        target.rbDpMlJiaoSrw = Utils.findRequiredViewAsType(source, R.id.rbDpMlJiaoSrw, "field 'rbDpMlJiaoSrw'", RadioButton.class);
        target.rgDpMlGz = Utils.findRequiredViewAsType(source, R.id.rgDpMlGz, "field 'rgDpMlGz'", RadioGroup.class);
        target.rbSpxjMlFen = Utils.findRequiredViewAsType(source, R.id.rbSpxjMlFen, "field 'rbSpxjMlFen'", RadioButton.class);
        target.rbSpxjMlFenSrw = Utils.findRequiredViewAsType(source, R.id.rbSpxjMlFenSrw, "field 'rbSpxjMlFenSrw'", RadioButton.class);
        target.rgSpxjMl = Utils.findRequiredViewAsType(source, R.id.rgSpxjMl, "field 'rgSpxjMl'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.tvCzMr, "field 'tvCzMr' and method 'onClick'");
        target.tvCzMr = Utils.castView(view, R.id.tvCzMr, "field 'tvCzMr'", TextView.class);
        tvCzMrClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvBcMl, "field 'tvBcMl' and method 'onClick'");
        target.tvBcMl = Utils.castView(view, R.id.tvBcMl, "field 'tvBcMl'", TextView.class);
        tvBcMlClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.linMl1 = Utils.findRequiredViewAsType(source, R.id.linMl1, "field 'linMl1'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.txMdjYx, "field 'txMdjYx' and method 'onClick'");
        target.txMdjYx = Utils.castView(view, R.id.txMdjYx, "field 'txMdjYx'", TextView.class);
        txMdjYxClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txMdYYx, "field 'txMdYYx' and method 'onClick'");
        target.txMdYYx = Utils.castView(view, R.id.txMdYYx, "field 'txMdYYx'", TextView.class);
        txMdYYxClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txYyxSswr, "field 'txYyxSswr' and method 'onClick'");
        target.txYyxSswr = Utils.castView(view, R.id.txYyxSswr, "field 'txYyxSswr'", TextView.class);
        txYyxSswrClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txJyxSswr, "field 'txJyxSswr' and method 'onClick'");
        target.txJyxSswr = Utils.castView(view, R.id.txJyxSswr, "field 'txJyxSswr'", TextView.class);
        txJyxSswrClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txSswrDj, "field 'txSswrDj' and method 'onClick'");
        target.txSswrDj = Utils.castView(view, R.id.txSswrDj, "field 'txSswrDj'", TextView.class);
        txSswrDjClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txJzMdf, "field 'txJzMdf' and method 'onClick'");
        target.txJzMdf = Utils.castView(view, R.id.txJzMdf, "field 'txJzMdf'", TextView.class);
        txJzMdfClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txFSswr, "field 'txFSswr' and method 'onClick'");
        target.txFSswr = Utils.castView(view, R.id.txFSswr, "field 'txFSswr'", TextView.class);
        txFSswrClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txJzMdj, "field 'txJzMdj' and method 'onClick'");
        target.txJzMdj = Utils.castView(view, R.id.txJzMdj, "field 'txJzMdj'", TextView.class);
        txJzMdjClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txJzJsswr, "field 'txJzJsswr' and method 'onClick'");
        target.txJzJsswr = Utils.castView(view, R.id.txJzJsswr, "field 'txJzJsswr'", TextView.class);
        txJzJsswrClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Clears target first and throws if it is already null, so a repeated unbind fails loudly
     * instead of touching a released fragment. Afterwards all of the fragment's view fields are
     * null and must not be read until it is bound again.
     */
    @Override
    public void unbind() {
        MlSzFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rbMlKq = null;
        target.rbMlGb = null;
        target.rgZdMl = null;
        target.rbMlJxj = null;
        target.rbMlDdh = null;
        target.rgMlLx = null;
        target.linMlLx = null;
        target.rbMlJxje = null;
        target.rbMlYxje = null;
        target.rbMlYxjsrw = null;
        target.rbMlJxjsrw = null;
        target.rbMlSrwj = null;
        target.rgMlGz = null;
        target.linMlGz = null;
        target.linDpMlLx = null;
        target.rbCzspMlKq = null;
        target.rbCzspMlGb = null;
        target.rgCzspMl = null;
        target.rbDpMlFen = null;
        target.rbDpMlFenSrw = null;
        target.rbDpMlJiao = null;
        target.rbDpMlJiaoSrw = null;
        target.rgDpMlGz = null;
        target.rbSpxjMlFen = null;
        target.rbSpxjMlFenSrw = null;
        target.rgSpxjMl = null;
        target.tvCzMr = null;
        target.tvBcMl = null;
        target.linMl1 = null;
        target.txMdjYx = null;
        target.txMdYYx = null;
        target.txYyxSswr = null;
        target.txJyxSswr = null;
        target.txSswrDj = null;
        target.txJzMdf = null;
        target.txFSswr = null;
        target.txJzMdj = null;
        target.txJzJsswr = null;

        // Removing each listener matters because the listener still holds the fragment through its
        // captured target. Without this, a view that outlives the fragment would keep the fragment
        // in memory and could still invoke onClick on it.
        rbMlKqClickView.setOnClickListener(null);
        // The saved view is dropped too, so this binding object holds no views after unbind.
        rbMlKqClickView = null;
        rbMlGbClickView.setOnClickListener(null);
        rbMlGbClickView = null;
        rbCzspMlKqClickView.setOnClickListener(null);
        rbCzspMlKqClickView = null;
        rbCzspMlGbClickView.setOnClickListener(null);
        rbCzspMlGbClickView = null;
        tvCzMrClickView.setOnClickListener(null);
        tvCzMrClickView = null;
        tvBcMlClickView.setOnClickListener(null);
        tvBcMlClickView = null;
        txMdjYxClickView.setOnClickListener(null);
        txMdjYxClickView = null;
        txMdYYxClickView.setOnClickListener(null);
        txMdYYxClickView = null;
        txYyxSswrClickView.setOnClickListener(null);
        txYyxSswrClickView = null;
        txJyxSswrClickView.setOnClickListener(null);
        txJyxSswrClickView = null;
        txSswrDjClickView.setOnClickListener(null);
        txSswrDjClickView = null;
        txJzMdfClickView.setOnClickListener(null);
        txJzMdfClickView = null;
        txFSswrClickView.setOnClickListener(null);
        txFSswrClickView = null;
        txJzMdjClickView.setOnClickListener(null);
        txJzMdjClickView = null;
        txJzJsswrClickView.setOnClickListener(null);
        txJzJsswrClickView = null;
    }
}
