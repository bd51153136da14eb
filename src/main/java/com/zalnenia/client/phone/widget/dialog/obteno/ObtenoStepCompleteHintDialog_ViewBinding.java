/*
 * Connects the dialog's view fields to the inflated layout by id and routes OK clicks to
 * onViewClicked; unbind undoes this once.
 */
package com.zalnenia.client.phone.widget.dialog.obteno;

import android.view.View;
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

public class ObtenoStepCompleteHintDialog_ViewBinding implements Unbinder {
  private ObtenoStepCompleteHintDialog target;

  private View tvOkView;

  @UiThread
  public ObtenoStepCompleteHintDialog_ViewBinding(final ObtenoStepCompleteHintDialog target,
      View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing or the view has the wrong type, so every
    // bound field is non-null after construction.
    target.relateParent = Utils.findRequiredViewAsType(source, R.id.relate_container, "field 'relateParent'", RelativeLayout.class);
    target.lineaContent = Utils.findRequiredViewAsType(source, R.id.lineaContent, "field 'lineaContent'", LinearLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvOk, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tvOk, "field 'tvOk'", TextView.class);
    // The OK view is kept so that unbind can remove its click listener.
    tvOkView = view;
    // DebouncingOnClickListener ignores rapid repeat taps before it hands the click to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lottieStarView = Utils.findRequiredViewAsType(source, R.id.lottieStarView, "field 'lottieStarView'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ObtenoStepCompleteHintDialog target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relateParent = null;
    target.lineaContent = null;
    target.tvContent = null;
    target.tvOk = null;
    target.lottieStarView = null;

    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
