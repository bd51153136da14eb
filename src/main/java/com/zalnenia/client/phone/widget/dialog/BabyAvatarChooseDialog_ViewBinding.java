/*
 * Binds the views of the BabyAvatarChooseDialog layout into the dialog's fields. Taps on the
 * choose text and the exit image both go to onClickAction, which switches on the tapped view's id.
 * unbind nulls the dialog's fields, then removes the two listeners and drops the views kept for
 * that purpose.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class BabyAvatarChooseDialog_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind, so a second unbind call is detected.
   */
  private BabyAvatarChooseDialog target;

  /**
   * These two views are kept because unbind nulls the dialog's fields before it clears their
   * listeners.
   */
  private View tvChooseGoodView;

  private View exitImageView;

  @UiThread
  public BabyAvatarChooseDialog_ViewBinding(BabyAvatarChooseDialog target, View source) {
    this.target = target;

    View view;
    target.layoutRootView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.layout_root_view, "field 'layoutRootView'", RelativeLayout.class);
    target.ivAvatar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ivAvatar_choose_dialog, "field 'ivAvatar'", ImageLoadView.class);
    target.tvPreviewHint = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvPreviewAvatar_choose_dialog, "field 'tvPreviewHint'", TextView.class);
    target.recyclerContent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recyclerView_choose_dialog, "field 'recyclerContent'", RecyclerView.class);
    // The message names both the field and the method, so the exception thrown for a missing id
    // says what depended on it.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tvChooseGood_choose_dialog, "field 'tvChooseGood' and method 'onClickAction'");
    target.tvChooseGood = butterknife.internal.Utils.castView(view, R.id.tvChooseGood_choose_dialog, "field 'tvChooseGood'", TextView.class);
    tvChooseGoodView = view;
    // Passing v lets one handler serve both views. The debouncing listener ignores a tap made
    // while another is being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.exit_image_choose_dialog, "field 'ivExit' and method 'onClickAction'");
    target.ivExit = butterknife.internal.Utils.castView(view, R.id.exit_image_choose_dialog, "field 'ivExit'", ImageView.class);
    exitImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    target.progressBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.progressLoading, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BabyAvatarChooseDialog target = this.target;
    // A repeated unbind throws instead of reaching the nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutRootView = null;
    target.ivAvatar = null;
    target.tvPreviewHint = null;
    target.recyclerContent = null;
    target.tvChooseGood = null;
    target.ivExit = null;
    target.progressBar = null;

    tvChooseGoodView.setOnClickListener(null);
    tvChooseGoodView = null;
    exitImageView.setOnClickListener(null);
    exitImageView = null;
  }
}
