/*
 * Wires a ShareEpisodePopupWindow.ViewHolder to views looked up by id inside a source view, and
 * releases them again on unbind. The constructor fills both holder fields and fails if a required
 * view is missing or has the wrong type, while unbind nulls the stored holder and both of its
 * fields.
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

public class ShareEpisodePopupWindow$ViewHolder_ViewBinding implements Unbinder {
  private ShareEpisodePopupWindow.ViewHolder target;

  @UiThread
  public ShareEpisodePopupWindow$ViewHolder_ViewBinding(ShareEpisodePopupWindow.ViewHolder target,
      View source) {
    this.target = target;

    target.shareTitleText = Utils.findRequiredViewAsType(source, R.id.share_title_text, "field 'shareTitleText'", TextView.class);
    target.sharePlatformList = Utils.findRequiredViewAsType(source, R.id.share_platform_list, "field 'sharePlatformList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareEpisodePopupWindow.ViewHolder target = this.target;
    // A second call to unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareTitleText = null;
    target.sharePlatformList = null;
  }
}
