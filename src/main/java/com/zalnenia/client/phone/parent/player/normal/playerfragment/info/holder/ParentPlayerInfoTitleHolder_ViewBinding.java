/*
 * Connects a ParentPlayerInfoTitleHolder to its title, playlist button container, button icon,
 * button text and VIP tag. The constructor finds each one under source by id, and unbind clears
 * them and may run only once.
 */
package com.zalnenia.client.phone.parent.player.normal.playerfragment.info.holder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class ParentPlayerInfoTitleHolder_ViewBinding implements Unbinder {
  private ParentPlayerInfoTitleHolder target;

  @UiThread
  public ParentPlayerInfoTitleHolder_ViewBinding(ParentPlayerInfoTitleHolder target,
      View source) {
    this.target = target;

    target.playerInfoTitle = Utils.findRequiredViewAsType(source, R.id.playerInfoTitle, "field 'playerInfoTitle'", AppCompatTextView.class);
    // The button must be a LinearLayout, which matches the LinearLayout.LayoutParams cast the
    // holder applies to the icon inside it.
    target.playerInfoTelbeNix = Utils.findRequiredViewAsType(source, R.id.playerInfoTelbeNix, "field 'playerInfoTelbeNix'", LinearLayout.class);
    target.playerInfoTelbeNixIcon = Utils.findRequiredViewAsType(source, R.id.playerInfoTelbeNixIcon, "field 'playerInfoTelbeNixIcon'", AppCompatImageView.class);
    target.playerInfoTelbeNixText = Utils.findRequiredViewAsType(source, R.id.playerInfoTelbeNixText, "field 'playerInfoTelbeNixText'", AppCompatTextView.class);
    target.playerTelbeNixVipTag = Utils.findRequiredViewAsType(source, R.id.playerTelbeNixVipTag, "field 'playerTelbeNixVipTag'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentPlayerInfoTitleHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes a second unbind throw IllegalStateException rather than null the
    // fields again.
    this.target = null;

    target.playerInfoTitle = null;
    target.playerInfoTelbeNix = null;
    target.playerInfoTelbeNixIcon = null;
    target.playerInfoTelbeNixText = null;
    target.playerTelbeNixVipTag = null;
  }
}
