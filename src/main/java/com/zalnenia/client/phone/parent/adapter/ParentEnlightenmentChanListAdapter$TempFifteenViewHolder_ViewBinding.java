/*
 * Attaches fourteen views to the holder: an ExposureRelativeLayout root, a plate header with
 * description, a card and container with cover, title and user views, a FilmCommentBannerView with
 * its points list, and a LabelTypeImageView. Unbind sets the same fourteen fields to null, and the
 * fields are valid only between construction and unbind.
 */
package com.zalnenia.client.phone.parent.adapter;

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
import com.zalnenia.client.phone.exposure.view.ExposureRelativeLayout;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.home.FilmCommentBannerView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class ParentEnlightenmentChanListAdapter$TempFifteenViewHolder_ViewBinding implements Unbinder {
  private ParentEnlightenmentChanListAdapter.TempFifteenViewHolder target;

  @UiThread
  public ParentEnlightenmentChanListAdapter$TempFifteenViewHolder_ViewBinding(ParentEnlightenmentChanListAdapter.TempFifteenViewHolder target,
      View source) {
    this.target = target;

    target.exposureRelativeLayout = Utils.findRequiredViewAsType(source, R.id.exposureRoot, "field 'exposureRelativeLayout'", ExposureRelativeLayout.class);
    // These header ids have no _one or _two suffix, like TempFourViewHolder's, so the inflated
    // layout must declare plate_title_container, plate_title, plate_arrow and plate_desc.
    target.plateTopContainer = Utils.findRequiredViewAsType(source, R.id.plate_title_container, "field 'plateTopContainer'", RelativeLayout.class);
    target.plateTitle = Utils.findRequiredViewAsType(source, R.id.plate_title, "field 'plateTitle'", TextView.class);
    target.plateArrow = Utils.findRequiredViewAsType(source, R.id.plate_arrow, "field 'plateArrow'", ImageView.class);
    target.plateDesc = Utils.findRequiredViewAsType(source, R.id.plate_desc, "field 'plateDesc'", TextView.class);
    // cardView is looked up by card_parent_template_fourteen; renaming that id in the layout needs
    // the same change here.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_parent_template_fourteen, "field 'cardView'", CardView.class);
    target.relateContainer = Utils.findRequiredViewAsType(source, R.id.relate_container, "field 'relateContainer'", RelativeLayout.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageLoadView.class);
    // The title field is filled from tvTitle, and both ivCover and ivUser must be ImageLoadView
    // instances.
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tvUser, "field 'tvUser'", TextView.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.ivUser, "field 'ivUser'", ImageLoadView.class);
    // The banner and its points RecyclerView are bound as a pair, as in TempBannerAdViewHolder,
    // but with film_ ids.
    target.filmBanner = Utils.findRequiredViewAsType(source, R.id.film_banner_list, "field 'filmBanner'", FilmCommentBannerView.class);
    target.filmPoints = Utils.findRequiredViewAsType(source, R.id.film_banner_points, "field 'filmPoints'", RecyclerView.class);
    target.mLabelType = Utils.findRequiredViewAsType(source, R.id.labelType, "field 'mLabelType'", LabelTypeImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Throws IllegalStateException on a second call because the first one left target null.
    ParentEnlightenmentChanListAdapter.TempFifteenViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exposureRelativeLayout = null;
    target.plateTopContainer = null;
    target.plateTitle = null;
    target.plateArrow = null;
    target.plateDesc = null;
    target.cardView = null;
    target.relateContainer = null;
    target.ivCover = null;
    target.title = null;
    target.tvUser = null;
    target.ivUser = null;
    target.filmBanner = null;
    target.filmPoints = null;
    target.mLabelType = null;
  }
}
