/*
 * Wires the views of one inflated layout into fields of a SyFragment and sends clicks from many of
 * them to that fragment's single onClick method, following ButterKnife's Unbinder contract. The
 * constructor walks the view tree once in a fixed order. For each id it resolves the view, casts
 * it to the field's type and assigns it on the target. Views that also take clicks are kept in
 * private fields and given a debouncing listener. unbind() reverses all of this, and the target
 * reference is the state the two methods share; a null target means the bindings are already
 * cleared.
 */
package com.evvodor.djsLs.activity.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.uView.MainKeyboardView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * One instance covers exactly one inflated view hierarchy, so a fresh view tree for the same
 * fragment needs a fresh binding, and the old one should be unbound so its listeners stop pointing
 * at the fragment.
 */
public class SyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() sets it to null and then uses that null to
   * refuse a second call.
   */
  private SyFragment target;

  /**
   * Each private View field below holds a view that received a click listener, kept only so
   * unbind() can detach that listener again; views bound without a listener have no matching field
   * here.
   */
  private View viewTxWeight;

  private View viewTxWeightKg;

  private View viewVLinVip;

  private View viewImgVip;

  private View viewTxSelVipName;

  private View viewImgVipJtY;

  private View viewTxVipMoneyL;

  private View viewLinYueL;

  private View viewImgJfXx;

  private View viewTxVipJfL;

  private View viewLinJfL;

  private View viewLinVip;

  private View viewConTop;

  private View viewTxYhHdCk;

  private View viewLinYxHd;

  /**
   * Holds the RecyclerView container itself, so the listener detached through it in unbind() is
   * the one on the whole list, not on any row.
   */
  private View viewRecGwc;

  private View viewTxSkcgGb;

  private View viewTxSkcgXt;

  private View viewTxSkCgDhTx;

  private View viewTxSkCgDh;

  private View viewTxYinsouXt;

  private View viewTxSkcgYinsou;

  private View viewTxShifuXt;

  private View viewTxSkcgShifu;

  private View viewLinearLayout;

  private View viewTxZfFs;

  private View viewTxJz;

  private View viewConstraintLayout7;

  private View viewTxJianHao;

  private View viewTxShuLiang;

  private View viewTxJiaHao;

  private View viewRecCzLx;

  private View viewRecFl1;

  private View viewRecFl2;

  private View viewTxYbz;

  private View viewTxDyXp;

  private View viewRecSpList;

  private View viewImgJpXy;

  private View viewEdCxSrk;

  private View viewImgQuery;

  private View viewTxWmSp;

  private View viewTxTgHx;

  private View viewTxGengDuo;

  private View viewLinearLayout3;

  /**
   * Resolves every id against source, which must contain all the ids listed here. Any id not found
   * under it, or found with an incompatible type, makes the lookup throw an IllegalStateException
   * whose message includes the quoted description. Views bound before that point keep their fields
   * and listeners, because nothing is rolled back.
   */
  public SyFragment_ViewBinding(final SyFragment target, View source) {
    // Stored first; unbind() reads it back to know whose fields to clear.
    this.target = target;

    // Scratch variable reused by every clickable block, so the fragment field, the private keeper
    // field and the listener all refer to the same View object from one lookup.
    View view;
    // findRequiredView returns an uncast View; the separate castView on the next line gives the
    // fragment a typed reference while the same object is kept as a plain View for listener
    // bookkeeping.
    view = Utils.findRequiredView(source, R.id.txWeight, "field 'txWeight' and method 'onClick'");
    // castView checks the View against TextView; a layout that used another widget for this id
    // fails here, with the description string in the error message.
    target.txWeight = Utils.castView(view, R.id.txWeight, "field 'txWeight'", TextView.class);
    viewTxWeight = view;
    // DebouncingOnClickListener calls doClick only while its enable flag is set. It clears the
    // flag and posts a runnable that sets it again. That flag is static, so it is shared by every
    // listener in this class and across the app. Example: taps on txWeight and then txWeightKg
    // before that runnable runs produce one onClick call, for txWeight only.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures the constructor parameter target, not the field
        // this.target. Clearing the field in unbind() therefore would not by itself stop clicks
        // reaching the fragment; the setOnClickListener(null) calls there are what cut this link.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txWeightKg, "field 'txWeightKg' and method 'onClick'");
    target.txWeightKg = Utils.castView(view, R.id.txWeightKg, "field 'txWeightKg'", TextView.class);
    viewTxWeightKg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view here forwards to the same onClick, so p0, the view that was tapped,
        // is the only thing telling the handler which control fired.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vLinVip, "field 'vLinVip' and method 'onClick'");
    // vLinVip is assigned without a cast, so the fragment field only needs to accept a plain View.
    target.vLinVip = view;
    viewVLinVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // imgVip must be an ImageView or subclass in the layout; changing its widget type means
    // changing both this cast and the fragment field type.
    view = Utils.findRequiredView(source, R.id.imgVip, "field 'imgVip' and method 'onClick'");
    target.imgVip = Utils.castView(view, R.id.imgVip, "field 'imgVip'", ImageView.class);
    viewImgVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txSelVipName, "field 'txSelVipName' and method 'onClick'");
    target.txSelVipName = Utils.castView(view, R.id.txSelVipName, "field 'txSelVipName'", TextView.class);
    viewTxSelVipName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound without a listener, so a tap on txSelVipId never reaches onClick through this binding
    // and there is no private field for unbind() to clean up; findRequiredViewAsType does the
    // lookup and the cast in one call.
    target.txSelVipId = Utils.findRequiredViewAsType(source, R.id.txSelVipId, "field 'txSelVipId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgVipJtY, "field 'imgVipJtY' and method 'onClick'");
    target.imgVipJtY = Utils.castView(view, R.id.imgVipJtY, "field 'imgVipJtY'", ImageView.class);
    viewImgVipJtY = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txVipMoneyL, "field 'txVipMoneyL' and method 'onClick'");
    target.txVipMoneyL = Utils.castView(view, R.id.txVipMoneyL, "field 'txVipMoneyL'", TextView.class);
    viewTxVipMoneyL = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // linYueL is a container with a listener; under Android's touch dispatch, a tap on a child
    // that does not consume clicks itself is delivered here as a click on linYueL.
    view = Utils.findRequiredView(source, R.id.linYueL, "field 'linYueL' and method 'onClick'");
    target.linYueL = Utils.castView(view, R.id.linYueL, "field 'linYueL'", LinearLayout.class);
    viewLinYueL = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgJfXx, "field 'imgJfXx' and method 'onClick'");
    target.imgJfXx = Utils.castView(view, R.id.imgJfXx, "field 'imgJfXx'", ImageView.class);
    viewImgJfXx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txVipJfL, "field 'txVipJfL' and method 'onClick'");
    target.txVipJfL = Utils.castView(view, R.id.txVipJfL, "field 'txVipJfL'", TextView.class);
    viewTxVipJfL = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linJfL, "field 'linJfL' and method 'onClick'");
    target.linJfL = Utils.castView(view, R.id.linJfL, "field 'linJfL'", LinearLayout.class);
    viewLinJfL = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linVip, "field 'linVip' and method 'onClick'");
    target.linVip = Utils.castView(view, R.id.linVip, "field 'linVip'", ConstraintLayout.class);
    viewLinVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // conTop must be a LinearLayout or subclass in the layout, or this cast throws.
    view = Utils.findRequiredView(source, R.id.conTop, "field 'conTop' and method 'onClick'");
    target.conTop = Utils.castView(view, R.id.conTop, "field 'conTop'", LinearLayout.class);
    viewConTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txYhHdCk, "field 'txYhHdCk' and method 'onClick'");
    target.txYhHdCk = Utils.castView(view, R.id.txYhHdCk, "field 'txYhHdCk'", TextView.class);
    viewTxYhHdCk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linYxHd, "field 'linYxHd' and method 'onClick'");
    target.linYxHd = Utils.castView(view, R.id.linYxHd, "field 'linYxHd'", LinearLayout.class);
    viewLinYxHd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The listener is attached to the RecyclerView as a whole; any per-row click handling lives
    // outside this binding.
    view = Utils.findRequiredView(source, R.id.recGwc, "field 'recGwc' and method 'onClick'");
    target.recGwc = Utils.castView(view, R.id.recGwc, "field 'recGwc'", RecyclerView.class);
    viewRecGwc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txSkcgGb, "field 'txSkcgGb' and method 'onClick'");
    // txSkcgGb is cast to ImageView while its neighbours are TextViews, so the fragment field must
    // have an ImageView-compatible type for this assignment to compile.
    target.txSkcgGb = Utils.castView(view, R.id.txSkcgGb, "field 'txSkcgGb'", ImageView.class);
    viewTxSkcgGb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txSkcgXt, "field 'txSkcgXt' and method 'onClick'");
    target.txSkcgXt = Utils.castView(view, R.id.txSkcgXt, "field 'txSkcgXt'", TextView.class);
    viewTxSkcgXt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txSkCgDhTx, "field 'txSkCgDhTx' and method 'onClick'");
    target.txSkCgDhTx = Utils.castView(view, R.id.txSkCgDhTx, "field 'txSkCgDhTx'", TextView.class);
    viewTxSkCgDhTx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txSkCgDh, "field 'txSkCgDh' and method 'onClick'");
    target.txSkCgDh = Utils.castView(view, R.id.txSkCgDh, "field 'txSkCgDh'", TextView.class);
    viewTxSkCgDh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txYinsouXt, "field 'txYinsouXt' and method 'onClick'");
    target.txYinsouXt = Utils.castView(view, R.id.txYinsouXt, "field 'txYinsouXt'", TextView.class);
    viewTxYinsouXt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txSkcgYinsou, "field 'txSkcgYinsou' and method 'onClick'");
    target.txSkcgYinsou = Utils.castView(view, R.id.txSkcgYinsou, "field 'txSkcgYinsou'", TextView.class);
    viewTxSkcgYinsou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // linJzCgYinShou is only bound, not listened to. Its place between txSkcgYinsou and txShifuXt
    // matters only for which error is reported first when several ids are missing, because the
    // first failing lookup ends the constructor.
    target.linJzCgYinShou = Utils.findRequiredViewAsType(source, R.id.linJzCgYinShou, "field 'linJzCgYinShou'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txShifuXt, "field 'txShifuXt' and method 'onClick'");
    target.txShifuXt = Utils.castView(view, R.id.txShifuXt, "field 'txShifuXt'", TextView.class);
    viewTxShifuXt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txSkcgShifu, "field 'txSkcgShifu' and method 'onClick'");
    target.txSkcgShifu = Utils.castView(view, R.id.txSkcgShifu, "field 'txSkcgShifu'", TextView.class);
    viewTxSkcgShifu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linJzCgShiSHou = Utils.findRequiredViewAsType(source, R.id.linJzCgShiSHou, "field 'linJzCgShiSHou'", LinearLayout.class);
    // vLx3 uses findRequiredView with no type, matching a fragment field declared as View.
    target.vLx3 = Utils.findRequiredView(source, R.id.vLx3, "field 'vLx3'");
    // The lookups from here through txZys only fill fields; the fragment can read or change these
    // views, but taps on them produce no onClick from this binding.
    target.txZhaoLin = Utils.findRequiredViewAsType(source, R.id.txZhaoLin, "field 'txZhaoLin'", TextView.class);
    target.txSkcgZhaoLin = Utils.findRequiredViewAsType(source, R.id.txSkcgZhaoLin, "field 'txSkcgZhaoLin'", TextView.class);
    target.linearLayout14 = Utils.findRequiredViewAsType(source, R.id.linearLayout14, "field 'linearLayout14'", LinearLayout.class);
    target.linSkcg = Utils.findRequiredViewAsType(source, R.id.linSkcg, "field 'linSkcg'", LinearLayout.class);
    target.txZYj = Utils.findRequiredViewAsType(source, R.id.txZYj, "field 'txZYj'", TextView.class);
    target.txZyh = Utils.findRequiredViewAsType(source, R.id.txZyh, "field 'txZyh'", TextView.class);
    target.txZys = Utils.findRequiredViewAsType(source, R.id.txZys, "field 'txZys'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linearLayout, "field 'linearLayout' and method 'onClick'");
    target.linearLayout = Utils.castView(view, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    viewLinearLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Of the four payment-related views txZfFsId1, txZfFsId2, txZfFs and txZfFsVarYn, only txZfFs
    // gets a listener; the others are plain field assignments.
    target.txZfFsId1 = Utils.findRequiredViewAsType(source, R.id.txZfFsId1, "field 'txZfFsId1'", TextView.class);
    target.txZfFsId2 = Utils.findRequiredViewAsType(source, R.id.txZfFsId2, "field 'txZfFsId2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txZfFs, "field 'txZfFs' and method 'onClick'");
    target.txZfFs = Utils.castView(view, R.id.txZfFs, "field 'txZfFs'", TextView.class);
    viewTxZfFs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txZfFsVarYn = Utils.findRequiredViewAsType(source, R.id.txZfFsVarYn, "field 'txZfFsVarYn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txJz, "field 'txJz' and method 'onClick'");
    target.txJz = Utils.castView(view, R.id.txJz, "field 'txJz'", TextView.class);
    viewTxJz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
    target.constraintLayout5 = Utils.findRequiredViewAsType(source, R.id.constraintLayout5, "field 'constraintLayout5'", ConstraintLayout.class);
    // constraintLayout7 forwards clicks while constraintLayout5 just above does not, even though
    // both are ConstraintLayout fields.
    view = Utils.findRequiredView(source, R.id.constraintLayout7, "field 'constraintLayout7' and method 'onClick'");
    target.constraintLayout7 = Utils.castView(view, R.id.constraintLayout7, "field 'constraintLayout7'", ConstraintLayout.class);
    viewConstraintLayout7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // txJianHao, txShuLiang and txJiaHao share one handler and, through the static debounce flag,
    // one accepted click per re-enable cycle. Tapping txJianHao and then txJiaHao before the
    // posted runnable runs yields a single onClick with p0 == txJianHao.
    view = Utils.findRequiredView(source, R.id.txJianHao, "field 'txJianHao' and method 'onClick'");
    target.txJianHao = Utils.castView(view, R.id.txJianHao, "field 'txJianHao'", TextView.class);
    viewTxJianHao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txShuLiang, "field 'txShuLiang' and method 'onClick'");
    target.txShuLiang = Utils.castView(view, R.id.txShuLiang, "field 'txShuLiang'", TextView.class);
    viewTxShuLiang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txJiaHao, "field 'txJiaHao' and method 'onClick'");
    target.txJiaHao = Utils.castView(view, R.id.txJiaHao, "field 'txJiaHao'", TextView.class);
    viewTxJiaHao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recCzLx, "field 'recCzLx' and method 'onClick'");
    target.recCzLx = Utils.castView(view, R.id.recCzLx, "field 'recCzLx'", RecyclerView.class);
    viewRecCzLx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // constraintLayout2 is cast to LinearLayout, not ConstraintLayout, so the element with this id
    // must be a LinearLayout or subclass.
    target.constraintLayout2 = Utils.findRequiredViewAsType(source, R.id.constraintLayout2, "field 'constraintLayout2'", LinearLayout.class);
    target.conJzWeightShow = Utils.findRequiredViewAsType(source, R.id.conJzWeightShow, "field 'conJzWeightShow'", ConstraintLayout.class);
    target.linearLayout5 = Utils.findRequiredViewAsType(source, R.id.linearLayout5, "field 'linearLayout5'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.recFl1, "field 'recFl1' and method 'onClick'");
    target.recFl1 = Utils.castView(view, R.id.recFl1, "field 'recFl1'", RecyclerView.class);
    viewRecFl1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recFl2, "field 'recFl2' and method 'onClick'");
    target.recFl2 = Utils.castView(view, R.id.recFl2, "field 'recFl2'", RecyclerView.class);
    viewRecFl2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ckYbz is a CheckBox bound without a listener, while txYbz next to it forwards clicks.
    // Toggling the box itself therefore goes through CheckBox's own handling, not through onClick
    // from this binding.
    target.ckYbz = Utils.findRequiredViewAsType(source, R.id.ckYbz, "field 'ckYbz'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.txYbz, "field 'txYbz' and method 'onClick'");
    target.txYbz = Utils.castView(view, R.id.txYbz, "field 'txYbz'", TextView.class);
    viewTxYbz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linl7 = Utils.findRequiredViewAsType(source, R.id.linl7, "field 'linl7'", LinearLayout.class);
    // As with ckYbz, ckDyXp only gets a field; clicks reach onClick only via txDyXp.
    target.ckDyXp = Utils.findRequiredViewAsType(source, R.id.ckDyXp, "field 'ckDyXp'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.txDyXp, "field 'txDyXp' and method 'onClick'");
    target.txDyXp = Utils.castView(view, R.id.txDyXp, "field 'txDyXp'", TextView.class);
    viewTxDyXp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linl8 = Utils.findRequiredViewAsType(source, R.id.linl8, "field 'linl8'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.recSpList, "field 'recSpList' and method 'onClick'");
    target.recSpList = Utils.castView(view, R.id.recSpList, "field 'recSpList'", RecyclerView.class);
    viewRecSpList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // refuts must be a SmartRefreshLayout or subclass under this id; it gets no click listener
    // here.
    target.refuts = Utils.findRequiredViewAsType(source, R.id.refuts, "field 'refuts'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.imgJpXy, "field 'imgJpXy' and method 'onClick'");
    target.imgJpXy = Utils.castView(view, R.id.imgJpXy, "field 'imgJpXy'", ImageView.class);
    viewImgJpXy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // edCxSrk is an EditText with a click listener. Under Android's touch handling, a tap that
    // only moves focus into a focusable-in-touch-mode view does not perform a click, so onClick
    // may first fire on a later tap once the field already has focus.
    view = Utils.findRequiredView(source, R.id.edCxSrk, "field 'edCxSrk' and method 'onClick'");
    target.edCxSrk = Utils.castView(view, R.id.edCxSrk, "field 'edCxSrk'", EditText.class);
    viewEdCxSrk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgQuery, "field 'imgQuery' and method 'onClick'");
    target.imgQuery = Utils.castView(view, R.id.imgQuery, "field 'imgQuery'", ImageView.class);
    viewImgQuery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // edhop and txYsOrYt further down are bound without listeners, so they take part in unbind()'s
    // field clearing but not its listener removal.
    target.edhop = Utils.findRequiredViewAsType(source, R.id.edhop, "field 'edhop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txWmSp, "field 'txWmSp' and method 'onClick'");
    target.txWmSp = Utils.castView(view, R.id.txWmSp, "field 'txWmSp'", TextView.class);
    viewTxWmSp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txTgHx, "field 'txTgHx' and method 'onClick'");
    target.txTgHx = Utils.castView(view, R.id.txTgHx, "field 'txTgHx'", TextView.class);
    viewTxTgHx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txYsOrYt = Utils.findRequiredViewAsType(source, R.id.txYsOrYt, "field 'txYsOrYt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txGengDuo, "field 'txGengDuo' and method 'onClick'");
    target.txGengDuo = Utils.castView(view, R.id.txGengDuo, "field 'txGengDuo'", TextView.class);
    viewTxGengDuo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearLayout3, "field 'linearLayout3' and method 'onClick'");
    target.linearLayout3 = Utils.castView(view, R.id.linearLayout3, "field 'linearLayout3'", LinearLayout.class);
    viewLinearLayout3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mainKeyboardView is cast to the app's MainKeyboardView, so the layout must inflate that
    // class or a subclass under this id.
    target.mainKeyboardView = Utils.findRequiredViewAsType(source, R.id.mainKeyboardView, "field 'mainKeyboardView'", MainKeyboardView.class);
    // The remaining bindings fill fields only; none gets a listener, so unbind() just nulls them
    // and has nothing to detach.
    target.imgHyYe = Utils.findRequiredViewAsType(source, R.id.imgHyYe, "field 'imgHyYe'", ImageView.class);
    target.txBiZhongXt = Utils.findRequiredViewAsType(source, R.id.txBiZhongXt, "field 'txBiZhongXt'", TextView.class);
    target.txBiZhong = Utils.findRequiredViewAsType(source, R.id.txBiZhong, "field 'txBiZhong'", TextView.class);
    target.linJzBiZhong = Utils.findRequiredViewAsType(source, R.id.linJzBiZhong, "field 'linJzBiZhong'", LinearLayout.class);
    target.txZhuanCuXt = Utils.findRequiredViewAsType(source, R.id.txZhuanCuXt, "field 'txZhuanCuXt'", TextView.class);
    target.txZhuanCu = Utils.findRequiredViewAsType(source, R.id.txZhuanCu, "field 'txZhuanCu'", TextView.class);
    target.txZJs = Utils.findRequiredViewAsType(source, R.id.txZJs, "field 'txZJs'", TextView.class);
    target.txPrintReqId = Utils.findRequiredViewAsType(source, R.id.txPrintReqId, "field 'txPrintReqId'", TextView.class);
    target.linZhuanChu = Utils.findRequiredViewAsType(source, R.id.linZhuanChu, "field 'linZhuanChu'", LinearLayout.class);
    target.txCdXp = Utils.findRequiredViewAsType(source, R.id.txCdXp, "field 'txCdXp'", TextView.class);
    target.linJianShu = Utils.findRequiredViewAsType(source, R.id.linJianShu, "field 'linJianShu'", LinearLayout.class);
    target.linYanJia = Utils.findRequiredViewAsType(source, R.id.linYanJia, "field 'linYanJia'", LinearLayout.class);
    target.linYouHui = Utils.findRequiredViewAsType(source, R.id.linYouHui, "field 'linYouHui'", LinearLayout.class);
    // Reaching past this line means every lookup above succeeded, because any missing or mistyped
    // view would have thrown earlier.
    target.linRght = Utils.findRequiredViewAsType(source, R.id.linRght, "field 'linRght'", LinearLayout.class);
  }

  /**
   * Undoes the constructor in two passes: first it nulls every fragment field, then it removes
   * each stored listener and drops the stored view. A second call throws IllegalStateException, so
   * callers must pair one unbind() with one construction.
   */
  @Override
  public void unbind() {
    // Copied into a local so the method can keep addressing the fragment after this.target is
    // cleared on the next lines.
    SyFragment target = this.target;
    // Without this check, a repeated call would fail with a NullPointerException on the first
    // field reset instead of a clear message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the resets below, so the binding counts as finished even while the rest of
    // this method runs.
    this.target = null;

    // Nulling these fields lets the old views be garbage-collected while the fragment object lives
    // on; fragment code that touches them after unbind() sees null.
    target.txWeight = null;
    target.txWeightKg = null;
    target.vLinVip = null;
    target.imgVip = null;
    target.txSelVipName = null;
    target.txSelVipId = null;
    target.imgVipJtY = null;
    target.txVipMoneyL = null;
    target.linYueL = null;
    target.imgJfXx = null;
    target.txVipJfL = null;
    target.linJfL = null;
    target.linVip = null;
    target.conTop = null;
    target.txYhHdCk = null;
    target.linYxHd = null;
    target.recGwc = null;
    target.txSkcgGb = null;
    target.txSkcgXt = null;
    target.txSkCgDhTx = null;
    target.txSkCgDh = null;
    target.txYinsouXt = null;
    target.txSkcgYinsou = null;
    target.linJzCgYinShou = null;
    target.txShifuXt = null;
    target.txSkcgShifu = null;
    target.linJzCgShiSHou = null;
    target.vLx3 = null;
    target.txZhaoLin = null;
    target.txSkcgZhaoLin = null;
    target.linearLayout14 = null;
    target.linSkcg = null;
    target.txZYj = null;
    target.txZyh = null;
    target.txZys = null;
    target.linearLayout = null;
    target.txZfFsId1 = null;
    target.txZfFsId2 = null;
    target.txZfFs = null;
    target.txZfFsVarYn = null;
    target.txJz = null;
    target.linearLayout2 = null;
    target.constraintLayout5 = null;
    target.constraintLayout7 = null;
    target.txJianHao = null;
    target.txShuLiang = null;
    target.txJiaHao = null;
    target.recCzLx = null;
    target.constraintLayout2 = null;
    target.conJzWeightShow = null;
    target.linearLayout5 = null;
    target.recFl1 = null;
    target.recFl2 = null;
    target.ckYbz = null;
    target.txYbz = null;
    target.linl7 = null;
    target.ckDyXp = null;
    target.txDyXp = null;
    target.linl8 = null;
    target.recSpList = null;
    target.refuts = null;
    target.imgJpXy = null;
    target.edCxSrk = null;
    target.imgQuery = null;
    target.edhop = null;
    target.txWmSp = null;
    target.txTgHx = null;
    target.txYsOrYt = null;
    target.txGengDuo = null;
    target.linearLayout3 = null;
    target.mainKeyboardView = null;
    target.imgHyYe = null;
    target.txBiZhongXt = null;
    target.txBiZhong = null;
    target.linJzBiZhong = null;
    target.txZhuanCuXt = null;
    target.txZhuanCu = null;
    target.txZJs = null;
    target.txPrintReqId = null;
    target.linZhuanChu = null;
    target.txCdXp = null;
    target.linJianShu = null;
    target.linYanJia = null;
    target.linYouHui = null;
    target.linRght = null;

    // Each anonymous listener holds the fragment directly. The views may still be referenced
    // elsewhere and would otherwise keep forwarding clicks to it, so each listener is detached
    // before the keeper field is dropped.
    viewTxWeight.setOnClickListener(null);
    viewTxWeight = null;
    viewTxWeightKg.setOnClickListener(null);
    viewTxWeightKg = null;
    viewVLinVip.setOnClickListener(null);
    viewVLinVip = null;
    viewImgVip.setOnClickListener(null);
    viewImgVip = null;
    viewTxSelVipName.setOnClickListener(null);
    viewTxSelVipName = null;
    viewImgVipJtY.setOnClickListener(null);
    viewImgVipJtY = null;
    viewTxVipMoneyL.setOnClickListener(null);
    viewTxVipMoneyL = null;
    viewLinYueL.setOnClickListener(null);
    viewLinYueL = null;
    viewImgJfXx.setOnClickListener(null);
    viewImgJfXx = null;
    viewTxVipJfL.setOnClickListener(null);
    viewTxVipJfL = null;
    viewLinJfL.setOnClickListener(null);
    viewLinJfL = null;
    viewLinVip.setOnClickListener(null);
    viewLinVip = null;
    viewConTop.setOnClickListener(null);
    viewConTop = null;
    viewTxYhHdCk.setOnClickListener(null);
    viewTxYhHdCk = null;
    viewLinYxHd.setOnClickListener(null);
    viewLinYxHd = null;
    viewRecGwc.setOnClickListener(null);
    viewRecGwc = null;
    viewTxSkcgGb.setOnClickListener(null);
    viewTxSkcgGb = null;
    viewTxSkcgXt.setOnClickListener(null);
    viewTxSkcgXt = null;
    viewTxSkCgDhTx.setOnClickListener(null);
    viewTxSkCgDhTx = null;
    viewTxSkCgDh.setOnClickListener(null);
    viewTxSkCgDh = null;
    viewTxYinsouXt.setOnClickListener(null);
    viewTxYinsouXt = null;
    viewTxSkcgYinsou.setOnClickListener(null);
    viewTxSkcgYinsou = null;
    viewTxShifuXt.setOnClickListener(null);
    viewTxShifuXt = null;
    viewTxSkcgShifu.setOnClickListener(null);
    viewTxSkcgShifu = null;
    viewLinearLayout.setOnClickListener(null);
    viewLinearLayout = null;
    viewTxZfFs.setOnClickListener(null);
    viewTxZfFs = null;
    viewTxJz.setOnClickListener(null);
    viewTxJz = null;
    viewConstraintLayout7.setOnClickListener(null);
    viewConstraintLayout7 = null;
    viewTxJianHao.setOnClickListener(null);
    viewTxJianHao = null;
    viewTxShuLiang.setOnClickListener(null);
    viewTxShuLiang = null;
    viewTxJiaHao.setOnClickListener(null);
    viewTxJiaHao = null;
    viewRecCzLx.setOnClickListener(null);
    viewRecCzLx = null;
    viewRecFl1.setOnClickListener(null);
    viewRecFl1 = null;
    viewRecFl2.setOnClickListener(null);
    viewRecFl2 = null;
    viewTxYbz.setOnClickListener(null);
    viewTxYbz = null;
    viewTxDyXp.setOnClickListener(null);
    viewTxDyXp = null;
    viewRecSpList.setOnClickListener(null);
    viewRecSpList = null;
    viewImgJpXy.setOnClickListener(null);
    viewImgJpXy = null;
    viewEdCxSrk.setOnClickListener(null);
    viewEdCxSrk = null;
    viewImgQuery.setOnClickListener(null);
    viewImgQuery = null;
    viewTxWmSp.setOnClickListener(null);
    viewTxWmSp = null;
    viewTxTgHx.setOnClickListener(null);
    viewTxTgHx = null;
    viewTxGengDuo.setOnClickListener(null);
    viewTxGengDuo = null;
    // Last pair; any clickable view added to the constructor needs its own private field and a
    // matching pair here, or its listener stays attached after unbind().
    viewLinearLayout3.setOnClickListener(null);
    viewLinearLayout3 = null;
  }
}
