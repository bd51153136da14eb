/*
 * Connects a ParentPlayerInfoTagsHolder to its label RecyclerView: the constructor finds it under
 * source by id, and unbind clears it and may run only once.
 */
package com.zalnenia.client.phone.parent.player.normal.playerfragment.info.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class ParentPlayerInfoTagsHolder_ViewBinding implements Unbinder {
  private ParentPlayerInfoTagsHolder target;

  @UiThread
  public ParentPlayerInfoTagsHolder_ViewBinding(ParentPlayerInfoTagsHolder target, View source) {
    this.target = target;

    target.playerInfoLabel = Utils.findRequiredViewAsType(source, R.id.playerInfoLabel, "field 'playerInfoLabel'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentPlayerInfoTagsHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is cleared before the field, so a repeated unbind throws instead of passing silently.
    this.target = null;

    target.playerInfoLabel = null;
  }
}
