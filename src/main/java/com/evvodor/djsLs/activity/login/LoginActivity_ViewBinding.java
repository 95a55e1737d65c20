/*
 * Looks up the login screen's views by resource id inside a root view, stores each one into the
 * matching field of a LoginActivity, and attaches a debounced click listener to twelve of them
 * that all forward to the activity's single onClick(View). The constructor does all lookup and
 * wiring at once. unbind() later nulls every activity field and detaches each listener. The
 * binder's only state is the activity plus its own copies of the twelve clicked views. Construct
 * it once, after the layout exists, then call unbind() once; a second call throws.
 */
package com.evvodor.djsLs.activity.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.uView.CustomEditText;

/**
 * Implements Unbinder so the owner can release everything the constructor attached through one
 * unbind() call.
 */
public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in. It is set by the constructor and cleared by
     * unbind(), where null means the bindings are already released.
     */
    private LoginActivity target;

    /**
     * Each clicked view is also kept here, apart from the activity field, so unbind() can still
     * remove its listener after the activity fields have been set to null.
     */
    private View viewImgFinishDc;
    private View viewImgDlqh;
    private View viewRbSjhDl;
    private View viewRbYghDl;
    private View viewTxWmmm;
    private View viewTxLjDl;
    private View viewTxZcZh;
    private View viewImageView28;
    private View viewTxQrZhmm;
    private View viewTxZhMmFsYzm;
    private View viewTxZhMmQrZhmm;
    private View viewLinFhdl;

    /**
     * Searches the window's decor view, so every view in the window is reachable. Call this only
     * after the activity's content view is set; otherwise the first required lookup fails and the
     * constructor throws.
     */
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup below searches source. A missing id or a wrong view class throws at once, so a
     * layout change that drops or retypes any listed id breaks construction rather than leaving a
     * null field.
     */
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        // Holds the uncast View between its lookup and its cast for each binding that also needs a
        // listener; it is reused for each of those bindings.
        View view;
        // findRequiredViewAsType finds and casts in one step. The quoted description appears only
        // in the exception message when the id is missing or the class does not match.
        target.guideline64 = Utils.findRequiredViewAsType(source, R.id.guideline64, "field 'guideline64'", Guideline.class);
        // For clickable views, the lookup is split from the cast so the plain View can be kept for
        // the listener. The description names both the field and the method, so a failure message
        // points at both bindings.
        view = Utils.findRequiredView(source, R.id.imgFinishDc, "field 'imgFinishDc' and method 'onClick'");
        target.imgFinishDc = Utils.castView(view, R.id.imgFinishDc, "field 'imgFinishDc'", ImageView.class);
        // Saved so unbind() can reach this view after target.imgFinishDc has been nulled.
        viewImgFinishDc = view;
        // DebouncingOnClickListener ignores a click that arrives while a previous click is still
        // being handled, re-enabling on the next main-thread pass. The flag is shared by all such
        // listeners, so a fast second tap on any bound view is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All twelve listeners call this same method, so onClick must tell the views apart
                // itself, for example by v.getId().
                target.onClick(v);
            }
        });
        target.imgLoginXbj = Utils.findRequiredViewAsType(source, R.id.imgLoginXbj, "field 'imgLoginXbj'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.imgDlqh, "field 'imgDlqh' and method 'onClick'");
        target.imgDlqh = Utils.castView(view, R.id.imgDlqh, "field 'imgDlqh'", ImageView.class);
        viewImgDlqh = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The radio buttons get click listeners, not checked-change listeners, so onClick runs on
        // every tap, including a tap on the button that is already checked.
        view = Utils.findRequiredView(source, R.id.rbSjhDl, "field 'rbSjhDl' and method 'onClick'");
        target.rbSjhDl = Utils.castView(view, R.id.rbSjhDl, "field 'rbSjhDl'", RadioButton.class);
        viewRbSjhDl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rbYghDl, "field 'rbYghDl' and method 'onClick'");
        target.rbYghDl = Utils.castView(view, R.id.rbYghDl, "field 'rbYghDl'", RadioButton.class);
        viewRbYghDl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The group itself is bound only as a field, with no listener attached.
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
        target.txSjhTx = Utils.findRequiredViewAsType(source, R.id.txSjhTx, "field 'txSjhTx'", TextView.class);
        // Declared as CustomEditText; the cast throws if the layout uses a plain EditText for this
        // id.
        target.edSjh = Utils.findRequiredViewAsType(source, R.id.edSjh, "field 'edSjh'", CustomEditText.class);
        target.linSjh = Utils.findRequiredViewAsType(source, R.id.linSjh, "field 'linSjh'", LinearLayout.class);
        target.txSjhMmTx = Utils.findRequiredViewAsType(source, R.id.txSjhMmTx, "field 'txSjhMmTx'", TextView.class);
        target.edSjhMm = Utils.findRequiredViewAsType(source, R.id.edSjhMm, "field 'edSjhMm'", CustomEditText.class);
        target.linSjhMm = Utils.findRequiredViewAsType(source, R.id.linSjhMm, "field 'linSjhMm'", LinearLayout.class);
        target.ckJzSjhmm = Utils.findRequiredViewAsType(source, R.id.ckJzSjhmm, "field 'ckJzSjhmm'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.txWmmm, "field 'txWmmm' and method 'onClick'");
        target.txWmmm = Utils.castView(view, R.id.txWmmm, "field 'txWmmm'", TextView.class);
        viewTxWmmm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Bound as LinearLayout while conEwmDl, conDlCk and conDbj are bound as ConstraintLayout.
        // Each declared class must match what the layout inflates for that id.
        target.conSjhDl = Utils.findRequiredViewAsType(source, R.id.conSjhDl, "field 'conSjhDl'", LinearLayout.class);
        target.txShhTx = Utils.findRequiredViewAsType(source, R.id.txShhTx, "field 'txShhTx'", TextView.class);
        target.edShh = Utils.findRequiredViewAsType(source, R.id.edShh, "field 'edShh'", CustomEditText.class);
        target.linShh = Utils.findRequiredViewAsType(source, R.id.linShh, "field 'linShh'", LinearLayout.class);
        target.txYghTx = Utils.findRequiredViewAsType(source, R.id.txYghTx, "field 'txYghTx'", TextView.class);
        target.edYgh = Utils.findRequiredViewAsType(source, R.id.edYgh, "field 'edYgh'", CustomEditText.class);
        target.linYgh = Utils.findRequiredViewAsType(source, R.id.linYgh, "field 'linYgh'", LinearLayout.class);
        target.txYghMmTx = Utils.findRequiredViewAsType(source, R.id.txYghMmTx, "field 'txYghMmTx'", TextView.class);
        target.edYghMm = Utils.findRequiredViewAsType(source, R.id.edYghMm, "field 'edYghMm'", CustomEditText.class);
        target.linYghMm = Utils.findRequiredViewAsType(source, R.id.linYghMm, "field 'linYghMm'", LinearLayout.class);
        target.ckJzYghmm = Utils.findRequiredViewAsType(source, R.id.ckJzYghmm, "field 'ckJzYghmm'", CheckBox.class);
        target.linYghDl = Utils.findRequiredViewAsType(source, R.id.linYghDl, "field 'linYghDl'", LinearLayout.class);
        // Same pattern as the views above: keep the View, cast it into the field, store the copy,
        // then attach the forwarding listener.
        view = Utils.findRequiredView(source, R.id.txLjDl, "field 'txLjDl' and method 'onClick'");
        target.txLjDl = Utils.castView(view, R.id.txLjDl, "field 'txLjDl'", TextView.class);
        viewTxLjDl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txZcZh, "field 'txZcZh' and method 'onClick'");
        target.txZcZh = Utils.castView(view, R.id.txZcZh, "field 'txZcZh'", TextView.class);
        viewTxZcZh = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.linHmDl = Utils.findRequiredViewAsType(source, R.id.linHmDl, "field 'linHmDl'", LinearLayout.class);
        // This id has no descriptive name, yet it is one of the twelve views whose clicks reach
        // onClick.
        view = Utils.findRequiredView(source, R.id.imageView28, "field 'imageView28' and method 'onClick'");
        target.imageView28 = Utils.castView(view, R.id.imageView28, "field 'imageView28'", ImageView.class);
        viewImageView28 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.txDkDjsShd = Utils.findRequiredViewAsType(source, R.id.txDkDjsShd, "field 'txDkDjsShd'", TextView.class);
        target.conEwmDl = Utils.findRequiredViewAsType(source, R.id.conEwmDl, "field 'conEwmDl'", ConstraintLayout.class);
        target.txZhmmTx = Utils.findRequiredViewAsType(source, R.id.txZhmmTx, "field 'txZhmmTx'", TextView.class);
        target.txGgMmTx = Utils.findRequiredViewAsType(source, R.id.txGgMmTx, "field 'txGgMmTx'", TextView.class);
        target.txXmmTx = Utils.findRequiredViewAsType(source, R.id.txXmmTx, "field 'txXmmTx'", TextView.class);
        target.edXmm = Utils.findRequiredViewAsType(source, R.id.edXmm, "field 'edXmm'", CustomEditText.class);
        target.linXmm = Utils.findRequiredViewAsType(source, R.id.linXmm, "field 'linXmm'", LinearLayout.class);
        target.txZSXmmTx = Utils.findRequiredViewAsType(source, R.id.txZSXmmTx, "field 'txZSXmmTx'", TextView.class);
        target.edZcSrMm = Utils.findRequiredViewAsType(source, R.id.edZcSrMm, "field 'edZcSrMm'", CustomEditText.class);
        target.linZcsrXmm = Utils.findRequiredViewAsType(source, R.id.linZcsrXmm, "field 'linZcsrXmm'", LinearLayout.class);
        // Another clickable TextView; a click on it reaches onClick only after debouncing, like
        // every other bound click.
        view = Utils.findRequiredView(source, R.id.txQrZhmm, "field 'txQrZhmm' and method 'onClick'");
        target.txQrZhmm = Utils.castView(view, R.id.txQrZhmm, "field 'txQrZhmm'", TextView.class);
        viewTxQrZhmm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.conGgMm = Utils.findRequiredViewAsType(source, R.id.conGgMm, "field 'conGgMm'", LinearLayout.class);
        target.txMmGgTx = Utils.findRequiredViewAsType(source, R.id.txMmGgTx, "field 'txMmGgTx'", TextView.class);
        target.txZhMmSjhTx = Utils.findRequiredViewAsType(source, R.id.txZhMmSjhTx, "field 'txZhMmSjhTx'", TextView.class);
        target.edZhMmShSjh = Utils.findRequiredViewAsType(source, R.id.edZhMmShSjh, "field 'edZhMmShSjh'", CustomEditText.class);
        target.linWjmmSjh = Utils.findRequiredViewAsType(source, R.id.linWjmmSjh, "field 'linWjmmSjh'", LinearLayout.class);
        target.txZhMmYzmTx = Utils.findRequiredViewAsType(source, R.id.txZhMmYzmTx, "field 'txZhMmYzmTx'", TextView.class);
        target.edZhMmYzm = Utils.findRequiredViewAsType(source, R.id.edZhMmYzm, "field 'edZhMmYzm'", CustomEditText.class);
        // Bound the same way as the other clickable text views. Any disabling or countdown
        // behaviour would live in onClick, not here.
        view = Utils.findRequiredView(source, R.id.txZhMmFsYzm, "field 'txZhMmFsYzm' and method 'onClick'");
        target.txZhMmFsYzm = Utils.castView(view, R.id.txZhMmFsYzm, "field 'txZhMmFsYzm'", TextView.class);
        viewTxZhMmFsYzm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.linWjmmYzm = Utils.findRequiredViewAsType(source, R.id.linWjmmYzm, "field 'linWjmmYzm'", LinearLayout.class);
        target.txZhMmXmmTx = Utils.findRequiredViewAsType(source, R.id.txZhMmXmmTx, "field 'txZhMmXmmTx'", TextView.class);
        target.edZhMmXmm = Utils.findRequiredViewAsType(source, R.id.edZhMmXmm, "field 'edZhMmXmm'", CustomEditText.class);
        target.linWjmmXmm = Utils.findRequiredViewAsType(source, R.id.linWjmmXmm, "field 'linWjmmXmm'", LinearLayout.class);
        target.txZhMmZSXmmTx = Utils.findRequiredViewAsType(source, R.id.txZhMmZSXmmTx, "field 'txZhMmZSXmmTx'", TextView.class);
        target.edZhMmZcSrMm = Utils.findRequiredViewAsType(source, R.id.edZhMmZcSrMm, "field 'edZhMmZcSrMm'", CustomEditText.class);
        target.linWjmmZcXmm = Utils.findRequiredViewAsType(source, R.id.linWjmmZcXmm, "field 'linWjmmZcXmm'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.txZhMmQrZhmm, "field 'txZhMmQrZhmm' and method 'onClick'");
        target.txZhMmQrZhmm = Utils.castView(view, R.id.txZhMmQrZhmm, "field 'txZhMmQrZhmm'", TextView.class);
        viewTxZhMmQrZhmm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.txFhDl = Utils.findRequiredViewAsType(source, R.id.txFhDl, "field 'txFhDl'", TextView.class);
        // A LinearLayout container is made clickable, so a tap anywhere inside it that no child
        // consumes reaches onClick with this container as v.
        view = Utils.findRequiredView(source, R.id.linFhdl, "field 'linFhdl' and method 'onClick'");
        target.linFhdl = Utils.castView(view, R.id.linFhdl, "field 'linFhdl'", LinearLayout.class);
        viewLinFhdl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.conWjmm = Utils.findRequiredViewAsType(source, R.id.conWjmm, "field 'conWjmm'", LinearLayout.class);
        target.conDlCk = Utils.findRequiredViewAsType(source, R.id.conDlCk, "field 'conDlCk'", ConstraintLayout.class);
        // No lookup depends on an earlier one. Each binding stands alone, so bindings can be
        // reordered or removed one by one as long as unbind() is kept in step.
        target.conDbj = Utils.findRequiredViewAsType(source, R.id.conDbj, "field 'conDbj'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        // Copied to a local first, because this.target is cleared before the fields are nulled.
        LoginActivity target = this.target;
        // Guards against a second unbind(): once this.target is null, any further call throws
        // instead of nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the rest of the work, so any later call, even one made while this body is
        // still running, hits the guard above.
        this.target = null;

        // Every field set in the constructor is nulled here. After unbind(), the activity must not
        // read these fields, or it gets a NullPointerException.
        target.guideline64 = null;
        target.imgFinishDc = null;
        target.imgLoginXbj = null;
        target.imgDlqh = null;
        target.rbSjhDl = null;
        target.rbYghDl = null;
        target.radioGroup = null;
        target.txSjhTx = null;
        target.edSjh = null;
        target.linSjh = null;
        target.txSjhMmTx = null;
        target.edSjhMm = null;
        target.linSjhMm = null;
        target.ckJzSjhmm = null;
        target.txWmmm = null;
        target.conSjhDl = null;
        target.txShhTx = null;
        target.edShh = null;
        target.linShh = null;
        target.txYghTx = null;
        target.edYgh = null;
        target.linYgh = null;
        target.txYghMmTx = null;
        target.edYghMm = null;
        target.linYghMm = null;
        target.ckJzYghmm = null;
        target.linYghDl = null;
        target.txLjDl = null;
        target.txZcZh = null;
        target.linHmDl = null;
        target.imageView28 = null;
        target.txDkDjsShd = null;
        target.conEwmDl = null;
        target.txZhmmTx = null;
        target.txGgMmTx = null;
        target.txXmmTx = null;
        target.edXmm = null;
        target.linXmm = null;
        target.txZSXmmTx = null;
        target.edZcSrMm = null;
        target.linZcsrXmm = null;
        target.txQrZhmm = null;
        target.conGgMm = null;
        target.txMmGgTx = null;
        target.txZhMmSjhTx = null;
        target.edZhMmShSjh = null;
        target.linWjmmSjh = null;
        target.txZhMmYzmTx = null;
        target.edZhMmYzm = null;
        target.txZhMmFsYzm = null;
        target.linWjmmYzm = null;
        target.txZhMmXmmTx = null;
        target.edZhMmXmm = null;
        target.linWjmmXmm = null;
        target.txZhMmZSXmmTx = null;
        target.edZhMmZcSrMm = null;
        target.linWjmmZcXmm = null;
        target.txZhMmQrZhmm = null;
        target.txFhDl = null;
        target.linFhdl = null;
        target.conWjmm = null;
        target.conDlCk = null;
        // The list of nulled fields must match the constructor's list; a field added there but not
        // here stays referenced after unbinding.
        target.conDbj = null;

        // Listeners are removed through the binder's own view copies, since the activity fields
        // are already null. Each listener captures target, so leaving one attached keeps the
        // activity reachable from the view tree.
        viewImgFinishDc.setOnClickListener(null);
        viewImgFinishDc = null;
        viewImgDlqh.setOnClickListener(null);
        viewImgDlqh = null;
        viewRbSjhDl.setOnClickListener(null);
        viewRbSjhDl = null;
        viewRbYghDl.setOnClickListener(null);
        viewRbYghDl = null;
        viewTxWmmm.setOnClickListener(null);
        viewTxWmmm = null;
        viewTxLjDl.setOnClickListener(null);
        viewTxLjDl = null;
        viewTxZcZh.setOnClickListener(null);
        viewTxZcZh = null;
        viewImageView28.setOnClickListener(null);
        viewImageView28 = null;
        viewTxQrZhmm.setOnClickListener(null);
        viewTxQrZhmm = null;
        viewTxZhMmFsYzm.setOnClickListener(null);
        viewTxZhMmFsYzm = null;
        // Each clicked view is handled in two steps, listener first and then its reference,
        // because calling setOnClickListener on a nulled copy would throw.
        viewTxZhMmQrZhmm.setOnClickListener(null);
        viewTxZhMmQrZhmm = null;
        viewLinFhdl.setOnClickListener(null);
        // After this line, the binder holds no view or activity references, and the Unbinder can
        // be discarded.
        viewLinFhdl = null;
    }
}
