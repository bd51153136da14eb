/*
 * Shows a list of children as avatar items with nickname and age, and marks the child whose state
 * is 1 as current with a tinted cover, tag and bottom bar. Taps on any other child go to a
 * listener. The holder constructor sizes every view through ResolutionUtil and stores the avatar
 * pixel size in the adapter, and onBindViewHolder uses that size when it loads images. The adapter
 * reads the children list but never changes it, and a null entry is bound as an empty item.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class TodayChildRenInfoAdapter$SollaNiaContentViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private TodayChildRenInfoAdapter.SollaNiaContentViewHolder target;

  @UiThread
  public TodayChildRenInfoAdapter$SollaNiaContentViewHolder_ViewBinding(TodayChildRenInfoAdapter.SollaNiaContentViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if source has no view with that id or the view
    // is not of the given class, so the item layout must contain all ten ids with matching types.
    target.relateHead = Utils.findRequiredViewAsType(source, R.id.relateHead, "field 'relateHead'", RelativeLayout.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'avatar'", ImageLoadView.class);
    target.ivCurrentCover = Utils.findRequiredViewAsType(source, R.id.ivCurrentCover, "field 'ivCurrentCover'", ImageView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageView.class);
    target.tvPhase = Utils.findRequiredViewAsType(source, R.id.tvPhase, "field 'tvPhase'", TypefaceTextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'name'", TypefaceTextView.class);
    target.age = Utils.findRequiredViewAsType(source, R.id.tvAge, "field 'age'", TypefaceTextView.class);
    target.relateBottom = Utils.findRequiredViewAsType(source, R.id.relateBottom, "field 'relateBottom'", RelativeLayout.class);
    target.ivCurrentTag = Utils.findRequiredViewAsType(source, R.id.ivCurrent_tag, "field 'ivCurrentTag'", ImageView.class);
    target.tvCurrentHint = Utils.findRequiredViewAsType(source, R.id.tvCurrent_hint, "field 'tvCurrentHint'", TypefaceTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayChildRenInfoAdapter.SollaNiaContentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind call fails the check above instead
    // of touching the holder again.
    this.target = null;

    target.relateHead = null;
    target.avatar = null;
    target.ivCurrentCover = null;
    target.ivCover = null;
    target.tvPhase = null;
    target.name = null;
    target.age = null;
    target.relateBottom = null;
    target.ivCurrentTag = null;
    target.tvCurrentHint = null;
  }
}
