/*
 * Binds a LeCastDlnaPopupWindow.ViewHolder to its layout. The constructor finds each required view
 * by id, stores it in the holder's fields, and attaches debounced click listeners that send retry
 * and active-image taps to the holder. unbind reverses this by clearing the fields and both
 * listeners, and it may be called only once per binding.
 */
package com.zalnenia.client.phone.widget.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class LeCastDlnaPopupWindow$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets this to null, which is how a second unbind is detected.
   */
  private LeCastDlnaPopupWindow.ViewHolder target;

  /**
   * Kept apart from target.retryImg so that unbind can still detach the listener after the holder
   * field has been cleared.
   */
  private View viewRetryImg;

  private View viewDlnaActiveImg;

  @UiThread
  public LeCastDlnaPopupWindow$ViewHolder_ViewBinding(LeCastDlnaPopupWindow.ViewHolder target,
      View source) {
    this.target = target;

    // Reused for the two views that need both a typed field and a click handler. findRequiredView
    // fetches the view once, then castView checks its type.
    View view;
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.searchImg = Utils.findRequiredViewAsType(source, R.id.search_img, "field 'searchImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.retry_img, "field 'retryImg' and method 'retry'");
    target.retryImg = Utils.castView(view, R.id.retry_img, "field 'retryImg'", ImageView.class);
    viewRetryImg = view;
    // The debounced listener suppresses rapid repeated taps, so a burst of clicks calls retry once
    // instead of restarting the search several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.retry();
      }
    });
    target.playDlnaTip = Utils.findRequiredViewAsType(source, R.id.play_dlna_tip, "field 'playDlnaTip'", TextView.class);
    target.devicesList = Utils.findRequiredViewAsType(source, R.id.devices_list, "field 'devicesList'", RecyclerView.class);
    target.playDlnaInstructions = Utils.findRequiredViewAsType(source, R.id.play_dlna_instructions, "field 'playDlnaInstructions'", ImageLoadView.class);
    target.dlnaDescView = Utils.findRequiredViewAsType(source, R.id.dlna_desc_view, "field 'dlnaDescView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.dlna_active_img, "field 'dlnaActiveImg' and method 'onActiveImgClicked'");
    target.dlnaActiveImg = Utils.castView(view, R.id.dlna_active_img, "field 'dlnaActiveImg'", ImageLoadView.class);
    viewDlnaActiveImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onActiveImgClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LeCastDlnaPopupWindow.ViewHolder target = this.target;
    // A second call throws instead of passing silently, because the first call already set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.searchImg = null;
    target.retryImg = null;
    target.playDlnaTip = null;
    target.devicesList = null;
    target.playDlnaInstructions = null;
    target.dlnaDescView = null;
    target.dlnaActiveImg = null;

    // Both listeners are removed before the references are dropped, so the views keep no callbacks
    // into the cleared holder.
    viewRetryImg.setOnClickListener(null);
    viewRetryImg = null;
    viewDlnaActiveImg.setOnClickListener(null);
    viewDlnaActiveImg = null;
  }
}
