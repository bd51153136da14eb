/*
 * Binds ten views of the template-eleven item view into its holder. These are the same plate
 * header group the other templates use, plus a banner list, its point list and the banner's parent
 * container. Unlike template eight it binds no side list, banner title or banner description.
 * unbind nulls exactly the ten fields set in the constructor.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.home.HomeBannerView;

public class HomeV4ListAdapter$TemplateElevenViewHolder_ViewBinding implements Unbinder {
  private HomeV4ListAdapter.TemplateElevenViewHolder target;

  @UiThread
  public HomeV4ListAdapter$TemplateElevenViewHolder_ViewBinding(HomeV4ListAdapter.TemplateElevenViewHolder target,
      View source) {
    this.target = target;

    target.plateRelateContainer = Utils.findRequiredViewAsType(source, R.id.plate_title_layout_id, "field 'plateRelateContainer'", RelativeLayout.class);
    target.plateTitle = Utils.findRequiredViewAsType(source, R.id.plate_title, "field 'plateTitle'", TextView.class);
    target.plateDesc = Utils.findRequiredViewAsType(source, R.id.plate_desc, "field 'plateDesc'", TextView.class);
    target.plateArrow = Utils.findRequiredViewAsType(source, R.id.plate_arrow, "field 'plateArrow'", ImageView.class);
    target.labelText = Utils.findRequiredViewAsType(source, R.id.label_text, "field 'labelText'", LabelTypeImageView.class);
    target.moreDesc = Utils.findRequiredViewAsType(source, R.id.more_desc, "field 'moreDesc'", TextView.class);
    target.moreArrow = Utils.findRequiredViewAsType(source, R.id.more_arrow, "field 'moreArrow'", ImageView.class);
    target.bannerList = Utils.findRequiredViewAsType(source, R.id.common_banner_list, "field 'bannerList'", HomeBannerView.class);
    // bannerPoints is a plain RecyclerView found by common_banner_points; like every lookup here
    // it fails the constructor if the id is absent.
    target.bannerPoints = Utils.findRequiredViewAsType(source, R.id.common_banner_points, "field 'bannerPoints'", RecyclerView.class);
    // The banner parent is cast to RelativeLayout, while template eight expects a CardView under
    // the same id, so each template's layout must supply the view type its own holder declares.
    target.bannerItemParent = Utils.findRequiredViewAsType(source, R.id.common_banner_parent, "field 'bannerItemParent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeV4ListAdapter.TemplateElevenViewHolder target = this.target;
    // Throws on a second call because the first call nulled target; callers must unbind once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.plateRelateContainer = null;
    target.plateTitle = null;
    target.plateDesc = null;
    target.plateArrow = null;
    target.labelText = null;
    target.moreDesc = null;
    target.moreArrow = null;
    target.bannerList = null;
    target.bannerPoints = null;
    target.bannerItemParent = null;
  }
}
