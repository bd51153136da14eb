/*
 * Binds a guide dialog layout that contains an included card, a title, a description, two step
 * buttons, skip text, arrow and bottom images, and two inner constraint layouts. bind walks the
 * ids in a fixed order. For the included card it first finds the include's root view, then hands
 * that view to ParentGrowthMomentCardBinding.bind and stores the resulting nested binding rather
 * than the raw view. The dialog root is exposed twice, as the private root and as guideLayout. Any
 * null lookup stops the walk, and the thrown message names the id that failed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class DialogCardGrowthMomentGuideLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bottomImage;

    /**
     * Holds a nested binding for the included card, so its inner views are reached through
     * guideContent's own fields.
     */
    @NonNull
    public final ParentGrowthMomentCardBinding guideContent;

    @NonNull
    public final AppCompatTextView descText;

    @NonNull
    public final ImageView downArrowImage;

    @NonNull
    public final TextView nextOneStepText;

    @NonNull
    public final TextView nextTwoStepText;

    /**
     * Same object as the root; bind assigns it without a lookup.
     */
    @NonNull
    public final ConstraintLayout guideLayout;

    @NonNull
    public final TextView skipText;

    @NonNull
    public final ConstraintLayout firstOneLayout;

    @NonNull
    public final ConstraintLayout firstTwoLayout;

    @NonNull
    public final TextView titleText;

    /**
     * Private; only bind constructs it, after every lookup and the nested bind have succeeded.
     */
    private DialogCardGrowthMomentGuideLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView bottomImage, @NonNull ParentGrowthMomentCardBinding guideContent,
            @NonNull AppCompatTextView descText, @NonNull ImageView downArrowImage,
            @NonNull TextView nextOneStepText, @NonNull TextView nextTwoStepText,
            @NonNull ConstraintLayout guideLayout, @NonNull TextView skipText,
            @NonNull ConstraintLayout firstOneLayout, @NonNull ConstraintLayout firstTwoLayout,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.bottomImage = bottomImage;
        this.guideContent = guideContent;
        this.descText = descText;
        this.downArrowImage = downArrowImage;
        this.nextOneStepText = nextOneStepText;
        this.nextTwoStepText = nextTwoStepText;
        this.guideLayout = guideLayout;
        this.skipText = skipText;
        this.firstOneLayout = firstOneLayout;
        this.firstTwoLayout = firstTwoLayout;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCardGrowthMomentGuideLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with no parent and attachToParent false, which yields a detached tree that the
        // caller can add wherever it chooses.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCardGrowthMomentGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false the parent only shapes the root's layout params; a true attachToParent
        // then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.dialog_card_growth_moment_guide_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCardGrowthMomentGuideLayoutBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view breaks out with its id.
        int id;
        missingId: {
            id = R.id.dialogGuideBottomImg;
            ImageView bottomImage = ViewBindings.findChildViewById(rootView, id);
            if (bottomImage == null) {
                break missingId;
            }

            id = R.id.dialogGuideContentLayout;
            // Looked up as a plain View because the included layout gets its own binding in the
            // next step.
            View guideContent = ViewBindings.findChildViewById(rootView, id);
            if (guideContent == null) {
                break missingId;
            }
            // The nested bind runs in the middle of the walk, before descText and the later ids
            // are checked.
            ParentGrowthMomentCardBinding binding_guideContent = ParentGrowthMomentCardBinding.bind(guideContent);

            id = R.id.dialogGuideDescTv;
            AppCompatTextView descText = ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }

            id = R.id.dialogGuideDownArrowImg;
            ImageView downArrowImage = ViewBindings.findChildViewById(rootView, id);
            if (downArrowImage == null) {
                break missingId;
            }

            id = R.id.dialogGuideNextOneStepTv;
            TextView nextOneStepText = ViewBindings.findChildViewById(rootView, id);
            if (nextOneStepText == null) {
                break missingId;
            }

            id = R.id.dialogGuideNextTwoStepTv;
            TextView nextTwoStepText = ViewBindings.findChildViewById(rootView, id);
            if (nextTwoStepText == null) {
                break missingId;
            }

            // No id is assigned here, so id still names the previous lookup; only the cast can
            // fail, throwing ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout guideLayout = (ConstraintLayout) rootView;

            id = R.id.dialogGuideSkipTv;
            TextView skipText = ViewBindings.findChildViewById(rootView, id);
            if (skipText == null) {
                break missingId;
            }

            id = R.id.dialogGuideTheFirstOneLayout;
            ConstraintLayout firstOneLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstOneLayout == null) {
                break missingId;
            }

            id = R.id.dialogGuideTheFirstTwoLayout;
            ConstraintLayout firstTwoLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstTwoLayout == null) {
                break missingId;
            }

            id = R.id.dialogGuideTitleTv;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new DialogCardGrowthMomentGuideLayoutBinding((ConstraintLayout) rootView,
                    bottomImage, binding_guideContent, descText, downArrowImage, nextOneStepText,
                    nextTwoStepText, guideLayout, skipText, firstOneLayout, firstTwoLayout, titleText);
        }
        // Reached only through a break. For example, if everything through dialogGuideSkipTv is
        // found but dialogGuideTheFirstOneLayout is missing, the message names that id's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
