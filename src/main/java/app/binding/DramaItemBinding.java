/*
 * Gives typed, non-null access to the six required views of the drama item layout. Either inflate
 * overload creates the layout and hands its root to bind. bind looks up each child by id, stops at
 * the first one absent and throws NullPointerException naming it, and otherwise builds the
 * binding. bind can also be called directly on a view inflated elsewhere. The binding only holds
 * references to views that already exist and creates none itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class DramaItemBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. bind casts whatever root it receives to
     * ConstraintLayout, so a root of another type fails with ClassCastException, and only after
     * every child lookup has already passed.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView card;

    @NonNull
    public final ImageLoadView cover;

    @NonNull
    public final AppCompatTextView labelImage;

    @NonNull
    public final LottieAnimationView lottie;

    @NonNull
    public final ConstraintLayout playingArea;

    @NonNull
    public final AppCompatTextView titleText;

    private DramaItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
            @NonNull ImageLoadView cover, @NonNull AppCompatTextView labelImage,
            @NonNull LottieAnimationView lottie, @NonNull ConstraintLayout playingArea,
            @NonNull AppCompatTextView titleText) {
        this.rootView = rootView;
        this.card = card;
        this.cover = cover;
        this.labelImage = labelImage;
        this.lottie = lottie;
        this.playingArea = playingArea;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DramaItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with attachToParent false, so the inflated root is left detached
        // and the layout parameters written on it in XML are not applied to any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DramaItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; the view is added afterwards instead, and parent only
        // supplies layout parameters. Passing attachToParent true with a null parent throws
        // NullPointerException from addView.
        View root = inflater.inflate(R.layout.view_item_drama, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DramaItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Lookups run in this fixed order, so if both cover and the title view are absent, the
            // exception names cover only.
            id = R.id.card;
            CardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.cover;
            ImageLoadView cover = ViewBindings.findChildViewById(rootView, id);
            if (cover == null) {
                break missingId;
            }

            id = R.id.labelImage;
            AppCompatTextView labelImage = ViewBindings.findChildViewById(rootView, id);
            if (labelImage == null) {
                break missingId;
            }

            id = R.id.lottie;
            LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
            if (lottie == null) {
                break missingId;
            }

            id = R.id.playingArea;
            ConstraintLayout playingArea = ViewBindings.findChildViewById(rootView, id);
            if (playingArea == null) {
                break missingId;
            }

            id = butterknife.R.id.title;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new DramaItemBinding((ConstraintLayout) rootView, card, cover, labelImage,
                    lottie, playingArea, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
