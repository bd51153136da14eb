/*
 * Looks up thirteen views in a template-eight item view and stores them into the holder's fields.
 * They cover a plate header (container, title, description, arrow, label, more text and more
 * arrow), a side list and a banner area with list, title, description, point list and parent. The
 * constructor resolves every view at once on the UI thread. unbind reverses this by nulling the
 * same thirteen fields, so the two methods must list the same fields whenever the layout changes.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.home.HomeBannerView;

public class HomeV4ListAdapter$TemplateEightViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it becomes null once unbind has run, and that null is how a repeated
   * unbind is detected.
   */
  private HomeV4ListAdapter.TemplateEightViewHolder target;

  @UiThread
  public HomeV4ListAdapter$TemplateEightViewHolder_ViewBinding(HomeV4ListAdapter.TemplateEightViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if its id is missing under source or the view is
    // not of the given class, and the quoted text names the field in that message. Because the
    // lookups run in order, a layout without plate_title_layout_id fails here before any later
    // field is set.
    target.plateRelateContainer = Utils.findRequiredViewAsType(source, R.id.plate_title_layout_id, "field 'plateRelateContainer'", RelativeLayout.class);
    target.plateTitle = Utils.findRequiredViewAsType(source, R.id.plate_title, "field 'plateTitle'", TextView.class);
    target.plateDesc = Utils.findRequiredViewAsType(source, R.id.plate_desc, "field 'plateDesc'", TextView.class);
    target.plateArrow = Utils.findRequiredViewAsType(source, R.id.plate_arrow, "field 'plateArrow'", ImageView.class);
    target.labelText = Utils.findRequiredViewAsType(source, R.id.label_text, "field 'labelText'", LabelTypeImageView.class);
    target.moreDesc = Utils.findRequiredViewAsType(source, R.id.more_desc, "field 'moreDesc'", TextView.class);
    target.moreArrow = Utils.findRequiredViewAsType(source, R.id.more_arrow, "field 'moreArrow'", ImageView.class);
    target.mRvDecorate = Utils.findRequiredViewAsType(source, R.id.common_left_recycler, "field 'mRvDecorate'", RecyclerView.class);
    target.bannerList = Utils.findRequiredViewAsType(source, R.id.common_banner_list, "field 'bannerList'", HomeBannerView.class);
    target.bannerTitle = Utils.findRequiredViewAsType(source, R.id.common_banner_title, "field 'bannerTitle'", TextView.class);
    target.bannerDesc = Utils.findRequiredViewAsType(source, R.id.common_banner_desc, "field 'bannerDesc'", TextView.class);
    target.bannerPoints = Utils.findRequiredViewAsType(source, R.id.common_banner_points, "field 'bannerPoints'", RecyclerView.class);
    // The banner parent is cast to CardView here, so the common_banner_parent view in this
    // template's layout must be a CardView or the cast fails.
    target.bannerItemParent = Utils.findRequiredViewAsType(source, R.id.common_banner_parent, "field 'bannerItemParent'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeV4ListAdapter.TemplateEightViewHolder target = this.target;
    // Reading target into a local and checking it first makes a second unbind fail loudly instead
    // of nulling fields on a holder that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference before clearing the views, so after this call it holds
    // neither the holder nor, through it, the item views.
    this.target = null;

    target.plateRelateContainer = null;
    target.plateTitle = null;
    target.plateDesc = null;
    target.plateArrow = null;
    target.labelText = null;
    target.moreDesc = null;
    target.moreArrow = null;
    target.mRvDecorate = null;
    target.bannerList = null;
    target.bannerTitle = null;
    target.bannerDesc = null;
    target.bannerPoints = null;
    target.bannerItemParent = null;
  }
}
