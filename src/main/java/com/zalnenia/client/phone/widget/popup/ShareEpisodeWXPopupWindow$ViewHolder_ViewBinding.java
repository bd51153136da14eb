/*
 * Wires a ShareEpisodeWXPopupWindow.ViewHolder to the title and list views found by id in a source
 * view, and clears them on unbind. The constructor throws if either required view is absent or of
 * the wrong type, and unbind nulls the stored holder along with both fields.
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

public class ShareEpisodeWXPopupWindow$ViewHolder_ViewBinding implements Unbinder {
  private ShareEpisodeWXPopupWindow.ViewHolder target;

  @UiThread
  public ShareEpisodeWXPopupWindow$ViewHolder_ViewBinding(
      ShareEpisodeWXPopupWindow.ViewHolder target, View source) {
    this.target = target;

    target.shareTitleText = Utils.findRequiredViewAsType(source, R.id.share_title_text, "field 'shareTitleText'", TextView.class);
    target.sharePlatformList = Utils.findRequiredViewAsType(source, R.id.share_platform_list, "field 'sharePlatformList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareEpisodeWXPopupWindow.ViewHolder target = this.target;
    // Because the first unbind sets target to null, any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareTitleText = null;
    target.sharePlatformList = null;
  }
}
