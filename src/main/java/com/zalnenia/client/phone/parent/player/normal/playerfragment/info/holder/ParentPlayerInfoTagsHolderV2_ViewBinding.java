/*
 * Connects a ParentPlayerInfoTagsHolderV2 to its play icon, plays text and label list: the
 * constructor finds each under source by id, and unbind clears them. The fields are filled before
 * the holder's own constructor sets their sizes.
 */
package com.zalnenia.client.phone.parent.player.normal.playerfragment.info.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class ParentPlayerInfoTagsHolderV2_ViewBinding implements Unbinder {
  private ParentPlayerInfoTagsHolderV2 target;

  @UiThread
  public ParentPlayerInfoTagsHolderV2_ViewBinding(ParentPlayerInfoTagsHolderV2 target,
      View source) {
    this.target = target;

    target.playsImg = Utils.findRequiredViewAsType(source, R.id.playsImg, "field 'playsImg'", ImageView.class);
    target.playsText = Utils.findRequiredViewAsType(source, R.id.playsText, "field 'playsText'", TextView.class);
    // A missing view, or a view of the wrong type, makes findRequiredViewAsType throw
    // IllegalStateException.
    target.playerInfoLabel = Utils.findRequiredViewAsType(source, R.id.playerInfoLabel, "field 'playerInfoLabel'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentPlayerInfoTagsHolderV2 target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target first makes any later unbind call throw at the check above.
    this.target = null;

    target.playsImg = null;
    target.playsText = null;
    target.playerInfoLabel = null;
  }
}
