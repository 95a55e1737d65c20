/*
 * Wires the editor screen's widgets to an EditBqMbActivity by resource id and undoes that wiring
 * later. The constructor looks up each view under a root view, stores it in the activity's
 * matching field, and, for clickable controls, attaches a debounced listener that forwards to the
 * activity's single onClick(View). Each clickable view is also kept in a private field here, so
 * that unbind() can detach its listener after the activity fields have been cleared. The
 * constructor must run after the activity's layout is in place, and unbind() may run only once,
 * after which the activity holds no view references from this binding.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.uView.DraggableLabelElementView;

public class EditBqMbActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is non-null from construction until the first unbind(), and
   * unbind() uses null here to reject a second call.
   */
  private EditBqMbActivity target;

  /**
   * Each of these fields holds the same view object that was given a click listener in the
   * constructor, so unbind() can remove that listener. They are needed because unbind() nulls the
   * activity's own fields first.
   */
  private View imgBackClick;
  private View fhBlackClick;
  private View tvResetClick;
  private View tvSaveClick;
  private View tvSaveAndTestClick;
  private View btnAddTextClick;
  private View btnCustomAttr1Click;
  private View btnCustomAttr2Click;
  private View btnCustomAttr3Click;
  private View btnCustomAttr4Click;
  private View linPaperBtnClick;
  private View linTextBtnClick;
  private View rbPresetClick;
  private View rbCustomClick;
  private View tvSpecSizeClick;
  private View tvTemplateClick;
  private View btnFontSizeNormalClick;
  private View btnFontSizeDoubleClick;
  private View btnFontWidthDoubleClick;
  private View btnFontHeightDoubleClick;
  private View btnFontSizeTripleClick;
  private View btnFontSizeQuadrupleClick;
  private View btnMoveUpClick;
  private View btnMoveDownClick;
  private View btnMoveLeftClick;
  private View btnMoveRightClick;
  private View etPosXClick;
  private View etPosYClick;
  private View btnAngle0Click;
  private View btnAngle90Click;
  private View btnAngle180Click;
  private View btnAngle270Click;
  private View tvSpecWidthClick;
  private View tvSpecHeightClick;
  private View edWbNrClick;

  /**
   * Uses the window's decor view as the search root, so ids are matched anywhere in the activity's
   * window content. Call this only after the content view is set, or the required lookups below
   * will throw.
   */
  public EditBqMbActivity_ViewBinding(EditBqMbActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up every required view under source and casts it to its field type. If an id is absent
   * or the view has another type, the library throws, and the activity is left only partly bound.
   * The binding order has no effect on behaviour; each id is handled on its own.
   */
  public EditBqMbActivity_ViewBinding(final EditBqMbActivity target, View source) {
    this.target = target;

    // Reused for each clickable control so that one reference serves the cast, the stored click
    // field and the listener.
    View view;
    // The description string is used only in the exception message when the id is not found under
    // source.
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onClick'");
    // castView checks the type. For example, a layout whose imgBack is a TextView fails here, not
    // later in the activity.
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    // Keeps the view here so its listener can be removed in unbind() without going through
    // target.imgBack, which unbind() sets to null first.
    imgBackClick = view;
    // The listener captures target, so the activity stays reachable from the view until unbind()
    // removes it. The debouncing base class drops further clicks that arrive before it re-enables
    // itself on the main thread. Its enabled flag is shared by all such listeners, so a quick tap
    // on a second control can be ignored too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every control forwards the clicked view to the same handler. The view argument is the
        // only thing that tells these calls apart.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fhBlack, "field 'fhBlack' and method 'onClick'");
    target.fhBlack = Utils.castView(view, R.id.fhBlack, "field 'fhBlack'", TextView.class);
    fhBlackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound for reading and writing only, with no listener, so it has no matching click field and
    // unbind() just clears the activity field.
    target.etTemplateName = Utils.findRequiredViewAsType(source, R.id.etTemplateName, "field 'etTemplateName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvReset, "field 'tvReset' and method 'onClick'");
    target.tvReset = Utils.castView(view, R.id.tvReset, "field 'tvReset'", TextView.class);
    tvResetClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tvSave, "field 'tvSave'", TextView.class);
    tvSaveClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSaveAndTest, "field 'tvSaveAndTest' and method 'onClick'");
    target.tvSaveAndTest = Utils.castView(view, R.id.tvSaveAndTest, "field 'tvSaveAndTest'", TextView.class);
    tvSaveAndTestClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The field list is bound without a listener. Any item handling must be set up by the activity
    // itself.
    target.gridFields = Utils.findRequiredViewAsType(source, R.id.gridFields, "field 'gridFields'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnAddText, "field 'btnAddText' and method 'onClick'");
    target.btnAddText = Utils.castView(view, R.id.btnAddText, "field 'btnAddText'", TextView.class);
    btnAddTextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // For a CheckBox, the platform toggles the checked state before calling the click listener, so
    // onClick already sees the new state. Here that applies to all four custom-attribute boxes.
    view = Utils.findRequiredView(source, R.id.btnCustomAttr1, "field 'btnCustomAttr1' and method 'onClick'");
    target.btnCustomAttr1 = Utils.castView(view, R.id.btnCustomAttr1, "field 'btnCustomAttr1'", CheckBox.class);
    btnCustomAttr1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCustomAttr2, "field 'btnCustomAttr2' and method 'onClick'");
    target.btnCustomAttr2 = Utils.castView(view, R.id.btnCustomAttr2, "field 'btnCustomAttr2'", CheckBox.class);
    btnCustomAttr2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCustomAttr3, "field 'btnCustomAttr3' and method 'onClick'");
    target.btnCustomAttr3 = Utils.castView(view, R.id.btnCustomAttr3, "field 'btnCustomAttr3'", CheckBox.class);
    btnCustomAttr3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCustomAttr4, "field 'btnCustomAttr4' and method 'onClick'");
    target.btnCustomAttr4 = Utils.castView(view, R.id.btnCustomAttr4, "field 'btnCustomAttr4'", CheckBox.class);
    btnCustomAttr4Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The draggable label canvas is bound by type only and gets no click listener from this class.
    target.draggableLabelView = Utils.findRequiredViewAsType(source, R.id.draggableLabelView, "field 'draggableLabelView'", DraggableLabelElementView.class);
    // A LinearLayout receives clicks here because a listener is attached. The platform makes a
    // view clickable when a click listener is set.
    view = Utils.findRequiredView(source, R.id.linPaperBtn, "field 'linPaperBtn' and method 'onClick'");
    target.linPaperBtn = Utils.castView(view, R.id.linPaperBtn, "field 'linPaperBtn'", LinearLayout.class);
    linPaperBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linTextBtn, "field 'linTextBtn' and method 'onClick'");
    target.linTextBtn = Utils.castView(view, R.id.linTextBtn, "field 'linTextBtn'", LinearLayout.class);
    linTextBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // A RadioButton that is already checked stays checked when tapped, but the click listener
    // still fires. So onClick can run for rbPreset or rbCustom with no change of selection.
    view = Utils.findRequiredView(source, R.id.rbPreset, "field 'rbPreset' and method 'onClick'");
    target.rbPreset = Utils.castView(view, R.id.rbPreset, "field 'rbPreset'", RadioButton.class);
    rbPresetClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbCustom, "field 'rbCustom' and method 'onClick'");
    target.rbCustom = Utils.castView(view, R.id.rbCustom, "field 'rbCustom'", RadioButton.class);
    rbCustomClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The group that holds rbPreset and rbCustom is bound without a listener. Selection changes
    // reach the activity only through the two buttons' click listeners above.
    target.rgSpecType = Utils.findRequiredViewAsType(source, R.id.rgSpecType, "field 'rgSpecType'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tvSpecSize, "field 'tvSpecSize' and method 'onClick'");
    target.tvSpecSize = Utils.castView(view, R.id.tvSpecSize, "field 'tvSpecSize'", TextView.class);
    tvSpecSizeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTemplate, "field 'tvTemplate' and method 'onClick'");
    target.tvTemplate = Utils.castView(view, R.id.tvTemplate, "field 'tvTemplate'", TextView.class);
    tvTemplateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The paper settings panel is bound without a listener. Like linTextSettings below, it is a
    // container the activity can show or hide.
    target.linPaperSettings = Utils.findRequiredViewAsType(source, R.id.linPaperSettings, "field 'linPaperSettings'", LinearLayout.class);
    // The six font buttons are CheckBoxes, and each toggles on its own before onClick runs. This
    // binding enforces no mutual exclusion between them.
    view = Utils.findRequiredView(source, R.id.btnFontSizeNormal, "field 'btnFontSizeNormal' and method 'onClick'");
    target.btnFontSizeNormal = Utils.castView(view, R.id.btnFontSizeNormal, "field 'btnFontSizeNormal'", CheckBox.class);
    btnFontSizeNormalClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFontSizeDouble, "field 'btnFontSizeDouble' and method 'onClick'");
    target.btnFontSizeDouble = Utils.castView(view, R.id.btnFontSizeDouble, "field 'btnFontSizeDouble'", CheckBox.class);
    btnFontSizeDoubleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFontWidthDouble, "field 'btnFontWidthDouble' and method 'onClick'");
    target.btnFontWidthDouble = Utils.castView(view, R.id.btnFontWidthDouble, "field 'btnFontWidthDouble'", CheckBox.class);
    btnFontWidthDoubleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFontHeightDouble, "field 'btnFontHeightDouble' and method 'onClick'");
    target.btnFontHeightDouble = Utils.castView(view, R.id.btnFontHeightDouble, "field 'btnFontHeightDouble'", CheckBox.class);
    btnFontHeightDoubleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFontSizeTriple, "field 'btnFontSizeTriple' and method 'onClick'");
    target.btnFontSizeTriple = Utils.castView(view, R.id.btnFontSizeTriple, "field 'btnFontSizeTriple'", CheckBox.class);
    btnFontSizeTripleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFontSizeQuadruple, "field 'btnFontSizeQuadruple' and method 'onClick'");
    target.btnFontSizeQuadruple = Utils.castView(view, R.id.btnFontSizeQuadruple, "field 'btnFontSizeQuadruple'", CheckBox.class);
    btnFontSizeQuadrupleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The four move buttons share the same handler as everything else, so each tap reaches onClick
    // once, subject to the shared debounce.
    view = Utils.findRequiredView(source, R.id.btnMoveUp, "field 'btnMoveUp' and method 'onClick'");
    target.btnMoveUp = Utils.castView(view, R.id.btnMoveUp, "field 'btnMoveUp'", TextView.class);
    btnMoveUpClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMoveDown, "field 'btnMoveDown' and method 'onClick'");
    target.btnMoveDown = Utils.castView(view, R.id.btnMoveDown, "field 'btnMoveDown'", TextView.class);
    btnMoveDownClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMoveLeft, "field 'btnMoveLeft' and method 'onClick'");
    target.btnMoveLeft = Utils.castView(view, R.id.btnMoveLeft, "field 'btnMoveLeft'", TextView.class);
    btnMoveLeftClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMoveRight, "field 'btnMoveRight' and method 'onClick'");
    target.btnMoveRight = Utils.castView(view, R.id.btnMoveRight, "field 'btnMoveRight'", TextView.class);
    btnMoveRightClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound as TextView, not EditText, and given a click listener. Any value entry for the
    // position goes through whatever onClick does for this view.
    view = Utils.findRequiredView(source, R.id.etPosX, "field 'etPosX' and method 'onClick'");
    target.etPosX = Utils.castView(view, R.id.etPosX, "field 'etPosX'", TextView.class);
    etPosXClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.etPosY, "field 'etPosY' and method 'onClick'");
    target.etPosY = Utils.castView(view, R.id.etPosY, "field 'etPosY'", TextView.class);
    etPosYClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The four angle buttons are RadioButtons handled one by one. As with rbPreset, tapping the
    // already selected angle still calls onClick.
    view = Utils.findRequiredView(source, R.id.btnAngle0, "field 'btnAngle0' and method 'onClick'");
    target.btnAngle0 = Utils.castView(view, R.id.btnAngle0, "field 'btnAngle0'", RadioButton.class);
    btnAngle0Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAngle90, "field 'btnAngle90' and method 'onClick'");
    target.btnAngle90 = Utils.castView(view, R.id.btnAngle90, "field 'btnAngle90'", RadioButton.class);
    btnAngle90Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAngle180, "field 'btnAngle180' and method 'onClick'");
    target.btnAngle180 = Utils.castView(view, R.id.btnAngle180, "field 'btnAngle180'", RadioButton.class);
    btnAngle180Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAngle270, "field 'btnAngle270' and method 'onClick'");
    target.btnAngle270 = Utils.castView(view, R.id.btnAngle270, "field 'btnAngle270'", RadioButton.class);
    btnAngle270Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These views are bound by type only, with no listener and no click field, so unbind() only
    // nulls the activity's fields for them.
    target.btnPrintTitleContent = Utils.findRequiredViewAsType(source, R.id.btnPrintTitleContent, "field 'btnPrintTitleContent'", TextView.class);
    target.btnPrintContentOnly = Utils.findRequiredViewAsType(source, R.id.btnPrintContentOnly, "field 'btnPrintContentOnly'", TextView.class);
    target.linTextSettings = Utils.findRequiredViewAsType(source, R.id.linTextSettings, "field 'linTextSettings'", LinearLayout.class);
    target.imgZz = Utils.findRequiredViewAsType(source, R.id.imgZz, "field 'imgZz'", ImageView.class);
    target.txZz = Utils.findRequiredViewAsType(source, R.id.txZz, "field 'txZz'", TextView.class);
    target.imgWb = Utils.findRequiredViewAsType(source, R.id.imgWb, "field 'imgWb'", ImageView.class);
    target.txWb = Utils.findRequiredViewAsType(source, R.id.txWb, "field 'txWb'", TextView.class);
    // The width and height views are clickable TextViews, handled like tvSpecSize through the
    // shared onClick.
    view = Utils.findRequiredView(source, R.id.tvSpecWidth, "field 'tvSpecWidth' and method 'onClick'");
    target.tvSpecWidth = Utils.castView(view, R.id.tvSpecWidth, "field 'tvSpecWidth'", TextView.class);
    tvSpecWidthClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSpecHeight, "field 'tvSpecHeight' and method 'onClick'");
    target.tvSpecHeight = Utils.castView(view, R.id.tvSpecHeight, "field 'tvSpecHeight'", TextView.class);
    tvSpecHeightClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.linZdyMb = Utils.findRequiredViewAsType(source, R.id.linZdyMb, "field 'linZdyMb'", LinearLayout.class);
    // Like etPosX, this is bound as a TextView with a click listener, so a tap reaches onClick
    // instead of being handled here.
    view = Utils.findRequiredView(source, R.id.edWbNr, "field 'edWbNr' and method 'onClick'");
    target.edWbNr = Utils.castView(view, R.id.edWbNr, "field 'edWbNr'", TextView.class);
    edWbNrClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Releases every reference this binding placed in the activity and every listener that points
   * back to it. The binding cannot be reused afterwards.
   */
  @Override
  public void unbind() {
    // Copies target into a local before the field is cleared, so the nulling steps below still
    // reach the activity.
    EditBqMbActivity target = this.target;
    // A second call finds the field already null and throws instead of running the view clean-up
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the field before any other step, so even if a later line throws, this binding already
    // counts as unbound.
    this.target = null;

    // Nulls each activity field that the constructor set, including those bound without listeners.
    // Code in the activity that runs after unbind() will see null for these views.
    target.imgBack = null;
    target.fhBlack = null;
    target.etTemplateName = null;
    target.tvReset = null;
    target.tvSave = null;
    target.tvSaveAndTest = null;
    target.gridFields = null;
    target.btnAddText = null;
    target.btnCustomAttr1 = null;
    target.btnCustomAttr2 = null;
    target.btnCustomAttr3 = null;
    target.btnCustomAttr4 = null;
    target.draggableLabelView = null;
    target.linPaperBtn = null;
    target.linTextBtn = null;
    target.rbPreset = null;
    target.rbCustom = null;
    target.rgSpecType = null;
    target.tvSpecSize = null;
    target.tvTemplate = null;
    target.linPaperSettings = null;
    target.btnFontSizeNormal = null;
    target.btnFontSizeDouble = null;
    target.btnFontWidthDouble = null;
    target.btnFontHeightDouble = null;
    target.btnFontSizeTriple = null;
    target.btnFontSizeQuadruple = null;
    target.btnMoveUp = null;
    target.btnMoveDown = null;
    target.btnMoveLeft = null;
    target.btnMoveRight = null;
    target.etPosX = null;
    target.etPosY = null;
    target.btnAngle0 = null;
    target.btnAngle90 = null;
    target.btnAngle180 = null;
    target.btnAngle270 = null;
    target.btnPrintTitleContent = null;
    target.btnPrintContentOnly = null;
    target.linTextSettings = null;
    target.imgZz = null;
    target.txZz = null;
    target.imgWb = null;
    target.txWb = null;
    target.tvSpecWidth = null;
    target.tvSpecHeight = null;
    target.linZdyMb = null;
    target.edWbNr = null;

    // Removing the listener breaks the link from the view to the activity held by the anonymous
    // listener. Nulling the field then drops this class's own reference to the view. Each pair
    // follows the same pattern for every clickable control bound above.
    imgBackClick.setOnClickListener(null);
    imgBackClick = null;
    fhBlackClick.setOnClickListener(null);
    fhBlackClick = null;
    tvResetClick.setOnClickListener(null);
    tvResetClick = null;
    tvSaveClick.setOnClickListener(null);
    tvSaveClick = null;
    tvSaveAndTestClick.setOnClickListener(null);
    tvSaveAndTestClick = null;
    btnAddTextClick.setOnClickListener(null);
    btnAddTextClick = null;
    // These four are the CheckBoxes bound above. Clearing their click listeners leaves any
    // checked-change listeners the activity may have set in place.
    btnCustomAttr1Click.setOnClickListener(null);
    btnCustomAttr1Click = null;
    btnCustomAttr2Click.setOnClickListener(null);
    btnCustomAttr2Click = null;
    btnCustomAttr3Click.setOnClickListener(null);
    btnCustomAttr3Click = null;
    btnCustomAttr4Click.setOnClickListener(null);
    btnCustomAttr4Click = null;
    linPaperBtnClick.setOnClickListener(null);
    linPaperBtnClick = null;
    linTextBtnClick.setOnClickListener(null);
    linTextBtnClick = null;
    rbPresetClick.setOnClickListener(null);
    rbPresetClick = null;
    rbCustomClick.setOnClickListener(null);
    rbCustomClick = null;
    tvSpecSizeClick.setOnClickListener(null);
    tvSpecSizeClick = null;
    tvTemplateClick.setOnClickListener(null);
    tvTemplateClick = null;
    // The font and move controls are released in the same order they were bound, though the order
    // does not matter for correctness.
    btnFontSizeNormalClick.setOnClickListener(null);
    btnFontSizeNormalClick = null;
    btnFontSizeDoubleClick.setOnClickListener(null);
    btnFontSizeDoubleClick = null;
    btnFontWidthDoubleClick.setOnClickListener(null);
    btnFontWidthDoubleClick = null;
    btnFontHeightDoubleClick.setOnClickListener(null);
    btnFontHeightDoubleClick = null;
    btnFontSizeTripleClick.setOnClickListener(null);
    btnFontSizeTripleClick = null;
    btnFontSizeQuadrupleClick.setOnClickListener(null);
    btnFontSizeQuadrupleClick = null;
    btnMoveUpClick.setOnClickListener(null);
    btnMoveUpClick = null;
    btnMoveDownClick.setOnClickListener(null);
    btnMoveDownClick = null;
    btnMoveLeftClick.setOnClickListener(null);
    btnMoveLeftClick = null;
    btnMoveRightClick.setOnClickListener(null);
    btnMoveRightClick = null;
    // etPosX and etPosY had click listeners, so they are detached here, unlike the type-only views
    // that appear only in the nulling list above.
    etPosXClick.setOnClickListener(null);
    etPosXClick = null;
    etPosYClick.setOnClickListener(null);
    etPosYClick = null;
    btnAngle0Click.setOnClickListener(null);
    btnAngle0Click = null;
    btnAngle90Click.setOnClickListener(null);
    btnAngle90Click = null;
    btnAngle180Click.setOnClickListener(null);
    btnAngle180Click = null;
    btnAngle270Click.setOnClickListener(null);
    btnAngle270Click = null;
    tvSpecWidthClick.setOnClickListener(null);
    tvSpecWidthClick = null;
    tvSpecHeightClick.setOnClickListener(null);
    tvSpecHeightClick = null;
    // edWbNr is the last clickable control. After this line no view from this binding keeps a
    // listener that refers to the activity.
    edWbNrClick.setOnClickListener(null);
    edWbNrClick = null;
  }
}
