/*
 * Fills the six view fields of the non-VIP plan card holder from its inflated row, and clears them
 * on unbind. The holder's constructor calls ButterKnife.bind, which reaches this class by name.
 * Its sizing code then casts and resizes these views, so every lookup must succeed first.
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
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class GrowthPlanEnGradeContentAdapter$GrowthPlanNotVipItemHolder_ViewBinding implements Unbinder {
  private GrowthPlanEnGradeContentAdapter.GrowthPlanNotVipItemHolder target;

  @UiThread
  public GrowthPlanEnGradeContentAdapter$GrowthPlanNotVipItemHolder_ViewBinding(GrowthPlanEnGradeContentAdapter.GrowthPlanNotVipItemHolder target,
                                                                                View source) {
    // Kept so unbind clears the same holder; once it is set to null, this binding counts as spent.
    this.target = target;

    // Each required lookup fails as soon as its id is absent from the row, and the quoted field
    // name is used in the error message.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.growth_not_vip_top_title, "field 'topTitle'", TextView.class);
    target.topLabel = Utils.findRequiredViewAsType(source, R.id.growth_not_vip_top_label, "field 'topLabel'", ImageView.class);
    target.relateParent = Utils.findRequiredViewAsType(source, R.id.growth_plan_not_vip_relate, "field 'relateParent'", RelativeLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.growth_plan_not_vip_cardView, "field 'cardView'", CardView.class);
    target.coverImage = Utils.findRequiredViewAsType(source, R.id.growth_plan_not_vip_cover, "field 'coverImage'", ImageLoadView.class);
    // The cast checks against the TypefaceTextView subclass, so a plain TextView with this id
    // fails here.
    target.noGradeTopTitle = Utils.findRequiredViewAsType(source, R.id.noGradeTopTitle, "field 'noGradeTopTitle'", TypefaceTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrowthPlanEnGradeContentAdapter.GrowthPlanNotVipItemHolder target = this.target;
    // Calling unbind twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.topTitle = null;
    target.topLabel = null;
    target.relateParent = null;
    target.cardView = null;
    target.coverImage = null;
    target.noGradeTopTitle = null;
  }
}
