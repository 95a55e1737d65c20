/*
 * Binds the six view fields of the download screen by id and clears them on unbind. By default it
 * searches the activity window's decor view. Calling unbind a second time throws.
 */
package com.evvodor.djsLs.activity.login;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.uView.CustomProgressWithThumb;

public class DownLoadDataActivity_ViewBinding implements Unbinder {
  private DownLoadDataActivity target;

  public DownLoadDataActivity_ViewBinding(DownLoadDataActivity target) {
    // Uses the window's decor view as the search root so every view in the activity's layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public DownLoadDataActivity_ViewBinding(DownLoadDataActivity target, View source) {
    this.target = target;

    // Each view is required: a missing id or a wrong type throws IllegalStateException quoting the
    // description string.
    target.gl020 = Utils.findRequiredViewAsType(source, R.id.gl020, "field 'gl020'", Guideline.class);
    target.gl080 = Utils.findRequiredViewAsType(source, R.id.gl080, "field 'gl080'", Guideline.class);
    target.txMdMc = Utils.findRequiredViewAsType(source, R.id.txMdMc, "field 'txMdMc'", TextView.class);
    target.prgGress = Utils.findRequiredViewAsType(source, R.id.prgGress, "field 'prgGress'", CustomProgressWithThumb.class);
    target.txXzNr = Utils.findRequiredViewAsType(source, R.id.txXzNr, "field 'txXzNr'", TextView.class);
    target.txXzBfb = Utils.findRequiredViewAsType(source, R.id.txXzBfb, "field 'txXzBfb'", TextView.class);
  }

  @Override
  public void unbind() {
    DownLoadDataActivity target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to its views once the binding is
    // released.
    target.gl020 = null;
    target.gl080 = null;
    target.txMdMc = null;
    target.prgGress = null;
    target.txXzNr = null;
    target.txXzBfb = null;
  }
}
