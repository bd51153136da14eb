/*
 * Binds eighteen view fields of a HomeV4ListAdapter.TreeTwoViewHolder to children of its item
 * view, and clears them again on unbind. The lookups cover a root layout and the shared title-row,
 * label and more-text views. They also cover a tree image, a title layout with its title, arrow
 * and level text, a button layout with its background image and name, a connect layout and a tree
 * card. unbind nulls the same eighteen fields.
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

public class HomeV4ListAdapter$TreeTwoViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder receiving all eighteen views; it is null once unbind has run.
   */
  private HomeV4ListAdapter.TreeTwoViewHolder target;

  @UiThread
  public HomeV4ListAdapter$TreeTwoViewHolder_ViewBinding(HomeV4ListAdapter.TreeTwoViewHolder target,
      View source) {
    this.target = target;

    // Every required lookup throws IllegalStateException with the quoted field text if source
    // lacks the id or the view has another class. So this holder's layout must contain all
    // eighteen ids.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    target.plateRelateContainer = Utils.findRequiredViewAsType(source, R.id.plate_title_layout_id, "field 'plateRelateContainer'", RelativeLayout.class);
    target.plateTitle = Utils.findRequiredViewAsType(source, R.id.plate_title, "field 'plateTitle'", TextView.class);
    target.plateDesc = Utils.findRequiredViewAsType(source, R.id.plate_desc, "field 'plateDesc'", TextView.class);
    target.plateArrow = Utils.findRequiredViewAsType(source, R.id.plate_arrow, "field 'plateArrow'", ImageView.class);
    target.labelText = Utils.findRequiredViewAsType(source, R.id.label_text, "field 'labelText'", LabelTypeImageView.class);
    target.moreDesc = Utils.findRequiredViewAsType(source, R.id.more_desc, "field 'moreDesc'", TextView.class);
    target.moreArrow = Utils.findRequiredViewAsType(source, R.id.more_arrow, "field 'moreArrow'", ImageView.class);
    target.treeImage = Utils.findRequiredViewAsType(source, R.id.tree_image, "field 'treeImage'", ImageLoadView.class);
    // These title-layout lookups, and the button and connect lookups after them, are the ones that
    // differ from the TreeOne binding.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.treeTitle = Utils.findRequiredViewAsType(source, R.id.tree_title, "field 'treeTitle'", TextView.class);
    target.treeArrow = Utils.findRequiredViewAsType(source, R.id.tree_arrow, "field 'treeArrow'", ImageView.class);
    target.treeLevel = Utils.findRequiredViewAsType(source, R.id.tree_level, "field 'treeLevel'", TextView.class);
    target.buttonLayout = Utils.findRequiredViewAsType(source, R.id.button_layout, "field 'buttonLayout'", RelativeLayout.class);
    target.buttonBg = Utils.findRequiredViewAsType(source, R.id.button_bg, "field 'buttonBg'", ImageLoadView.class);
    target.buttonName = Utils.findRequiredViewAsType(source, R.id.button_name, "field 'buttonName'", TextView.class);
    target.connectLayout = Utils.findRequiredViewAsType(source, R.id.connect_layout, "field 'connectLayout'", RelativeLayout.class);
    target.treeCard = Utils.findRequiredViewAsType(source, R.id.tree_card, "field 'treeCard'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeV4ListAdapter.TreeTwoViewHolder target = this.target;
    // A repeated unbind throws here, because the stored holder is cleared before any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling follows the order of the lookups above, so a field added to the constructor also
    // needs a matching line here.
    target.rootLayout = null;
    target.plateRelateContainer = null;
    target.plateTitle = null;
    target.plateDesc = null;
    target.plateArrow = null;
    target.labelText = null;
    target.moreDesc = null;
    target.moreArrow = null;
    target.treeImage = null;
    target.titleLayout = null;
    target.treeTitle = null;
    target.treeArrow = null;
    target.treeLevel = null;
    target.buttonLayout = null;
    target.buttonBg = null;
    target.buttonName = null;
    target.connectLayout = null;
    target.treeCard = null;
  }
}
