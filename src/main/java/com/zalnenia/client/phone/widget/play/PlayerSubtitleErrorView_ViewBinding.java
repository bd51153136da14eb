/*
 * Fills PlayerSubtitleErrorView's bound fields with views found by id under a source view, and
 * routes clicks on the close icon and the contact text to onClickAction. It keeps its own
 * references to those two clickable views so unbind can detach their listeners. unbind then clears
 * the target's fields, and it may run only once.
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

public class PlayerSubtitleErrorView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a second unbind is detected.
   */
  private PlayerSubtitleErrorView target;

  private View subtitleErrorTipClose;

  private View errorText;

  @UiThread
  public PlayerSubtitleErrorView_ViewBinding(PlayerSubtitleErrorView target) {
    // The target view itself is used as the root searched for the ids.
    this(target, target);
  }

  @UiThread
  public PlayerSubtitleErrorView_ViewBinding(final PlayerSubtitleErrorView target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and its message names both the field and the
    // click method tied to it.
    view = Utils.findRequiredView(source, R.id.subtitle_error_tip_close, "field 'subtitleErrorTipClose' and method 'onClickAction'");
    target.subtitleErrorTipClose = Utils.castView(view, R.id.subtitle_error_tip_close, "field 'subtitleErrorTipClose'", ImageView.class);
    subtitleErrorTipClose = view;
    // The ButterKnife debouncing listener drops repeated taps that come in before the previous
    // click has been handled, then passes the clicked view on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickAction(clicked);
      }
    });
    target.subtitleErrorTipLayout = Utils.findRequiredViewAsType(source, R.id.subtitle_error_tip_layout, "field 'subtitleErrorTipLayout'", LinearLayout.class);
    target.errorCode = Utils.findRequiredViewAsType(source, R.id.error_code, "field 'errorCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.error_text, "field 'errorText' and method 'onClickAction'");
    target.errorText = Utils.castView(view, R.id.error_text, "field 'errorText'", TextView.class);
    errorText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickAction(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerSubtitleErrorView target = this.target;
    // unbind is allowed once per binding; a second call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subtitleErrorTipClose = null;
    target.subtitleErrorTipLayout = null;
    target.errorCode = null;
    target.errorText = null;

    // Clearing the listeners drops the anonymous listeners, which hold the target, from the views.
    subtitleErrorTipClose.setOnClickListener(null);
    subtitleErrorTipClose = null;
    errorText.setOnClickListener(null);
    errorText = null;
  }
}
