/*
 * Binds the views of a PlayerForbidTipView and wires its exit and play buttons to the target's
 * onAction method through debounced click listeners. The constructor does both the field lookups
 * and the listener setup. Unbind nulls the fields and removes both listeners, so the buttons no
 * longer call into the target afterwards. Unbind may be called only once.
 */
package com.zalnenia.client.phone.widget.play;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class PlayerForbidTipView_ViewBinding implements Unbinder {
  private PlayerForbidTipView target;

  /**
   * Kept so unbind can detach the click listener from the exact view it was set on, since the
   * target's field is nulled first.
   */
  private View exitBtnView;

  private View playBtnView;

  @UiThread
  public PlayerForbidTipView_ViewBinding(PlayerForbidTipView target) {
    this(target, target);
  }

  @UiThread
  public PlayerForbidTipView_ViewBinding(final PlayerForbidTipView target, View source) {
    this.target = target;

    target.limitBgImg = Utils.findRequiredViewAsType(source, R.id.limit_bg_img, "field 'limitBgImg'", ImageLoadView.class);
    target.playForbidBg = Utils.findRequiredViewAsType(source, R.id.play_forbid_bg, "field 'playForbidBg'", ImageView.class);
    target.playForbidTipText = Utils.findRequiredViewAsType(source, R.id.play_forbid_tip_text, "field 'playForbidTipText'", TextView.class);
    target.playForbidTipTextAdd = Utils.findRequiredViewAsType(source, R.id.play_forbid_tip_text_add, "field 'playForbidTipTextAdd'", TextView.class);
    target.btnLayout = Utils.findRequiredViewAsType(source, R.id.btn_layout, "field 'btnLayout'", LinearLayout.class);
    View view;
    // findRequiredView fetches the view untyped first, so one reference serves both the typed
    // field and the listener. castView then throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.exit_btn, "field 'exitBtn' and method 'onAction'");
    target.exitBtn = Utils.castView(view, R.id.exit_btn, "field 'exitBtn'", TextView.class);
    exitBtnView = view;
    // Both buttons route to the same onAction, which receives the clicked view as its argument and
    // so can tell which button fired. The debouncing listener drops clicks that arrive while it is
    // still disabled after a previous click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.play_btn, "field 'playBtn' and method 'onAction'");
    target.playBtn = Utils.castView(view, R.id.play_btn, "field 'playBtn'", TextView.class);
    playBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAction(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerForbidTipView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.limitBgImg = null;
    target.playForbidBg = null;
    target.playForbidTipText = null;
    target.playForbidTipTextAdd = null;
    target.btnLayout = null;
    target.exitBtn = null;
    target.playBtn = null;

    // Listeners are removed after the fields are nulled. This works because the button views are
    // also held in this binding's own fields.
    exitBtnView.setOnClickListener(null);
    exitBtnView = null;
    playBtnView.setOnClickListener(null);
    playBtnView = null;
  }
}
