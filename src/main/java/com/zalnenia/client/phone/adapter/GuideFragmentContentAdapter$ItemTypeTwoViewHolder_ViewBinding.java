/*
 * Ties the views of a model-two guide card to the fields of its holder. The lookups are the same
 * six as for model one: container, cover image, label, small title, big title and introduce text.
 * Each is found by id and cast to the declared class. unbind() can run once; it nulls every field
 * so the holder no longer refers to these views.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class GuideFragmentContentAdapter$ItemTypeTwoViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), which turns any later unbind() into an IllegalStateException.
   */
  private GuideFragmentContentAdapter.ItemTypeTwoViewHolder target;

  @UiThread
  public GuideFragmentContentAdapter$ItemTypeTwoViewHolder_ViewBinding(
      GuideFragmentContentAdapter.ItemTypeTwoViewHolder target, View source) {
    this.target = target;

    // Required lookups: a missing id or an unexpected view class makes Butter Knife throw, naming
    // the field in the message.
    target.cardParent = Utils.findRequiredViewAsType(source, R.id.item_parent, "field 'cardParent'", CardView.class);
    target.itemImage = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'itemImage'", ImageLoadView.class);
    target.itemLabel = Utils.findRequiredViewAsType(source, R.id.item_label, "field 'itemLabel'", LabelTypeImageView.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", TextView.class);
    target.itemContent = Utils.findRequiredViewAsType(source, R.id.item_content, "field 'itemContent'", TextView.class);
    target.itemIntroduce = Utils.findRequiredViewAsType(source, R.id.item_introduce, "field 'itemIntroduce'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideFragmentContentAdapter.ItemTypeTwoViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is released before the per-view fields are nulled.
    this.target = null;

    target.cardParent = null;
    target.itemImage = null;
    target.itemLabel = null;
    target.itemTitle = null;
    target.itemContent = null;
    target.itemIntroduce = null;
  }
}
