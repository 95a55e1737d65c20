/*
 * Connects the views of WsSettingFragment's layout to its fields and sends clicks on them to its
 * onClick method, then undoes both on unbind. The constructor looks up each view by id under the
 * given root and casts it to the declared widget type before storing it on the fragment. For
 * nineteen of these views it also installs a debounced click listener that forwards to
 * target.onClick(v). Five more views (two LinearLayouts, a CheckBox and two TextViews) are bound
 * without a listener. unbind may run only once after construction; it clears the twenty-four
 * fragment fields and detaches every listener this binding installed.
 */
package com.evvodor.djsLs.activity.fragment.gd;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvodor.djsLs.R;

public class WsSettingFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. The constructor sets it and unbind clears it; unbind also treats a
   * null value as a sign of a repeated call.
   */
  private WsSettingFragment target;

  /**
   * Each view-typed field below keeps a view that received a click listener, solely so unbind can
   * call setOnClickListener(null) on it later.
   */
  private View viewImgBack;

  private View viewFhBlack;

  private View viewTxQxSz;

  private View viewTxQxSzId;

  private View viewTxQxDkPp;

  private View viewTxQxDkPpId;

  private View viewTxKxMc;

  private View viewTxKxMcId;

  private View viewTxKxLjDk;

  private View viewTxKxBtlv;

  private View viewTxKxDkBtlv;

  private View viewTxXsDj;

  private View viewTxDkqName;

  private View viewTxDkqId;

  private View viewTxDkqLJdk;

  private View viewTxDkqBtlv;

  private View viewTxDkCs;

  private View viewTxXkCs;

  private View viewTxBcSz;

  /**
   * Every lookup searches below source by id, so each id used here must exist in the layout passed
   * in, or construction stops with an exception at the first missing one.
   */
  public WsSettingFragment_ViewBinding(final WsSettingFragment target, View source) {
    this.target = target;

    // One local is reused for each lookup, and its value is copied into the matching view field
    // before the next lookup overwrites it.
    View view;
    // The description string is used only in the error message when the id is missing, and it
    // names both the field and the method that needed it.
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onClick'");
    // castView checks the found view against ImageView and fails with the field name if the layout
    // uses an incompatible widget under this id.
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being handled, so a quick double tap reaches onClick once. The same listener type is
    // used for every clickable view here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the one onClick method with the clicked view, so any per-view
        // behaviour has to be chosen there from the view passed in.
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
    view = Utils.findRequiredView(source, R.id.txQxSz, "field 'txQxSz' and method 'onClick'");
    target.txQxSz = Utils.castView(view, R.id.txQxSz, "field 'txQxSz'", TextView.class);
    viewTxQxSz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txQxSzId, "field 'txQxSzId' and method 'onClick'");
    target.txQxSzId = Utils.castView(view, R.id.txQxSzId, "field 'txQxSzId'", TextView.class);
    viewTxQxSzId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txQxDkPp, "field 'txQxDkPp' and method 'onClick'");
    target.txQxDkPp = Utils.castView(view, R.id.txQxDkPp, "field 'txQxDkPp'", TextView.class);
    viewTxQxDkPp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txQxDkPpId, "field 'txQxDkPpId' and method 'onClick'");
    target.txQxDkPpId = Utils.castView(view, R.id.txQxDkPpId, "field 'txQxDkPpId'", TextView.class);
    viewTxQxDkPpId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // linQxSz is only looked up and typed, with no listener, so it has no view field here and
    // unbind only clears the fragment's reference to it.
    target.linQxSz = Utils.findRequiredViewAsType(source, R.id.linQxSz, "field 'linQxSz'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txKxMc, "field 'txKxMc' and method 'onClick'");
    target.txKxMc = Utils.castView(view, R.id.txKxMc, "field 'txKxMc'", TextView.class);
    viewTxKxMc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txKxMcId, "field 'txKxMcId' and method 'onClick'");
    target.txKxMcId = Utils.castView(view, R.id.txKxMcId, "field 'txKxMcId'", TextView.class);
    viewTxKxMcId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txKxLjDk, "field 'txKxLjDk' and method 'onClick'");
    target.txKxLjDk = Utils.castView(view, R.id.txKxLjDk, "field 'txKxLjDk'", TextView.class);
    viewTxKxLjDk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.linKxMc = Utils.findRequiredViewAsType(source, R.id.linKxMc, "field 'linKxMc'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txKxBtlv, "field 'txKxBtlv' and method 'onClick'");
    target.txKxBtlv = Utils.castView(view, R.id.txKxBtlv, "field 'txKxBtlv'", TextView.class);
    viewTxKxBtlv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txKxDkBtlv, "field 'txKxDkBtlv' and method 'onClick'");
    target.txKxDkBtlv = Utils.castView(view, R.id.txKxDkBtlv, "field 'txKxDkBtlv'", TextView.class);
    viewTxKxDkBtlv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txXsDj, "field 'txXsDj' and method 'onClick'");
    target.txXsDj = Utils.castView(view, R.id.txXsDj, "field 'txXsDj'", TextView.class);
    viewTxXsDj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The CheckBox is bound without a click listener, so toggling it does not reach onClick
    // through this binding.
    target.ckKqXsDj = Utils.findRequiredViewAsType(source, R.id.ckKqXsDj, "field 'ckKqXsDj'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.txDkqName, "field 'txDkqName' and method 'onClick'");
    target.txDkqName = Utils.castView(view, R.id.txDkqName, "field 'txDkqName'", TextView.class);
    viewTxDkqName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txDkqId, "field 'txDkqId' and method 'onClick'");
    target.txDkqId = Utils.castView(view, R.id.txDkqId, "field 'txDkqId'", TextView.class);
    viewTxDkqId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txDkqLJdk, "field 'txDkqLJdk' and method 'onClick'");
    target.txDkqLJdk = Utils.castView(view, R.id.txDkqLJdk, "field 'txDkqLJdk'", TextView.class);
    viewTxDkqLJdk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // txDkqLJdkId sits between clickable views but is bound for display only, unlike its neighbour
    // txDkqLJdk.
    target.txDkqLJdkId = Utils.findRequiredViewAsType(source, R.id.txDkqLJdkId, "field 'txDkqLJdkId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txDkqBtlv, "field 'txDkqBtlv' and method 'onClick'");
    target.txDkqBtlv = Utils.castView(view, R.id.txDkqBtlv, "field 'txDkqBtlv'", TextView.class);
    viewTxDkqBtlv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txDkCs, "field 'txDkCs' and method 'onClick'");
    target.txDkCs = Utils.castView(view, R.id.txDkCs, "field 'txDkCs'", TextView.class);
    viewTxDkCs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // txDkJg is likewise bound without a listener.
    target.txDkJg = Utils.findRequiredViewAsType(source, R.id.txDkJg, "field 'txDkJg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txXkCs, "field 'txXkCs' and method 'onClick'");
    target.txXkCs = Utils.castView(view, R.id.txXkCs, "field 'txXkCs'", TextView.class);
    viewTxXkCs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This is the last clickable view. Adding a new one needs a matching view field here and a
    // matching detach in unbind, or its listener will stay attached after unbind.
    view = Utils.findRequiredView(source, R.id.txBcSz, "field 'txBcSz' and method 'onClick'");
    target.txBcSz = Utils.castView(view, R.id.txBcSz, "field 'txBcSz'", TextView.class);
    viewTxBcSz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    WsSettingFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, from a local copy, so the rest of the method can still reach the
    // fragment while the binding itself no longer references it.
    this.target = null;

    // Nulling the twenty-four view fields stops the fragment from holding on to views after
    // unbind.
    target.imgBack = null;
    target.fhBlack = null;
    target.txQxSz = null;
    target.txQxSzId = null;
    target.txQxDkPp = null;
    target.txQxDkPpId = null;
    target.linQxSz = null;
    target.txKxMc = null;
    target.txKxMcId = null;
    target.txKxLjDk = null;
    target.linKxMc = null;
    target.txKxBtlv = null;
    target.txKxDkBtlv = null;
    target.txXsDj = null;
    target.ckKqXsDj = null;
    target.txDkqName = null;
    target.txDkqId = null;
    target.txDkqLJdk = null;
    target.txDkqLJdkId = null;
    target.txDkqBtlv = null;
    target.txDkCs = null;
    target.txDkJg = null;
    target.txXkCs = null;
    target.txBcSz = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which
    // captures target. The stored view reference is then dropped as well.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewFhBlack.setOnClickListener(null);
    viewFhBlack = null;
    viewTxQxSz.setOnClickListener(null);
    viewTxQxSz = null;
    viewTxQxSzId.setOnClickListener(null);
    viewTxQxSzId = null;
    viewTxQxDkPp.setOnClickListener(null);
    viewTxQxDkPp = null;
    viewTxQxDkPpId.setOnClickListener(null);
    viewTxQxDkPpId = null;
    viewTxKxMc.setOnClickListener(null);
    viewTxKxMc = null;
    viewTxKxMcId.setOnClickListener(null);
    viewTxKxMcId = null;
    viewTxKxLjDk.setOnClickListener(null);
    viewTxKxLjDk = null;
    viewTxKxBtlv.setOnClickListener(null);
    viewTxKxBtlv = null;
    viewTxKxDkBtlv.setOnClickListener(null);
    viewTxKxDkBtlv = null;
    viewTxXsDj.setOnClickListener(null);
    viewTxXsDj = null;
    viewTxDkqName.setOnClickListener(null);
    viewTxDkqName = null;
    viewTxDkqId.setOnClickListener(null);
    viewTxDkqId = null;
    viewTxDkqLJdk.setOnClickListener(null);
    viewTxDkqLJdk = null;
    viewTxDkqBtlv.setOnClickListener(null);
    viewTxDkqBtlv = null;
    viewTxDkCs.setOnClickListener(null);
    viewTxDkCs = null;
    viewTxXkCs.setOnClickListener(null);
    viewTxXkCs = null;
    viewTxBcSz.setOnClickListener(null);
    viewTxBcSz = null;
  }
}
