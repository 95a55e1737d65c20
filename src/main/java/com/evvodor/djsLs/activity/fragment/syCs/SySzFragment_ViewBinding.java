/*
 * Wires the views of an inflated layout into SySzFragment's fields and routes two clicks to its
 * onClick, following the ButterKnife Unbinder pattern. The constructor runs once per bind and
 * fills ten CheckBox fields, two TextView fields and a LinearLayout. unbind reverses this by
 * clearing the fields and detaching both listeners. unbind may be called only once per instance,
 * because the second call finds target null and throws.
 */
package com.evvodor.djsLs.activity.fragment.syCs;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvodor.djsLs.R;

public class SySzFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value here is what marks the binding as
   * already released.
   */
  private SySzFragment target;

  /**
   * Kept separately from target.tvCzMr so that unbind can still detach the listener after the
   * fragment's fields have been nulled.
   */
  private View tvCzMrView;
  private View tvBcSzView;

  public SySzFragment_ViewBinding(final SySzFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call fails with the quoted field description if the id is absent
    // from source or the view has another type, so the layout and the fields must stay in step.
    target.ckKjSm = Utils.findRequiredViewAsType(source, R.id.ckKjSm, "field 'ckKjSm'", CheckBox.class);
    target.ckSptScx = Utils.findRequiredViewAsType(source, R.id.ckSptScx, "field 'ckSptScx'", CheckBox.class);
    target.ckXjSpZjGwc = Utils.findRequiredViewAsType(source, R.id.ckXjSpZjGwc, "field 'ckXjSpZjGwc'", CheckBox.class);
    target.ckSyTybZrdk = Utils.findRequiredViewAsType(source, R.id.ckSyTybZrdk, "field 'ckSyTybZrdk'", CheckBox.class);
    target.ckYbdDayhGwc = Utils.findRequiredViewAsType(source, R.id.ckYbdDayhGwc, "field 'ckYbdDayhGwc'", CheckBox.class);
    target.ckSpJrGwcDyBq = Utils.findRequiredViewAsType(source, R.id.ckSpJrGwcDyBq, "field 'ckSpJrGwcDyBq'", CheckBox.class);
    target.ckGwcXtSpHb = Utils.findRequiredViewAsType(source, R.id.ckGwcXtSpHb, "field 'ckGwcXtSpHb'", CheckBox.class);
    target.ckZpGwcZsHxj = Utils.findRequiredViewAsType(source, R.id.ckZpGwcZsHxj, "field 'ckZpGwcZsHxj'", CheckBox.class);
    target.ckFpGwcZsHxj = Utils.findRequiredViewAsType(source, R.id.ckFpGwcZsHxj, "field 'ckFpGwcZsHxj'", CheckBox.class);
    target.ckJrGwcHxSSpkc = Utils.findRequiredViewAsType(source, R.id.ckJrGwcHxSSpkc, "field 'ckJrGwcHxSSpkc'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tvCzMr, "field 'tvCzMr' and method 'onClick'");
    target.tvCzMr = Utils.castView(view, R.id.tvCzMr, "field 'tvCzMr'", TextView.class);
    tvCzMrView = view;
    // Both clickable views share target.onClick, which has to tell them apart by v.getId(). The
    // debouncing wrapper filters out rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBcSz, "field 'tvBcSz' and method 'onClick'");
    target.tvBcSz = Utils.castView(view, R.id.tvBcSz, "field 'tvBcSz'", TextView.class);
    tvBcSzView = view;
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
    SySzFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Reading target and then nulling it first means any later unbind call throws instead of
    // touching stale fields.
    this.target = null;

    target.ckKjSm = null;
    target.ckSptScx = null;
    target.ckXjSpZjGwc = null;
    target.ckSyTybZrdk = null;
    target.ckYbdDayhGwc = null;
    target.ckSpJrGwcDyBq = null;
    target.ckGwcXtSpHb = null;
    target.ckZpGwcZsHxj = null;
    target.ckFpGwcZsHxj = null;
    target.ckJrGwcHxSSpkc = null;
    target.tvCzMr = null;
    target.tvBcSz = null;
    target.linearLayout = null;

    // Listeners are removed through the saved view references after the fields are cleared, so the
    // views stop calling into the fragment.
    tvCzMrView.setOnClickListener(null);
    tvCzMrView = null;
    tvBcSzView.setOnClickListener(null);
    tvBcSzView = null;
  }
}
