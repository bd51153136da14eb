/*
 * Attaches a ShareJalleVelPopupWindow.ViewHolder to the title and platform-list views found by id
 * in the given view, and detaches them on unbind. Construction fails when a required view is
 * missing or mistyped, and unbind nulls both fields along with the stored holder.
 */
package com.zalnenia.client.phone.widget.popup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class ShareJalleVelPopupWindow$ViewHolder_ViewBinding implements Unbinder {
  private ShareJalleVelPopupWindow.ViewHolder target;

  @UiThread
  public ShareJalleVelPopupWindow$ViewHolder_ViewBinding(ShareJalleVelPopupWindow.ViewHolder target,
      View source) {
    this.target = target;

    target.shareTitleText = Utils.findRequiredViewAsType(source, R.id.share_title_text, "field 'shareTitleText'", TextView.class);
    target.sharePlatformList = Utils.findRequiredViewAsType(source, R.id.share_platform_list, "field 'sharePlatformList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareJalleVelPopupWindow.ViewHolder target = this.target;
    // Because the first unbind nulls target, a repeated call throws this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareTitleText = null;
    target.sharePlatformList = null;
  }
}
