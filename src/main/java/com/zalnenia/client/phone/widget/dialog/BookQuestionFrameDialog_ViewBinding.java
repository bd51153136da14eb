/*
 * Connects the quiz dialog's six fields to views in its layout and sends confirm_btn clicks to
 * onCancelBtnClicked. ButterKnife.bind in the dialog builds this object. unbind is allowed once
 * and clears every field and the button listener.
 */
package com.zalnenia.client.phone.widget.dialog;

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

import com.zalnenia.client.phone.R;

public class BookQuestionFrameDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind so that a repeated call is rejected.
   */
  private BookQuestionFrameDialog target;

  /**
   * Kept so unbind can detach the click listener after the field has been cleared.
   */
  private View confirmBtnView;

  @UiThread
  public BookQuestionFrameDialog_ViewBinding(final BookQuestionFrameDialog target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws here, with the quoted field name in the message.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
    target.bgLayout = Utils.findRequiredViewAsType(source, R.id.bg_layout, "field 'bgLayout'", ImageView.class);
    target.leftTipImg = Utils.findRequiredViewAsType(source, R.id.left_tip_img, "field 'leftTipImg'", ImageView.class);
    target.tipContentText = Utils.findRequiredViewAsType(source, R.id.tip_content_text, "field 'tipContentText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onCancelBtnClicked'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", TextView.class);
    confirmBtnView = view;
    // Taps that arrive before the previous one has been processed are dropped by the debouncing
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelBtnClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BookQuestionFrameDialog target = this.target;
    // A second unbind fails at once instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.contentLayout = null;
    target.bgLayout = null;
    target.leftTipImg = null;
    target.tipContentText = null;
    target.confirmBtn = null;

    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
  }
}
