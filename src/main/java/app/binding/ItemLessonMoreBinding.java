/*
 * Binds the item_lesson_more layout to typed fields for its ten child views and its root
 * ConstraintLayout, which getRoot returns. Both inflate overloads end in bind, so a holder from
 * either path has passed the same checks. bind looks the children up in a fixed order, stops at
 * the first id with no matching descendant and throws a NullPointerException naming it. Only when
 * all ten are found does it cast the root and build the holder.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

public final class ItemLessonMoreBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView itemCardView;

    /**
     * A ConstraintLayout found below the root by its own id, so it is a different view from
     * rootView even though both have this class.
     */
    @NonNull
    public final ConstraintLayout itemLessonMoreLayout;

    @NonNull
    public final AppCompatTextView itemPlayCount;

    @NonNull
    public final AppCompatImageView itemPlayIcon;

    @NonNull
    public final AppCompatTextView itemTime;

    @NonNull
    public final AppCompatImageView itemTimeIcon;

    @NonNull
    public final AppCompatTextView itemTopTitle;

    @NonNull
    public final AppCompatTextView itemTrySeeTag;

    @NonNull
    public final LottieAnimationView playIngLottie;

    @NonNull
    public final AppCompatTextView playerInfoEpisodeTitle;

    private ItemLessonMoreBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView itemCardView, @NonNull ConstraintLayout itemLessonMoreLayout,
            @NonNull AppCompatTextView itemPlayCount, @NonNull AppCompatImageView itemPlayIcon,
            @NonNull AppCompatTextView itemTime, @NonNull AppCompatImageView itemTimeIcon,
            @NonNull AppCompatTextView itemTopTitle, @NonNull AppCompatTextView itemTrySeeTag,
            @NonNull LottieAnimationView playIngLottie,
            @NonNull AppCompatTextView playerInfoEpisodeTitle) {
        this.rootView = rootView;
        this.itemCardView = itemCardView;
        this.itemLessonMoreLayout = itemLessonMoreLayout;
        this.itemPlayCount = itemPlayCount;
        this.itemPlayIcon = itemPlayIcon;
        this.itemTime = itemTime;
        this.itemTimeIcon = itemTimeIcon;
        this.itemTopTitle = itemTopTitle;
        this.itemTrySeeTag = itemTrySeeTag;
        this.playIngLottie = playIngLottie;
        this.playerInfoEpisodeTitle = playerInfoEpisodeTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLessonMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the returned root is detached and
        // carries no LayoutParams from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLessonMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching, because inflating with attach true returns the
        // parent instead of the layout root, and bind must receive the root.
        View root = inflater.inflate(R.layout.item_lesson_more, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLessonMoreBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.itemCardView;
            CardView itemCardView = ViewBindings.findChildViewById(rootView, id);
            if (itemCardView == null) {
                break missingId;
            }

            id = R.id.itemLessonMoreLayout;
            ConstraintLayout itemLessonMoreLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemLessonMoreLayout == null) {
                break missingId;
            }

            id = R.id.itemPlayCount;
            // The assignment casts the found view to AppCompatTextView; if the view under this id
            // is not one, ClassCastException is thrown rather than the missing-id message.
            AppCompatTextView itemPlayCount = ViewBindings.findChildViewById(rootView, id);
            if (itemPlayCount == null) {
                break missingId;
            }

            id = R.id.itemPlayIcon;
            AppCompatImageView itemPlayIcon = ViewBindings.findChildViewById(rootView, id);
            if (itemPlayIcon == null) {
                break missingId;
            }

            id = R.id.itemTime;
            AppCompatTextView itemTime = ViewBindings.findChildViewById(rootView, id);
            if (itemTime == null) {
                break missingId;
            }

            id = R.id.itemTimeIcon;
            AppCompatImageView itemTimeIcon = ViewBindings.findChildViewById(rootView, id);
            if (itemTimeIcon == null) {
                break missingId;
            }

            id = R.id.itemTopTitle;
            AppCompatTextView itemTopTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemTopTitle == null) {
                break missingId;
            }

            id = R.id.itemTrySeeTag;
            AppCompatTextView itemTrySeeTag = ViewBindings.findChildViewById(rootView, id);
            if (itemTrySeeTag == null) {
                break missingId;
            }

            id = R.id.playIngLottie;
            LottieAnimationView playIngLottie = ViewBindings.findChildViewById(rootView, id);
            if (playIngLottie == null) {
                break missingId;
            }

            id = R.id.playerInfoEpisodeTitle;
            // Last lookup; an absence here is reported only when all nine views before it exist.
            AppCompatTextView playerInfoEpisodeTitle = ViewBindings.findChildViewById(rootView, id);
            if (playerInfoEpisodeTitle == null) {
                break missingId;
            }

            // The root cast comes only after all ten lookups, so a missing child is reported
            // before a root of the wrong type, which throws ClassCastException here.
            return new ItemLessonMoreBinding((ConstraintLayout) rootView, itemCardView,
                    itemLessonMoreLayout, itemPlayCount, itemPlayIcon, itemTime, itemTimeIcon,
                    itemTopTitle, itemTrySeeTag, playIngLottie, playerInfoEpisodeTitle);
        }
        // getResourceName turns the saved int into a readable name: a missing itemTrySeeTag,
        // checked eighth, leaves id at R.id.itemTrySeeTag and the message ends in
        // package:id/itemTrySeeTag, even if later views are also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
