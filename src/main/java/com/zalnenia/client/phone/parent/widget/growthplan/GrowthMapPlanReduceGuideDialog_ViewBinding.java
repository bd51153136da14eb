/*
 * Connects the dialog's view fields to the views of its inflated layout. The constructor looks up
 * each layout id in the given root view, checks its type and assigns it to the matching field.
 * unbind sets all those fields back to null. ButterKnife.bind(this, mView) in the dialog locates
 * this class by the target's class name plus the _ViewBinding suffix and calls the constructor.
 */
package com.zalnenia.client.phone.parent.widget.growthplan;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.growth_plan.GrowthPlanLearnButton;

public class GrowthMapPlanReduceGuideDialog_ViewBinding implements Unbinder {
  /**
   * Held only until unbind and null afterwards; that null marks the bindings as cleared.
   */
  private GrowthMapPlanReduceGuideDialog target;

  /**
   * Each lookup throws IllegalStateException naming the field if the id is absent from the source
   * view or the view has another type. A layout change that drops or retypes one of these ids
   * therefore fails at bind time rather than later.
   */
  @UiThread
  public GrowthMapPlanReduceGuideDialog_ViewBinding(GrowthMapPlanReduceGuideDialog target,
      View source) {
    this.target = target;

    target.relateRootView = Utils.findRequiredViewAsType(source, R.id.relateRootView, "field 'relateRootView'", RelativeLayout.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.childLearnCardInfoLayoutBg, "field 'frameLayout'", FrameLayout.class);
    target.cardLearnInfoLayout = Utils.findRequiredViewAsType(source, R.id.childLearnCardInfoLayout, "field 'cardLearnInfoLayout'", CardView.class);
    target.learnInfoLayout = Utils.findRequiredViewAsType(source, R.id.childLearnInfoLayout, "field 'learnInfoLayout'", ConstraintLayout.class);
    target.lineaLevelPhase = Utils.findRequiredViewAsType(source, R.id.linea_level_phase, "field 'lineaLevelPhase'", RelativeLayout.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TypefaceTextView.class);
    target.tvPhase = Utils.findRequiredViewAsType(source, R.id.tv_phase, "field 'tvPhase'", TypefaceTextView.class);
    target.ivRightPhase = Utils.findRequiredViewAsType(source, R.id.iv_right_phase, "field 'ivRightPhase'", ImageView.class);
    target.ipRvList = Utils.findRequiredViewAsType(source, R.id.rv_ip_list, "field 'ipRvList'", RecyclerView.class);
    target.growthMapProgressLearn = Utils.findRequiredViewAsType(source, R.id.growthMapProgressLearn, "field 'growthMapProgressLearn'", ProgressBar.class);
    target.growthMapProgressLearnText = Utils.findRequiredViewAsType(source, R.id.growthMapProgressLearnText, "field 'growthMapProgressLearnText'", TextView.class);
    target.phaseValnedor = Utils.findRequiredViewAsType(source, R.id.phase_valnedor, "field 'phaseValnedor'", GrowthPlanLearnButton.class);
    target.cardExercise = Utils.findRequiredViewAsType(source, R.id.card_exercise, "field 'cardExercise'", GrowthPlanLearnButton.class);
  }

  /**
   * Clears the target reference before the fields, so a second call throws instead of clearing
   * twice. Afterwards the dialog's view fields are null and must not be used, and any subclass
   * that overrides this method must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    GrowthMapPlanReduceGuideDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relateRootView = null;
    target.frameLayout = null;
    target.cardLearnInfoLayout = null;
    target.learnInfoLayout = null;
    target.lineaLevelPhase = null;
    target.tvLevel = null;
    target.tvPhase = null;
    target.ivRightPhase = null;
    target.ipRvList = null;
    target.growthMapProgressLearn = null;
    target.growthMapProgressLearnText = null;
    target.phaseValnedor = null;
    target.cardExercise = null;
  }
}
