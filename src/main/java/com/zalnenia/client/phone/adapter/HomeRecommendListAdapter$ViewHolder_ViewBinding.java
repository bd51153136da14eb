/*
 * Connects a HomeRecommendListAdapter.ViewHolder to the views of its item layout, and later
 * disconnects them. The constructor looks up each view by id in source and stores it, cast to the
 * expected class, in the matching holder field. unbind drops the target and then nulls the same
 * fields, so the holder no longer references those views.
 */
package com.zalnenia.client.phone.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class HomeRecommendListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as released.
   */
  private HomeRecommendListAdapter.ViewHolder target;

  @UiThread
  public HomeRecommendListAdapter$ViewHolder_ViewBinding(HomeRecommendListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another
    // class, so a layout without any of these views fails at holder creation. The quoted field
    // name is used only in that error message.
    target.episodeItemParent = Utils.findRequiredViewAsType(source, R.id.episode_item_parent, "field 'episodeItemParent'", CardView.class);
    target.bannerItemParent = Utils.findRequiredViewAsType(source, R.id.banner_item_parent, "field 'bannerItemParent'", CardView.class);
    target.bannerImage = Utils.findRequiredViewAsType(source, R.id.banner, "field 'bannerImage'", ImageLoadView.class);
    target.episodeItemImage = Utils.findRequiredViewAsType(source, R.id.episode_item_image, "field 'episodeItemImage'", ImageLoadView.class);
    target.episodeItemName = Utils.findRequiredViewAsType(source, R.id.episode_item_name, "field 'episodeItemName'", TextView.class);
    target.episodeItemBottomImage = Utils.findRequiredViewAsType(source, R.id.episode_item_bottom_image, "field 'episodeItemBottomImage'", ImageLoadView.class);
    target.labelText = Utils.findRequiredViewAsType(source, R.id.label_text, "field 'labelText'", TextView.class);
    target.labelImage = Utils.findRequiredViewAsType(source, R.id.label_image, "field 'labelImage'", LabelTypeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRecommendListAdapter.ViewHolder target = this.target;
    // A second unbind call fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.episodeItemParent = null;
    target.bannerItemParent = null;
    target.bannerImage = null;
    target.episodeItemImage = null;
    target.episodeItemName = null;
    target.episodeItemBottomImage = null;
    target.labelText = null;
    target.labelImage = null;
  }
}
