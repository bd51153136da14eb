/*
 * Ties the hint card's container, message text and close icon to the fields of its holder.
 * unbind() clears them. The second call throws, because the holder reference has already been
 * nulled.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class GuideFragmentContentAdapter$ItemTypeTopHintViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor; null after unbind().
   */
  private GuideFragmentContentAdapter.ItemTypeTopHintViewHolder target;

  @UiThread
  public GuideFragmentContentAdapter$ItemTypeTopHintViewHolder_ViewBinding(
      GuideFragmentContentAdapter.ItemTypeTopHintViewHolder target, View source) {
    this.target = target;

    target.cardParent = Utils.findRequiredViewAsType(source, R.id.item_parent, "field 'cardParent'", CardView.class);
    target.itemContent = Utils.findRequiredViewAsType(source, R.id.item_content, "field 'itemContent'", TextView.class);
    // The close icon is looked up as a plain ImageView, and the adapter attaches its click handler
    // to it.
    target.itemClose = Utils.findRequiredViewAsType(source, R.id.item_close, "field 'itemClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideFragmentContentAdapter.ItemTypeTopHintViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing this first makes a repeated unbind() fail at the null check.
    this.target = null;

    target.cardParent = null;
    target.itemContent = null;
    target.itemClose = null;
  }
}
