/*
 * Binds PlayerNoNetViewV2's top image, info text, refresh text and back button to the ids
 * imageTop, tvInfo, tvFresh and playerBackButton. No click listeners are attached here.
 */
package com.zalnenia.client.phone.parent.playertool.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class PlayerNoNetViewV2_ViewBinding implements Unbinder {
  private PlayerNoNetViewV2 target;

  @UiThread
  public PlayerNoNetViewV2_ViewBinding(PlayerNoNetViewV2 target) {
    this(target, target);
  }

  @UiThread
  public PlayerNoNetViewV2_ViewBinding(PlayerNoNetViewV2 target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; field names differ from
    // the ids, so both must be kept in step.
    target.topTipImg = Utils.findRequiredViewAsType(source, R.id.imageTop, "field 'topTipImg'", ImageView.class);
    target.tipInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tipInfo'", TextView.class);
    target.goFresh = Utils.findRequiredViewAsType(source, R.id.tvFresh, "field 'goFresh'", TextView.class);
    target.playerBackButton = Utils.findRequiredViewAsType(source, R.id.playerBackButton, "field 'playerBackButton'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerNoNetViewV2 target = this.target;
    // A second unbind() throws because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTipImg = null;
    target.tipInfo = null;
    target.goFresh = null;
    target.playerBackButton = null;
  }
}
