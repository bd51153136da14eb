/*
 * Links the six views of a content card holder (card, cover image, title, view-count icon, view
 * count and name label) to its fields, and unlinks them in unbind. Each lookup is by id in the
 * source view with a cast to the declared type, and it fails if a view is absent or of another
 * type. unbind takes the holder, clears the stored reference and then nulls every field. A second
 * call throws because the reference is already gone.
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
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class TodayAllContentAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private TodayAllContentAdapter.ItemViewHolder target;

  @UiThread
  public TodayAllContentAdapter$ItemViewHolder_ViewBinding(TodayAllContentAdapter.ItemViewHolder target,
                                                           View source) {
    this.target = target;

    // The field cardParent is read from the item_parent id, not from an id matching its own name.
    target.cardParent = Utils.findRequiredViewAsType(source, R.id.item_parent, "field 'cardParent'", CardView.class);
    target.itemImage = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'itemImage'", ImageLoadView.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_title_text, "field 'itemTitle'", TextView.class);
    target.itemVideoCountTag = Utils.findRequiredViewAsType(source, R.id.itemVideoCountTag, "field 'itemVideoCountTag'", ImageView.class);
    target.itemVideoCount = Utils.findRequiredViewAsType(source, R.id.itemVideoCount, "field 'itemVideoCount'", TextView.class);
    target.itemVideoIpName = Utils.findRequiredViewAsType(source, R.id.itemVideoIpName, "field 'itemVideoIpName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayAllContentAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardParent = null;
    target.itemImage = null;
    target.itemTitle = null;
    target.itemVideoCountTag = null;
    target.itemVideoCount = null;
    target.itemVideoIpName = null;
  }
}
