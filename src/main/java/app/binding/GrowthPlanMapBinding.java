/*
 * Inflates parent_fragment_growth_plan_map_v2 and gathers its LinearLayout root and 33 descendant
 * views into public final fields: map and learn buttons, the child info card, progress views,
 * recycler lists, Lottie animations and text labels. The inflate overloads build the tree and
 * delegate to bind, which can also run directly on a tree inflated elsewhere. bind resolves the
 * views in a fixed order and throws a NullPointerException naming the first id it cannot find, so
 * any instance it returns has every field set. Field names often differ from their layout ids; the
 * lookups in bind show which id feeds which field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.NotContentWidget;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.growth_plan.GrowthPlanLearnButton;
import com.zalnenia.client.phone.widget.growth_plan.GrowthPlanMapButton;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class GrowthPlanMapBinding implements ViewBinding{

    /**
     * Private root returned by getRoot; rootContainer holds the same LinearLayout object.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * The four GrowthPlanMapButton fields come from bt_baby_space, bt_card_bank, bt_growth_expand
     * and bt_growth_setting, in that order.
     */
    @NonNull
    public final GrowthPlanMapButton babySpaceButton;

    @NonNull
    public final GrowthPlanMapButton cardBankButton;

    @NonNull
    public final GrowthPlanMapButton growthExpandButton;

    @NonNull
    public final GrowthPlanMapButton growthSettingButton;

    /**
     * Looked up from R.id.card_exercise as a GrowthPlanLearnButton, the same view type as
     * phaseValnedorButton.
     */
    @NonNull
    public final GrowthPlanLearnButton exerciseButton;

    /**
     * Bound to R.id.childHead.
     */
    @NonNull
    public final ImageLoadView childAvatar;

    @NonNull
    public final ConstraintLayout childInfoLayout;

    /**
     * Bound to R.id.childLearnBg and typed as a plain View, so only View methods are available on
     * it without a cast.
     */
    @NonNull
    public final View childLearnBackground;

    /**
     * Bound to R.id.childLearnCardInfoLayout.
     */
    @NonNull
    public final CardView childLearnCardInfo;

    @NonNull
    public final ConstraintLayout childLearnInfoLayout;

    @NonNull
    public final TypefaceTextView childNameText;

    /**
     * Bound to R.id.childName_suffix; childNameText above comes from R.id.childName.
     */
    @NonNull
    public final TypefaceTextView childNameSuffixText;

    /**
     * Bound to R.id.childProgressLearn; its label childLearnProgressText comes from
     * R.id.childProgressLearnText.
     */
    @NonNull
    public final ProgressBar childLearnProgress;

    @NonNull
    public final TextView childLearnProgressText;

    @NonNull
    public final RecyclerView childRecyclerView;

    /**
     * Bound to R.id.frame_scroll_parent.
     */
    @NonNull
    public final FrameLayout scrollParentFrame;

    @NonNull
    public final ImageView coinIcon;

    /**
     * Comes from R.id.ivLocationIndicate as an ImageView, while locationAnimation below is the
     * Lottie view at R.id.ivLocationView despite that id's iv prefix.
     */
    @NonNull
    public final ImageView locationIndicator;

    @NonNull
    public final LottieAnimationView locationAnimation;

    /**
     * Bound to R.id.iv_right_phase.
     */
    @NonNull
    public final ImageView rightPhaseIcon;

    /**
     * The four linea_ ids feed bannerParent, levelPhaseLayout, rightBottomArea and
     * rightBottomAreaInner; levelPhaseLayout is a RelativeLayout, the other three are
     * LinearLayouts.
     */
    @NonNull
    public final LinearLayout bannerParent;

    @NonNull
    public final RelativeLayout levelPhaseLayout;

    @NonNull
    public final LinearLayout rightBottomArea;

    @NonNull
    public final LinearLayout rightBottomAreaInner;

    /**
     * Bound to R.id.lottieHintHandSmall.
     */
    @NonNull
    public final LottieAnimationView hintHandAnimation;

    @NonNull
    public final NotContentWidget notContentWidget;

    /**
     * Not looked up by id: bind fills it with rootView itself, so it is the same object getRoot
     * returns.
     */
    @NonNull
    public final LinearLayout rootContainer;

    /**
     * Bound to R.id.phase_valnedor.
     */
    @NonNull
    public final GrowthPlanLearnButton phaseValnedorButton;

    /**
     * Bound to R.id.rv_growth_plan_map_banner; ipListRecycler below comes from R.id.rv_ip_list.
     */
    @NonNull
    public final RecyclerView mapBannerRecycler;

    @NonNull
    public final RecyclerView ipListRecycler;

    /**
     * The four TypefaceTextView labels come from tv_coin_count, tv_custom_plan, tv_level and
     * tv_phase, in field order.
     */
    @NonNull
    public final TypefaceTextView coinCountText;

    @NonNull
    public final TypefaceTextView customPlanText;

    @NonNull
    public final TypefaceTextView levelText;

    @NonNull
    public final TypefaceTextView phaseText;

    /**
     * Private, so only bind calls it, after all 33 lookups have succeeded, passing the root view
     * both as rootLayout and as rootContainer.
     */
    private GrowthPlanMapBinding(@NonNull LinearLayout rootLayout,
                                 @NonNull GrowthPlanMapButton babySpaceButton, 
                                 @NonNull GrowthPlanMapButton cardBankButton, 
                                 @NonNull GrowthPlanMapButton growthExpandButton, 
                                 @NonNull GrowthPlanMapButton growthSettingButton, 
                                 @NonNull GrowthPlanLearnButton exerciseButton, 
                                 @NonNull ImageLoadView childAvatar, 
                                 @NonNull ConstraintLayout childInfoLayout, 
                                 @NonNull View childLearnBackground, 
                                 @NonNull CardView childLearnCardInfo, 
                                 @NonNull ConstraintLayout childLearnInfoLayout, 
                                 @NonNull TypefaceTextView childNameText, 
                                 @NonNull TypefaceTextView childNameSuffixText, 
                                 @NonNull ProgressBar childLearnProgress, 
                                 @NonNull TextView childLearnProgressText, 
                                 @NonNull RecyclerView childRecyclerView, 
                                 @NonNull FrameLayout scrollParentFrame, 
                                 @NonNull ImageView coinIcon, 
                                 @NonNull ImageView locationIndicator, 
                                 @NonNull LottieAnimationView locationAnimation, 
                                 @NonNull ImageView rightPhaseIcon, 
                                 @NonNull LinearLayout bannerParent, 
                                 @NonNull RelativeLayout levelPhaseLayout, 
                                 @NonNull LinearLayout rightBottomArea, 
                                 @NonNull LinearLayout rightBottomAreaInner, 
                                 @NonNull LottieAnimationView hintHandAnimation, 
                                 @NonNull NotContentWidget notContentWidget, 
                                 @NonNull LinearLayout rootContainer, 
                                 @NonNull GrowthPlanLearnButton phaseValnedorButton, 
                                 @NonNull RecyclerView mapBannerRecycler, 
                                 @NonNull RecyclerView ipListRecycler, 
                                 @NonNull TypefaceTextView coinCountText, 
                                 @NonNull TypefaceTextView customPlanText, 
                                 @NonNull TypefaceTextView levelText, 
                                 @NonNull TypefaceTextView phaseText) {
        this.rootLayout = rootLayout;
        this.babySpaceButton = babySpaceButton;
        this.cardBankButton = cardBankButton;
        this.growthExpandButton = growthExpandButton;
        this.growthSettingButton = growthSettingButton;
        this.exerciseButton = exerciseButton;
        this.childAvatar = childAvatar;
        this.childInfoLayout = childInfoLayout;
        this.childLearnBackground = childLearnBackground;
        this.childLearnCardInfo = childLearnCardInfo;
        this.childLearnInfoLayout = childLearnInfoLayout;
        this.childNameText = childNameText;
        this.childNameSuffixText = childNameSuffixText;
        this.childLearnProgress = childLearnProgress;
        this.childLearnProgressText = childLearnProgressText;
        this.childRecyclerView = childRecyclerView;
        this.scrollParentFrame = scrollParentFrame;
        this.coinIcon = coinIcon;
        this.locationIndicator = locationIndicator;
        this.locationAnimation = locationAnimation;
        this.rightPhaseIcon = rightPhaseIcon;
        this.bannerParent = bannerParent;
        this.levelPhaseLayout = levelPhaseLayout;
        this.rightBottomArea = rightBottomArea;
        this.rightBottomAreaInner = rightBottomAreaInner;
        this.hintHandAnimation = hintHandAnimation;
        this.notContentWidget = notContentWidget;
        this.rootContainer = rootContainer;
        this.phaseValnedorButton = phaseValnedorButton;
        this.mapBannerRecycler = mapBannerRecycler;
        this.ipListRecycler = ipListRecycler;
        this.coinCountText = coinCountText;
        this.customPlanText = customPlanText;
        this.levelText = levelText;
        this.phaseText = phaseText;
    }

    @Override
    public @NonNull LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static GrowthPlanMapBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container and stays
        // unattached; the caller must add getRoot to a parent itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GrowthPlanMapBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // parent is passed only so the inflater can build the root's layout params; attaching is
        // done separately below, which keeps bind working on the layout's own root rather than on
        // the parent.
        View root = inflater.inflate(R.layout.parent_fragment_growth_plan_map_v2,
                parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GrowthPlanMapBinding bind(@NonNull View rootView) {
        int id;
// Any failed lookup breaks out of this labeled block, skipping the return and reaching the throw
// below with id still set to the missing view's id.
missingId: {
            // Each id is assigned before its lookup, and lookups run top to bottom, so when
            // several views are absent only the first in this order is reported; each found view
            // is cast to its field type by the generic return.
            id = R.id.bt_baby_space;
            GrowthPlanMapButton babySpaceButton = ViewBindings.findChildViewById(rootView, id);
            if (babySpaceButton == null) {
                break missingId;
            }

            id = R.id.bt_card_bank;
            GrowthPlanMapButton cardBankButton = ViewBindings.findChildViewById(rootView, id);
            if (cardBankButton == null) {
                break missingId;
            }

            id = R.id.bt_growth_expand;
            GrowthPlanMapButton growthExpandButton = ViewBindings.findChildViewById(rootView, id);
            if (growthExpandButton == null) {
                break missingId;
            }

            id = R.id.bt_growth_setting;
            GrowthPlanMapButton growthSettingButton = ViewBindings.findChildViewById(rootView, id);
            if (growthSettingButton == null) {
                break missingId;
            }

            id = R.id.card_exercise;
            GrowthPlanLearnButton exerciseButton = ViewBindings.findChildViewById(rootView, id);
            if (exerciseButton == null) {
                break missingId;
            }

            id = R.id.childHead;
            ImageLoadView childAvatar = ViewBindings.findChildViewById(rootView, id);
            if (childAvatar == null) {
                break missingId;
            }

            id = R.id.childInfoLayout;
            ConstraintLayout childInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (childInfoLayout == null) {
                break missingId;
            }

            id = R.id.childLearnBg;
            View childLearnBackground = ViewBindings.findChildViewById(rootView, id);
            if (childLearnBackground == null) {
                break missingId;
            }

            id = R.id.childLearnCardInfoLayout;
            CardView childLearnCardInfo = ViewBindings.findChildViewById(rootView, id);
            if (childLearnCardInfo == null) {
                break missingId;
            }

            id = R.id.childLearnInfoLayout;
            ConstraintLayout childLearnInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (childLearnInfoLayout == null) {
                break missingId;
            }

            id = R.id.childName;
            TypefaceTextView childNameText = ViewBindings.findChildViewById(rootView, id);
            if (childNameText == null) {
                break missingId;
            }

            id = R.id.childName_suffix;
            TypefaceTextView childNameSuffixText = ViewBindings.findChildViewById(rootView, id);
            if (childNameSuffixText == null) {
                break missingId;
            }

            id = R.id.childProgressLearn;
            ProgressBar childLearnProgress = ViewBindings.findChildViewById(rootView, id);
            if (childLearnProgress == null) {
                break missingId;
            }

            id = R.id.childProgressLearnText;
            TextView childLearnProgressText = ViewBindings.findChildViewById(rootView, id);
            if (childLearnProgressText == null) {
                break missingId;
            }

            id = R.id.childRecyclerView;
            RecyclerView childRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (childRecyclerView == null) {
                break missingId;
            }

            id = R.id.frame_scroll_parent;
            FrameLayout scrollParentFrame = ViewBindings.findChildViewById(rootView, id);
            if (scrollParentFrame == null) {
                break missingId;
            }

            id = R.id.iv_coin;
            ImageView coinIcon = ViewBindings.findChildViewById(rootView, id);
            if (coinIcon == null) {
                break missingId;
            }

            id = R.id.ivLocationIndicate;
            ImageView locationIndicator = ViewBindings.findChildViewById(rootView, id);
            if (locationIndicator == null) {
                break missingId;
            }

            id = R.id.ivLocationView;
            LottieAnimationView locationAnimation = ViewBindings.findChildViewById(rootView, id);
            if (locationAnimation == null) {
                break missingId;
            }

            id = R.id.iv_right_phase;
            ImageView rightPhaseIcon = ViewBindings.findChildViewById(rootView, id);
            if (rightPhaseIcon == null) {
                break missingId;
            }

            id = R.id.linea_banner_parent;
            LinearLayout bannerParent = ViewBindings.findChildViewById(rootView, id);
            if (bannerParent == null) {
                break missingId;
            }

            id = R.id.linea_level_phase;
            RelativeLayout levelPhaseLayout = ViewBindings.findChildViewById(rootView, id);
            if (levelPhaseLayout == null) {
                break missingId;
            }

            id = R.id.linea_right_bottom_area;
            LinearLayout rightBottomArea = ViewBindings.findChildViewById(rootView, id);
            if (rightBottomArea == null) {
                break missingId;
            }

            id = R.id.linea_right_bottom_area_inner;
            LinearLayout rightBottomAreaInner = ViewBindings.findChildViewById(rootView, id);
            if (rightBottomAreaInner == null) {
                break missingId;
            }

            id = R.id.lottieHintHandSmall;
            LottieAnimationView hintHandAnimation = ViewBindings.findChildViewById(rootView, id);
            if (hintHandAnimation == null) {
                break missingId;
            }

            id = R.id.notContentWidget;
            NotContentWidget notContentWidget = ViewBindings.findChildViewById(rootView, id);
            if (notContentWidget == null) {
                break missingId;
            }

            // The root is cast here, in the middle of the lookups: if rootView is not a
            // LinearLayout this throws ClassCastException, and the lookups after it never run, so
            // a later missing view goes unreported.
            LinearLayout rootContainer = (LinearLayout) rootView;

            id = R.id.phase_valnedor;
            GrowthPlanLearnButton phaseValnedorButton = ViewBindings.findChildViewById(rootView, id);
            if (phaseValnedorButton == null) {
                break missingId;
            }

            id = R.id.rv_growth_plan_map_banner;
            RecyclerView mapBannerRecycler = ViewBindings.findChildViewById(rootView, id);
            if (mapBannerRecycler == null) {
                break missingId;
            }

            id = R.id.rv_ip_list;
            RecyclerView ipListRecycler = ViewBindings.findChildViewById(rootView, id);
            if (ipListRecycler == null) {
                break missingId;
            }

            id = R.id.tv_coin_count;
            TypefaceTextView coinCountText = ViewBindings.findChildViewById(rootView, id);
            if (coinCountText == null) {
                break missingId;
            }

            id = R.id.tv_custom_plan;
            TypefaceTextView customPlanText = ViewBindings.findChildViewById(rootView, id);
            if (customPlanText == null) {
                break missingId;
            }

            id = R.id.tv_level;
            TypefaceTextView levelText = ViewBindings.findChildViewById(rootView, id);
            if (levelText == null) {
                break missingId;
            }

            id = R.id.tv_phase;
            TypefaceTextView phaseText = ViewBindings.findChildViewById(rootView, id);
            if (phaseText == null) {
                break missingId;
            }

            // rootView is cast a second time for rootLayout, so rootLayout and rootContainer end
            // up as the same object.
            return new GrowthPlanMapBinding((LinearLayout) rootView, babySpaceButton,
                    cardBankButton, growthExpandButton, growthSettingButton,
                    exerciseButton, childAvatar, childInfoLayout,
                    childLearnBackground, childLearnCardInfo, childLearnInfoLayout,
                    childNameText, childNameSuffixText, childLearnProgress,
                    childLearnProgressText, childRecyclerView, scrollParentFrame,
                    coinIcon, locationIndicator, locationAnimation,
                    rightPhaseIcon, bannerParent, levelPhaseLayout,
                    rightBottomArea, rightBottomAreaInner, hintHandAnimation,
                    notContentWidget, rootContainer, phaseValnedorButton,
                    mapBannerRecycler, ipListRecycler, coinCountText,
                    customPlanText, levelText, phaseText);
        }
        // getResourceName gives the full "package:type/entry" name. For example, if bt_card_bank
        // is absent, the bt_baby_space lookup succeeds, the second lookup breaks out with id equal
        // to R.id.bt_card_bank, and the message ends with id/bt_card_bank.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
