/*
 * Finds the cover image view of a top-image row and stores it in the holder's ivCover field, then
 * sets it back to null on unbind. The holder resizes ivCover straight after binding, so the lookup
 * must succeed first.
 */
package com.zalnenia.client.phone.parent.home.chan.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class ParentClassRoomChanListAdapter$TempTopImageViewHolder_ViewBinding implements Unbinder {
  private ParentClassRoomChanListAdapter.TempTopImageViewHolder target;

  @UiThread
  public ParentClassRoomChanListAdapter$TempTopImageViewHolder_ViewBinding(
      ParentClassRoomChanListAdapter.TempTopImageViewHolder target, View source) {
    this.target = target;

    // Throws with the quoted field name if iv_cover_image is absent or is not an ImageLoadView.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover_image, "field 'ivCover'", ImageLoadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentClassRoomChanListAdapter.TempTopImageViewHolder target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
  }
}
