/*
 * Ties the views of a model-three guide card to its holder's fields and releases them again. This
 * layout has no introduce text, so five views are looked up by id and stored, and unbind() nulls
 * the same five fields. A second unbind() throws because the holder reference is already gone.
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

public class GuideFragmentContentAdapter$ItemTypeThreeViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind() has run; the null check in unbind() relies on this.
   */
  private GuideFragmentContentAdapter.ItemTypeThreeViewHolder target;

  @UiThread
  public GuideFragmentContentAdapter$ItemTypeThreeViewHolder_ViewBinding(
      GuideFragmentContentAdapter.ItemTypeThreeViewHolder target, View source) {
    this.target = target;

    // Each view is required, so a layout without one of these ids fails here and not later during
    // binding.
    target.cardParent = Utils.findRequiredViewAsType(source, R.id.item_parent, "field 'cardParent'", CardView.class);
    target.itemImage = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'itemImage'", ImageLoadView.class);
    target.itemLabel = Utils.findRequiredViewAsType(source, R.id.item_label, "field 'itemLabel'", LabelTypeImageView.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", TextView.class);
    target.itemContent = Utils.findRequiredViewAsType(source, R.id.item_content, "field 'itemContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideFragmentContentAdapter.ItemTypeThreeViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Dropped first, so a repeated call throws at the check above instead of clearing the fields
    // twice.
    this.target = null;

    target.cardParent = null;
    target.itemImage = null;
    target.itemLabel = null;
    target.itemTitle = null;
    target.itemContent = null;
  }
}
