/*
 * Binds the check box, cover image and title fields of a play list row holder to views under a
 * source view, and clears them in unbind. Each lookup throws when the id is absent or the view has
 * another type. After one unbind, the null target makes any further call throw.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class ParentPlayListAdapter$HistoryViewHolder_ViewBinding implements Unbinder {
  private ParentPlayListAdapter.HistoryViewHolder target;

  @UiThread
  public ParentPlayListAdapter$HistoryViewHolder_ViewBinding(
      ParentPlayListAdapter.HistoryViewHolder target, View source) {
    this.target = target;

    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", ImageView.class);
    // The view must be the app's ImageLoadView, not only an ImageView, or the lookup fails.
    target.itemImage = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'itemImage'", ImageLoadView.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentPlayListAdapter.HistoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
    target.itemImage = null;
    target.itemTitle = null;
  }
}
