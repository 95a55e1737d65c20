/*
 * Looks up the views of a SelVipActivity layout by their R.id values and stores them, cast to
 * their declared types, in the activity's fields. It also routes clicks on eleven of those views
 * to the activity's single onClick method, and unbind later reverses both steps. The constructor
 * fills the activity's fields in one pass. Each clickable view is also kept in a field of this
 * object, so unbind can still detach its listener after the activity's fields have been set to
 * null. A binder is meant to be built once and unbound once; a second unbind throws.
 */
package com.evvodor.djsLs.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.uView.SelVipKeyboard;

/**
 * Implements ButterKnife's Unbinder. The object holds the activity and the clickable views from
 * construction until unbind releases them.
 */
public class SelVipActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Unbind sets it to null, and that null value is how a
   * repeated unbind is detected.
   */
  private SelVipActivity target;

  /**
   * These eleven fields point at the same View objects as the matching activity fields. Unbind
   * clears the activity's fields first, so it needs these separate references to remove the
   * listeners afterwards.
   */
  private View imgGbClickView;
  private View txVipCzClickView;
  private View txVipJfZjClickView;
  private View txVipJfDhClickView;
  private View txVipKqCkClickView;
  private View txVipCikCkClickView;
  private View txZsLbClickView;
  private View txJiCunClickView;
  private View imgTgClickView;
  private View txQxXzClickView;
  private View txQrXzClickView;

  /**
   * Searches from the window's decor view, so every bound id can sit anywhere in the activity's
   * window. The layout must already be in the window, or the first required lookup fails and the
   * constructor throws.
   */
  public SelVipActivity_ViewBinding(SelVipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The parameter is final so the anonymous listeners below can capture it. Every listener calls
   * the same target.onClick with the clicked view, so the activity has to tell the views apart by
   * that view's id.
   */
  public SelVipActivity_ViewBinding(final SelVipActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view. It carries the raw View from
    // findRequiredView into both the cast activity field and the ClickView field of this object.
    View view;
    // findRequiredViewAsType fails with a message naming the field when the id is absent under
    // source or the view is not of the given class. Any failure stops the constructor, and the
    // bindings below it are then never made.
    target.txHyXXTx = Utils.findRequiredViewAsType(source, R.id.txHyXXTx, "field 'txHyXXTx'", TextView.class);
    // The lookup and the cast happen in two steps because listener registration and the ClickView
    // field use the untyped View. The description string names both the field and the method, so a
    // failure message points at both.
    view = Utils.findRequiredView(source, R.id.imgGb, "field 'imgGb' and method 'onClick'");
    target.imgGb = Utils.castView(view, R.id.imgGb, "field 'imgGb'", ImageView.class);
    imgGbClickView = view;
    // ButterKnife's debouncing listener drops a click that arrives before its re-enable post has
    // run on the main thread. Two fast taps, even on different views bound here, can therefore
    // produce only one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgVipTop = Utils.findRequiredViewAsType(source, R.id.imgVipTop, "field 'imgVipTop'", ImageView.class);
    target.txVipName = Utils.findRequiredViewAsType(source, R.id.txVipName, "field 'txVipName'", TextView.class);
    target.txVipFlMc = Utils.findRequiredViewAsType(source, R.id.txVipFlMc, "field 'txVipFlMc'", TextView.class);
    target.txVipIdTx = Utils.findRequiredViewAsType(source, R.id.txVipIdTx, "field 'txVipIdTx'", TextView.class);
    target.txVipId = Utils.findRequiredViewAsType(source, R.id.txVipId, "field 'txVipId'", TextView.class);
    target.gl060 = Utils.findRequiredViewAsType(source, R.id.gl060, "field 'gl060'", Guideline.class);
    target.txVipSjHmTx = Utils.findRequiredViewAsType(source, R.id.txVipSjHmTx, "field 'txVipSjHmTx'", TextView.class);
    target.txVipSjHm = Utils.findRequiredViewAsType(source, R.id.txVipSjHm, "field 'txVipSjHm'", TextView.class);
    target.txVipYe = Utils.findRequiredViewAsType(source, R.id.txVipYe, "field 'txVipYe'", TextView.class);
    target.txVipYeTx = Utils.findRequiredViewAsType(source, R.id.txVipYeTx, "field 'txVipYeTx'", TextView.class);
    // The same pattern repeats for each clickable view: look it up, cast it into the activity
    // field, remember the raw view, and attach a debounced listener that forwards to onClick.
    view = Utils.findRequiredView(source, R.id.txVipCz, "field 'txVipCz' and method 'onClick'");
    target.txVipCz = Utils.castView(view, R.id.txVipCz, "field 'txVipCz'", TextView.class);
    txVipCzClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txVipJf = Utils.findRequiredViewAsType(source, R.id.txVipJf, "field 'txVipJf'", TextView.class);
    target.txVipJfTx = Utils.findRequiredViewAsType(source, R.id.txVipJfTx, "field 'txVipJfTx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txVipJfZj, "field 'txVipJfZj' and method 'onClick'");
    target.txVipJfZj = Utils.castView(view, R.id.txVipJfZj, "field 'txVipJfZj'", TextView.class);
    txVipJfZjClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txVipJfDh, "field 'txVipJfDh' and method 'onClick'");
    target.txVipJfDh = Utils.castView(view, R.id.txVipJfDh, "field 'txVipJfDh'", TextView.class);
    txVipJfDhClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txVipKq = Utils.findRequiredViewAsType(source, R.id.txVipKq, "field 'txVipKq'", TextView.class);
    target.txVipKqTx = Utils.findRequiredViewAsType(source, R.id.txVipKqTx, "field 'txVipKqTx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txVipKqCk, "field 'txVipKqCk' and method 'onClick'");
    target.txVipKqCk = Utils.castView(view, R.id.txVipKqCk, "field 'txVipKqCk'", TextView.class);
    txVipKqCkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txVipCik = Utils.findRequiredViewAsType(source, R.id.txVipCik, "field 'txVipCik'", TextView.class);
    target.txVipCikTx = Utils.findRequiredViewAsType(source, R.id.txVipCikTx, "field 'txVipCikTx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txVipCikCk, "field 'txVipCikCk' and method 'onClick'");
    target.txVipCikCk = Utils.castView(view, R.id.txVipCikCk, "field 'txVipCikCk'", TextView.class);
    txVipCikCkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The declared class must match what the layout inflates for this id. A ConstraintLayout that
    // appears under another class in the layout would fail the cast.
    target.conHyZt = Utils.findRequiredViewAsType(source, R.id.conHyZt, "field 'conHyZt'", ConstraintLayout.class);
    target.gl045 = Utils.findRequiredViewAsType(source, R.id.gl045, "field 'gl045'", Guideline.class);
    target.txDqSj = Utils.findRequiredViewAsType(source, R.id.txDqSj, "field 'txDqSj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txZsLb, "field 'txZsLb' and method 'onClick'");
    target.txZsLb = Utils.castView(view, R.id.txZsLb, "field 'txZsLb'", TextView.class);
    txZsLbClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.linDqSj = Utils.findRequiredViewAsType(source, R.id.linDqSj, "field 'linDqSj'", LinearLayout.class);
    target.txYxYh = Utils.findRequiredViewAsType(source, R.id.txYxYh, "field 'txYxYh'", TextView.class);
    target.linKyCs = Utils.findRequiredViewAsType(source, R.id.linKyCs, "field 'linKyCs'", LinearLayout.class);
    target.txKqJe = Utils.findRequiredViewAsType(source, R.id.txKqJe, "field 'txKqJe'", TextView.class);
    target.linKqJe = Utils.findRequiredViewAsType(source, R.id.linKqJe, "field 'linKqJe'", LinearLayout.class);
    target.txJcSp = Utils.findRequiredViewAsType(source, R.id.txJcSp, "field 'txJcSp'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txJiCun, "field 'txJiCun' and method 'onClick'");
    target.txJiCun = Utils.castView(view, R.id.txJiCun, "field 'txJiCun'", TextView.class);
    txJiCunClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.linJcSp = Utils.findRequiredViewAsType(source, R.id.linJcSp, "field 'linJcSp'", LinearLayout.class);
    target.txSsMd = Utils.findRequiredViewAsType(source, R.id.txSsMd, "field 'txSsMd'", TextView.class);
    target.linSsMd = Utils.findRequiredViewAsType(source, R.id.linSsMd, "field 'linSsMd'", LinearLayout.class);
    target.txKkMd = Utils.findRequiredViewAsType(source, R.id.txKkMd, "field 'txKkMd'", TextView.class);
    target.linKkMd = Utils.findRequiredViewAsType(source, R.id.linKkMd, "field 'linKkMd'", LinearLayout.class);
    target.txLxDz = Utils.findRequiredViewAsType(source, R.id.txLxDz, "field 'txLxDz'", TextView.class);
    target.linLxDz = Utils.findRequiredViewAsType(source, R.id.linLxDz, "field 'linLxDz'", LinearLayout.class);
    target.txBzxx = Utils.findRequiredViewAsType(source, R.id.txBzxx, "field 'txBzxx'", TextView.class);
    target.linBzxx = Utils.findRequiredViewAsType(source, R.id.linBzxx, "field 'linBzxx'", LinearLayout.class);
    // Bound as EditText, so the activity can read and change its text through this field once
    // binding succeeds.
    target.edCxSrk = Utils.findRequiredViewAsType(source, R.id.edCxSrk, "field 'edCxSrk'", EditText.class);
    view = Utils.findRequiredView(source, R.id.imgTg, "field 'imgTg' and method 'onClick'");
    target.imgTg = Utils.castView(view, R.id.imgTg, "field 'imgTg'", ImageView.class);
    imgTgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.linJzSrk = Utils.findRequiredViewAsType(source, R.id.linJzSrk, "field 'linJzSrk'", LinearLayout.class);
    // Bound to the project's SelVipKeyboard class. If this id is inflated as a different view
    // class, the cast throws.
    target.selVipBoard = Utils.findRequiredViewAsType(source, R.id.selVipBoard, "field 'selVipBoard'", SelVipKeyboard.class);
    view = Utils.findRequiredView(source, R.id.txQxXz, "field 'txQxXz' and method 'onClick'");
    target.txQxXz = Utils.castView(view, R.id.txQxXz, "field 'txQxXz'", TextView.class);
    txQxXzClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This is the last clickable view. The order of lookups only affects which fields are already
    // set when a lookup fails, because each view is found independently of the others.
    view = Utils.findRequiredView(source, R.id.txQrXz, "field 'txQrXz' and method 'onClick'");
    target.txQrXz = Utils.castView(view, R.id.txQrXz, "field 'txQrXz'", TextView.class);
    txQrXzClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // After this line every field listed in unbind has been set, and all eleven ClickView fields
    // are non-null. Unbind relies on that, because it calls setOnClickListener on each of them
    // without a null check.
    target.linDbAj = Utils.findRequiredViewAsType(source, R.id.linDbAj, "field 'linDbAj'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelVipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Sets every bound activity field to null, so the activity stops holding these views. Any
    // activity code that reads one of these fields after unbind gets null.
    target.txHyXXTx = null;
    target.imgGb = null;
    target.imgVipTop = null;
    target.txVipName = null;
    target.txVipFlMc = null;
    target.txVipIdTx = null;
    target.txVipId = null;
    target.gl060 = null;
    target.txVipSjHmTx = null;
    target.txVipSjHm = null;
    target.txVipYe = null;
    target.txVipYeTx = null;
    target.txVipCz = null;
    target.txVipJf = null;
    target.txVipJfTx = null;
    target.txVipJfZj = null;
    target.txVipJfDh = null;
    target.txVipKq = null;
    target.txVipKqTx = null;
    target.txVipKqCk = null;
    target.txVipCik = null;
    target.txVipCikTx = null;
    target.txVipCikCk = null;
    target.conHyZt = null;
    target.gl045 = null;
    target.txDqSj = null;
    target.txZsLb = null;
    target.linDqSj = null;
    target.txYxYh = null;
    target.linKyCs = null;
    target.txKqJe = null;
    target.linKqJe = null;
    target.txJcSp = null;
    target.txJiCun = null;
    target.linJcSp = null;
    target.txSsMd = null;
    target.linSsMd = null;
    target.txKkMd = null;
    target.linKkMd = null;
    target.txLxDz = null;
    target.linLxDz = null;
    target.txBzxx = null;
    target.linBzxx = null;
    target.edCxSrk = null;
    target.imgTg = null;
    target.linJzSrk = null;
    target.selVipBoard = null;
    target.txQxXz = null;
    target.txQrXz = null;
    target.linDbAj = null;

    // Removing the listener breaks the chain from view to anonymous listener to captured activity.
    // Setting the field to null then drops this binder's own reference to the view. Each of the
    // eleven clickable views gets the same two steps.
    imgGbClickView.setOnClickListener(null);
    imgGbClickView = null;
    txVipCzClickView.setOnClickListener(null);
    txVipCzClickView = null;
    txVipJfZjClickView.setOnClickListener(null);
    txVipJfZjClickView = null;
    txVipJfDhClickView.setOnClickListener(null);
    txVipJfDhClickView = null;
    txVipKqCkClickView.setOnClickListener(null);
    txVipKqCkClickView = null;
    txVipCikCkClickView.setOnClickListener(null);
    txVipCikCkClickView = null;
    txZsLbClickView.setOnClickListener(null);
    txZsLbClickView = null;
    txJiCunClickView.setOnClickListener(null);
    txJiCunClickView = null;
    imgTgClickView.setOnClickListener(null);
    imgTgClickView = null;
    txQxXzClickView.setOnClickListener(null);
    txQxXzClickView = null;
    // The last clickable view is released. After this, the binder holds no references to the
    // activity or to any of its views.
    txQrXzClickView.setOnClickListener(null);
    txQrXzClickView = null;
  }
}
