/*
 * Wraps a list-item layout holding a card, a cover image, a label and a season name, giving each
 * one a final field. The inflate overloads create the view tree and then call bind, while bind
 * alone attaches a holder to an item view that already exists. bind looks up the four children in
 * order and fails on the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ChildSearchSeasonItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageLoadView ivCover;

    @NonNull
    public final TypefaceTextView label;

    @NonNull
    public final TextView seasonName;

    /**
     * Private; bind supplies every argument only after checking that each lookup returned
     * non-null.
     */
    private ChildSearchSeasonItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cardView, @NonNull ImageLoadView ivCover,
            @NonNull TypefaceTextView label, @NonNull TextView seasonName) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.ivCover = ivCover;
        this.label = label;
        this.seasonName = seasonName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChildSearchSeasonItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent and false, so the new item is detached and its root
        // layout params are not resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChildSearchSeasonItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here even with a parent, so the parent only informs layout params;
        // addView below does the attaching and needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.child_search_season_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChildSearchSeasonItemBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view breaks out with its id.
        int id;
        missingId: {
            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.ivCover;
            ImageLoadView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.label;
            TypefaceTextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.seasonName;
            TextView seasonName = ViewBindings.findChildViewById(rootView, id);
            if (seasonName == null) {
                break missingId;
            }

            // The unchecked cast throws ClassCastException for a root that is not a
            // ConstraintLayout, even after all four children were found.
            return new ChildSearchSeasonItemBinding((ConstraintLayout) rootView, cardView, ivCover,
                    label, seasonName);
        }
        // id names the first failed lookup; with cardView found and ivCover missing, the exception
        // text carries ivCover's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
