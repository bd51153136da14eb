/*
 * Binds TempChannelInfoViewHolder's rvContent to the video_list_module view and releases it on
 * unbind.
 */
package com.zalnenia.client.phone.parent.home.chan.adapter.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class TempChannelInfoViewHolder_ViewBinding implements Unbinder {
  private TempChannelInfoViewHolder target;

  @UiThread
  public TempChannelInfoViewHolder_ViewBinding(TempChannelInfoViewHolder target, View source) {
    this.target = target;

    // Throws an exception when the layout lacks that id or the view is not a RecyclerView.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.video_list_module, "field 'rvContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TempChannelInfoViewHolder target = this.target;
    // Guards against a second unbind after the target reference has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
  }
}
