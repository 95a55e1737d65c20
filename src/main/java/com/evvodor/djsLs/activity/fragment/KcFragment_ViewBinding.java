/*
 * Binds KcFragment's layout views into its fields and routes clicks from ten of them to its
 * onClick, then undoes both on unbind. The constructor looks up each id in the source view, casts
 * it to the declared widget type and stores it on the target; the clickable ones are also kept in
 * this class's own fields. unbind must run after the constructor and only once: it clears the
 * target's fields, then removes the listeners through those kept views, so the views stop
 * referring to the fragment.
 */
package com.evvodor.djsLs.activity.fragment;

import com.evvodor.djsLs.R;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class KcFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; it is null after unbind, which is how a second unbind call is
     * detected.
     */
    private KcFragment target;

    /**
     * Views that got click listeners, kept only so unbind can remove the listener from each; views
     * bound without a listener are not kept here.
     */
    private View txSelXzMdNameView;
    private View rbJqView;
    private View rbMhView;
    private View txChaCunView;
    private View ckKcDylView;
    private View ckKcDy0View;
    private View ckKcXy0View;
    private View ckZcZtView;
    private View ckTgView;
    private View ckTyView;

    /**
     * source must contain every id used below; findRequiredView and findRequiredViewAsType throw
     * IllegalStateException when an id is missing, with the quoted description in the message, so
     * a layout lacking one of these views fails here rather than later.
     */
    public KcFragment_ViewBinding(final KcFragment target, View source) {
        this.target = target;

        View view;
        target.txXzMdTx = Utils.findRequiredViewAsType(source, R.id.txXzMdTx, "field 'txXzMdTx'", TextView.class);
        // For clickable views the lookup and the cast are separate steps so the raw View can be
        // stored for unbind; castView throws if the view is not of the given class.
        view = Utils.findRequiredView(source, R.id.txSelXzMdName, "field 'txSelXzMdName' and method 'onClick'");
        target.txSelXzMdName = Utils.castView(view, R.id.txSelXzMdName, "field 'txSelXzMdName'", TextView.class);
        txSelXzMdNameView = view;
        // DebouncingOnClickListener drops a click that arrives before its re-enable post has run
        // on the main thread, so a fast double tap reaches onClick once; every clickable view here
        // calls the same target.onClick, which must tell them apart by the id of v.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.txSelXzMdId = Utils.findRequiredViewAsType(source, R.id.txSelXzMdId, "field 'txSelXzMdId'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rbJq, "field 'rbJq' and method 'onClick'");
        target.rbJq = Utils.castView(view, R.id.rbJq, "field 'rbJq'", RadioButton.class);
        rbJqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rbMh, "field 'rbMh' and method 'onClick'");
        target.rbMh = Utils.castView(view, R.id.rbMh, "field 'rbMh'", RadioButton.class);
        rbMhView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // rgJzMh, edTsDdCx and the other plain lookups get no listener here, so this class reacts
        // to none of their changes.
        target.rgJzMh = Utils.findRequiredViewAsType(source, R.id.rgJzMh, "field 'rgJzMh'", RadioGroup.class);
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
        target.constraintLayout9 = Utils.findRequiredViewAsType(source,  R.id.constraintLayout9, "field 'constraintLayout9'", LinearLayout.class);
        target.txHyXsTx = Utils.findRequiredViewAsType(source,  R.id.txHyXsTx, "field 'txHyXsTx'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ckKcDyl, "field 'ckKcDyl' and method 'onClick'");
        target.ckKcDyl = Utils.castView(view,  R.id.ckKcDyl, "field 'ckKcDyl'", CheckBox.class);
        ckKcDylView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source,  R.id.ckKcDy0, "field 'ckKcDy0' and method 'onClick'");
        target.ckKcDy0 = Utils.castView(view,  R.id.ckKcDy0, "field 'ckKcDy0'", CheckBox.class);
        ckKcDy0View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source,  R.id.ckKcXy0, "field 'ckKcXy0' and method 'onClick'");
        target.ckKcXy0 = Utils.castView(view,  R.id.ckKcXy0, "field 'ckKcXy0'", CheckBox.class);
        ckKcXy0View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source,  R.id.ckZcZt, "field 'ckZcZt' and method 'onClick'");
        target.ckZcZt = Utils.castView(view,  R.id.ckZcZt, "field 'ckZcZt'", CheckBox.class);
        ckZcZtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source,  R.id.ckTg, "field 'ckTg' and method 'onClick'");
        target.ckTg = Utils.castView(view,  R.id.ckTg, "field 'ckTg'", CheckBox.class);
        ckTgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source,  R.id.ckTy, "field 'ckTy' and method 'onClick'");
        target.ckTy = Utils.castView(view,  R.id.ckTy, "field 'ckTy'", CheckBox.class);
        ckTyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These resource ids are written differently from the field names, so renaming one side
        // means updating the id, the field and the quoted description together.
        target.llTopRoot = Utils.findRequiredViewAsType(source,  R.id.ll_top_root, "field 'llTopRoot'", LinearLayout.class);
        target.recTableCount = Utils.findRequiredViewAsType(source,  R.id.rec_table_count, "field 'recTableCount'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.txDdDbHz = Utils.findRequiredViewAsType(source,  R.id.txDdDbHz, "field 'txDdDbHz'", TextView.class);
        target.linearLayout = Utils.findRequiredViewAsType(source,  R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copying to a local lets the method clear this.target first and still reach the
        // fragment's fields.
        KcFragment target = this.target;
        if (target == null) {
            // A second call lands here because the first one set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this the fragment no longer refers to the old view tree; any later use of these
        // fields in the fragment gets a NullPointerException.
        target.txXzMdTx = null;
        target.txSelXzMdName = null;
        target.txSelXzMdId = null;
        target.rbJq = null;
        target.rbMh = null;
        target.rgJzMh = null;
        target.edTsDdCx = null;
        target.txChaCun = null;
        target.constraintLayout9 = null;
        target.txHyXsTx = null;
        target.ckKcDyl = null;
        target.ckKcDy0 = null;
        target.ckKcXy0 = null;
        target.ckZcZt = null;
        target.ckTg = null;
        target.ckTy = null;
        target.llTopRoot = null;
        target.recTableCount = null;
        target.refreshLayout = null;
        target.txDdDbHz = null;
        target.linearLayout = null;

        // Each listener is an anonymous class holding the fragment, so removing it breaks the link
        // from view to fragment; these fields are non-null here because the constructor set all
        // ten.
        txSelXzMdNameView.setOnClickListener(null);
        txSelXzMdNameView = null;
        rbJqView.setOnClickListener(null);
        rbJqView = null;
        rbMhView.setOnClickListener(null);
        rbMhView = null;
        txChaCunView.setOnClickListener(null);
        txChaCunView = null;
        ckKcDylView.setOnClickListener(null);
        ckKcDylView = null;
        ckKcDy0View.setOnClickListener(null);
        ckKcDy0View = null;
        ckKcXy0View.setOnClickListener(null);
        ckKcXy0View = null;
        ckZcZtView.setOnClickListener(null);
        ckZcZtView = null;
        ckTgView.setOnClickListener(null);
        ckTgView = null;
        ckTyView.setOnClickListener(null);
        ckTyView = null;
    }
}
