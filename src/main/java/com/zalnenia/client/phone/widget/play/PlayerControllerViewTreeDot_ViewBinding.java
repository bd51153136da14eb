/*
 * Links the fields of PlayerControllerViewTreeDot to the views found by id in a source view.
 * Clicks on the play button and on both arrow buttons go to playPause through
 * DebouncingOnClickListener instances, which drop rapid repeat clicks. unbind clears the fields,
 * removes the three listeners and forgets the target.
 */
package com.zalnenia.client.phone.widget.play;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.okido.TickSeekBar;

public class PlayerControllerViewTreeDot_ViewBinding implements Unbinder {
  private PlayerControllerViewTreeDot target;

  private View playBtnView;

  private View leftArrowBtnView;

  private View rightArrowBtnView;

  @UiThread
  public PlayerControllerViewTreeDot_ViewBinding(PlayerControllerViewTreeDot target) {
    // The view itself is the source, because its layout was inflated into it.
    this(target, target);
  }

  @UiThread
  public PlayerControllerViewTreeDot_ViewBinding(final PlayerControllerViewTreeDot target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredView call throws when its id is absent. The description string names the
    // field and the method for the error.
    view = Utils.findRequiredView(source, R.id.play_btn, "field 'playBtn' and method 'playPause'");
    target.playBtn = Utils.castView(view, R.id.play_btn, "field 'playBtn'", ImageView.class);
    playBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so playPause can branch on its id.
        target.playPause(p0);
      }
    });
    // The arrow buttons share playPause with the play button; this is the previous-step button.
    view = Utils.findRequiredView(source, R.id.left_arrow_btn, "field 'leftArrowBtn' and method 'playPause'");
    target.leftArrowBtn = Utils.castView(view, R.id.left_arrow_btn, "field 'leftArrowBtn'", ImageView.class);
    leftArrowBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playPause(p0);
      }
    });
    // This is the next-step button, wired the same way.
    view = Utils.findRequiredView(source, R.id.right_arrow_btn, "field 'rightArrowBtn' and method 'playPause'");
    target.rightArrowBtn = Utils.castView(view, R.id.right_arrow_btn, "field 'rightArrowBtn'", ImageView.class);
    rightArrowBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playPause(p0);
      }
    });
    target.currentTime = Utils.findRequiredViewAsType(source, R.id.current_time, "field 'currentTime'", TextView.class);
    target.totalTime = Utils.findRequiredViewAsType(source, R.id.total_time, "field 'totalTime'", TextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", TickSeekBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerControllerViewTreeDot target = this.target;
    // A second unbind throws, so a binding can be released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playBtn = null;
    target.leftArrowBtn = null;
    target.rightArrowBtn = null;
    target.currentTime = null;
    target.totalTime = null;
    target.seekBar = null;

    // Each listener holds a reference to target, so removing all three stops the buttons from
    // keeping the view reachable.
    playBtnView.setOnClickListener(null);
    playBtnView = null;
    leftArrowBtnView.setOnClickListener(null);
    leftArrowBtnView = null;
    rightArrowBtnView.setOnClickListener(null);
    rightArrowBtnView = null;
  }
}
