/*
 * Connects PayActivity's fields to the views in its inflated layout and routes clicks on seven of
 * those views to the activity's single onClick method. Construction looks up every required id
 * under a root view, casts it to the field's declared type and stores it on the activity. For the
 * clickable views it also keeps a private reference and attaches a debouncing listener. unbind
 * reverses all of this once: it clears the activity's fields, then detaches and drops each kept
 * listener view.
 */
package com.evvodor.djsLs.activity;

import com.evvodor.djsLs.R;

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

import com.evvodor.djsLs.uView.PayJzKeyboard;
import com.evvodor.djsLs.uView.PriceTextView;

/**
 * Implements ButterKnife's Unbinder, so a caller holding only the Unbinder can release the
 * bindings without knowing the concrete type.
 */
public class PayActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by the first unbind; its null state is what makes a second
   * unbind throw.
   */
  private PayActivity target;

  /**
   * These seven views are held separately from the activity's fields so unbind can still reach
   * them and remove their listeners after the target's fields are nulled.
   */
  private View txZdZfView;
  private View linJzSelVipView;
  private View linJzVipDlView;
  private View edJzZdBzView;
  private View txJzZdBzSelView;
  private View imgGbView;
  private View imgYhGbView;

  /**
   * Searches from the window's decor view, so every id anywhere in the activity's window can be
   * found; the content view must already be set, otherwise the first required lookup fails.
   */
  public PayActivity_ViewBinding(PayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup below throws IllegalStateException if the id is absent under source or the view is
   * not of the requested class. A layout missing any one of these ids therefore fails the whole
   * binding, and no later field is assigned.
   */
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    // Reused scratch variable: it holds each clickable view between the lookup, the cast and the
    // listener registration.
    View view;
    // The quoted description only feeds the exception message, naming which field could not be
    // bound.
    target.tex1Title = Utils.findRequiredViewAsType(source, R.id.tex1_title, "field 'tex1Title'", TextView.class);
    // Clickable views are fetched uncast first so the same View object can be stored in the
    // private field and given a listener.
    view = Utils.findRequiredView(source, R.id.txZdZf, "field 'txZdZf' and method 'onClick'");
    // castView checks the type separately; a view with the right id but another class fails here
    // with the field named in the message.
    target.txZdZf = Utils.castView(view, R.id.txZdZf, "field 'txZdZf'", TextView.class);
    txZdZfView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has re-enabled
    // it after the previous one. The flag is shared by all its instances, so a quick double tap
    // across any two of these seven views yields one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven listeners call the same method with the clicked view, so PayActivity must tell
        // them apart, for example by v.getId().
        target.onClick(v);
      }
    });
    target.imgVip = Utils.findRequiredViewAsType(source, R.id.imgVip, "field 'imgVip'", ImageView.class);
    target.txJzHyMc = Utils.findRequiredViewAsType(source, R.id.txJzHyMc, "field 'txJzHyMc'", TextView.class);
    target.txJzVipYe = Utils.findRequiredViewAsType(source, R.id.txJzVipYe, "field 'txJzVipYe'", TextView.class);
    target.txjzVipJf = Utils.findRequiredViewAsType(source, R.id.txjzVipJf, "field 'txjzVipJf'", TextView.class);
    target.imgVipJt = Utils.findRequiredViewAsType(source, R.id.imgVipJt, "field 'imgVipJt'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linJzSelVip, "field 'linJzSelVip' and method 'onClick'");
    target.linJzSelVip = Utils.castView(view, R.id.linJzSelVip, "field 'linJzSelVip'", ConstraintLayout.class);
    linJzSelVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linJzVipDl, "field 'linJzVipDl' and method 'onClick'");
    target.linJzVipDl = Utils.castView(view, R.id.linJzVipDl, "field 'linJzVipDl'", ConstraintLayout.class);
    linJzVipDlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txYhfsTx = Utils.findRequiredViewAsType(source, R.id.txYhfsTx, "field 'txYhfsTx'", TextView.class);
    target.recYhfs = Utils.findRequiredViewAsType(source, R.id.recYhfs, "field 'recYhfs'", RecyclerView.class);
    target.txSkfsTx = Utils.findRequiredViewAsType(source, R.id.txSkfsTx, "field 'txSkfsTx'", TextView.class);
    target.recSkfs = Utils.findRequiredViewAsType(source, R.id.recSkfs, "field 'recSkfs'", RecyclerView.class);
    target.txZdBzTx = Utils.findRequiredViewAsType(source, R.id.txZdBzTx, "field 'txZdBzTx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edJzZdBz, "field 'edJzZdBz' and method 'onClick'");
    // Although the id suggests an edit box, the field is cast as TextView. A subclass such as
    // EditText would still pass castView, but only TextView members are reachable through this
    // field.
    target.edJzZdBz = Utils.castView(view, R.id.edJzZdBz, "field 'edJzZdBz'", TextView.class);
    edJzZdBzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txJzZdBzSel, "field 'txJzZdBzSel' and method 'onClick'");
    target.txJzZdBzSel = Utils.castView(view, R.id.txJzZdBzSel, "field 'txJzZdBzSel'", TextView.class);
    txJzZdBzSelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.linLeft5 = Utils.findRequiredViewAsType(source, R.id.lin_left5, "field 'linLeft5'", LinearLayout.class);
    target.txZhZfTx = Utils.findRequiredViewAsType(source, R.id.txZhZfTx, "field 'txZhZfTx'", TextView.class);
    target.recZfmx = Utils.findRequiredViewAsType(source, R.id.recZfmx, "field 'recZfmx'", RecyclerView.class);
    target.constraintLayout6 = Utils.findRequiredViewAsType(source, R.id.constraintLayout6, "field 'constraintLayout6'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.imgGb, "field 'imgGb' and method 'onClick'");
    target.imgGb = Utils.castView(view, R.id.imgGb, "field 'imgGb'", ImageView.class);
    imgGbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txDaisouTx = Utils.findRequiredViewAsType(source, R.id.txDaisouTx, "field 'txDaisouTx'", TextView.class);
    // PriceTextView is an app view class; a plain TextView placed at this id would fail the cast.
    target.txJzDaishou = Utils.findRequiredViewAsType(source, R.id.txJzDaishou, "field 'txJzDaishou'", PriceTextView.class);
    target.txJzYuanjia = Utils.findRequiredViewAsType(source, R.id.txJzYuanjia, "field 'txJzYuanjia'", TextView.class);
    target.linLeft6 = Utils.findRequiredViewAsType(source, R.id.lin_left6, "field 'linLeft6'", ConstraintLayout.class);
    target.txYinsouTx = Utils.findRequiredViewAsType(source, R.id.txYinsouTx, "field 'txYinsouTx'", TextView.class);
    target.txJzYinsou = Utils.findRequiredViewAsType(source, R.id.txJzYinsou, "field 'txJzYinsou'", PriceTextView.class);
    target.txYouhuiTx = Utils.findRequiredViewAsType(source, R.id.txYouhuiTx, "field 'txYouhuiTx'", TextView.class);
    target.txJzYouhui = Utils.findRequiredViewAsType(source, R.id.txJzYouhui, "field 'txJzYouhui'", PriceTextView.class);
    target.txYuanjiaTx = Utils.findRequiredViewAsType(source, R.id.txYuanjiaTx, "field 'txYuanjiaTx'", TextView.class);
    target.linLeft2 = Utils.findRequiredViewAsType(source, R.id.lin_left2, "field 'linLeft2'", LinearLayout.class);
    target.txYiShouTx = Utils.findRequiredViewAsType(source, R.id.txYiShouTx, "field 'txYiShouTx'", TextView.class);
    target.txJzYiShou = Utils.findRequiredViewAsType(source, R.id.txJzYiShou, "field 'txJzYiShou'", TextView.class);
    target.linLeft7 = Utils.findRequiredViewAsType(source, R.id.lin_left7, "field 'linLeft7'", LinearLayout.class);
    target.linSkBk = Utils.findRequiredViewAsType(source, R.id.linSkBk, "field 'linSkBk'", LinearLayout.class);
    target.txCzlxTx = Utils.findRequiredViewAsType(source, R.id.txCzlxTx, "field 'txCzlxTx'", TextView.class);
    // Unlike edJzZdBz, this input gets no click listener here, so any text or key handling for it
    // must be set up by the activity.
    target.edJzSrk = Utils.findRequiredViewAsType(source, R.id.edJzSrk, "field 'edJzSrk'", EditText.class);
    target.linJzSrk = Utils.findRequiredViewAsType(source, R.id.linJzSrk, "field 'linJzSrk'", LinearLayout.class);
    target.ckJzDyXp = Utils.findRequiredViewAsType(source, R.id.ckJzDyXp, "field 'ckJzDyXp'", CheckBox.class);
    target.txLZc = Utils.findRequiredViewAsType(source, R.id.txLZc, "field 'txLZc'", TextView.class);
    target.txZaoLinTx = Utils.findRequiredViewAsType(source, R.id.txZaoLinTx, "field 'txZaoLinTx'", TextView.class);
    target.txZaoLin = Utils.findRequiredViewAsType(source, R.id.txZaoLin, "field 'txZaoLin'", TextView.class);
    target.imgSmJzTs = Utils.findRequiredViewAsType(source, R.id.imgSmJzTs, "field 'imgSmJzTs'", ImageView.class);
    target.linLeftZl = Utils.findRequiredViewAsType(source, R.id.lin_leftZl, "field 'linLeftZl'", LinearLayout.class);
    // The two PayJzKeyboard views are only bound; wiring them to their input fields is left to
    // PayActivity after binding.
    target.payKeyBoard = Utils.findRequiredViewAsType(source, R.id.payKeyBoard, "field 'payKeyBoard'", PayJzKeyboard.class);
    target.imgSmFk = Utils.findRequiredViewAsType(source, R.id.imgSmFk, "field 'imgSmFk'", ImageView.class);
    target.conJz = Utils.findRequiredViewAsType(source, R.id.conJz, "field 'conJz'", ConstraintLayout.class);
    // The last of the seven clickable views; like the others, clicks are forwarded through
    // onClick.
    view = Utils.findRequiredView(source, R.id.imgYhGb, "field 'imgYhGb' and method 'onClick'");
    target.imgYhGb = Utils.castView(view, R.id.imgYhGb, "field 'imgYhGb'", ImageView.class);
    imgYhGbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txYhLxBt = Utils.findRequiredViewAsType(source, R.id.txYhLxBt, "field 'txYhLxBt'", TextView.class);
    target.edJzYhSrk = Utils.findRequiredViewAsType(source, R.id.edJzYhSrk, "field 'edJzYhSrk'", EditText.class);
    target.linJzYhSrk = Utils.findRequiredViewAsType(source, R.id.linJzYhSrk, "field 'linJzYhSrk'", LinearLayout.class);
    target.txZhYsTx = Utils.findRequiredViewAsType(source, R.id.txZhYsTx, "field 'txZhYsTx'", TextView.class);
    target.txZhYins = Utils.findRequiredViewAsType(source, R.id.txZhYins, "field 'txZhYins'", TextView.class);
    target.payKeyYhBoard = Utils.findRequiredViewAsType(source, R.id.payKeyYhBoard, "field 'payKeyYhBoard'", PayJzKeyboard.class);
    target.conJzYh = Utils.findRequiredViewAsType(source, R.id.conJzYh, "field 'conJzYh'", ConstraintLayout.class);
    target.linLeftYhZh = Utils.findRequiredViewAsType(source, R.id.lin_leftYhZh, "field 'linLeftYhZh'", LinearLayout.class);
    target.txJzHyId = Utils.findRequiredViewAsType(source, R.id.txJzHyId, "field 'txJzHyId'", TextView.class);
    target.txOldYinSou = Utils.findRequiredViewAsType(source, R.id.txOldYinSou, "field 'txOldYinSou'", TextView.class);
    target.txJzYhLx = Utils.findRequiredViewAsType(source, R.id.txJzYhLx, "field 'txJzYhLx'", TextView.class);
    target.txKzje = Utils.findRequiredViewAsType(source, R.id.txKzje, "field 'txKzje'", TextView.class);
    // Final binding: if every lookup above succeeded, all fields on the target are non-null from
    // here until unbind.
    target.txKzjeTx = Utils.findRequiredViewAsType(source, R.id.txKzjeTx, "field 'txKzjeTx'", TextView.class);
  }

  /**
   * Must be called at most once per binding, typically when the activity is destroyed, to release
   * references to the view tree.
   */
  @Override
  public void unbind() {
    PayActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so even if a later step threw, the binding would
    // count as released.
    this.target = null;

    // Nulling each field drops the activity's hold on the views; code that runs after unbind and
    // reads these fields will see null.
    target.tex1Title = null;
    target.txZdZf = null;
    target.imgVip = null;
    target.txJzHyMc = null;
    target.txJzVipYe = null;
    target.txjzVipJf = null;
    target.imgVipJt = null;
    target.linJzSelVip = null;
    target.linJzVipDl = null;
    target.txYhfsTx = null;
    target.recYhfs = null;
    target.txSkfsTx = null;
    target.recSkfs = null;
    target.txZdBzTx = null;
    target.edJzZdBz = null;
    target.txJzZdBzSel = null;
    target.linLeft5 = null;
    target.txZhZfTx = null;
    target.recZfmx = null;
    target.constraintLayout6 = null;
    target.imgGb = null;
    target.txDaisouTx = null;
    target.txJzDaishou = null;
    target.txJzYuanjia = null;
    target.linLeft6 = null;
    target.txYinsouTx = null;
    target.txJzYinsou = null;
    target.txYouhuiTx = null;
    target.txJzYouhui = null;
    target.txYuanjiaTx = null;
    target.linLeft2 = null;
    target.txYiShouTx = null;
    target.txJzYiShou = null;
    target.linLeft7 = null;
    target.linSkBk = null;
    target.txCzlxTx = null;
    target.edJzSrk = null;
    target.linJzSrk = null;
    target.ckJzDyXp = null;
    target.txLZc = null;
    target.txZaoLinTx = null;
    target.txZaoLin = null;
    target.imgSmJzTs = null;
    target.linLeftZl = null;
    target.payKeyBoard = null;
    target.imgSmFk = null;
    target.conJz = null;
    target.imgYhGb = null;
    target.txYhLxBt = null;
    target.edJzYhSrk = null;
    target.linJzYhSrk = null;
    target.txZhYsTx = null;
    target.txZhYins = null;
    target.payKeyYhBoard = null;
    target.conJzYh = null;
    target.linLeftYhZh = null;
    target.txJzHyId = null;
    target.txOldYinSou = null;
    target.txJzYhLx = null;
    target.txKzje = null;
    target.txKzjeTx = null;

    // Listeners are removed from the views themselves. Otherwise each anonymous listener, which
    // captures target, would keep the activity reachable for as long as the view lives.
    txZdZfView.setOnClickListener(null);
    txZdZfView = null;
    linJzSelVipView.setOnClickListener(null);
    linJzSelVipView = null;
    linJzVipDlView.setOnClickListener(null);
    linJzVipDlView = null;
    edJzZdBzView.setOnClickListener(null);
    edJzZdBzView = null;
    txJzZdBzSelView.setOnClickListener(null);
    txJzZdBzSelView = null;
    imgGbView.setOnClickListener(null);
    imgGbView = null;
    // Uses the private field rather than target.imgYhGb, which was already set to null above.
    imgYhGbView.setOnClickListener(null);
    imgYhGbView = null;
  }
}
