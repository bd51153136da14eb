/*
 * Fills the fourteen view fields of the VIP plan card holder from its inflated row, and clears all
 * of them on unbind. The holder's constructor calls ButterKnife.bind, which reaches this class by
 * name. It must finish before the constructor resizes these views and attaches the nested adapter
 * to mRvContent. The constructor and unbind must list the same fields, or a cleared holder keeps
 * stale view references.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class GrowthPlanEnGradeContentAdapter$GrowthPlanVipItemHolder_ViewBinding implements Unbinder {
  private GrowthPlanEnGradeContentAdapter.GrowthPlanVipItemHolder target;

  @UiThread
  public GrowthPlanEnGradeContentAdapter$GrowthPlanVipItemHolder_ViewBinding(GrowthPlanEnGradeContentAdapter.GrowthPlanVipItemHolder target,
                                                                             View source) {
    // Remembered so unbind clears exactly this holder; it becomes null afterwards to mark the
    // binding as used.
    this.target = target;

    // Every lookup is required. A missing id or a view of the wrong class fails here, and the
    // message names the quoted field.
    target.topLineaParent = Utils.findRequiredViewAsType(source, R.id.growth_top_linea, "field 'topLineaParent'", LinearLayout.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.growth_top_title, "field 'topTitle'", TextView.class);
    target.topLabel = Utils.findRequiredViewAsType(source, R.id.growth_top_label, "field 'topLabel'", ImageView.class);
    target.topMoreArrow = Utils.findRequiredViewAsType(source, R.id.growth_top_more_arrow, "field 'topMoreArrow'", ImageView.class);
    target.relateLeftParent = Utils.findRequiredViewAsType(source, R.id.relateLeftParent, "field 'relateLeftParent'", RelativeLayout.class);
    target.ivBgCover = Utils.findRequiredViewAsType(source, R.id.ivBgCover, "field 'ivBgCover'", ImageLoadView.class);
    // The field stageBgCover is filled from the view with id stageBgColor, and the bind code tints
    // that view's background per stage.
    target.stageBgCover = Utils.findRequiredViewAsType(source, R.id.stageBgColor, "field 'stageBgCover'", ImageView.class);
    target.frameEnterRecommend = Utils.findRequiredViewAsType(source, R.id.frameEnterRecommend, "field 'frameEnterRecommend'", FrameLayout.class);
    target.tvEnterRecommend = Utils.findRequiredViewAsType(source, R.id.tvEnterRecommend, "field 'tvEnterRecommend'", TypefaceTextView.class);
    target.ivEnterRecommend = Utils.findRequiredViewAsType(source, R.id.ivEnterRecommendFlag, "field 'ivEnterRecommend'", ImageView.class);
    target.tvIpName = Utils.findRequiredViewAsType(source, R.id.tvIpName, "field 'tvIpName'", TypefaceTextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TypefaceTextView.class);
    target.tvPhaseNo = Utils.findRequiredViewAsType(source, R.id.tvPhaseNo, "field 'tvPhaseNo'", TypefaceTextView.class);
    // mRvContent uses the same content_recycler id as the English-grade holder. Each holder
    // searches only its own row, so the shared id does not clash.
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.content_recycler, "field 'mRvContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrowthPlanEnGradeContentAdapter.GrowthPlanVipItemHolder target = this.target;
    // A second call throws rather than silently clearing an already cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fourteen fields are nulled, matching the fourteen set in the constructor.
    target.topLineaParent = null;
    target.topTitle = null;
    target.topLabel = null;
    target.topMoreArrow = null;
    target.relateLeftParent = null;
    target.ivBgCover = null;
    target.stageBgCover = null;
    target.frameEnterRecommend = null;
    target.tvEnterRecommend = null;
    target.ivEnterRecommend = null;
    target.tvIpName = null;
    target.tvName = null;
    target.tvPhaseNo = null;
    target.mRvContent = null;
  }
}
