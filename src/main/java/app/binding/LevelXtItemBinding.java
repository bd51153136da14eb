/*
 * Inflates the item_level_xt layout and keeps typed references to its ConstraintLayout root and
 * seven required children: a lock image, a lock frame, a card, an image view, a Lottie view, and
 * title and subtitle text views. Both inflate overloads build the tree detached, optionally add it
 * to a parent, and pass it to bind. bind looks up each id in turn and either returns a binding
 * with every field set or throws with the first missing id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class LevelXtItemBinding implements ViewBinding {
    /**
     * bind casts the view it receives to this type, so binding a root that is not a
     * ConstraintLayout throws ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView lockImage;

    @NonNull
    public final FrameLayout lockLayout;

    @NonNull
    public final CardView xtCard;

    @NonNull
    public final ImageLoadView xtImage;

    @NonNull
    public final LottieAnimationView xtLottie;

    @NonNull
    public final AppCompatTextView xtSubtitle;

    @NonNull
    public final AppCompatTextView xtTitle;

    /**
     * The constructor is private so that every instance has passed bind's seven null checks first.
     */
    private LevelXtItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView lockImage, @NonNull FrameLayout lockLayout,
            @NonNull CardView xtCard, @NonNull ImageLoadView xtImage,
            @NonNull LottieAnimationView xtLottie, @NonNull AppCompatTextView xtSubtitle,
            @NonNull AppCompatTextView xtTitle) {
        this.rootView = rootView;
        this.lockImage = lockImage;
        this.lockLayout = lockLayout;
        this.xtCard = xtCard;
        this.xtImage = xtImage;
        this.xtLottie = xtLottie;
        this.xtSubtitle = xtSubtitle;
        this.xtTitle = xtTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LevelXtItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the root has no layout params from a container
        // until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LevelXtItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even with a parent, so the returned view is the item's own root.
        // Attaching, if asked for, happens on the next line.
        View root = inflater.inflate(R.layout.item_level_xt, parent, false);
        if (attachToParent) {
            // This needs a non-null parent whenever attachToParent is true, since addView is
            // called on it without a check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LevelXtItemBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is reported below.
        int id;
        // The ids are checked in this order and the first null wins. For example, with lock image
        // and lock layout present but itemLevelXTCard absent, the block exits with id equal to
        // R.id.itemLevelXTCard, and the image, Lottie and text ids are not looked up.
        missingId: {
            id = R.id.itemLevelLockImg;
            // The result is cast to the declared type on assignment, so a child with this id of
            // another class throws ClassCastException rather than being reported as missing.
            AppCompatImageView lockImage = ViewBindings.findChildViewById(rootView, id);
            if (lockImage == null) {
                break missingId;
            }

            id = R.id.itemLevelLockLayout;
            FrameLayout lockLayout = ViewBindings.findChildViewById(rootView, id);
            if (lockLayout == null) {
                break missingId;
            }

            id = R.id.itemLevelXTCard;
            CardView xtCard = ViewBindings.findChildViewById(rootView, id);
            if (xtCard == null) {
                break missingId;
            }

            id = R.id.itemLevelXTImg;
            ImageLoadView xtImage = ViewBindings.findChildViewById(rootView, id);
            if (xtImage == null) {
                break missingId;
            }

            id = R.id.itemLevelXTLottie;
            LottieAnimationView xtLottie = ViewBindings.findChildViewById(rootView, id);
            if (xtLottie == null) {
                break missingId;
            }

            id = R.id.itemLevelXTSubtitle;
            AppCompatTextView xtSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (xtSubtitle == null) {
                break missingId;
            }

            id = R.id.itemLevelXTTitle;
            AppCompatTextView xtTitle = ViewBindings.findChildViewById(rootView, id);
            if (xtTitle == null) {
                break missingId;
            }

            // The root cast comes after all lookups, so a missing child is reported ahead of a
            // wrong root type.
            return new LevelXtItemBinding((ConstraintLayout) rootView, lockImage, lockLayout,
                    xtCard, xtImage, xtLottie, xtSubtitle, xtTitle);
        }
        // Converts the failing id to its package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
