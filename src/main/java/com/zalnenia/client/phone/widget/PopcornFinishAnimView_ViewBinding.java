/*
 * Binds PopcornFinishAnimView to its inflated layout. The constructor assigns each required child
 * view to the target's field by id and type, and it routes clicks on the back, cancel and send
 * views to the target's btnClick. unbind() may be called once: it nulls the target's fields, then
 * detaches and drops the three listeners.
 */
package com.zalnenia.client.phone.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

public class PopcornFinishAnimView_ViewBinding implements Unbinder {
  private PopcornFinishAnimView target;

  /**
   * These fields keep the clickable views so their listeners can be removed after the target's
   * fields are cleared.
   */
  private View backBtnBound;

  private View cancelBound;

  private View sendBound;

  @UiThread
  public PopcornFinishAnimView_ViewBinding(PopcornFinishAnimView target) {
    this(target, target);
  }

  @UiThread
  public PopcornFinishAnimView_ViewBinding(final PopcornFinishAnimView target, View source) {
    this.target = target;

    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    View view;
    // Fails here, naming the field and method, if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.popcorn_back_btn, "field 'backBtn' and method 'btnClick'");
    target.backBtn = Utils.castView(view, R.id.popcorn_back_btn, "field 'backBtn'", ImageView.class);
    backBtnBound = view;
    // btnClick tells the three views apart with view.getId(), so one handler serves all of them;
    // the debouncing listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnClick(clicked);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
    target.popcornNumView = Utils.findRequiredViewAsType(source, R.id.popcornNumView, "field 'popcornNumView'", PopcornNumView.class);
    target.aniLottie = Utils.findRequiredViewAsType(source, R.id.ani_lottie, "field 'aniLottie'", LottieAnimationView.class);
    target.btnLayout = Utils.findRequiredViewAsType(source, R.id.btn_layout, "field 'btnLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'btnClick'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    cancelBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'btnClick'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", TextView.class);
    sendBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PopcornFinishAnimView target = this.target;
    // A second call throws rather than dereferencing the Bound fields, which are null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.backBtn = null;
    target.title = null;
    target.subtitle = null;
    target.popcornNumView = null;
    target.aniLottie = null;
    target.btnLayout = null;
    target.cancel = null;
    target.send = null;

    // Detaching releases the listeners, which capture the target.
    backBtnBound.setOnClickListener(null);
    backBtnBound = null;
    cancelBound.setOnClickListener(null);
    cancelBound = null;
    sendBound.setOnClickListener(null);
    sendBound = null;
  }
}
