/*
 * Connects a TempFourteenViewHolder to its row layout. The constructor looks up fourteen child
 * views of the row by resource id and stores each one, cast to its widget class, in the matching
 * field of the given holder. unbind later sets the same fourteen fields to null. The binding keeps
 * the holder between the two calls, so each binding can be unbound only once.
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

public class ParentEnlightenmentChanListAdapter$TempFourteenViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding filled. It becomes null when unbind runs, which is how a
   * second unbind call is detected.
   */
  private ParentEnlightenmentChanListAdapter.TempFourteenViewHolder holder;

  /**
   * Must run on the main thread because it reads views. source must contain every id below, since
   * each lookup is required. If an id is missing or its view has a different class, Butter Knife
   * throws an IllegalStateException, and the quoted field text appears in its message.
   */
  @UiThread
  public ParentEnlightenmentChanListAdapter$TempFourteenViewHolder_ViewBinding(ParentEnlightenmentChanListAdapter.TempFourteenViewHolder holder,
      View source) {
    this.holder = holder;

    // In this layout the exposureRoot id must be an ExposureRelativeLayout.
    // TempIpInfoVideoViewHolder reads the same id as an ExposureLinearLayout, so each layout has
    // to declare the matching type under that id.
    holder.exposureRelativeLayout = Utils.findRequiredViewAsType(source, R.id.exposureRoot, "field 'exposureRelativeLayout'", ExposureRelativeLayout.class);
    holder.plateTopContainer = Utils.findRequiredViewAsType(source, R.id.plate_title_container, "field 'plateTopContainer'", RelativeLayout.class);
    holder.plateTitle = Utils.findRequiredViewAsType(source, R.id.plate_title, "field 'plateTitle'", TextView.class);
    holder.plateArrow = Utils.findRequiredViewAsType(source, R.id.plate_arrow, "field 'plateArrow'", ImageView.class);
    holder.plateDesc = Utils.findRequiredViewAsType(source, R.id.plate_desc, "field 'plateDesc'", TextView.class);
    holder.cardView = Utils.findRequiredViewAsType(source, R.id.card_parent_template_fourteen, "field 'cardView'", CardView.class);
    holder.relateContainer = Utils.findRequiredViewAsType(source, R.id.relate_container, "field 'relateContainer'", RelativeLayout.class);
    holder.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageLoadView.class);
    holder.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    holder.ivUser = Utils.findRequiredViewAsType(source, R.id.ivUser, "field 'ivUser'", ImageLoadView.class);
    holder.tvUser = Utils.findRequiredViewAsType(source, R.id.tvUser, "field 'tvUser'", TextView.class);
    // The banner and its point list are separate required views. A layout that has the banner but
    // lacks the film_banner_points RecyclerView fails here.
    holder.filmBanner = Utils.findRequiredViewAsType(source, R.id.film_banner_list, "field 'filmBanner'", FilmCommentBannerView.class);
    holder.filmPoints = Utils.findRequiredViewAsType(source, R.id.film_banner_points, "field 'filmPoints'", RecyclerView.class);
    holder.mLabelType = Utils.findRequiredViewAsType(source, R.id.labelType, "field 'mLabelType'", LabelTypeImageView.class);
  }

  /**
   * Subclasses that override this must call super, as the CallSuper annotation requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    ParentEnlightenmentChanListAdapter.TempFourteenViewHolder holder = this.holder;
    // A repeated call finds the holder already cleared and throws instead of doing nothing.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Dropping the reference first marks this binding as spent. The local copy is what the
    // clearing below works on.
    this.holder = null;

    // Nulling each view means the holder no longer reaches the row's view tree through these
    // fields.
    holder.exposureRelativeLayout = null;
    holder.plateTopContainer = null;
    holder.plateTitle = null;
    holder.plateArrow = null;
    holder.plateDesc = null;
    holder.cardView = null;
    holder.relateContainer = null;
    holder.ivCover = null;
    holder.title = null;
    holder.ivUser = null;
    holder.tvUser = null;
    holder.filmBanner = null;
    holder.filmPoints = null;
    holder.mLabelType = null;
  }
}
