/*
 * Binds the frame and head views of a TodayLeftIpHintAdapter.ItemViewHolder by id and nulls them
 * on unbind; a second unbind throws because target is cleared first.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class TodayLeftIpHintAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private TodayLeftIpHintAdapter.ItemViewHolder target;

  @UiThread
  public TodayLeftIpHintAdapter$ItemViewHolder_ViewBinding(TodayLeftIpHintAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Both ids must exist in the item layout with these view types, or the lookup throws with the
    // field name in its message.
    target.frameContainer = Utils.findRequiredViewAsType(source, R.id.frame_container, "field 'frameContainer'", FrameLayout.class);
    target.ipHead = Utils.findRequiredViewAsType(source, R.id.ipHead, "field 'ipHead'", ImageLoadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayLeftIpHintAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameContainer = null;
    target.ipHead = null;
  }
}
