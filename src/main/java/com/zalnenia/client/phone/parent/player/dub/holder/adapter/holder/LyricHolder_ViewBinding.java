/*
 * Fills and clears LyricHolder's single bound text view; ButterKnife.bind in the holder's
 * constructor runs this constructor, and unbind nulls the field and throws if called twice.
 */
package com.zalnenia.client.phone.parent.player.dub.holder.adapter.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class LyricHolder_ViewBinding implements Unbinder {
  private LyricHolder target;

  @UiThread
  public LyricHolder_ViewBinding(LyricHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException when item_lyric has no itemText view or it is not an
    // AppCompatTextView.
    target.itemText = Utils.findRequiredViewAsType(source, R.id.itemText, "field 'itemText'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LyricHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemText = null;
  }
}
