/*
 * Connects an AiRecognitionFragment to its inflated layout. The constructor looks up 28 views by
 * resource ID and stores each one in a field of the fragment. Six of those views get debounced
 * click listeners that all forward to the fragment's single onClick method. unbind reverses this
 * work: it nulls every view field on the fragment and detaches the six listeners, and it may run
 * only once per instance. The six clickable views are also held in fields here, because the
 * fragment's own fields are cleared first and these copies are what let listener removal still
 * reach the views.
 */
package com.evvodor.djsLs.activity.fragment.gd;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvodor.djsLs.R;

public class AiRecognitionFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; unbind treats a null value as proof that it
     * already ran.
     */
    private AiRecognitionFragment target;

    /**
     * This class keeps its own reference to the clickable txSxtXz view, separate from the
     * fragment's field, so unbind can remove the listener after that field is nulled; the same
     * holds for the five view fields below.
     */
    private View viewTxSxtXz;

    private View viewTxSxtH;

    private View viewTxSzQy;

    private View viewTxBcSz;

    private View viewImgBack;

    private View viewFhBlack;

    /**
     * Lookups run in source order under source. The first missing ID or wrong view type throws
     * IllegalStateException, which leaves any earlier fields and listeners already in place.
     */
    public AiRecognitionFragment_ViewBinding(final AiRecognitionFragment target, View source) {
        this.target = target;

        View view;
        // A view without a click handler is found and type-checked in one call. The quoted text
        // names the field in the exception message if the ID is absent or the view is not a
        // TextView.
        target.txCz = Utils.findRequiredViewAsType(source, R.id.txCz, "field 'txCz'", TextView.class);
        target.ckKqAi = Utils.findRequiredViewAsType(source, R.id.ckKqAi, "field 'ckKqAi'", CheckBox.class);
        target.linearLayout9 = Utils.findRequiredViewAsType(source, R.id.linearLayout9, "field 'linearLayout9'", LinearLayout.class);
        // A clickable view is fetched as a plain View first, so the same reference can be cast
        // into the fragment's field and also kept here for the listener. The message names both
        // the field and onClick, since both depend on this view.
        view = Utils.findRequiredView(source, R.id.txSxtXz, "field 'txSxtXz' and method 'onClick'");
        target.txSxtXz = Utils.castView(view, R.id.txSxtXz, "field 'txSxtXz'", TextView.class);
        viewTxSxtXz = view;
        // The debounced listener ignores a click while a flag shared by all such listeners is off.
        // The flag turns back on once the view's posted task runs, so a quick double tap on
        // txSxtXz, or a tap on it and then on txSxtH, calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every bound click lands in this same onClick, with the clicked view as its only
                // argument, so that method is the one place where these six views are told apart.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txSxtH, "field 'txSxtH' and method 'onClick'");
        target.txSxtH = Utils.castView(view, R.id.txSxtH, "field 'txSxtH'", TextView.class);
        viewTxSxtH = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.txSxtId = Utils.findRequiredViewAsType(source, R.id.txSxtId, "field 'txSxtId'", TextView.class);
        target.txDyjLjdk = Utils.findRequiredViewAsType(source, R.id.txDyjLjdk, "field 'txDyjLjdk'", TextView.class);
        target.rb30g = Utils.findRequiredViewAsType(source, R.id.rb30g, "field 'rb30g'", RadioButton.class);
        target.rb20g = Utils.findRequiredViewAsType(source, R.id.rb20g, "field 'rb20g'", RadioButton.class);
        target.rb10g = Utils.findRequiredViewAsType(source, R.id.rb10g, "field 'rb10g'", RadioButton.class);
        target.rb5g = Utils.findRequiredViewAsType(source, R.id.rb5g, "field 'rb5g'", RadioButton.class);
        target.rgSbCf = Utils.findRequiredViewAsType(source, R.id.rgSbCf, "field 'rgSbCf'", RadioGroup.class);
        target.linearLayout10 = Utils.findRequiredViewAsType(source, R.id.linearLayout10, "field 'linearLayout10'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.txSzQy, "field 'txSzQy' and method 'onClick'");
        target.txSzQy = Utils.castView(view, R.id.txSzQy, "field 'txSzQy'", TextView.class);
        viewTxSzQy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txBcSz, "field 'txBcSz' and method 'onClick'");
        target.txBcSz = Utils.castView(view, R.id.txBcSz, "field 'txBcSz'", TextView.class);
        viewTxBcSz = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.txXjjFs = Utils.findRequiredViewAsType(source, R.id.txXjjFs, "field 'txXjjFs'", TextView.class);
        target.rbCamera2 = Utils.findRequiredViewAsType(source, R.id.rbCamera2, "field 'rbCamera2'", RadioButton.class);
        target.rbUvc = Utils.findRequiredViewAsType(source, R.id.rbUvc, "field 'rbUvc'", RadioButton.class);
        target.rgXjLjfs = Utils.findRequiredViewAsType(source, R.id.rgXjLjfs, "field 'rgXjLjfs'", RadioGroup.class);
        target.txSbKs = Utils.findRequiredViewAsType(source, R.id.txSbKs, "field 'txSbKs'", TextView.class);
        target.txSbBh = Utils.findRequiredViewAsType(source, R.id.txSbBh, "field 'txSbBh'", TextView.class);
        target.rbWd = Utils.findRequiredViewAsType(source, R.id.rbWd, "field 'rbWd'", RadioButton.class);
        target.rbBwd = Utils.findRequiredViewAsType(source, R.id.rbBwd, "field 'rbBwd'", RadioButton.class);
        target.rgSbKs = Utils.findRequiredViewAsType(source, R.id.rgSbKs, "field 'rgSbKs'", RadioGroup.class);
        target.linearLayout12 = Utils.findRequiredViewAsType(source, R.id.linearLayout12, "field 'linearLayout12'", LinearLayout.class);
        target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onClick'");
        target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
        viewImgBack = view;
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
    }

    /**
     * Afterwards the fragment's view fields read null, and none of the six views keeps a click
     * listener that forwards to the fragment.
     */
    @Override
    public void unbind() {
        AiRecognitionFragment target = this.target;
        // A second call finds target already null and throws instead of touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txCz = null;
        target.ckKqAi = null;
        target.linearLayout9 = null;
        target.txSxtXz = null;
        target.txSxtH = null;
        target.txSxtId = null;
        target.txDyjLjdk = null;
        target.rb30g = null;
        target.rb20g = null;
        target.rb10g = null;
        target.rb5g = null;
        target.rgSbCf = null;
        target.linearLayout10 = null;
        target.txSzQy = null;
        target.txBcSz = null;
        target.txXjjFs = null;
        target.rbCamera2 = null;
        target.rbUvc = null;
        target.rgXjLjfs = null;
        target.txSbKs = null;
        target.txSbBh = null;
        target.rbWd = null;
        target.rbBwd = null;
        target.rgSbKs = null;
        target.linearLayout12 = null;
        target.imageView2 = null;
        target.imgBack = null;
        target.fhBlack = null;

        // Listeners are cleared through this class's stored views, because target.txSxtXz and the
        // other fragment fields were nulled just above.
        viewTxSxtXz.setOnClickListener(null);
        viewTxSxtXz = null;
        viewTxSxtH.setOnClickListener(null);
        viewTxSxtH = null;
        viewTxSzQy.setOnClickListener(null);
        viewTxSzQy = null;
        viewTxBcSz.setOnClickListener(null);
        viewTxBcSz = null;
        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
        viewFhBlack.setOnClickListener(null);
        viewFhBlack = null;
    }
}
