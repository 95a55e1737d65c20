/*
 * Wires the views of a FpSecondaryScreenFragment layout into the fragment's fields and sends
 * clicks from nine of them to the fragment's single onClick(View) method, following the
 * Butterknife Unbinder contract. The constructor finds each view by id in the given source view
 * and casts it to the field's widget type. For each clickable view it also keeps the View, so that
 * its listener can be removed later. unbind() undoes this once: it clears every fragment field,
 * removes those listeners and drops its own references, and a second call throws.
 */
package com.evvodor.djsLs.activity.fragment.gd;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvodor.djsLs.R;

public class FpSecondaryScreenFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views; unbind() sets it to null, and that null is how a
   * repeated unbind() is detected.
   */
  private FpSecondaryScreenFragment target;

  /**
   * Kept only so unbind() can remove the click listener. There is one such field for each view
   * that forwards clicks, and the constructor sets each one.
   */
  private View imgBackView;

  private View fhBlackView;

  private View ckQyFpView;

  private View ckQdCxView;

  private View txQdKdView;

  private View txQdZtView;

  private View txScljView;

  private View imgWjXzView;

  private View txBcSzView;

  /**
   * source must be the inflated root that holds every id below. Utils.findRequiredView and
   * findRequiredViewAsType throw IllegalStateException with the quoted description when an id is
   * missing or the view has another type. Renaming or removing any of these ids in the layout
   * therefore stops construction at the first one not found.
   */
  public FpSecondaryScreenFragment_ViewBinding(final FpSecondaryScreenFragment target,
      View source) {
    this.target = target;

    View view;
    // Each clickable view follows the same steps: find it as a plain View, cast it for the field,
    // store the View for unbind(), then attach a listener that calls target.onClick(v). onClick
    // gets the clicked view itself and must tell the views apart from it.
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener drops clicks that arrive before the re-enable step posted by the
    // previous click has run, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fhBlack, "field 'fhBlack' and method 'onClick'"
        );
    target.fhBlack = Utils.castView(view, R.id.fhBlack, "field 'fhBlack'", TextView.class);
    fhBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // A view with no click handler is bound with one findRequiredViewAsType call, and no View
    // field is kept for it.
    target.imageView3 = Utils.findRequiredViewAsType(source, 
        R.id.imageView3, "field 'imageView3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ckQyFp, "field 'ckQyFp' and method 'onClick'"
        );
    // For a CheckBox, Android toggles the checked state before the click listener runs, so onClick
    // already sees the new isChecked() value.
    target.ckQyFp = Utils.castView(view, R.id.ckQyFp, "field 'ckQyFp'", CheckBox.class);
    ckQyFpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.linQxSz = Utils.findRequiredViewAsType(source, 
        R.id.linQxSz, "field 'linQxSz'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ckQdCx, "field 'ckQdCx' and method 'onClick'"
        );
    target.ckQdCx = Utils.castView(view, R.id.ckQdCx, "field 'ckQdCx'", CheckBox.class);
    ckQdCxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // rbQdZ and rbQdY are bound separately from their RadioGroup rgQdWz. No listener is set on any
    // of them here, so selection changes do not pass through this class.
    target.rbQdZ = Utils.findRequiredViewAsType(source, 
        R.id.rbQdZ, "field 'rbQdZ'", RadioButton.class);
    target.rbQdY = Utils.findRequiredViewAsType(source, 
        R.id.rbQdY, "field 'rbQdY'", RadioButton.class);
    target.rgQdWz = Utils.findRequiredViewAsType(source, 
        R.id.rgQdWz, "field 'rgQdWz'", RadioGroup.class);
    target.linQdWz = Utils.findRequiredViewAsType(source, 
        R.id.linQdWz, "field 'linQdWz'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txQdKd, "field 'txQdKd' and method 'onClick'"
        );
    target.txQdKd = Utils.castView(view, R.id.txQdKd, "field 'txQdKd'", TextView.class);
    txQdKdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txQdZt, "field 'txQdZt' and method 'onClick'"
        );
    target.txQdZt = Utils.castView(view, R.id.txQdZt, "field 'txQdZt'", TextView.class);
    txQdZtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.linQdKd = Utils.findRequiredViewAsType(source, 
        R.id.linQdKd, "field 'linQdKd'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txSclj, "field 'txSclj' and method 'onClick'"
        );
    target.txSclj = Utils.castView(view, R.id.txSclj, "field 'txSclj'", TextView.class);
    txScljView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgWjXz, "field 'imgWjXz' and method 'onClick'"
        );
    target.imgWjXz = Utils.castView(view, R.id.imgWjXz, "field 'imgWjXz'", ImageView.class);
    imgWjXzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.linScLj = Utils.findRequiredViewAsType(source, 
        R.id.linScLj, "field 'linScLj'", LinearLayout.class);
    // The EditText fields are only bound; no text listener is attached to them here.
    target.edGdZm = Utils.findRequiredViewAsType(source, 
        R.id.edGdZm, "field 'edGdZm'", EditText.class);
    target.linGdZm = Utils.findRequiredViewAsType(source, 
        R.id.linGdZm, "field 'linGdZm'", LinearLayout.class);
    target.edFwRx = Utils.findRequiredViewAsType(source, 
        R.id.edFwRx, "field 'edFwRx'", EditText.class);
    target.linFwRx = Utils.findRequiredViewAsType(source, 
        R.id.linFwRx, "field 'linFwRx'", LinearLayout.class);
    target.linHyZs = Utils.findRequiredViewAsType(source, 
        R.id.linHyZs, "field 'linHyZs'", LinearLayout.class);
    target.txHyXsTx = Utils.findRequiredViewAsType(source, 
        R.id.txHyXsTx, "field 'txHyXsTx'", TextView.class);
    // Unlike ckQyFp and ckQdCx, this run of CheckBoxes gets no listener, so toggling them does not
    // call onClick.
    target.ckSjhXs = Utils.findRequiredViewAsType(source, 
        R.id.ckSjhXs, "field 'ckSjhXs'", CheckBox.class);
    target.ckMzXhXs = Utils.findRequiredViewAsType(source, 
        R.id.ckMzXhXs, "field 'ckMzXhXs'", CheckBox.class);
    target.ckZsYe = Utils.findRequiredViewAsType(source, 
        R.id.ckZsYe, "field 'ckZsYe'", CheckBox.class);
    target.ckZsJf = Utils.findRequiredViewAsType(source, 
        R.id.ckZsJf, "field 'ckZsJf'", CheckBox.class);
    target.txQtZs = Utils.findRequiredViewAsType(source, 
        R.id.txQtZs, "field 'txQtZs'", TextView.class);
    target.ckZsSlAndXj = Utils.findRequiredViewAsType(source, 
        R.id.ckZsSlAndXj, "field 'ckZsSlAndXj'", CheckBox.class);
    target.ckZsYjXjAndYhXj = Utils.findRequiredViewAsType(source, 
        R.id.ckZsYjXjAndYhXj, "field 'ckZsYjXjAndYhXj'", CheckBox.class);
    target.ckJzXsEwm = Utils.findRequiredViewAsType(source, 
        R.id.ckJzXsEwm, "field 'ckJzXsEwm'", CheckBox.class);
    target.ckZsSpCzGjl = Utils.findRequiredViewAsType(source, 
        R.id.ckZsSpCzGjl, "field 'ckZsSpCzGjl'", CheckBox.class);
    target.ckZsGwcSpTp = Utils.findRequiredViewAsType(source, 
        R.id.ckZsGwcSpTp, "field 'ckZsGwcSpTp'", CheckBox.class);
    target.txSzQy = Utils.findRequiredViewAsType(source, 
        R.id.txSzQy, "field 'txSzQy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txBcSz, "field 'txBcSz' and method 'onClick'"
        );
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
   * May run at most once. The target is copied to a local and this.target is cleared first, so a
   * second call hits the IllegalStateException instead of clearing a fragment twice.
   */
  @Override
  public void unbind() {
    FpSecondaryScreenFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting these fields to null drops the fragment's references to the view tree. Code that
    // reads any of them after unbind() gets null.
    target.imgBack = null;
    target.fhBlack = null;
    target.imageView3 = null;
    target.ckQyFp = null;
    target.linQxSz = null;
    target.ckQdCx = null;
    target.rbQdZ = null;
    target.rbQdY = null;
    target.rgQdWz = null;
    target.linQdWz = null;
    target.txQdKd = null;
    target.txQdZt = null;
    target.linQdKd = null;
    target.txSclj = null;
    target.imgWjXz = null;
    target.linScLj = null;
    target.edGdZm = null;
    target.linGdZm = null;
    target.edFwRx = null;
    target.linFwRx = null;
    target.linHyZs = null;
    target.txHyXsTx = null;
    target.ckSjhXs = null;
    target.ckMzXhXs = null;
    target.ckZsYe = null;
    target.ckZsJf = null;
    target.txQtZs = null;
    target.ckZsSlAndXj = null;
    target.ckZsYjXjAndYhXj = null;
    target.ckJzXsEwm = null;
    target.ckZsSpCzGjl = null;
    target.ckZsGwcSpTp = null;
    target.txSzQy = null;
    target.txBcSz = null;

    // Each anonymous listener holds the fragment. Removing the listeners stops the views from
    // keeping the fragment reachable and from delivering further clicks to it.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    fhBlackView.setOnClickListener(null);
    fhBlackView = null;
    ckQyFpView.setOnClickListener(null);
    ckQyFpView = null;
    ckQdCxView.setOnClickListener(null);
    ckQdCxView = null;
    txQdKdView.setOnClickListener(null);
    txQdKdView = null;
    txQdZtView.setOnClickListener(null);
    txQdZtView = null;
    txScljView.setOnClickListener(null);
    txScljView = null;
    imgWjXzView.setOnClickListener(null);
    imgWjXzView = null;
    txBcSzView.setOnClickListener(null);
    txBcSzView = null;
  }
}
