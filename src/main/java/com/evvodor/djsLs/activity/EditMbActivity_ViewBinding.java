/*
 * Looks up the views of an EditMbActivity layout, stores them in the activity's fields and sends
 * clicks on sixteen of them to the activity's single onClick method; unbind undoes both. The
 * constructor runs top to bottom, so each required view is resolved in turn and the first missing
 * or wrongly typed view stops it with an exception. Views that carry a listener are also kept in
 * this object's own fields, which unbind later needs to detach those listeners. The binding must
 * be built after the activity's layout exists, and unbind may run only once.
 */
package com.evvodor.djsLs.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cy.cyflowlayoutlibrary.FlowLayoutScrollView;
import com.evvodor.djsLs.R;

public class EditMbActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here; unbind sets it to null, and later calls use that null
   * to detect a repeated unbind.
   */
  private EditMbActivity target;

  /**
   * Each of these View fields holds a view that got a click listener, kept so unbind can remove
   * the listener without looking the view up again.
   */
  private View txPjKdGsCzView;
  private View txPjKdGsBcView;
  private View rbZcView;
  private View rbDaView;
  private View rbJiagaoView;
  private View rbJiaKuanView;
  private View rgMlSzView;
  private View ckXfFgxView;
  private View txSfKhView;
  private View txJianHaoView;
  private View txShuLiangView;
  private View txJiaHaoView;
  private View txPjMbSzBcView;
  private View imgLogoView;
  private View imgGbView;
  private View txPjDyCsView;

  /**
   * Searches the activity's window decor view, so the content view has to be set before this runs,
   * or the lookups below find nothing and throw.
   */
  public EditMbActivity_ViewBinding(EditMbActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view is the root searched for every id below; the string passed with each id only
   * labels the error thrown when that id is absent or has another type.
   */
  public EditMbActivity_ViewBinding(final EditMbActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step, used for views that only need a field
    // and no listener.
    target.guideLins = Utils.findRequiredViewAsType(source, R.id.guideLins, "field 'guideLins'", Guideline.class);
    target.guide15 = Utils.findRequiredViewAsType(source, R.id.guide15, "field 'guide15'", Guideline.class);
    target.guide85 = Utils.findRequiredViewAsType(source, R.id.guide85, "field 'guide85'", Guideline.class);
    target.linLayoutShow = Utils.findRequiredViewAsType(source, R.id.linLayoutShow, "field 'linLayoutShow'", LinearLayout.class);
    target.textView19 = Utils.findRequiredViewAsType(source, R.id.textView19, "field 'textView19'", TextView.class);
    target.recSelJcxx = Utils.findRequiredViewAsType(source, R.id.recSelJcxx, "field 'recSelJcxx'", FlowLayoutScrollView.class);
    target.recSelCpxx = Utils.findRequiredViewAsType(source, R.id.recSelCpxx, "field 'recSelCpxx'", FlowLayoutScrollView.class);
    target.recSelDbxx = Utils.findRequiredViewAsType(source, R.id.recSelDbxx, "field 'recSelDbxx'", FlowLayoutScrollView.class);

    // For clickable views the lookup and the cast are split because the raw View is needed
    // afterwards to attach the listener and to keep in a field.
    view = Utils.findRequiredView(source, R.id.txPjKdGsCz, "field 'txPjKdGsCz' and method 'onClick'");
    target.txPjKdGsCz = Utils.castView(view, R.id.txPjKdGsCz, "field 'txPjKdGsCz'", TextView.class);
    txPjKdGsCzView = view;
    // ButterKnife's debouncing listener shares one enabled flag across all its instances, so a
    // second click on any bound view before that flag is reset on the main thread is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener calls the same target.onClick, so the activity can only tell the sources
        // apart by the view passed in.
        target.onClick(clicked);
      }
    });

    view = Utils.findRequiredView(source, R.id.txPjKdGsBc, "field 'txPjKdGsBc' and method 'onClick'");
    target.txPjKdGsBc = Utils.castView(view, R.id.txPjKdGsBc, "field 'txPjKdGsBc'", TextView.class);
    txPjKdGsBcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });

    target.conWbBj = Utils.findRequiredViewAsType(source, R.id.conWbBj, "field 'conWbBj'", ConstraintLayout.class);
    target.txBjWbTx = Utils.findRequiredViewAsType(source, R.id.txBjWbTx, "field 'txBjWbTx'", TextView.class);
    target.txZhTx = Utils.findRequiredViewAsType(source, R.id.txZhTx, "field 'txZhTx'", TextView.class);

    // The four radio buttons each get their own listener and report to the same onClick as the
    // other clickable views.
    view = Utils.findRequiredView(source, R.id.rbZc, "field 'rbZc' and method 'onClick'");
    target.rbZc = Utils.castView(view, R.id.rbZc, "field 'rbZc'", RadioButton.class);
    rbZcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });

    view = Utils.findRequiredView(source, R.id.rbDa, "field 'rbDa' and method 'onClick'");
    target.rbDa = Utils.castView(view, R.id.rbDa, "field 'rbDa'", RadioButton.class);
    rbDaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });

    view = Utils.findRequiredView(source, R.id.rbJiagao, "field 'rbJiagao' and method 'onClick'");
    target.rbJiagao = Utils.castView(view, R.id.rbJiagao, "field 'rbJiagao'", RadioButton.class);
    rbJiagaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });

    view = Utils.findRequiredView(source, R.id.rbJiaKuan, "field 'rbJiaKuan' and method 'onClick'");
    target.rbJiaKuan = Utils.castView(view, R.id.rbJiaKuan, "field 'rbJiaKuan'", RadioButton.class);
    rbJiaKuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });

    // The listener is set on the group view itself, so onClick receives the group only when the
    // group is clicked as a view.
    view = Utils.findRequiredView(source, R.id.rgMlSz, "field 'rgMlSz' and method 'onClick'");
    target.rgMlSz = Utils.castView(view, R.id.rgMlSz, "field 'rgMlSz'", RadioGroup.class);
    rgMlSzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });

    target.linZh = Utils.findRequiredViewAsType(source, R.id.linZh, "field 'linZh'", LinearLayout.class);
    target.txXfFgx = Utils.findRequiredViewAsType(source, R.id.txXfFgx, "field 'txXfFgx'", TextView.class);

    // The checkbox click reaches onClick through the same debounced path as the text and image
    // views.
    view = Utils.findRequiredView(source, R.id.ckXfFgx, "field 'ckXfFgx' and method 'onClick'");
    target.ckXfFgx = Utils.castView(view, R.id.ckXfFgx, "field 'ckXfFgx'", CheckBox.class);
    ckXfFgxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });

    target.linXfFgx = Utils.findRequiredViewAsType(source, R.id.linXfFgx, "field 'linXfFgx'", LinearLayout.class);

    view = Utils.findRequiredView(source, R.id.txSfKh, "field 'txSfKh' and method 'onClick'");
    target.txSfKh = Utils.castView(view, R.id.txSfKh, "field 'txSfKh'", TextView.class);
    txSfKhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });

    // This view and the two after it are bound in a row, each with its own listener that calls
    // onClick.
    view = Utils.findRequiredView(source, R.id.txJianHao, "field 'txJianHao' and method 'onClick'");
    target.txJianHao = Utils.castView(view, R.id.txJianHao, "field 'txJianHao'", TextView.class);
    txJianHaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });

    view = Utils.findRequiredView(source, R.id.txShuLiang, "field 'txShuLiang' and method 'onClick'");
    target.txShuLiang = Utils.castView(view, R.id.txShuLiang, "field 'txShuLiang'", TextView.class);
    txShuLiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });

    view = Utils.findRequiredView(source, R.id.txJiaHao, "field 'txJiaHao' and method 'onClick'");
    target.txJiaHao = Utils.castView(view, R.id.txJiaHao, "field 'txJiaHao'", TextView.class);
    txJiaHaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });

    target.linSfKh = Utils.findRequiredViewAsType(source, R.id.linSfKh, "field 'linSfKh'", LinearLayout.class);

    // Same pattern as above: the view is cast to TextView, stored, kept for unbind and wired to
    // onClick.
    view = Utils.findRequiredView(source, R.id.txPjMbSzBc, "field 'txPjMbSzBc' and method 'onClick'");
    target.txPjMbSzBc = Utils.castView(view, R.id.txPjMbSzBc, "field 'txPjMbSzBc'", TextView.class);
    txPjMbSzBcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });

    target.conMbBj = Utils.findRequiredViewAsType(source, R.id.conMbBj, "field 'conMbBj'", ConstraintLayout.class);

    // An ImageView works here the same way; castView fails if the layout's view for this id is not
    // an ImageView.
    view = Utils.findRequiredView(source, R.id.imgLogo, "field 'imgLogo' and method 'onClick'");
    target.imgLogo = Utils.castView(view, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
    imgLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });

    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'constraintLayout'", ConstraintLayout.class);
    // A RecyclerView is only bound here; no adapter or layout manager is set by this binding.
    target.recMbCount = Utils.findRequiredViewAsType(source, R.id.recMbCount, "field 'recMbCount'", RecyclerView.class);

    view = Utils.findRequiredView(source, R.id.imgGb, "field 'imgGb' and method 'onClick'");
    target.imgGb = Utils.castView(view, R.id.imgGb, "field 'imgGb'", ImageView.class);
    imgGbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });

    // The remaining lookups are plain field assignments; any that fails throws after the earlier
    // listeners are already attached, and no unbinder is returned to detach them.
    target.recJsxx = Utils.findRequiredViewAsType(source, R.id.recJsxx, "field 'recJsxx'", FlowLayoutScrollView.class);
    target.txJcxxTx = Utils.findRequiredViewAsType(source, R.id.txJcxxTx, "field 'txJcxxTx'", TextView.class);
    target.txCpxxTx = Utils.findRequiredViewAsType(source, R.id.txCpxxTx, "field 'txCpxxTx'", TextView.class);
    target.txJsxxTx = Utils.findRequiredViewAsType(source, R.id.txJsxxTx, "field 'txJsxxTx'", TextView.class);
    target.txDbxxTx = Utils.findRequiredViewAsType(source, R.id.txDbxxTx, "field 'txDbxxTx'", TextView.class);
    target.txBjWbNrTx = Utils.findRequiredViewAsType(source, R.id.txBjWbNrTx, "field 'txBjWbNrTx'", TextView.class);
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.txTitle, "field 'txTitle'", TextView.class);

    // The last listener-bearing view; its listener, like the others, holds a reference to target
    // until unbind clears it.
    view = Utils.findRequiredView(source, R.id.txPjDyCs, "field 'txPjDyCs' and method 'onClick'");
    target.txPjDyCs = Utils.castView(view, R.id.txPjDyCs, "field 'txPjDyCs'", TextView.class);
    txPjDyCsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });

    // The EditText is bound without any listener, so text changes are not routed through onClick.
    target.edBjWb = Utils.findRequiredViewAsType(source, R.id.edBjWb, "field 'edBjWb'", EditText.class);
    target.linBjWb = Utils.findRequiredViewAsType(source, R.id.linBjWb, "field 'linBjWb'", LinearLayout.class);
  }

  /**
   * Clears the activity's view fields and detaches every click listener set up in the constructor.
   */
  @Override
  public void unbind() {
    // Copies the field to a local and nulls the field before clearing anything, so a second call
    // fails at the check instead of clearing fields again.
    EditMbActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every bound field on the activity to null drops its references to the views once the
    // layout is gone.
    target.guideLins = null;
    target.guide15 = null;
    target.guide85 = null;
    target.linLayoutShow = null;
    target.textView19 = null;
    target.recSelJcxx = null;
    target.recSelCpxx = null;
    target.recSelDbxx = null;
    target.txPjKdGsCz = null;
    target.txPjKdGsBc = null;
    target.conWbBj = null;
    target.txBjWbTx = null;
    target.txZhTx = null;
    target.rbZc = null;
    target.rbDa = null;
    target.rbJiagao = null;
    target.rbJiaKuan = null;
    target.rgMlSz = null;
    target.linZh = null;
    target.txXfFgx = null;
    target.ckXfFgx = null;
    target.linXfFgx = null;
    target.txSfKh = null;
    target.txJianHao = null;
    target.txShuLiang = null;
    target.txJiaHao = null;
    target.linSfKh = null;
    target.txPjMbSzBc = null;
    target.conMbBj = null;
    target.imgLogo = null;
    target.constraintLayout = null;
    target.recMbCount = null;
    target.imgGb = null;
    target.recJsxx = null;
    target.txJcxxTx = null;
    target.txCpxxTx = null;
    target.txJsxxTx = null;
    target.txDbxxTx = null;
    target.txBjWbNrTx = null;
    target.txTitle = null;
    target.txPjDyCs = null;
    target.edBjWb = null;
    target.linBjWb = null;

    // Each listener refers to target, so removing it stops the views from keeping the activity
    // reachable; each field is then nulled.
    txPjKdGsCzView.setOnClickListener(null);
    txPjKdGsCzView = null;
    txPjKdGsBcView.setOnClickListener(null);
    txPjKdGsBcView = null;
    rbZcView.setOnClickListener(null);
    rbZcView = null;
    rbDaView.setOnClickListener(null);
    rbDaView = null;
    rbJiagaoView.setOnClickListener(null);
    rbJiagaoView = null;
    rbJiaKuanView.setOnClickListener(null);
    rbJiaKuanView = null;
    rgMlSzView.setOnClickListener(null);
    rgMlSzView = null;
    ckXfFgxView.setOnClickListener(null);
    ckXfFgxView = null;
    txSfKhView.setOnClickListener(null);
    txSfKhView = null;
    txJianHaoView.setOnClickListener(null);
    txJianHaoView = null;
    txShuLiangView.setOnClickListener(null);
    txShuLiangView = null;
    txJiaHaoView.setOnClickListener(null);
    txJiaHaoView = null;
    txPjMbSzBcView.setOnClickListener(null);
    txPjMbSzBcView = null;
    imgLogoView.setOnClickListener(null);
    imgLogoView = null;
    imgGbView.setOnClickListener(null);
    imgGbView = null;
    // The last detach; after this no reference to the activity or to any clicked view is held by
    // this object.
    txPjDyCsView.setOnClickListener(null);
    txPjDyCsView = null;
  }
}
