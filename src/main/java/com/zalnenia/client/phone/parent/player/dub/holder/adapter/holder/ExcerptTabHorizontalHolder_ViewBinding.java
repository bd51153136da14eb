/*
 * Binds the two views of a horizontal excerpt tab item, a Lottie animation view and a title text,
 * into the holder's fields, and unbind clears them again.
 */
package com.zalnenia.client.phone.parent.player.dub.holder.adapter.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

public class ExcerptTabHorizontalHolder_ViewBinding implements Unbinder {
  private ExcerptTabHorizontalHolder target;

  @UiThread
  public ExcerptTabHorizontalHolder_ViewBinding(ExcerptTabHorizontalHolder target, View source) {
    // Lookups are made under source, the item's root view, and either missing id makes the
    // constructor throw.
    this.target = target;

    target.itemPlaying = Utils.findRequiredViewAsType(source, R.id.itemPlaying, "field 'itemPlaying'", LottieAnimationView.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.itemTitle, "field 'itemTitle'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExcerptTabHorizontalHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of repeating.
    this.target = null;

    target.itemPlaying = null;
    target.itemTitle = null;
  }
}
