/*
 * Connects StepPlayerActivity's four view fields to the views in its layout and clears them again
 * on unbind. The one-argument constructor searches the window's decor view, so the content view
 * must already be set. If an id is missing or a view has the wrong type, ButterKnife's
 * required-view lookup throws.
 */
package com.zalnenia.client.phone.course.obteno.player;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.course.obteno.player.view.StepAlertView;
import com.zalnenia.client.phone.course.obteno.player.view.StepPlayerView;

public class StepPlayerActivity_ViewBinding implements Unbinder {
  private StepPlayerActivity target;

  @UiThread
  public StepPlayerActivity_ViewBinding(StepPlayerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StepPlayerActivity_ViewBinding(StepPlayerActivity target, View source) {
    this.target = target;

    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", ConstraintLayout.class);
    target.stepVideoView = Utils.findRequiredViewAsType(source, R.id.stepVideoView, "field 'stepVideoView'", StepPlayerView.class);
    target.stepAlertLayout = Utils.findRequiredViewAsType(source, R.id.stepAlertLayout, "field 'stepAlertLayout'", StepAlertView.class);
    target.playAlphaBgView = Utils.findRequiredViewAsType(source, R.id.play_alpha_bg_view, "field 'playAlphaBgView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StepPlayerActivity target = this.target;
    // A second unbind throws, because the first one drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so a view must not be used through these fields after unbinding.
    target.rootLayout = null;
    target.stepVideoView = null;
    target.stepAlertLayout = null;
    target.playAlphaBgView = null;
  }
}
