/*
 * Wires the fields of ParentTemplateTwelveAdapter's ParentTemplateTwoViewHolder to its item layout
 * through ButterKnife. The constructor finds four views by id and stores them in the holder.
 * unbind nulls them and the target, and a second call is rejected with IllegalStateException.
 */
package com.zalnenia.client.phone.parent.adapter.template;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.exposure.view.ExposureLinearLayout;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public class ParentTemplateTwelveAdapter$ParentTemplateTwoViewHolder_ViewBinding implements Unbinder {
  private ParentTemplateTwelveAdapter.ParentTemplateTwoViewHolder target;

  @UiThread
  public ParentTemplateTwelveAdapter$ParentTemplateTwoViewHolder_ViewBinding(ParentTemplateTwelveAdapter.ParentTemplateTwoViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view is not of the given class; the quoted
    // name only labels that error.
    target.exposureLinearLayout = Utils.findRequiredViewAsType(source, R.id.exposureRoot, "field 'exposureLinearLayout'", ExposureLinearLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_parent_plate_twelve, "field 'cardView'", CardView.class);
    target.ivPrefix = Utils.findRequiredViewAsType(source, R.id.iv_age_prefix_plate_twelve, "field 'ivPrefix'", ImageView.class);
    target.tvAge = Utils
        .findRequiredViewAsType(source, R.id.tv_age_content_plate_twelve, "field 'tvAge'", TypefaceTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentTemplateTwelveAdapter.ParentTemplateTwoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Cleared before the fields, so any later unbind on this instance throws.
    this.target = null;

    target.exposureLinearLayout = null;
    target.cardView = null;
    target.ivPrefix = null;
    target.tvAge = null;
  }
}
