/*
 * Finds the single description text view for a ParentPlayerInfoDescHolder and nulls it again in
 * unbind. unbind throws if called a second time.
 */
package com.zalnenia.client.phone.parent.player.normal.playerfragment.info.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class ParentPlayerInfoDescHolder_ViewBinding implements Unbinder {
  private ParentPlayerInfoDescHolder target;

  @UiThread
  public ParentPlayerInfoDescHolder_ViewBinding(ParentPlayerInfoDescHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException if playerInfoDesc is missing from source or is not an
    // AppCompatTextView.
    target.playerInfoDesc = Utils.findRequiredViewAsType(source, R.id.playerInfoDesc, "field 'playerInfoDesc'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentPlayerInfoDescHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerInfoDesc = null;
  }
}
