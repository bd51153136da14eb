/*
 * Holds typed references to the views of one screen layout, so callers reach each one through a
 * field rather than a lookup of their own. The layout is inflated through one of two inflate
 * overloads, both of which hand the root to bind, or bind is called directly on an existing root.
 * bind looks up fifty children in a fixed order and builds the holder only if every one is found.
 * The first one missing stops the search and raises a NullPointerException naming that id. The
 * root itself must be a ConstraintLayout, and it is exposed twice: as getRoot and as the
 * rootLayout field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.EmptyDataView;
import com.zalnenia.client.phone.widget.NotContentWidget;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.growth_plan.GrowthPlanLearnButton;
import com.zalnenia.client.phone.widget.growth_plan.GrowthPlanMapButton;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * Every field is final and set once in the private constructor, so an instance never changes which
 * views it points to after bind returns.
 */
public final class ParentGrowthPlanMapBinding implements ViewBinding {
    /**
     * The layout root, cast to ConstraintLayout in bind. A root of any other class makes bind fail
     * with ClassCastException before an instance exists.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Fields are typed as the concrete widget classes so callers can use their own methods without
     * casting. bind assigns the generic lookup result to these types, so a different class under
     * the same id throws ClassCastException there.
     */
    @NonNull
    public final GrowthPlanMapButton btBabySpace;

    @NonNull
    public final GrowthPlanMapButton btCardBank;

    @NonNull
    public final GrowthPlanMapButton btGrowthExpand;

    @NonNull
    public final GrowthPlanMapButton btGrowthSetting;

    @NonNull
    public final GrowthPlanLearnButton cardExercise;

    @NonNull
    public final ImageLoadView childHead;

    @NonNull
    public final ImageLoadView childHeadMap;

    @NonNull
    public final ConstraintLayout childInfoLayout;

    @NonNull
    public final ConstraintLayout childInfoMapLayout;

    /**
     * Declared as plain View, so whatever view class the layout puts under this id will bind.
     */
    @NonNull
    public final View childLearnBg;

    @NonNull
    public final CardView childLearnCardInfoLayout;

    @NonNull
    public final ConstraintLayout childLearnInfoLayout;

    @NonNull
    public final ImageView childLevel;

    @NonNull
    public final TypefaceTextView childName;

    @NonNull
    public final TypefaceTextView childNameMap;

    @NonNull
    public final TypefaceTextView childNameSuffix;

    @NonNull
    public final TypefaceTextView childP;

    @NonNull
    public final ProgressBar childProgressLearn;

    @NonNull
    public final TextView childProgressLearnText;

    @NonNull
    public final RecyclerView childRecyclerView;

    @NonNull
    public final ImageView childWord;

    @NonNull
    public final FrameLayout frameScrollParent;

    /**
     * Typed EmptyDataView, a different class from NotContentWidget below. Each id must hold its
     * own class for the lookup to succeed.
     */
    @NonNull
    public final EmptyDataView growthMapNotContentWidget;

    @NonNull
    public final ProgressBar growthMapProgressLearn;

    @NonNull
    public final TextView growthMapProgressLearnText;

    @NonNull
    public final RecyclerView growthMapRecyclerView;

    @NonNull
    public final LinearLayout growthPlanMapLayout;

    @NonNull
    public final ImageView ivCoin;

    @NonNull
    public final ImageView ivLocationIndicate;

    /**
     * Typed LottieAnimationView, so the layout must use that class under ivLocationView even
     * though its neighbours here are ImageViews.
     */
    @NonNull
    public final LottieAnimationView ivLocationView;

    @NonNull
    public final ImageView ivRightPhase;

    @NonNull
    public final LinearLayout lineaBannerParent;

    @NonNull
    public final RelativeLayout lineaLevelPhase;

    @NonNull
    public final LinearLayout lineaRightBottomArea;

    @NonNull
    public final LinearLayout lineaRightBottomAreaInner;

    @NonNull
    public final LottieAnimationView lottieGuideHand;

    @NonNull
    public final LottieAnimationView lottieHintHandSmall;

    @NonNull
    public final NotContentWidget notContentWidget;

    /**
     * A ConstraintLayout helper that references other views by id. It is found by id like any
     * child, so it must be present in the layout too.
     */
    @NonNull
    public final Group parentGrowthPlanGroup;

    /**
     * The same object as rootView, assigned from a cast in bind rather than from a lookup. The
     * field and getRoot always return one instance.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final GrowthPlanLearnButton phaseValnedor;

    @NonNull
    public final View phaseHotZone;

    @NonNull
    public final RecyclerView rvGrowthPlanMapBanner;

    @NonNull
    public final RecyclerView rvIpList;

    @NonNull
    public final View statusViewBg;

    @NonNull
    public final TypefaceTextView tvCoinCount;

    @NonNull
    public final TextView tvCustomPlan;

    @NonNull
    public final TypefaceTextView tvLevel;

    @NonNull
    public final TypefaceTextView tvPhase;

    @NonNull
    public final TextView tvWebViewHint;

    @NonNull
    public final FrameLayout webViewLayout;

    /**
     * Parameters are positional and many share a type, such as the four GrowthPlanMapButton ones.
     * The call in bind must keep this exact order, because a swap compiles but binds a view to the
     * wrong field.
     */
    private ParentGrowthPlanMapBinding(@NonNull ConstraintLayout rootView,
            @NonNull GrowthPlanMapButton btBabySpace, @NonNull GrowthPlanMapButton btCardBank,
            @NonNull GrowthPlanMapButton btGrowthExpand,
            @NonNull GrowthPlanMapButton btGrowthSetting,
            @NonNull GrowthPlanLearnButton cardExercise, @NonNull ImageLoadView childHead,
            @NonNull ImageLoadView childHeadMap, @NonNull ConstraintLayout childInfoLayout,
            @NonNull ConstraintLayout childInfoMapLayout, @NonNull View childLearnBg,
            @NonNull CardView childLearnCardInfoLayout,
            @NonNull ConstraintLayout childLearnInfoLayout, @NonNull ImageView childLevel,
            @NonNull TypefaceTextView childName, @NonNull TypefaceTextView childNameMap,
            @NonNull TypefaceTextView childNameSuffix, @NonNull TypefaceTextView childP,
            @NonNull ProgressBar childProgressLearn, @NonNull TextView childProgressLearnText,
            @NonNull RecyclerView childRecyclerView, @NonNull ImageView childWord,
            @NonNull FrameLayout frameScrollParent,
            @NonNull EmptyDataView growthMapNotContentWidget,
            @NonNull ProgressBar growthMapProgressLearn,
            @NonNull TextView growthMapProgressLearnText,
            @NonNull RecyclerView growthMapRecyclerView, @NonNull LinearLayout growthPlanMapLayout,
            @NonNull ImageView ivCoin, @NonNull ImageView ivLocationIndicate,
            @NonNull LottieAnimationView ivLocationView, @NonNull ImageView ivRightPhase,
            @NonNull LinearLayout lineaBannerParent, @NonNull RelativeLayout lineaLevelPhase,
            @NonNull LinearLayout lineaRightBottomArea,
            @NonNull LinearLayout lineaRightBottomAreaInner,
            @NonNull LottieAnimationView lottieGuideHand,
            @NonNull LottieAnimationView lottieHintHandSmall, @NonNull NotContentWidget notContentWidget,
           @NonNull Group parentGrowthPlanGroup, @NonNull ConstraintLayout rootLayout,  @NonNull GrowthPlanLearnButton phaseValnedor,
            @NonNull View phaseHotZone, @NonNull RecyclerView rvGrowthPlanMapBanner,
            @NonNull RecyclerView rvIpList, @NonNull View statusViewBg,
            @NonNull TypefaceTextView tvCoinCount, @NonNull TextView tvCustomPlan,
            @NonNull TypefaceTextView tvLevel, @NonNull TypefaceTextView tvPhase,
            @NonNull TextView tvWebViewHint, @NonNull FrameLayout webViewLayout) {
        // No null checks are made here, because bind calls the constructor only after every lookup
        // has returned a view.
        this.rootView = rootView;
        this.btBabySpace = btBabySpace;
        this.btCardBank = btCardBank;
        this.btGrowthExpand = btGrowthExpand;
        this.btGrowthSetting = btGrowthSetting;
        this.cardExercise = cardExercise;
        this.childHead = childHead;
        this.childHeadMap = childHeadMap;
        this.childInfoLayout = childInfoLayout;
        this.childInfoMapLayout = childInfoMapLayout;
        this.childLearnBg = childLearnBg;
        this.childLearnCardInfoLayout = childLearnCardInfoLayout;
        this.childLearnInfoLayout = childLearnInfoLayout;
        this.childLevel = childLevel;
        this.childName = childName;
        this.childNameMap = childNameMap;
        this.childNameSuffix = childNameSuffix;
        this.childP = childP;
        this.childProgressLearn = childProgressLearn;
        this.childProgressLearnText = childProgressLearnText;
        this.childRecyclerView = childRecyclerView;
        this.childWord = childWord;
        this.frameScrollParent = frameScrollParent;
        this.growthMapNotContentWidget = growthMapNotContentWidget;
        this.growthMapProgressLearn = growthMapProgressLearn;
        this.growthMapProgressLearnText = growthMapProgressLearnText;
        this.growthMapRecyclerView = growthMapRecyclerView;
        this.growthPlanMapLayout = growthPlanMapLayout;
        this.ivCoin = ivCoin;
        this.ivLocationIndicate = ivLocationIndicate;
        this.ivLocationView = ivLocationView;
        this.ivRightPhase = ivRightPhase;
        this.lineaBannerParent = lineaBannerParent;
        this.lineaLevelPhase = lineaLevelPhase;
        this.lineaRightBottomArea = lineaRightBottomArea;
        this.lineaRightBottomAreaInner = lineaRightBottomAreaInner;
        this.lottieGuideHand = lottieGuideHand;
        this.lottieHintHandSmall = lottieHintHandSmall;
        this.notContentWidget = notContentWidget;
        this.parentGrowthPlanGroup = parentGrowthPlanGroup;
        this.rootLayout = rootLayout;
        this.phaseValnedor = phaseValnedor;
        this.phaseHotZone = phaseHotZone;
        this.rvGrowthPlanMapBanner = rvGrowthPlanMapBanner;
        this.rvIpList = rvIpList;
        this.statusViewBg = statusViewBg;
        this.tvCoinCount = tvCoinCount;
        this.tvCustomPlan = tvCustomPlan;
        this.tvLevel = tvLevel;
        this.tvPhase = tvPhase;
        this.tvWebViewHint = tvWebViewHint;
        this.webViewLayout = webViewLayout;
    }

    /**
     * Returns the cast root. Callers attach or display this view; the fields only point at its
     * descendants.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is not attached and gets no layout params from a
     * container.
     */
    @NonNull
    public static ParentGrowthPlanMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ParentGrowthPlanMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the inflater uses parent only for layout params. Adding
        // the root to the parent happens in the step below, when requested.
        View root = inflater.inflate(R.layout.parent_fragment_growth_plan_map, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs whether or not the root was attached, so a missing view throws only after
        // the root may already be in parent.
        return bind(root);
    }

    /**
     * Resolves each required child in turn and builds the holder only after all fifty are found.
     * The local id is updated before every lookup so the error path knows which one failed.
     */
    @NonNull
    public static ParentGrowthPlanMapBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this labeled block and skips the return inside it. Control
        // reaches the error path below only when some view was not found.
        missingId: {
            // The order of these lookups decides which id is reported. If both bt_baby_space and
            // tv_phase are missing, only bt_baby_space is named, because the search stops at the
            // first failure.
            id = R.id.bt_baby_space;
            GrowthPlanMapButton btBabySpace = ViewBindings.findChildViewById(rootView, id);
            if (btBabySpace == null) {
                break missingId;
            }

            id = R.id.bt_card_bank;
            GrowthPlanMapButton btCardBank = ViewBindings.findChildViewById(rootView, id);
            if (btCardBank == null) {
                break missingId;
            }

            id = R.id.bt_growth_expand;
            GrowthPlanMapButton btGrowthExpand = ViewBindings.findChildViewById(rootView, id);
            if (btGrowthExpand == null) {
                break missingId;
            }

            id = R.id.bt_growth_setting;
            GrowthPlanMapButton btGrowthSetting = ViewBindings.findChildViewById(rootView, id);
            if (btGrowthSetting == null) {
                break missingId;
            }

            // card_exercise and phase_valnedor further down share the GrowthPlanLearnButton type
            // but are separate ids and separate fields.
            id = R.id.card_exercise;
            GrowthPlanLearnButton cardExercise = ViewBindings.findChildViewById(rootView, id);
            if (cardExercise == null) {
                break missingId;
            }

            id = R.id.childHead;
            ImageLoadView childHead = ViewBindings.findChildViewById(rootView, id);
            if (childHead == null) {
                break missingId;
            }

            id = R.id.childHeadMap;
            ImageLoadView childHeadMap = ViewBindings.findChildViewById(rootView, id);
            if (childHeadMap == null) {
                break missingId;
            }

            id = R.id.childInfoLayout;
            ConstraintLayout childInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (childInfoLayout == null) {
                break missingId;
            }

            id = R.id.childInfoMapLayout;
            ConstraintLayout childInfoMapLayout = ViewBindings.findChildViewById(rootView, id);
            if (childInfoMapLayout == null) {
                break missingId;
            }

            id = R.id.childLearnBg;
            View childLearnBg = ViewBindings.findChildViewById(rootView, id);
            if (childLearnBg == null) {
                break missingId;
            }

            id = R.id.childLearnCardInfoLayout;
            CardView childLearnCardInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (childLearnCardInfoLayout == null) {
                break missingId;
            }

            id = R.id.childLearnInfoLayout;
            ConstraintLayout childLearnInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (childLearnInfoLayout == null) {
                break missingId;
            }

            id = R.id.childLevel;
            ImageView childLevel = ViewBindings.findChildViewById(rootView, id);
            if (childLevel == null) {
                break missingId;
            }

            id = R.id.childName;
            TypefaceTextView childName = ViewBindings.findChildViewById(rootView, id);
            if (childName == null) {
                break missingId;
            }

            id = R.id.childNameMap;
            TypefaceTextView childNameMap = ViewBindings.findChildViewById(rootView, id);
            if (childNameMap == null) {
                break missingId;
            }

            id = R.id.childName_suffix;
            TypefaceTextView childNameSuffix = ViewBindings.findChildViewById(rootView, id);
            if (childNameSuffix == null) {
                break missingId;
            }

            id = R.id.childP;
            TypefaceTextView childP = ViewBindings.findChildViewById(rootView, id);
            if (childP == null) {
                break missingId;
            }

            id = R.id.childProgressLearn;
            ProgressBar childProgressLearn = ViewBindings.findChildViewById(rootView, id);
            if (childProgressLearn == null) {
                break missingId;
            }

            id = R.id.childProgressLearnText;
            TextView childProgressLearnText = ViewBindings.findChildViewById(rootView, id);
            if (childProgressLearnText == null) {
                break missingId;
            }

            id = R.id.childRecyclerView;
            RecyclerView childRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (childRecyclerView == null) {
                break missingId;
            }

            id = R.id.childWord;
            ImageView childWord = ViewBindings.findChildViewById(rootView, id);
            if (childWord == null) {
                break missingId;
            }

            // A FrameLayout like webViewLayout below. Only the id tells them apart, so the lookups
            // cannot be swapped without changing which view each field gets.
            id = R.id.frame_scroll_parent;
            FrameLayout frameScrollParent = ViewBindings.findChildViewById(rootView, id);
            if (frameScrollParent == null) {
                break missingId;
            }

            id = R.id.growthMapNotContentWidget;
            EmptyDataView growthMapNotContentWidget = ViewBindings.findChildViewById(rootView, id);
            if (growthMapNotContentWidget == null) {
                break missingId;
            }

            id = R.id.growthMapProgressLearn;
            ProgressBar growthMapProgressLearn = ViewBindings.findChildViewById(rootView, id);
            if (growthMapProgressLearn == null) {
                break missingId;
            }

            id = R.id.growthMapProgressLearnText;
            TextView growthMapProgressLearnText = ViewBindings.findChildViewById(rootView, id);
            if (growthMapProgressLearnText == null) {
                break missingId;
            }

            id = R.id.growthMapRecyclerView;
            RecyclerView growthMapRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (growthMapRecyclerView == null) {
                break missingId;
            }

            id = R.id.growthPlanMapLayout;
            LinearLayout growthPlanMapLayout = ViewBindings.findChildViewById(rootView, id);
            if (growthPlanMapLayout == null) {
                break missingId;
            }

            id = R.id.iv_coin;
            ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
            if (ivCoin == null) {
                break missingId;
            }

            id = R.id.ivLocationIndicate;
            ImageView ivLocationIndicate = ViewBindings.findChildViewById(rootView, id);
            if (ivLocationIndicate == null) {
                break missingId;
            }

            id = R.id.ivLocationView;
            LottieAnimationView ivLocationView = ViewBindings.findChildViewById(rootView, id);
            if (ivLocationView == null) {
                break missingId;
            }

            id = R.id.iv_right_phase;
            ImageView ivRightPhase = ViewBindings.findChildViewById(rootView, id);
            if (ivRightPhase == null) {
                break missingId;
            }

            id = R.id.linea_banner_parent;
            LinearLayout lineaBannerParent = ViewBindings.findChildViewById(rootView, id);
            if (lineaBannerParent == null) {
                break missingId;
            }

            id = R.id.linea_level_phase;
            RelativeLayout lineaLevelPhase = ViewBindings.findChildViewById(rootView, id);
            if (lineaLevelPhase == null) {
                break missingId;
            }

            id = R.id.linea_right_bottom_area;
            LinearLayout lineaRightBottomArea = ViewBindings.findChildViewById(rootView, id);
            if (lineaRightBottomArea == null) {
                break missingId;
            }

            id = R.id.linea_right_bottom_area_inner;
            LinearLayout lineaRightBottomAreaInner = ViewBindings.findChildViewById(rootView, id);
            if (lineaRightBottomAreaInner == null) {
                break missingId;
            }

            id = R.id.lottieGuideHand;
            LottieAnimationView lottieGuideHand = ViewBindings.findChildViewById(rootView, id);
            if (lottieGuideHand == null) {
                break missingId;
            }

            id = R.id.lottieHintHandSmall;
            LottieAnimationView lottieHintHandSmall = ViewBindings.findChildViewById(rootView, id);
            if (lottieHintHandSmall == null) {
                break missingId;
            }

            id = R.id.notContentWidget;
            NotContentWidget notContentWidget = ViewBindings.findChildViewById(rootView, id);
            if (notContentWidget == null) {
                break missingId;
            }

            // A Group is looked up the same way as a drawn view, so it counts as required and its
            // absence fails binding.
            id = R.id.parentGrowthPlanGroup;
            Group parentGrowthPlanGroup = ViewBindings.findChildViewById(rootView, id);
            if (parentGrowthPlanGroup == null) {
                break missingId;
            }

            // No lookup and no id change here: the root itself is reused. A root that is not a
            // ConstraintLayout throws ClassCastException here, not the missing-view exception.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
            // After the cast, id again tracks each lookup, so a failure from here on still names
            // the correct view.
            id = R.id.phase_valnedor;
            GrowthPlanLearnButton phaseValnedor = ViewBindings.findChildViewById(rootView, id);
            if (phaseValnedor == null) {
                break missingId;
            }

            id = R.id.phaseHotZone;
            View phaseHotZone = ViewBindings.findChildViewById(rootView, id);
            if (phaseHotZone == null) {
                break missingId;
            }

            id = R.id.rv_growth_plan_map_banner;
            RecyclerView rvGrowthPlanMapBanner = ViewBindings.findChildViewById(rootView, id);
            if (rvGrowthPlanMapBanner == null) {
                break missingId;
            }

            id = R.id.rv_ip_list;
            RecyclerView rvIpList = ViewBindings.findChildViewById(rootView, id);
            if (rvIpList == null) {
                break missingId;
            }

            id = R.id.statusViewBg;
            View statusViewBg = ViewBindings.findChildViewById(rootView, id);
            if (statusViewBg == null) {
                break missingId;
            }

            id = R.id.tv_coin_count;
            TypefaceTextView tvCoinCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCoinCount == null) {
                break missingId;
            }

            id = R.id.tv_custom_plan;
            TextView tvCustomPlan = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomPlan == null) {
                break missingId;
            }

            id = R.id.tv_level;
            TypefaceTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.tv_phase;
            TypefaceTextView tvPhase = ViewBindings.findChildViewById(rootView, id);
            if (tvPhase == null) {
                break missingId;
            }

            id = R.id.tvWebViewHint;
            TextView tvWebViewHint = ViewBindings.findChildViewById(rootView, id);
            if (tvWebViewHint == null) {
                break missingId;
            }

            // The last required view. Passing this check means all fifty lookups succeeded and the
            // return below is reached.
            id = R.id.webViewLayout;
            FrameLayout webViewLayout = ViewBindings.findChildViewById(rootView, id);
            if (webViewLayout == null) {
                break missingId;
            }

            // rootView is cast again here for the first constructor argument, and rootLayout
            // carries the same object, so both fields end up holding the root.
            return new ParentGrowthPlanMapBinding((ConstraintLayout) rootView, btBabySpace,
                    btCardBank, btGrowthExpand, btGrowthSetting, cardExercise, childHead,
                    childHeadMap, childInfoLayout, childInfoMapLayout, childLearnBg,
                    childLearnCardInfoLayout, childLearnInfoLayout, childLevel, childName,
                    childNameMap, childNameSuffix, childP, childProgressLearn,
                    childProgressLearnText, childRecyclerView, childWord, frameScrollParent,
                    growthMapNotContentWidget, growthMapProgressLearn, growthMapProgressLearnText,
                    growthMapRecyclerView, growthPlanMapLayout, ivCoin, ivLocationIndicate,
                    ivLocationView, ivRightPhase, lineaBannerParent, lineaLevelPhase,
                    lineaRightBottomArea, lineaRightBottomAreaInner, lottieGuideHand,
                    lottieHintHandSmall, notContentWidget, parentGrowthPlanGroup, rootLayout,
                    phaseValnedor, phaseHotZone, rvGrowthPlanMapBanner, rvIpList, statusViewBg,
                    tvCoinCount, tvCustomPlan, tvLevel, tvPhase, tvWebViewHint, webViewLayout);
        }
        // id still holds the failed lookup's value. If, say, tvWebViewHint is missing, the name
        // returned ends in id/tvWebViewHint.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers see a NullPointerException, not a null field, so any instance that exists has
        // all of its views set.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
