/*
 * Looks up BbFragment's two views by id and type when constructed, so a missing or wrongly typed
 * view fails right there, and sets them back to null in unbind.
 */
package com.evvodor.djsLs.activity.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvodor.djsLs.R;

public class BbFragment_ViewBinding implements Unbinder {
  private BbFragment target;

  public BbFragment_ViewBinding(BbFragment target, View source) {
    this.target = target;

    target.recXsbb = Utils.findRequiredViewAsType(source, R.id.recXsbb, "field 'recXsbb'", RecyclerView.class);
    target.contentFrameBb = Utils.findRequiredViewAsType(source, R.id.content_frame_bb, "field 'contentFrameBb'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    BbFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of repeating silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recXsbb = null;
    target.contentFrameBb = null;
  }
}
