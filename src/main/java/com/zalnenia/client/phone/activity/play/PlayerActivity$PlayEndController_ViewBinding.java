/*
 * Binds the end-of-playback overlay: tip text, next icon and label, the clickable next row and the
 * overlay frame. Clicks on the row call playNext. unbind nulls every bound field and detaches the
 * listener, and calling it twice throws.
 */
package com.zalnenia.client.phone.activity.play;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class PlayerActivity$PlayEndController_ViewBinding implements Unbinder {
  private PlayerActivity.PlayEndController target;

  private View playBtnView;

  @UiThread
  public PlayerActivity$PlayEndController_ViewBinding(final PlayerActivity.PlayEndController target,
      View source) {
    this.target = target;

    View view;
    target.playEndTipText = Utils.findRequiredViewAsType(source, R.id.play_end_tip_text, "field 'playEndTipText'", TextView.class);
    target.playNextBtn = Utils.findRequiredViewAsType(source, R.id.play_next_btn, "field 'playNextBtn'", ImageView.class);
    target.playNextText = Utils.findRequiredViewAsType(source, R.id.play_next_text, "field 'playNextText'", TextView.class);
    // One lookup serves both uses: the row is stored as a LinearLayout field and also given the
    // click handler. The binding's own playBtnView field holds the same view so unbind can reach
    // it.
    view = Utils.findRequiredView(source, R.id.play_btn_view, "field 'playBtnView' and method 'playNext'");
    target.playBtnView = Utils.castView(view, R.id.play_btn_view, "field 'playBtnView'", LinearLayout.class);
    playBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playNext();
      }
    });
    // PlayerActivity_ViewBinding also looks up this same id, but stores it there as a plain View
    // without a class check.
    target.playVideoEndView = Utils.findRequiredViewAsType(source, R.id.play_video_end_view, "field 'playVideoEndView'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerActivity.PlayEndController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playEndTipText = null;
    target.playNextBtn = null;
    target.playNextText = null;
    target.playBtnView = null;
    target.playVideoEndView = null;

    playBtnView.setOnClickListener(null);
    playBtnView = null;
  }
}
