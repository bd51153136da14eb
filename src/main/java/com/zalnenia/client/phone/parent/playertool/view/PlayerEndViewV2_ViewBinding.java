/*
 * Binds the seven views of a PlayerEndViewV2 and routes clicks to its onAction method. Only the
 * play-button container and the back button get listeners. The next-play image and the texts are
 * bound as fields but have no click handling here. unbind clears all seven fields and both
 * listeners, and it throws if the binding was already cleared.
 */
package com.zalnenia.client.phone.parent.playertool.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class PlayerEndViewV2_ViewBinding implements Unbinder {
  private PlayerEndViewV2 target;

  /**
   * Listener holder for the play-button container, kept for unbind.
   */
  private View playBtnClickView;

  private View backButtonClickView;

  @UiThread
  public PlayerEndViewV2_ViewBinding(PlayerEndViewV2 target) {
    this(target, target);
  }

  @UiThread
  public PlayerEndViewV2_ViewBinding(final PlayerEndViewV2 target, View source) {
    this.target = target;

    // Plain lookups with no listener: each throws if the id is missing or the view is not of the
    // requested class.
    target.playEndContainer = Utils.findRequiredViewAsType(source, R.id.play_end_Container, "field 'playEndContainer'", LinearLayout.class);
    target.playEndImage = Utils.findRequiredViewAsType(source, R.id.play_end_tip_image, "field 'playEndImage'", ImageView.class);
    target.playEndTipText = Utils.findRequiredViewAsType(source, R.id.play_end_tip_text, "field 'playEndTipText'", TextView.class);
    target.playNextText = Utils.findRequiredViewAsType(source, R.id.play_next_text, "field 'playNextText'", TextView.class);
    View view;
    // The clickable area is a LinearLayout rather than a button, so taps anywhere in it reach
    // onAction.
    view = Utils.findRequiredView(source, R.id.play_btn_view, "field 'playBtnView' and method 'onAction'");
    target.playBtnView = Utils.castView(view, R.id.play_btn_view, "field 'playBtnView'", LinearLayout.class);
    playBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onAction(view);
      }
    });
    // This image is only stored. Its taps reach onAction only if it lies inside the clickable
    // container that is bound above.
    target.playNextBtn = Utils.findRequiredViewAsType(source, R.id.play_next_btn, "field 'playNextBtn'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.playerBackButton, "field 'playerBackButton' and method 'onAction'");
    target.playerBackButton = Utils.castView(view, R.id.playerBackButton, "field 'playerBackButton'", AppCompatImageView.class);
    backButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onAction(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerEndViewV2 target = this.target;
    // Clearing this.target before the fields means a repeated call is caught by the null check
    // above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playEndContainer = null;
    target.playEndImage = null;
    target.playEndTipText = null;
    target.playNextText = null;
    target.playBtnView = null;
    target.playNextBtn = null;
    target.playerBackButton = null;

    // Removing the listeners releases the anonymous classes that hold the target.
    playBtnClickView.setOnClickListener(null);
    playBtnClickView = null;
    backButtonClickView.setOnClickListener(null);
    backButtonClickView = null;
  }
}
