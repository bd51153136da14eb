/*
 * Binds the view fields of a HomeV4ListAdapter.TreeOneViewHolder to children of its item view, and
 * clears them on unbind. It uses the shared title-row, label and more-text ids, but no
 * RecyclerViews. In their place it binds a tree ImageLoadView and a tree CardView, for nine fields
 * in all.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class HomeV4ListAdapter$TreeOneViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it is null only after unbind has run.
   */
  private HomeV4ListAdapter.TreeOneViewHolder target;

  @UiThread
  public HomeV4ListAdapter$TreeOneViewHolder_ViewBinding(HomeV4ListAdapter.TreeOneViewHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException with the quoted field text if the id is missing from source or
    // the view is not of the given class. The same rule holds for the eight lookups after it.
    target.plateRelateContainer = Utils.findRequiredViewAsType(source, R.id.plate_title_layout_id, "field 'plateRelateContainer'", RelativeLayout.class);
    target.plateTitle = Utils.findRequiredViewAsType(source, R.id.plate_title, "field 'plateTitle'", TextView.class);
    target.plateDesc = Utils.findRequiredViewAsType(source, R.id.plate_desc, "field 'plateDesc'", TextView.class);
    target.plateArrow = Utils.findRequiredViewAsType(source, R.id.plate_arrow, "field 'plateArrow'", ImageView.class);
    target.labelText = Utils.findRequiredViewAsType(source, R.id.label_text, "field 'labelText'", LabelTypeImageView.class);
    target.moreDesc = Utils.findRequiredViewAsType(source, R.id.more_desc, "field 'moreDesc'", TextView.class);
    target.moreArrow = Utils.findRequiredViewAsType(source, R.id.more_arrow, "field 'moreArrow'", ImageView.class);
    target.treeImage = Utils.findRequiredViewAsType(source, R.id.tree_image, "field 'treeImage'", ImageLoadView.class);
    target.treeCard = Utils.findRequiredViewAsType(source, R.id.tree_card, "field 'treeCard'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeV4ListAdapter.TreeOneViewHolder target = this.target;
    // The stored holder is nulled below, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.plateRelateContainer = null;
    target.plateTitle = null;
    target.plateDesc = null;
    target.plateArrow = null;
    target.labelText = null;
    target.moreDesc = null;
    target.moreArrow = null;
    target.treeImage = null;
    target.treeCard = null;
  }
}
