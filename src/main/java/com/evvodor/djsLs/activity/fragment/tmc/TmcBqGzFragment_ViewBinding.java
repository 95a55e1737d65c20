/*
 * Binds the eleven view fields of TmcBqGzFragment to views under a root and sends tvBcGz clicks to
 * its onClick. unbind undoes this once, nulling the fields and detaching the listener.
 */
package com.evvodor.djsLs.activity.fragment.tmc;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvodor.djsLs.R;

public class TmcBqGzFragment_ViewBinding implements Unbinder {
  private TmcBqGzFragment target;

  /**
   * Keeps the raw clickable view so that its listener can still be removed after target.tvBcGz has
   * been nulled.
   */
  private View tvBcGzBound;

  /**
   * Every id must exist under source with the matching widget type, or the lookup throws out of
   * the constructor.
   */
  public TmcBqGzFragment_ViewBinding(final TmcBqGzFragment target, View source) {
    this.target = target;

    View view;
    target.etTmBs = Utils.findRequiredViewAsType(source, R.id.etTmBs, "field 'etTmBs'", EditText.class);
    target.rb13Je = Utils.findRequiredViewAsType(source, R.id.rb13Je, "field 'rb13Je'", RadioButton.class);
    target.rb13Zl = Utils.findRequiredViewAsType(source, R.id.rb13Zl, "field 'rb13Zl'", RadioButton.class);
    target.rb18JeZl = Utils.findRequiredViewAsType(source, R.id.rb18JeZl, "field 'rb18JeZl'", RadioButton.class);
    target.rb18ZlJe = Utils.findRequiredViewAsType(source, R.id.rb18ZlJe, "field 'rb18ZlJe'", RadioButton.class);
    target.rgTmLx = Utils.findRequiredViewAsType(source, R.id.rgTmLx, "field 'rgTmLx'", RadioGroup.class);
    target.rbTbS = Utils.findRequiredViewAsType(source, R.id.rbTbS, "field 'rbTbS'", RadioButton.class);
    target.rbTbF = Utils.findRequiredViewAsType(source, R.id.rbTbF, "field 'rbTbF'", RadioButton.class);
    target.rgZdTb = Utils.findRequiredViewAsType(source, R.id.rgZdTb, "field 'rgZdTb'", RadioGroup.class);
    target.etTbJg = Utils.findRequiredViewAsType(source, R.id.etTbJg, "field 'etTbJg'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvBcGz, "field 'tvBcGz' and method 'onClick'");
    target.tvBcGz = Utils.castView(view, R.id.tvBcGz, "field 'tvBcGz'", TextView.class);
    tvBcGzBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    TmcBqGzFragment target = this.target;
    // A second call throws here; TmcBqGzFragment calls unbind from onFragmentDestroy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTmBs = null;
    target.rb13Je = null;
    target.rb13Zl = null;
    target.rb18JeZl = null;
    target.rb18ZlJe = null;
    target.rgTmLx = null;
    target.rbTbS = null;
    target.rbTbF = null;
    target.rgZdTb = null;
    target.etTbJg = null;
    target.tvBcGz = null;

    // Removing the listener drops its captured reference to the fragment.
    tvBcGzBound.setOnClickListener(null);
    tvBcGzBound = null;
  }
}
