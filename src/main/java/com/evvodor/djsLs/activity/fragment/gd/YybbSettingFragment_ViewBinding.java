/*
 * Sets the fragment's view fields from views found under a root view and sends taps on three of
 * them to the fragment's onClick. unbind later undoes all of this. The constructor looks up each
 * view by id and throws if one is missing or has the wrong class. The three clickable views are
 * kept in fields here so that unbind can remove their listeners. A binding can be cleared once; a
 * second unbind throws.
 */
package com.evvodor.djsLs.activity.fragment.gd;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvodor.djsLs.R;

public class YybbSettingFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value marks the binding as already released.
   */
  private YybbSettingFragment target;

  /**
   * Kept only so unbind can detach the listener that the constructor sets; the fragment's own
   * field is nulled separately.
   */
  private View imgBackView;

  private View fhBlackView;

  private View txBcSzView;

  /**
   * Each required lookup throws if its id is absent from source. The description string names the
   * field, and the method where there is one, in that error message.
   */
  public YybbSettingFragment_ViewBinding(final YybbSettingFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener, from ButterKnife, filters rapid repeated taps, then passes the
    // view to the fragment's onClick, which chooses the action by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fhBlack, "field 'fhBlack' and method 'onClick'");
    target.fhBlack = Utils.castView(view, R.id.fhBlack, "field 'fhBlack'", TextView.class);
    fhBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These views have no click handler, so a typed lookup is enough and no reference to them is
    // kept in this class.
    target.ckSpJgSpmc = Utils.findRequiredViewAsType(source, R.id.ckSpJgSpmc, "field 'ckSpJgSpmc'", CheckBox.class);
    target.ckSpJgSpdj = Utils.findRequiredViewAsType(source, R.id.ckSpJgSpdj, "field 'ckSpJgSpdj'", CheckBox.class);
    target.ckSpJgXj = Utils.findRequiredViewAsType(source, R.id.ckSpJgXj, "field 'ckSpJgXj'", CheckBox.class);
    target.ckSpJgSl = Utils.findRequiredViewAsType(source, R.id.ckSpJgSl, "field 'ckSpJgSl'", CheckBox.class);
    target.ckSpJgJe = Utils.findRequiredViewAsType(source, R.id.ckSpJgJe, "field 'ckSpJgJe'", CheckBox.class);
    target.ckSpJgSbSpmc = Utils.findRequiredViewAsType(source, R.id.ckSpJgSbSpmc, "field 'ckSpJgSbSpmc'", CheckBox.class);
    target.ckSpJgSbSpdj = Utils.findRequiredViewAsType(source, R.id.ckSpJgSbSpdj, "field 'ckSpJgSbSpdj'", CheckBox.class);
    target.ckSpJgSbXj = Utils.findRequiredViewAsType(source, R.id.ckSpJgSbXj, "field 'ckSpJgSbXj'", CheckBox.class);
    target.ckSmTm = Utils.findRequiredViewAsType(source, R.id.ckSmTm, "field 'ckSmTm'", CheckBox.class);
    target.ckWmSpbb = Utils.findRequiredViewAsType(source, R.id.ckWmSpbb, "field 'ckWmSpbb'", CheckBox.class);
    target.ckBbcgTsy = Utils.findRequiredViewAsType(source, R.id.ckBbcgTsy, "field 'ckBbcgTsy'", CheckBox.class);
    // Looked up as RadioButton, so the layout must declare this id with a compatible class or the
    // cast fails here.
    target.rbYyYq = Utils.findRequiredViewAsType(source, R.id.rbYyYq, "field 'rbYyYq'", RadioButton.class);
    target.rbXtNz = Utils.findRequiredViewAsType(source, R.id.rbXtNz, "field 'rbXtNz'", RadioButton.class);
    target.ckSkCgSkfs = Utils.findRequiredViewAsType(source, R.id.ckSkCgSkfs, "field 'ckSkCgSkfs'", CheckBox.class);
    target.ckSkCgSkje = Utils.findRequiredViewAsType(source, R.id.ckSkCgSkje, "field 'ckSkCgSkje'", CheckBox.class);
    target.ckSkSbSkfs = Utils.findRequiredViewAsType(source, R.id.ckSkSbSkfs, "field 'ckSkSbSkfs'", CheckBox.class);
    target.ckSkSbSkje = Utils.findRequiredViewAsType(source, R.id.ckSkSbSkje, "field 'ckSkSbSkje'", CheckBox.class);
    target.txXsBbCs = Utils.findRequiredViewAsType(source, R.id.txXsBbCs, "field 'txXsBbCs'", TextView.class);
    target.txJg = Utils.findRequiredViewAsType(source, R.id.txJg, "field 'txJg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txBcSz, "field 'txBcSz' and method 'onClick'");
    target.txBcSz = Utils.castView(view, R.id.txBcSz, "field 'txBcSz'", TextView.class);
    txBcSzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Copies target to a local first so it can clear the field before nulling the fragment's views;
   * a second call then finds null and throws.
   */
  @Override
  public void unbind() {
    YybbSettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the fragment's view fields are null, so fragment code must not touch them once
    // onFragmentDestroy has run.
    target.imgBack = null;
    target.fhBlack = null;
    target.ckSpJgSpmc = null;
    target.ckSpJgSpdj = null;
    target.ckSpJgXj = null;
    target.ckSpJgSl = null;
    target.ckSpJgJe = null;
    target.ckSpJgSbSpmc = null;
    target.ckSpJgSbSpdj = null;
    target.ckSpJgSbXj = null;
    target.ckSmTm = null;
    target.ckWmSpbb = null;
    target.ckBbcgTsy = null;
    target.rbYyYq = null;
    target.rbXtNz = null;
    target.ckSkCgSkfs = null;
    target.ckSkCgSkje = null;
    target.ckSkSbSkfs = null;
    target.ckSkSbSkje = null;
    target.txXsBbCs = null;
    target.txJg = null;
    target.txBcSz = null;

    // Each listener is removed before its view reference is dropped, so the view can no longer
    // call back into the fragment.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    fhBlackView.setOnClickListener(null);
    fhBlackView = null;
    txBcSzView.setOnClickListener(null);
    txBcSzView = null;
  }
}
