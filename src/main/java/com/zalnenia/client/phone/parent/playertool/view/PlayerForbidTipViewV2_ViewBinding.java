/*
 * Binds nine views of a PlayerForbidTipViewV2 and sends clicks on its exit, play and back buttons
 * to onAction. The other six views, including two images, two tip texts and two layouts, are
 * stored as fields without listeners. Each lookup is required, so a layout missing any id throws
 * while the binding is being built. unbind clears the fields and the three listeners, and a second
 * call is rejected.
 */
package com.zalnenia.client.phone.parent.playertool.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class PlayerForbidTipViewV2_ViewBinding implements Unbinder {
  private PlayerForbidTipViewV2 target;

  /**
   * Holders for the three clickable views; they exist only so unbind can detach the listeners.
   */
  private View exitBtnClickView;

  private View playBtnClickView;

  private View backButtonClickView;

  @UiThread
  public PlayerForbidTipViewV2_ViewBinding(PlayerForbidTipViewV2 target) {
    this(target, target);
  }

  @UiThread
  public PlayerForbidTipViewV2_ViewBinding(final PlayerForbidTipViewV2 target, View source) {
    this.target = target;

    // The background must be the app's ImageLoadView, while the next view is a plain ImageView; a
    // type mismatch makes the cast throw.
    target.limitBgImg = Utils.findRequiredViewAsType(source, R.id.limit_bg_img, "field 'limitBgImg'", ImageLoadView.class);
    target.playForbidBg = Utils.findRequiredViewAsType(source, R.id.play_forbid_bg, "field 'playForbidBg'", ImageView.class);
    target.playForbidTipText = Utils.findRequiredViewAsType(source, R.id.play_forbid_tip_text, "field 'playForbidTipText'", TextView.class);
    target.playForbidTipTextAdd = Utils.findRequiredViewAsType(source, R.id.play_forbid_tip_text_add, "field 'playForbidTipTextAdd'", TextView.class);
    target.btnLayout = Utils.findRequiredViewAsType(source, R.id.btn_layout, "field 'btnLayout'", LinearLayout.class);
    View view;
    // The exit and play buttons both call onAction, which must use the clicked view to decide what
    // to do.
    view = Utils.findRequiredView(source, R.id.exit_btn, "field 'exitBtn' and method 'onAction'");
    target.exitBtn = Utils.castView(view, R.id.exit_btn, "field 'exitBtn'", TextView.class);
    exitBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onAction(view);
      }
    });
    // The same local variable is reused for each lookup, but each listener holder keeps its own
    // reference for unbind.
    view = Utils.findRequiredView(source, R.id.play_btn, "field 'playBtn' and method 'onAction'");
    target.playBtn = Utils.castView(view, R.id.play_btn, "field 'playBtn'", TextView.class);
    playBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onAction(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.playerBackButton, "field 'playerBackButton' and method 'onAction'");
    target.playerBackButton = Utils.castView(view, R.id.playerBackButton, "field 'playerBackButton'", AppCompatImageView.class);
    backButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onAction(view);
      }
    });
    // The content layout is bound after the listeners. The order of lookups does not matter
    // because each one is independent.
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerForbidTipViewV2 target = this.target;
    // The null check depends on the next line clearing target, which makes repeated unbind calls
    // fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.limitBgImg = null;
    target.playForbidBg = null;
    target.playForbidTipText = null;
    target.playForbidTipTextAdd = null;
    target.btnLayout = null;
    target.exitBtn = null;
    target.playBtn = null;
    target.playerBackButton = null;
    target.contentLayout = null;

    // Detaching the listeners drops the anonymous classes that capture the target.
    exitBtnClickView.setOnClickListener(null);
    exitBtnClickView = null;
    playBtnClickView.setOnClickListener(null);
    playBtnClickView = null;
    backButtonClickView.setOnClickListener(null);
    backButtonClickView = null;
  }
}
