/*
 * Attaches the top-image row holder's cover view to its id, which that holder's constructor then
 * sizes, and clears it on unbind.
 */
package com.zalnenia.client.phone.parent.home.chan.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class ParentClassRoomDataListAdapter$TempTopImageViewHolder_ViewBinding implements Unbinder {
  private ParentClassRoomDataListAdapter.TempTopImageViewHolder target;

  @UiThread
  public ParentClassRoomDataListAdapter$TempTopImageViewHolder_ViewBinding(ParentClassRoomDataListAdapter.TempTopImageViewHolder target, View source) {
    this.target = target;
    // Throws IllegalStateException if the id is missing or the view is not an ImageLoadView.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover_image, "field 'ivCover'", ImageLoadView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ParentClassRoomDataListAdapter.TempTopImageViewHolder target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
  }
}
