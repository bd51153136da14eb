/*
 * Binds the growth plan map fragment's view fields to views found in its layout, and clears them
 * again. The constructor lets the parent binding fill the inherited fields first, then looks up
 * each view by resource id and assigns it to the fragment. unbind reverses this, nulling this
 * class's fields before handing over to the parent. Each lookup is required: a missing id or a
 * wrong view type fails at bind time, with the quoted field name in the error message, instead of
 * leaving a null field.
 */
package com.zalnenia.client.phone.parent.home.groth_plan;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.home.subpage.parent_growth_plan.ParentGrowthPlanFragment_ViewBinding;
import com.zalnenia.client.phone.widget.EmptyDataView;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.growth_plan.GrowthPlanLearnButton;
import com.zalnenia.client.phone.widget.growth_plan.GrowthPlanMapButton;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class GrowthPlanMapFragment_ViewBinding extends ParentGrowthPlanFragment_ViewBinding {
    /**
     * Holds the bound fragment until unbind; a null value marks the bindings as already cleared.
     */
    private GrowthPlanMapFragment target;

    @UiThread
    public GrowthPlanMapFragment_ViewBinding(GrowthPlanMapFragment growthPlanMapFragment, View view) {
        // The parent binding runs first, so fields declared in ParentGrowthPlanFragment are set
        // before these.
        super(growthPlanMapFragment, view);
        this.target = growthPlanMapFragment;
        // Field names often differ from ids, for example growthMapParentView comes from
        // growthPlanMapLayout and nestedScrollView from frame_scroll_parent, so search by id when
        // changing the layout.
        growthPlanMapFragment.growthMapParentView = Utils.findRequiredViewAsType(view, R.id.growthPlanMapLayout, "field 'growthMapParentView'", LinearLayout.class);
        growthPlanMapFragment.growthMapChildInfoLayout = Utils.findRequiredViewAsType(view, R.id.childInfoMapLayout, "field 'growthMapChildInfoLayout'", ConstraintLayout.class);
        growthPlanMapFragment.growthMapChildHead = Utils.findRequiredViewAsType(view, R.id.childHeadMap, "field 'growthMapChildHead'", ImageLoadView.class);
        growthPlanMapFragment.growthMapChildName = Utils.findRequiredViewAsType(view, R.id.childNameMap, "field 'growthMapChildName'", TypefaceTextView.class);
        growthPlanMapFragment.childNameSuffix = Utils.findRequiredViewAsType(view, R.id.childName_suffix, "field 'childNameSuffix'", TypefaceTextView.class);
        // The coin icon and coin count are bound side by side; tvCoinCount is a TypefaceTextView,
        // not a plain TextView.
        growthPlanMapFragment.ivCoin = Utils.findRequiredViewAsType(view, R.id.iv_coin, "field 'ivCoin'", ImageView.class);
        growthPlanMapFragment.tvCoinCount = Utils.findRequiredViewAsType(view, R.id.tv_coin_count, "field 'tvCoinCount'", TypefaceTextView.class);
        growthPlanMapFragment.tvCustomPlan = Utils.findRequiredViewAsType(view, R.id.tv_custom_plan, "field 'tvCustomPlan'", TextView.class);
        // findRequiredView with no type leaves childLearnBg as a plain View; phaseHotZone below is
        // bound the same way.
        growthPlanMapFragment.childLearnBg = Utils.findRequiredView(view, R.id.childLearnBg, "field 'childLearnBg'");
        growthPlanMapFragment.cardLearnInfoLayout = Utils.findRequiredViewAsType(view, R.id.childLearnCardInfoLayout, "field 'cardLearnInfoLayout'", CardView.class);
        growthPlanMapFragment.learnInfoLayout = Utils.findRequiredViewAsType(view, R.id.childLearnInfoLayout, "field 'learnInfoLayout'", ConstraintLayout.class);
        growthPlanMapFragment.lineaLevelPhase = Utils.findRequiredViewAsType(view, R.id.linea_level_phase, "field 'lineaLevelPhase'", RelativeLayout.class);
        growthPlanMapFragment.tvLevel = Utils.findRequiredViewAsType(view, R.id.tv_level, "field 'tvLevel'", TypefaceTextView.class);
        growthPlanMapFragment.tvPhase = Utils.findRequiredViewAsType(view, R.id.tv_phase, "field 'tvPhase'", TypefaceTextView.class);
        growthPlanMapFragment.ivRightPhase = Utils.findRequiredViewAsType(view, R.id.iv_right_phase, "field 'ivRightPhase'", ImageView.class);
        // ipRvList and growthMapRecyclerView are separate RecyclerViews bound from different ids,
        // so adapters for one do not reach the other.
        growthPlanMapFragment.ipRvList = Utils.findRequiredViewAsType(view, R.id.rv_ip_list, "field 'ipRvList'", RecyclerView.class);
        growthPlanMapFragment.growthMapProgressLearn = Utils.findRequiredViewAsType(view, R.id.growthMapProgressLearn, "field 'growthMapProgressLearn'", ProgressBar.class);
        growthPlanMapFragment.growthMapProgressLearnText = Utils.findRequiredViewAsType(view, R.id.growthMapProgressLearnText, "field 'growthMapProgressLearnText'", TextView.class);
        // phaseValnedor and cardExercise both bind as GrowthPlanLearnButton; if either view's
        // class changes in the layout, this cast fails at bind time.
        growthPlanMapFragment.phaseValnedor = Utils.findRequiredViewAsType(view, R.id.phase_valnedor, "field 'phaseValnedor'", GrowthPlanLearnButton.class);
        growthPlanMapFragment.cardExercise = Utils.findRequiredViewAsType(view, R.id.card_exercise, "field 'cardExercise'", GrowthPlanLearnButton.class);
        growthPlanMapFragment.phaseHotZone = Utils.findRequiredView(view, R.id.phaseHotZone, "field 'phaseHotZone'");
        growthPlanMapFragment.growthMapRecyclerView = Utils.findRequiredViewAsType(view, R.id.growthMapRecyclerView, "field 'growthMapRecyclerView'", RecyclerView.class);
        growthPlanMapFragment.lineaRightArea = Utils.findRequiredViewAsType(view, R.id.linea_right_bottom_area, "field 'lineaRightArea'", LinearLayout.class);
        // cardBank, babySpace, growthExpand and growthSetting all bind as GrowthPlanMapButton.
        growthPlanMapFragment.cardBank = Utils.findRequiredViewAsType(view, R.id.bt_card_bank, "field 'cardBank'", GrowthPlanMapButton.class);
        growthPlanMapFragment.babySpace = Utils.findRequiredViewAsType(view, R.id.bt_baby_space, "field 'babySpace'", GrowthPlanMapButton.class);
        growthPlanMapFragment.lineaRightAreaTwo = Utils.findRequiredViewAsType(view, R.id.linea_right_bottom_area_inner, "field 'lineaRightAreaTwo'", LinearLayout.class);
        growthPlanMapFragment.growthExpand = Utils.findRequiredViewAsType(view, R.id.bt_growth_expand, "field 'growthExpand'", GrowthPlanMapButton.class);
        growthPlanMapFragment.growthSetting = Utils.findRequiredViewAsType(view, R.id.bt_growth_setting, "field 'growthSetting'", GrowthPlanMapButton.class);
        // The empty-state view is an EmptyDataView here, not the NotContentWidget used by the
        // expand pages.
        growthPlanMapFragment.growthMapNotContentWidget = Utils.findRequiredViewAsType(view, R.id.growthMapNotContentWidget, "field 'growthMapNotContentWidget'", EmptyDataView.class);
        // Typed as FrameLayout despite its name, so the element with this id must be a FrameLayout
        // or a subclass of it.
        growthPlanMapFragment.nestedScrollView = Utils.findRequiredViewAsType(view, R.id.frame_scroll_parent, "field 'nestedScrollView'", FrameLayout.class);
        // ivLocationView, handHintLottie and lottieGuideHand bind as LottieAnimationView, so the
        // fragment can drive the animations without further casts.
        growthPlanMapFragment.ivLocationView = Utils.findRequiredViewAsType(view, R.id.ivLocationView, "field 'ivLocationView'", LottieAnimationView.class);
        growthPlanMapFragment.lineaBanner = Utils.findRequiredViewAsType(view, R.id.linea_banner_parent, "field 'lineaBanner'", LinearLayout.class);
        growthPlanMapFragment.rvBanner = Utils.findRequiredViewAsType(view, R.id.rv_growth_plan_map_banner, "field 'rvBanner'", RecyclerView.class);
        growthPlanMapFragment.ivLocationIndicate = Utils.findRequiredViewAsType(view, R.id.ivLocationIndicate, "field 'ivLocationIndicate'", ImageView.class);
        growthPlanMapFragment.handHintLottie = Utils.findRequiredViewAsType(view, R.id.lottieHintHandSmall, "field 'handHintLottie'", LottieAnimationView.class);
        growthPlanMapFragment.lottieGuideHand = Utils.findRequiredViewAsType(view, R.id.lottieGuideHand, "field 'lottieGuideHand'", LottieAnimationView.class);
    }

    @Override
    public void unbind() {
        // Reads target into a local before clearing the field, so the fragment's view fields can
        // still be nulled afterwards.
        GrowthPlanMapFragment growthPlanMapFragment = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (growthPlanMapFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Every field set in the constructor is cleared here; a field added there needs a matching
        // line here.
        growthPlanMapFragment.growthMapParentView = null;
        growthPlanMapFragment.growthMapChildInfoLayout = null;
        growthPlanMapFragment.growthMapChildHead = null;
        growthPlanMapFragment.growthMapChildName = null;
        growthPlanMapFragment.childNameSuffix = null;
        growthPlanMapFragment.ivCoin = null;
        growthPlanMapFragment.tvCoinCount = null;
        growthPlanMapFragment.tvCustomPlan = null;
        growthPlanMapFragment.childLearnBg = null;
        growthPlanMapFragment.cardLearnInfoLayout = null;
        growthPlanMapFragment.learnInfoLayout = null;
        growthPlanMapFragment.lineaLevelPhase = null;
        growthPlanMapFragment.tvLevel = null;
        growthPlanMapFragment.tvPhase = null;
        growthPlanMapFragment.ivRightPhase = null;
        growthPlanMapFragment.ipRvList = null;
        growthPlanMapFragment.growthMapProgressLearn = null;
        growthPlanMapFragment.growthMapProgressLearnText = null;
        growthPlanMapFragment.phaseValnedor = null;
        growthPlanMapFragment.cardExercise = null;
        growthPlanMapFragment.phaseHotZone = null;
        growthPlanMapFragment.growthMapRecyclerView = null;
        growthPlanMapFragment.lineaRightArea = null;
        growthPlanMapFragment.cardBank = null;
        growthPlanMapFragment.babySpace = null;
        growthPlanMapFragment.lineaRightAreaTwo = null;
        growthPlanMapFragment.growthExpand = null;
        growthPlanMapFragment.growthSetting = null;
        growthPlanMapFragment.growthMapNotContentWidget = null;
        growthPlanMapFragment.nestedScrollView = null;
        growthPlanMapFragment.ivLocationView = null;
        growthPlanMapFragment.lineaBanner = null;
        growthPlanMapFragment.rvBanner = null;
        growthPlanMapFragment.ivLocationIndicate = null;
        growthPlanMapFragment.handHintLottie = null;
        growthPlanMapFragment.lottieGuideHand = null;
        // Parent fields are cleared last, the reverse of the constructor, which set them first.
        super.unbind();
    }
}
