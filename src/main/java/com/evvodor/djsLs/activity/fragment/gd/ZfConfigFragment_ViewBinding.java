/*
 * Connects ZfConfigFragment's fields to the views in its layout and sends clicks to it. The
 * constructor looks up each id under the source view, checks and casts it to the field's type, and
 * assigns it to the target. The back arrow, back text and save views also get a click listener
 * that forwards to target.onClick. unbind clears every field and listener and can succeed only
 * once.
 */
package com.evvodor.djsLs.activity.fragment.gd;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvodor.djsLs.R;

public class ZfConfigFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private ZfConfigFragment target;

  /**
   * The clickable views are kept here so unbind can still remove their listeners after the
   * target's fields are set to null.
   */
  private View boundImgBack;

  private View boundFhBlack;

  private View boundTxZfPzBc;

  public ZfConfigFragment_ViewBinding(final ZfConfigFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method; it is used in the error that
    // ButterKnife's Utils raises when the id is missing or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    boundImgBack = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a quick double tap on save posts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fhBlack, "field 'fhBlack' and method 'onClick'");
    target.fhBlack = Utils.castView(view, R.id.fhBlack, "field 'fhBlack'", TextView.class);
    boundFhBlack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Guidelines, labels, images and the container are only looked up and cast; they get no
    // listeners.
    target.guideLin55 = Utils.findRequiredViewAsType(source, R.id.guideLin55, "field 'guideLin55'", Guideline.class);
    target.guideLin80 = Utils.findRequiredViewAsType(source, R.id.guideLin80, "field 'guideLin80'", Guideline.class);
    target.guideLin65 = Utils.findRequiredViewAsType(source, R.id.guideLin65, "field 'guideLin65'", Guideline.class);
    target.txZhMcTx = Utils.findRequiredViewAsType(source, R.id.txZhMcTx, "field 'txZhMcTx'", TextView.class);
    target.txZhMc = Utils.findRequiredViewAsType(source, R.id.txZhMc, "field 'txZhMc'", TextView.class);
    target.txFwsMcTx = Utils.findRequiredViewAsType(source, R.id.txFwsMcTx, "field 'txFwsMcTx'", TextView.class);
    target.txFwsMc = Utils.findRequiredViewAsType(source, R.id.txFwsMc, "field 'txFwsMc'", TextView.class);
    target.txZhBmTx = Utils.findRequiredViewAsType(source, R.id.txZhBmTx, "field 'txZhBmTx'", TextView.class);
    target.txZhBm = Utils.findRequiredViewAsType(source, R.id.txZhBm, "field 'txZhBm'", TextView.class);
    target.txSbBhTx = Utils.findRequiredViewAsType(source, R.id.txSbBhTx, "field 'txSbBhTx'", TextView.class);
    target.txSbBh = Utils.findRequiredViewAsType(source, R.id.txSbBh, "field 'txSbBh'", EditText.class);
    target.imageView15 = Utils.findRequiredViewAsType(source, R.id.imageView15, "field 'imageView15'", ImageView.class);
    target.imageView18 = Utils.findRequiredViewAsType(source, R.id.imageView18, "field 'imageView18'", ImageView.class);
    target.txSmTs = Utils.findRequiredViewAsType(source, R.id.txSmTs, "field 'txSmTs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txZfPzBc, "field 'txZfPzBc' and method 'onClick'");
    target.txZfPzBc = Utils.castView(view, R.id.txZfPzBc, "field 'txZfPzBc'", TextView.class);
    boundTxZfPzBc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.conZfPz = Utils.findRequiredViewAsType(source, R.id.conZfPz, "field 'conZfPz'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ZfConfigFragment target = this.target;
    // A second unbind throws here; the fragment's own null check does not prevent this, so it must
    // unbind only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.fhBlack = null;
    target.guideLin55 = null;
    target.guideLin80 = null;
    target.guideLin65 = null;
    target.txZhMcTx = null;
    target.txZhMc = null;
    target.txFwsMcTx = null;
    target.txFwsMc = null;
    target.txZhBmTx = null;
    target.txZhBm = null;
    target.txSbBhTx = null;
    target.txSbBh = null;
    target.imageView15 = null;
    target.imageView18 = null;
    target.txSmTs = null;
    target.txZfPzBc = null;
    target.conZfPz = null;

    // Listeners are removed through the saved references, because the target fields were already
    // cleared above.
    boundImgBack.setOnClickListener(null);
    boundImgBack = null;
    boundFhBlack.setOnClickListener(null);
    boundFhBlack = null;
    boundTxZfPzBc.setOnClickListener(null);
    boundTxZfPzBc = null;
  }
}
