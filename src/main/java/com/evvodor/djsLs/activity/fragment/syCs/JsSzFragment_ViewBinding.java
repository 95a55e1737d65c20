/*
 * Connects JsSzFragment to its layout. The constructor looks up each view by id in the source
 * view, casts it to the field's type and assigns it, and gives the three action text views click
 * listeners that forward to target.onClick. unbind reverses this by nulling the fragment's fields
 * and detaching those listeners, and it may run only once per binding. Every lookup is of the
 * required kind, so a layout that lacks one of these ids, or holds a view of another type there,
 * makes binding fail instead of leaving a null field.
 */
package com.evvodor.djsLs.activity.fragment.syCs;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvodor.djsLs.R;

public class JsSzFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which marks the binding as cleared.
   */
  private JsSzFragment target;

  /**
   * These three hold the clickable views so that unbind can remove their listeners after the
   * fragment's fields are nulled.
   */
  private View viewTvHfMrZ;

  private View viewTvCzMr;

  private View viewTvBcSz;

  public JsSzFragment_ViewBinding(final JsSzFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a CheckBox; the message
    // string names the field in that error.
    target.ckXjZdyKjSkBxyqcSsJe = Utils.findRequiredViewAsType(source, R.id.ckXjZdyKjSkBxyqcSsJe, "field 'ckXjZdyKjSkBxyqcSsJe'", CheckBox.class);
    target.ckSkJeZdTrJsJeSrk = Utils.findRequiredViewAsType(source, R.id.ckSkJeZdTrJsJeSrk, "field 'ckSkJeZdTrJsJeSrk'", CheckBox.class);
    target.ckKjTsLzz = Utils.findRequiredViewAsType(source, R.id.ckKjTsLzz, "field 'ckKjTsLzz'", CheckBox.class);
    target.ckJsHtsXydy = Utils.findRequiredViewAsType(source, R.id.ckJsHtsXydy, "field 'ckJsHtsXydy'", CheckBox.class);
    target.ckJscqQtBz = Utils.findRequiredViewAsType(source, R.id.ckJscqQtBz, "field 'ckJscqQtBz'", CheckBox.class);
    target.ckSjTbSjYn = Utils.findRequiredViewAsType(source, R.id.ckSjTbSjYn, "field 'ckSjTbSjYn'", CheckBox.class);
    target.edZfDdSc = Utils.findRequiredViewAsType(source, R.id.edZfDdSc, "field 'edZfDdSc'", EditText.class);
    // Looked up as a plain View first so the same reference can be stored for unbind and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.tvHfMrZ, "field 'tvHfMrZ' and method 'onClick'");
    target.tvHfMrZ = Utils.castView(view, R.id.tvHfMrZ, "field 'tvHfMrZ'", TextView.class);
    viewTvHfMrZ = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.edSjTbSj = Utils.findRequiredViewAsType(source, R.id.edSjTbSj, "field 'edSjTbSj'", EditText.class);
    target.ckDlsZdXgbJsjWfwqSj = Utils.findRequiredViewAsType(source, R.id.ckDlsZdXgbJsjWfwqSj, "field 'ckDlsZdXgbJsjWfwqSj'", CheckBox.class);
    target.ckCzCzHtSzSfXzHyJxSk = Utils.findRequiredViewAsType(source, R.id.ckCzCzHtSzSfXzHyJxSk, "field 'ckCzCzHtSzSfXzHyJxSk'", CheckBox.class);
    target.ckXzHyHMrRsycCkZf = Utils.findRequiredViewAsType(source, R.id.ckXzHyHMrRsycCkZf, "field 'ckXzHyHMrRsycCkZf'", CheckBox.class);
    target.ckCzZfBxFkqk = Utils.findRequiredViewAsType(source, R.id.ckCzZfBxFkqk, "field 'ckCzZfBxFkqk'", CheckBox.class);
    target.ckHyCzZfSfBzrqRJsJeZjZf = Utils.findRequiredViewAsType(source, R.id.ckHyCzZfSfBzrqRJsJeZjZf, "field 'ckHyCzZfSfBzrqRJsJeZjZf'", CheckBox.class);
    target.ckZdCxWxQrZjZx = Utils.findRequiredViewAsType(source, R.id.ckZdCxWxQrZjZx, "field 'ckZdCxWxQrZjZx'", CheckBox.class);
    target.edKzzlJeXy = Utils.findRequiredViewAsType(source, R.id.edKzzlJeXy, "field 'edKzzlJeXy'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvCzMr, "field 'tvCzMr' and method 'onClick'");
    target.tvCzMr = Utils.castView(view, R.id.tvCzMr, "field 'tvCzMr'", TextView.class);
    viewTvCzMr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBcSz, "field 'tvBcSz' and method 'onClick'");
    target.tvBcSz = Utils.castView(view, R.id.tvBcSz, "field 'tvBcSz'", TextView.class);
    viewTvBcSz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    JsSzFragment target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the fragment's view fields are null, so fragment code must not use them once
    // unbound.
    target.ckXjZdyKjSkBxyqcSsJe = null;
    target.ckSkJeZdTrJsJeSrk = null;
    target.ckKjTsLzz = null;
    target.ckJsHtsXydy = null;
    target.ckJscqQtBz = null;
    target.ckSjTbSjYn = null;
    target.edZfDdSc = null;
    target.tvHfMrZ = null;
    target.edSjTbSj = null;
    target.ckDlsZdXgbJsjWfwqSj = null;
    target.ckCzCzHtSzSfXzHyJxSk = null;
    target.ckXzHyHMrRsycCkZf = null;
    target.ckCzZfBxFkqk = null;
    target.ckHyCzZfSfBzrqRJsJeZjZf = null;
    target.ckZdCxWxQrZjZx = null;
    target.edKzzlJeXy = null;
    target.tvCzMr = null;
    target.tvBcSz = null;
    target.linearLayout = null;

    // The listeners are removed so these views no longer call back into the fragment.
    viewTvHfMrZ.setOnClickListener(null);
    viewTvHfMrZ = null;
    viewTvCzMr.setOnClickListener(null);
    viewTvCzMr = null;
    viewTvBcSz.setOnClickListener(null);
    viewTvBcSz = null;
  }
}
