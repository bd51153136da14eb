/*
 * Wires the three view fields of a dub-list row holder to views found by id in the given row view,
 * and clears them again on unbind. The constructor must run before the holder reads those fields,
 * and unbind may run only once per binding.
 */
package com.zalnenia.client.phone.parent.player.bbc.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

public class BBCDubAdapter$MyDubHolder_ViewBinding implements Unbinder {
  private BBCDubAdapter.MyDubHolder target;

  @UiThread
  public BBCDubAdapter$MyDubHolder_ViewBinding(BBCDubAdapter.MyDubHolder target, View source) {
    this.target = target;

    // Each lookup throws at once, naming the field, if the id is absent from the row view or the
    // view has another type, so the layout must keep all three ids.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
    target.playLottie = Utils.findRequiredViewAsType(source, R.id.playLottie, "field 'playLottie'", LottieAnimationView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BBCDubAdapter.MyDubHolder target = this.target;
    // A second unbind fails here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.playLottie = null;
    target.title = null;
  }
}
