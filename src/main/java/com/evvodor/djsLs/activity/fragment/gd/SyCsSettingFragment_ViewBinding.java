/*
 * Connects a SyCsSettingFragment to its inflated layout. The constructor looks up nine views by
 * id, casts each to its field's type and assigns it to the fragment. The seven views named in the
 * fragment's @OnClick list also get a debounced listener that forwards to onClick(View). These
 * seven are also kept here, so unbind() can detach their listeners later. unbind() may run only
 * once; it clears the fragment's fields first and then the listeners.
 */
package com.evvodor.djsLs.activity.fragment.gd;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvodor.djsLs.R;

public class SyCsSettingFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); a null value marks a released binding.
     */
    private SyCsSettingFragment target;

    /**
     * Separate copies of the seven clickable views, because unbind() nulls the fragment's fields
     * before it removes the listeners.
     */
    private View viewImgBack;
    private View viewFhBlack;
    private View viewRbSySz;
    private View viewRbXsCz;
    private View viewRbHycz;
    private View viewRbJsSz;
    private View viewRbMlSz;

    /**
     * source must contain all nine ids. A missing id or a wrong widget type raises
     * IllegalStateException from ButterKnife's Utils, which leaves the fields assigned so far in
     * place.
     */
    public SyCsSettingFragment_ViewBinding(final SyCsSettingFragment target, View source) {
        this.target = target;

        View view;
        target.imgBack = Utils.castView(view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onClick'"), R.id.imgBack, "field 'imgBack'", ImageView.class);
        viewImgBack = view;
        // Debounced: a click that arrives before the main thread re-enables the listener after a
        // previous debounced click is dropped, so a double tap switches tabs only once.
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
        target.rbSySz = Utils.castView(view = Utils.findRequiredView(source, R.id.rbSySz, "field 'rbSySz' and method 'onClick'"), R.id.rbSySz, "field 'rbSySz'", RadioButton.class);
        viewRbSySz = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rbXsCz = Utils.castView(view = Utils.findRequiredView(source, R.id.rbXsCz, "field 'rbXsCz' and method 'onClick'"), R.id.rbXsCz, "field 'rbXsCz'", RadioButton.class);
        viewRbXsCz = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rbHycz = Utils.castView(view = Utils.findRequiredView(source, R.id.rbHycz, "field 'rbHycz' and method 'onClick'"), R.id.rbHycz, "field 'rbHycz'", RadioButton.class);
        viewRbHycz = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rbJsSz = Utils.castView(view = Utils.findRequiredView(source, R.id.rbJsSz, "field 'rbJsSz' and method 'onClick'"), R.id.rbJsSz, "field 'rbJsSz'", RadioButton.class);
        viewRbJsSz = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rbMlSz = Utils.castView(view = Utils.findRequiredView(source, R.id.rbMlSz, "field 'rbMlSz' and method 'onClick'"), R.id.rbMlSz, "field 'rbMlSz'", RadioButton.class);
        viewRbMlSz = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These two views have no click handler, so each is fetched and cast in one call and is
        // not kept here.
        target.rgCx = Utils.findRequiredViewAsType(source, R.id.rgCx, "field 'rgCx'", RadioGroup.class);
        target.contentFrameSyCs = Utils.findRequiredViewAsType(source, R.id.content_frame_sy_cs, "field 'contentFrameSyCs'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        // Clearing target before doing any work means a second call throws IllegalStateException
        // at once.
        final SyCsSettingFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this the fragment's nine view fields are null, so any of its code that reads
        // rbSySz or the others must not run later.
        target.imgBack = null;
        target.fhBlack = null;
        target.rbSySz = null;
        target.rbXsCz = null;
        target.rbHycz = null;
        target.rbJsSz = null;
        target.rbMlSz = null;
        target.rgCx = null;
        target.contentFrameSyCs = null;

        // Each listener holds the fragment through its anonymous class, so it is removed before
        // the view reference is dropped.
        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
        viewFhBlack.setOnClickListener(null);
        viewFhBlack = null;
        viewRbSySz.setOnClickListener(null);
        viewRbSySz = null;
        viewRbXsCz.setOnClickListener(null);
        viewRbXsCz = null;
        viewRbHycz.setOnClickListener(null);
        viewRbHycz = null;
        viewRbJsSz.setOnClickListener(null);
        viewRbJsSz = null;
        viewRbMlSz.setOnClickListener(null);
        viewRbMlSz = null;
    }
}
