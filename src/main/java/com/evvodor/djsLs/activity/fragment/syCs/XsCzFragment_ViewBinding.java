/*
 * Binds the view fields of an XsCzFragment to views found under a given root view, and sends
 * clicks on eight of those views to the fragment's single onClick method. The constructor looks up
 * every required id and casts it to the field's widget type. A lookup that finds nothing or the
 * wrong type throws out of the constructor, and any fields already assigned stay set. Each
 * clickable view is also kept in its own *Bound field, so that unbind can remove its listener
 * after the fragment's fields have been nulled. unbind works only once, and a second call throws.
 */
package com.evvodor.djsLs.activity.fragment.syCs;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvodor.djsLs.R;

public class XsCzFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment between construction and unbind; null is the marker that unbind has already
   * run.
   */
  private XsCzFragment target;

  /**
   * Each *Bound field keeps the raw clickable view. It is needed because unbind nulls the
   * fragment's own field before the listener is removed.
   */
  private View tvSpSjWei0Bound;

  private View tvDyjSpBound;

  private View rbSdSrBound;

  private View rbZdScBound;

  private View tvCzMrBound;

  private View tvBcSzBound;

  private View txZhiBound;

  private View tvDyZdjBound;

  /**
   * The source view must contain every id below with the matching widget type. The anonymous
   * listeners capture the final target parameter, not the field, so they keep the fragment
   * reachable until unbind detaches them.
   */
  public XsCzFragment_ViewBinding(final XsCzFragment target, View source) {
    this.target = target;

    // A scratch variable reused for each clickable view, so that one lookup serves the field cast,
    // the *Bound copy and the listener registration.
    View view;
    target.ckCzSpXsShj = Utils.findRequiredViewAsType(source, R.id.ckCzSpXsShj, "field 'ckCzSpXsShj'", CheckBox.class);
    target.ckCzSpBqHj = Utils.findRequiredViewAsType(source, R.id.ckCzSpBqHj, "field 'ckCzSpBqHj'", CheckBox.class);
    target.ckCzSpBxgSl = Utils.findRequiredViewAsType(source, R.id.ckCzSpBxgSl, "field 'ckCzSpBxgSl'", CheckBox.class);
    target.ckLxLcXtTg = Utils.findRequiredViewAsType(source, R.id.ckLxLcXtTg, "field 'ckLxLcXtTg'", CheckBox.class);
    target.ckSgJgZxCx = Utils.findRequiredViewAsType(source, R.id.ckSgJgZxCx, "field 'ckSgJgZxCx'", CheckBox.class);
    target.ckSgJgBxLrGjBz = Utils.findRequiredViewAsType(source, R.id.ckSgJgBxLrGjBz, "field 'ckSgJgBxLrGjBz'", CheckBox.class);
    target.ckSgJgTbXgDaSj = Utils.findRequiredViewAsType(source, R.id.ckSgJgTbXgDaSj, "field 'ckSgJgTbXgDaSj'", CheckBox.class);
    target.ckMdTgRsZdYy = Utils.findRequiredViewAsType(source, R.id.ckMdTgRsZdYy, "field 'ckMdTgRsZdYy'", CheckBox.class);
    target.ckScSpTanCTx = Utils.findRequiredViewAsType(source, R.id.ckScSpTanCTx, "field 'ckScSpTanCTx'", CheckBox.class);
    target.ckCzCzHtSzSfXzHy = Utils.findRequiredViewAsType(source, R.id.ckCzCzHtSzSfXzHy, "field 'ckCzCzHtSzSfXzHy'", CheckBox.class);
    // Uses findRequiredView plus castView instead of findRequiredViewAsType because the uncast
    // View is also needed below. The description string names both the field and the method so
    // that a failed lookup reports both.
    view = Utils.findRequiredView(source, R.id.tvSpSjWei0, "field 'tvSpSjWei0' and method 'onClick'");
    target.tvSpSjWei0 = Utils.castView(view, R.id.tvSpSjWei0, "field 'tvSpSjWei0'", TextView.class);
    tvSpSjWei0Bound = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // dispatched. Every bound view routes to the same target.onClick, so that method must tell
    // views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ckGdTgSrdZdZb = Utils.findRequiredViewAsType(source, R.id.ckGdTgSrdZdZb, "field 'ckGdTgSrdZdZb'", CheckBox.class);
    target.ckGdDyXp = Utils.findRequiredViewAsType(source, R.id.ckGdDyXp, "field 'ckGdDyXp'", CheckBox.class);
    target.ckGdSjTjYd = Utils.findRequiredViewAsType(source, R.id.ckGdSjTjYd, "field 'ckGdSjTjYd'", CheckBox.class);
    target.ckYgdBnJb = Utils.findRequiredViewAsType(source, R.id.ckYgdBnJb, "field 'ckYgdBnJb'", CheckBox.class);
    target.ckYgdBnTcSy = Utils.findRequiredViewAsType(source, R.id.ckYgdBnTcSy, "field 'ckYgdBnTcSy'", CheckBox.class);
    target.ckJbBxSrdJbJe = Utils.findRequiredViewAsType(source, R.id.ckJbBxSrdJbJe, "field 'ckJbBxSrdJbJe'", CheckBox.class);
    target.ckQyJbZgGn = Utils.findRequiredViewAsType(source, R.id.ckQyJbZgGn, "field 'ckQyJbZgGn'", CheckBox.class);
    target.ckMgDyJbKx = Utils.findRequiredViewAsType(source, R.id.ckMgDyJbKx, "field 'ckMgDyJbKx'", CheckBox.class);
    target.ckSyLsHtGrLq = Utils.findRequiredViewAsType(source, R.id.ckSyLsHtGrLq, "field 'ckSyLsHtGrLq'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tvDyjSp, "field 'tvDyjSp' and method 'onClick'");
    target.tvDyjSp = Utils.castView(view, R.id.tvDyjSp, "field 'tvDyjSp'", TextView.class);
    tvDyjSpBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ckJzQzZdLrHh = Utils.findRequiredViewAsType(source, R.id.ckJzQzZdLrHh, "field 'ckJzQzZdLrHh'", CheckBox.class);
    // Clicking this RadioButton calls onClick even when it is already checked, so the handler sees
    // repeated clicks on the same button.
    view = Utils.findRequiredView(source, R.id.rbSdSr, "field 'rbSdSr' and method 'onClick'");
    target.rbSdSr = Utils.castView(view, R.id.rbSdSr, "field 'rbSdSr'", RadioButton.class);
    rbSdSrBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbZdSc, "field 'rbZdSc' and method 'onClick'");
    target.rbZdSc = Utils.castView(view, R.id.rbZdSc, "field 'rbZdSc'", RadioButton.class);
    rbZdScBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.edHhKs = Utils.findRequiredViewAsType(source, R.id.edHhKs, "field 'edHhKs'", EditText.class);
    target.edHhJs = Utils.findRequiredViewAsType(source, R.id.edHhJs, "field 'edHhJs'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvCzMr, "field 'tvCzMr' and method 'onClick'");
    target.tvCzMr = Utils.castView(view, R.id.tvCzMr, "field 'tvCzMr'", TextView.class);
    tvCzMrBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBcSz, "field 'tvBcSz' and method 'onClick'");
    target.tvBcSz = Utils.castView(view, R.id.tvBcSz, "field 'tvBcSz'", TextView.class);
    tvBcSzBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These views are looked up without listeners; the fragment only reads or writes them.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.tvSpSjWei0Id = Utils.findRequiredViewAsType(source, R.id.tvSpSjWei0Id, "field 'tvSpSjWei0Id'", TextView.class);
    target.tvDyjSpId = Utils.findRequiredViewAsType(source, R.id.tvDyjSpId, "field 'tvDyjSpId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txZhi, "field 'txZhi' and method 'onClick'");
    target.txZhi = Utils.castView(view, R.id.txZhi, "field 'txZhi'", TextView.class);
    txZhiBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ckDyJJCxBsx = Utils.findRequiredViewAsType(source, R.id.ckDyJJCxBsx, "field 'ckDyJJCxBsx'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tvDyZdj, "field 'tvDyZdj' and method 'onClick'");
    target.tvDyZdj = Utils.castView(view, R.id.tvDyZdj, "field 'tvDyZdj'", TextView.class);
    tvDyZdjBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvDyZdjId = Utils.findRequiredViewAsType(source, R.id.tvDyZdjId, "field 'tvDyZdjId'", TextView.class);
    target.ckDyZdjCxBsx = Utils.findRequiredViewAsType(source, R.id.ckDyZdjCxBsx, "field 'ckDyZdjCxBsx'", CheckBox.class);
  }

  /**
   * Drops every reference this binding created: first the fragment's view fields, then the
   * listeners on the kept clickable views.
   */
  @Override
  public void unbind() {
    XsCzFragment target = this.target;
    // Reads the field into a local before the null check, so the rest of the method works on a
    // fixed reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the field before touching anything else, so any later call fails at the guard above.
    this.target = null;

    // After these assignments, fragment code that reads any bound field gets null and will throw a
    // NullPointerException if it dereferences it.
    target.ckCzSpXsShj = null;
    target.ckCzSpBqHj = null;
    target.ckCzSpBxgSl = null;
    target.ckLxLcXtTg = null;
    target.ckSgJgZxCx = null;
    target.ckSgJgBxLrGjBz = null;
    target.ckSgJgTbXgDaSj = null;
    target.ckMdTgRsZdYy = null;
    target.ckScSpTanCTx = null;
    target.ckCzCzHtSzSfXzHy = null;
    target.tvSpSjWei0 = null;
    target.ckGdTgSrdZdZb = null;
    target.ckGdDyXp = null;
    target.ckGdSjTjYd = null;
    target.ckYgdBnJb = null;
    target.ckYgdBnTcSy = null;
    target.ckJbBxSrdJbJe = null;
    target.ckQyJbZgGn = null;
    target.ckMgDyJbKx = null;
    target.ckSyLsHtGrLq = null;
    target.tvDyjSp = null;
    target.ckJzQzZdLrHh = null;
    target.rbSdSr = null;
    target.rbZdSc = null;
    target.edHhKs = null;
    target.edHhJs = null;
    target.tvCzMr = null;
    target.tvBcSz = null;
    target.linearLayout = null;
    target.tvSpSjWei0Id = null;
    target.tvDyjSpId = null;
    target.txZhi = null;
    target.ckDyJJCxBsx = null;
    target.tvDyZdj = null;
    target.tvDyZdjId = null;
    target.ckDyZdjCxBsx = null;

    // Removing each listener breaks its captured link to the fragment, so a view that outlives the
    // fragment does not keep it alive. The *Bound copies are then nulled.
    tvSpSjWei0Bound.setOnClickListener(null);
    tvSpSjWei0Bound = null;
    tvDyjSpBound.setOnClickListener(null);
    tvDyjSpBound = null;
    rbSdSrBound.setOnClickListener(null);
    rbSdSrBound = null;
    rbZdScBound.setOnClickListener(null);
    rbZdScBound = null;
    tvCzMrBound.setOnClickListener(null);
    tvCzMrBound = null;
    tvBcSzBound.setOnClickListener(null);
    tvBcSzBound = null;
    txZhiBound.setOnClickListener(null);
    txZhiBound = null;
    tvDyZdjBound.setOnClickListener(null);
    tvDyZdjBound = null;
  }
}
