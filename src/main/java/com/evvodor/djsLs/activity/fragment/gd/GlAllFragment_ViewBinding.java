/*
 * Binds GlAllFragment's three RecyclerView fields to their views by id in the source view,
 * throwing IllegalStateException if any is missing or is not a RecyclerView; unbind() sets them to
 * null and throws on a second call.
 */
package com.evvodor.djsLs.activity.fragment.gd;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvodor.djsLs.R;

public class GlAllFragment_ViewBinding implements Unbinder {
  private GlAllFragment target;

  public GlAllFragment_ViewBinding(GlAllFragment target, View source) {
    this.target = target;

    target.recYwCz = Utils.findRequiredViewAsType(source, 
        R.id.recYwCz, "field 'recYwCz'", RecyclerView.class);
    target.recSySz = Utils.findRequiredViewAsType(source, 
        R.id.recSySz, "field 'recSySz'", RecyclerView.class);
    target.recYjSz = Utils.findRequiredViewAsType(source, 
        R.id.recYjSz, "field 'recYjSz'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GlAllFragment target = this.target;
    // this.target is cleared before the fields, so a repeated unbind() is caught by this null
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recYwCz = null;
    target.recSySz = null;
    target.recYjSz = null;
  }
}
