/*
 * Connects the row views of an AddForbidLookListAdapter.MyViewHolder to that holder's fields. The
 * constructor looks up each view by ID in the row view and stores it in the matching field. Later,
 * unbind nulls those fields and drops the holder, so each binding can be unbound only once.
 */
package com.zalnenia.client.phone.parent.adapter;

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

public class AddForbidLookListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AddForbidLookListAdapter.MyViewHolder target;

  @UiThread
  public AddForbidLookListAdapter$MyViewHolder_ViewBinding(AddForbidLookListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required and typed, so a row layout that lacks one of these IDs, or uses
    // another view class for it, fails here at binding time.
    target.itemImage = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'itemImage'", ImageLoadView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", ImageView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", TextView.class);
    target.forbiddenImg = Utils.findRequiredViewAsType(source, R.id.forbiddenImg, "field 'forbiddenImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddForbidLookListAdapter.MyViewHolder target = this.target;
    // A second call finds target already null and throws, so callers must unbind each binding
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemImage = null;
    target.checkBox = null;
    target.cardView = null;
    target.itemTitle = null;
    target.forbiddenImg = null;
  }
}
