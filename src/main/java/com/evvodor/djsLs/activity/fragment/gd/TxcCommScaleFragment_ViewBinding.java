/*
 * Attaches TxcCommScaleFragment's view fields to the views in a root view, and sends clicks on
 * fifteen of those views to the fragment's single onClick method. The constructor looks up each
 * view by resource id, casts it to the field's type and stores it on the target. For the clickable
 * views it also keeps a private reference and installs a debouncing listener. unbind reverses this
 * work: it nulls the target's view fields and detaches every listener, and it may run only once
 * per binding.
 */
package com.evvodor.djsLs.activity.fragment.gd;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvodor.djsLs.R;

/**
 * Implements the Unbinder contract: the constructor does all the binding, and unbind() is the only
 * way to release it.
 */
public class TxcCommScaleFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which also marks the binding as cleared, so a second unbind() call
   * can be detected.
   */
  private TxcCommScaleFragment target;

  /**
   * The clickable views are kept here as well as on the target, because unbind() nulls the target
   * fields first and still needs these references to remove the listeners.
   */
  private View imgBackClickable;
  private View fhBlackClickable;
  private View txJjcMClickable;
  private View txJjcMIdClickable;
  private View txJjcLjDkClickable;
  private View txJjcLjDkIdClickable;
  private View txJjcBtlvClickable;
  private View ckZdQrZlClickable;
  private View imageViewClickable;
  private View textJjcZlClickable;
  private View txTgSyXlBcClickable;
  private View txJjcQzplNameClickable;
  private View txJjcQzIdClickable;
  private View txCzBlClickable;
  private View txLjCsClickable;

  /**
   * Every id used below must exist in source. Utils.findRequiredView fails on a missing id, and
   * its error message uses the quoted description naming the field and method, so a layout change
   * breaks here rather than later with a null field.
   */
  public TxcCommScaleFragment_ViewBinding(final TxcCommScaleFragment target, View source) {
    this.target = target;

    // The same local is reused for each lookup. Each clickable view follows the same four steps:
    // find it, cast it into the target field, remember it, and attach the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    imgBackClickable = view;
    // ButterKnife's DebouncingOnClickListener uses one shared enabled flag and re-enables it on a
    // later main-thread post, so two taps in the same frame dispatch only once, even when they
    // land on different bound views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener forwards to the same target.onClick(v), so the fragment has to tell the
        // views apart by v.getId().
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fhBlack, "field 'fhBlack' and method 'onClick'");
    target.fhBlack = Utils.castView(view, R.id.fhBlack, "field 'fhBlack'", TextView.class);
    fhBlackClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Layout-only views, such as this Guideline and the LinearLayouts, are looked up and cast in
    // one call and get no listener.
    target.guideLin55 = Utils.findRequiredViewAsType(source, R.id.guideLin55, "field 'guideLin55'", Guideline.class);
    view = Utils.findRequiredView(source, R.id.txJjcM, "field 'txJjcM' and method 'onClick'");
    target.txJjcM = Utils.castView(view, R.id.txJjcM, "field 'txJjcM'", TextView.class);
    txJjcMClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txJjcMId, "field 'txJjcMId' and method 'onClick'");
    target.txJjcMId = Utils.castView(view, R.id.txJjcMId, "field 'txJjcMId'", TextView.class);
    txJjcMIdClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.linJjcM = Utils.findRequiredViewAsType(source, R.id.linJjcM, "field 'linJjcM'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txJjcLjDk, "field 'txJjcLjDk' and method 'onClick'");
    target.txJjcLjDk = Utils.castView(view, R.id.txJjcLjDk, "field 'txJjcLjDk'", TextView.class);
    txJjcLjDkClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txJjcLjDkId, "field 'txJjcLjDkId' and method 'onClick'");
    target.txJjcLjDkId = Utils.castView(view, R.id.txJjcLjDkId, "field 'txJjcLjDkId'", TextView.class);
    txJjcLjDkIdClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txJjcBtlv, "field 'txJjcBtlv' and method 'onClick'");
    target.txJjcBtlv = Utils.castView(view, R.id.txJjcBtlv, "field 'txJjcBtlv'", TextView.class);
    txJjcBtlvClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.linJjcLjDk = Utils.findRequiredViewAsType(source, R.id.linJjcLjDk, "field 'linJjcLjDk'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ckZdQrZl, "field 'ckZdQrZl' and method 'onClick'");
    // For this CheckBox, CompoundButton toggles the checked state before calling the click
    // listener, so the fragment's onClick sees the new state in ckZdQrZl.isChecked().
    target.ckZdQrZl = Utils.castView(view, R.id.ckZdQrZl, "field 'ckZdQrZl'", CheckBox.class);
    ckZdQrZlClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.linZdQrZl = Utils.findRequiredViewAsType(source, R.id.linZdQrZl, "field 'linZdQrZl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.imageView, "field 'imageView' and method 'onClick'");
    target.imageView = Utils.castView(view, R.id.imageView, "field 'imageView'", ImageView.class);
    imageViewClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.textJjcZl, "field 'textJjcZl' and method 'onClick'");
    target.textJjcZl = Utils.castView(view, R.id.textJjcZl, "field 'textJjcZl'", TextView.class);
    textJjcZlClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txTgSyXlBc, "field 'txTgSyXlBc' and method 'onClick'");
    target.txTgSyXlBc = Utils.castView(view, R.id.txTgSyXlBc, "field 'txTgSyXlBc'", TextView.class);
    txTgSyXlBcClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txJjcQzplName, "field 'txJjcQzplName' and method 'onClick'");
    target.txJjcQzplName = Utils.castView(view, R.id.txJjcQzplName, "field 'txJjcQzplName'", TextView.class);
    txJjcQzplNameClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txJjcQzId, "field 'txJjcQzId' and method 'onClick'");
    target.txJjcQzId = Utils.castView(view, R.id.txJjcQzId, "field 'txJjcQzId'", TextView.class);
    txJjcQzIdClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txCzBl, "field 'txCzBl' and method 'onClick'");
    target.txCzBl = Utils.castView(view, R.id.txCzBl, "field 'txCzBl'", TextView.class);
    txCzBlClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txLjCs, "field 'txLjCs' and method 'onClick'");
    target.txLjCs = Utils.castView(view, R.id.txLjCs, "field 'txLjCs'", TextView.class);
    txLjCsClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The last five views are bound without listeners. Toggling ckLjCz or ckCzSpBxgSl does not
    // notify the fragment, so their state has to be read from the fields.
    target.ckLjCz = Utils.findRequiredViewAsType(source, R.id.ckLjCz, "field 'ckLjCz'", CheckBox.class);
    target.linZdQr = Utils.findRequiredViewAsType(source, R.id.linZdQr, "field 'linZdQr'", LinearLayout.class);
    target.ckCzSpBxgSl = Utils.findRequiredViewAsType(source, R.id.ckCzSpBxgSl, "field 'ckCzSpBxgSl'", CheckBox.class);
    target.linCzSpByxXgSl = Utils.findRequiredViewAsType(source, R.id.linCzSpByxXgSl, "field 'linCzSpByxXgSl'", LinearLayout.class);
    target.linTxcLjcs = Utils.findRequiredViewAsType(source, R.id.linTxcLjcs, "field 'linTxcLjcs'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local so the field can be cleared before the target's views are
    // released.
    TxcCommScaleFragment target = this.target;
    // Calling unbind() a second time throws, because the target was already set to null on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 24 view fields of the fragment are nulled so it holds no references into the released
    // view hierarchy. Fragment code that runs after this sees null in every one of them.
    target.imgBack = null;
    target.fhBlack = null;
    target.guideLin55 = null;
    target.txJjcM = null;
    target.txJjcMId = null;
    target.linJjcM = null;
    target.txJjcLjDk = null;
    target.txJjcLjDkId = null;
    target.txJjcBtlv = null;
    target.linJjcLjDk = null;
    target.ckZdQrZl = null;
    target.linZdQrZl = null;
    target.imageView = null;
    target.textJjcZl = null;
    target.txTgSyXlBc = null;
    target.txJjcQzplName = null;
    target.txJjcQzId = null;
    target.txCzBl = null;
    target.txLjCs = null;
    target.ckLjCz = null;
    target.linZdQr = null;
    target.ckCzSpBxgSl = null;
    target.linCzSpByxXgSl = null;
    target.linTxcLjcs = null;

    // All fifteen clickable views got a listener in the constructor, so none is null here.
    // Removing the listeners drops the anonymous listeners, which hold the target.
    imgBackClickable.setOnClickListener(null);
    imgBackClickable = null;
    fhBlackClickable.setOnClickListener(null);
    fhBlackClickable = null;
    txJjcMClickable.setOnClickListener(null);
    txJjcMClickable = null;
    txJjcMIdClickable.setOnClickListener(null);
    txJjcMIdClickable = null;
    txJjcLjDkClickable.setOnClickListener(null);
    txJjcLjDkClickable = null;
    txJjcLjDkIdClickable.setOnClickListener(null);
    txJjcLjDkIdClickable = null;
    txJjcBtlvClickable.setOnClickListener(null);
    txJjcBtlvClickable = null;
    ckZdQrZlClickable.setOnClickListener(null);
    ckZdQrZlClickable = null;
    imageViewClickable.setOnClickListener(null);
    imageViewClickable = null;
    textJjcZlClickable.setOnClickListener(null);
    textJjcZlClickable = null;
    txTgSyXlBcClickable.setOnClickListener(null);
    txTgSyXlBcClickable = null;
    txJjcQzplNameClickable.setOnClickListener(null);
    txJjcQzplNameClickable = null;
    txJjcQzIdClickable.setOnClickListener(null);
    txJjcQzIdClickable = null;
    txCzBlClickable.setOnClickListener(null);
    txCzBlClickable = null;
    txLjCsClickable.setOnClickListener(null);
    txLjCsClickable = null;
  }
}
