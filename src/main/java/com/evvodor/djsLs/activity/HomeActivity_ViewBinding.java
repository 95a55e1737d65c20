/*
 * Connects HomeActivity to its layout by looking up 24 views by resource id, storing each in a
 * field of the activity, and giving 20 of them a click listener. Every listener sends the click to
 * the single target.onClick, so that method has to tell views apart from the View it receives.
 * Binding happens once, in the constructor. unbind then clears the activity's fields and removes
 * the listeners, and it works only once per binding. The two steps have to be called in that
 * order, since unbind relies on the click-view fields the constructor fills.
 */
package com.evvodor.djsLs.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvodor.djsLs.R;

public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null is how a second unbind call is
   * detected and rejected.
   */
  private HomeActivity target;

  /**
   * These per-view fields keep their own references to the clickable views because unbind nulls
   * the activity's fields first. The listeners can still be removed through these copies
   * afterwards.
   */
  private View imgXsYcDhlClickView;

  private View txMdxtClickView;

  private View txMdmcClickView;

  private View txVerClickView;

  private View conSnackTableClickView;

  private View imgSyyClickView;

  private View txSyyxtClickView;

  private View txSyyClickView;

  private View txSyyIdClickView;

  private View linSyyClickView;

  private View txTimeClickView;

  private View imgJrHtClickView;

  private View imgMsgClickView;

  private View imgScSjClickView;

  private View imgXzSjClickView;

  private View imgWifiClickView;

  private View imgPfClickView;

  private View imgAiClickView;

  private View imgFinishClickView;

  private View linGlClickView;

  /**
   * Searches the window's decor view, which is the root of the whole window. The layout must
   * already be set on the activity, or the first lookup fails.
   */
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fills all 24 fields in a single pass. The first view that is missing or has an unexpected type
   * throws, so the activity is never left with only some fields bound.
   */
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    // One scratch variable is reused for each clickable view: it is found, cast, stored, and then
    // given its listener.
    View view;
    // findRequiredView throws if the id is not in the hierarchy under source. The quoted text
    // appears only in that error message and names the field and method that needed the view.
    view = Utils.findRequiredView(source, R.id.imgXsYcDhl, "field 'imgXsYcDhl' and method 'onClick'");
    // castView throws if the view found is not an ImageView, so a layout change that swaps the
    // widget type fails here instead of in later code.
    target.imgXsYcDhl = Utils.castView(view, R.id.imgXsYcDhl, "field 'imgXsYcDhl'", ImageView.class);
    imgXsYcDhlClickView = view;
    // The debouncing listener filters rapid repeated clicks before calling doClick. The anonymous
    // class captures the final target, so it keeps the activity reachable until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Hands the clicked view back unchanged, so the activity can switch on its id.
        target.onClick(clickedView);
      }
    });
    // The next four views only need a field on the activity and get no click handling.
    // findRequiredViewAsType does the lookup and the type check in one call.
    target.linTop = Utils.findRequiredViewAsType(source, R.id.linTop, "field 'linTop'", LinearLayout.class);
    target.recZbLb = Utils.findRequiredViewAsType(source, R.id.recZbLb, "field 'recZbLb'", RecyclerView.class);
    target.navContainer = Utils.findRequiredViewAsType(source, R.id.nav_container, "field 'navContainer'", LinearLayout.class);
    target.contentFrame = Utils.findRequiredViewAsType(source, R.id.content_frame, "field 'contentFrame'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.txMdxt, "field 'txMdxt' and method 'onClick'");
    // This view is cast to ImageView, so the activity's field must be declared with a type that
    // ImageView can be assigned to.
    target.txMdxt = Utils.castView(view, R.id.txMdxt, "field 'txMdxt'", ImageView.class);
    txMdxtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txMdmc, "field 'txMdmc' and method 'onClick'");
    target.txMdmc = Utils.castView(view, R.id.txMdmc, "field 'txMdmc'", TextView.class);
    txMdmcClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txVer, "field 'txVer' and method 'onClick'");
    target.txVer = Utils.castView(view, R.id.txVer, "field 'txVer'", TextView.class);
    txVerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The container itself is made clickable and also goes to the shared onClick.
    view = Utils.findRequiredView(source, R.id.conSnackTable, "field 'conSnackTable' and method 'onClick'");
    target.conSnackTable = Utils.castView(view, R.id.conSnackTable, "field 'conSnackTable'", ConstraintLayout.class);
    conSnackTableClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgSyy, "field 'imgSyy' and method 'onClick'");
    target.imgSyy = Utils.castView(view, R.id.imgSyy, "field 'imgSyy'", ImageView.class);
    imgSyyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txSyyxt, "field 'txSyyxt' and method 'onClick'");
    target.txSyyxt = Utils.castView(view, R.id.txSyyxt, "field 'txSyyxt'", TextView.class);
    txSyyxtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txSyy, "field 'txSyy' and method 'onClick'");
    target.txSyy = Utils.castView(view, R.id.txSyy, "field 'txSyy'", TextView.class);
    txSyyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txSyyId, "field 'txSyyId' and method 'onClick'");
    target.txSyyId = Utils.castView(view, R.id.txSyyId, "field 'txSyyId'", TextView.class);
    txSyyIdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The container and the three views bound just before it each get their own listener. A tap on
    // a child that handles clicks reaches onClick with the child view, not with this container.
    view = Utils.findRequiredView(source, R.id.linSyy, "field 'linSyy' and method 'onClick'");
    target.linSyy = Utils.castView(view, R.id.linSyy, "field 'linSyy'", LinearLayout.class);
    linSyyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The resource id here is tx_Time, but the target field is txTime. The lookup uses the id,
    // while the message text and the assignment use the field name.
    view = Utils.findRequiredView(source, R.id.tx_Time, "field 'txTime' and method 'onClick'");
    target.txTime = Utils.castView(view, R.id.tx_Time, "field 'txTime'", TextClock.class);
    txTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgJrHt, "field 'imgJrHt' and method 'onClick'");
    target.imgJrHt = Utils.castView(view, R.id.imgJrHt, "field 'imgJrHt'", ImageView.class);
    imgJrHtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgMsg, "field 'imgMsg' and method 'onClick'");
    target.imgMsg = Utils.castView(view, R.id.imgMsg, "field 'imgMsg'", ImageView.class);
    imgMsgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgScSj, "field 'imgScSj' and method 'onClick'");
    target.imgScSj = Utils.castView(view, R.id.imgScSj, "field 'imgScSj'", ImageView.class);
    imgScSjClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgXzSj, "field 'imgXzSj' and method 'onClick'");
    target.imgXzSj = Utils.castView(view, R.id.imgXzSj, "field 'imgXzSj'", ImageView.class);
    imgXzSjClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgWifi, "field 'imgWifi' and method 'onClick'");
    target.imgWifi = Utils.castView(view, R.id.imgWifi, "field 'imgWifi'", ImageView.class);
    imgWifiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgPf, "field 'imgPf' and method 'onClick'");
    target.imgPf = Utils.castView(view, R.id.imgPf, "field 'imgPf'", ImageView.class);
    imgPfClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgAi, "field 'imgAi' and method 'onClick'");
    target.imgAi = Utils.castView(view, R.id.imgAi, "field 'imgAi'", ImageView.class);
    imgAiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgFinish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.imgFinish, "field 'imgFinish'", ImageView.class);
    imgFinishClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The last binding follows the same find, cast, store and listen steps as the others. A new
    // clickable view needs a matching field here, a line that nulls it in unbind, and a line that
    // detaches its listener.
    view = Utils.findRequiredView(source, R.id.linGl, "field 'linGl' and method 'onClick'");
    target.linGl = Utils.castView(view, R.id.linGl, "field 'linGl'", LinearLayout.class);
    linGlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the field into a local first, so it can be set to null right away while the rest of
    // the method still uses the activity.
    HomeActivity target = this.target;
    // A second unbind call, or one made after a failed constructor left target unset, stops here
    // before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even if a later step throws, this binding still counts as
    // unbound.
    this.target = null;

    // Nulls every one of the 24 activity fields, including the four views that have no click
    // listener.
    target.imgXsYcDhl = null;
    target.linTop = null;
    target.recZbLb = null;
    target.navContainer = null;
    target.contentFrame = null;
    target.txMdxt = null;
    target.txMdmc = null;
    target.txVer = null;
    target.conSnackTable = null;
    target.imgSyy = null;
    target.txSyyxt = null;
    target.txSyy = null;
    target.txSyyId = null;
    target.linSyy = null;
    target.txTime = null;
    target.imgJrHt = null;
    target.imgMsg = null;
    target.imgScSj = null;
    target.imgXzSj = null;
    target.imgWifi = null;
    target.imgPf = null;
    target.imgAi = null;
    target.imgFinish = null;
    target.linGl = null;

    // Each clickable view has its listener set to null before the reference is dropped. This
    // breaks the chain from the view through the anonymous listener back to the activity.
    imgXsYcDhlClickView.setOnClickListener(null);
    imgXsYcDhlClickView = null;
    txMdxtClickView.setOnClickListener(null);
    txMdxtClickView = null;
    txMdmcClickView.setOnClickListener(null);
    txMdmcClickView = null;
    txVerClickView.setOnClickListener(null);
    txVerClickView = null;
    conSnackTableClickView.setOnClickListener(null);
    conSnackTableClickView = null;
    imgSyyClickView.setOnClickListener(null);
    imgSyyClickView = null;
    txSyyxtClickView.setOnClickListener(null);
    txSyyxtClickView = null;
    txSyyClickView.setOnClickListener(null);
    txSyyClickView = null;
    txSyyIdClickView.setOnClickListener(null);
    txSyyIdClickView = null;
    linSyyClickView.setOnClickListener(null);
    linSyyClickView = null;
    txTimeClickView.setOnClickListener(null);
    txTimeClickView = null;
    imgJrHtClickView.setOnClickListener(null);
    imgJrHtClickView = null;
    imgMsgClickView.setOnClickListener(null);
    imgMsgClickView = null;
    imgScSjClickView.setOnClickListener(null);
    imgScSjClickView = null;
    imgXzSjClickView.setOnClickListener(null);
    imgXzSjClickView = null;
    imgWifiClickView.setOnClickListener(null);
    imgWifiClickView = null;
    imgPfClickView.setOnClickListener(null);
    imgPfClickView = null;
    imgAiClickView.setOnClickListener(null);
    imgAiClickView = null;
    imgFinishClickView.setOnClickListener(null);
    imgFinishClickView = null;
    // After this final pair of lines, the binding holds no views and no activity. It cannot be
    // bound again; binding anew needs a new instance.
    linGlClickView.setOnClickListener(null);
    linGlClickView = null;
  }
}
