/*
 * Binds a ConstraintLayout item that holds a card, two image-loading views for a cover and a head
 * picture, a background view behind the head, and two text views. inflate creates the tree from
 * item_dub_more_baby_dub and passes its root to bind. bind searches the root's children for six
 * ids one after another, keeping the current id so the first absent one can be named in a
 * NullPointerException, and only builds the binding once all six are found. The root itself is
 * cast to ConstraintLayout only at that last step.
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

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding object for views in the {@code item_dub_more_baby_dub.xml} layout file.
 */
public final class ItemDubMoreBabyDubBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view to add to a container or recycler row.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView itemMoreCardView;

    @NonNull
    public final ImageLoadView itemMoreCover;

    @NonNull
    public final ImageLoadView itemMoreHead;

    /**
     * Typed as plain View, so any view class carrying this id binds.
     */
    @NonNull
    public final View itemMoreHeadBg;

    @NonNull
    public final AppCompatTextView itemMoreName;

    @NonNull
    public final AppCompatTextView itemMoreTitle;

    private ItemDubMoreBabyDubBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView itemMoreCardView, @NonNull ImageLoadView itemMoreCover,
            @NonNull ImageLoadView itemMoreHead, @NonNull View itemMoreHeadBg,
            @NonNull AppCompatTextView itemMoreName, @NonNull AppCompatTextView itemMoreTitle) {
        this.rootView = rootView;
        this.itemMoreCardView = itemMoreCardView;
        this.itemMoreCover = itemMoreCover;
        this.itemMoreHead = itemMoreHead;
        this.itemMoreHeadBg = itemMoreHeadBg;
        this.itemMoreName = itemMoreName;
        this.itemMoreTitle = itemMoreTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDubMoreBabyDubBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, which is common when the caller attaches the view
        // later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDubMoreBabyDubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by addView after inflation, not by the inflater, so parent
        // must be non-null when it is true.
        View root = inflater.inflate(R.layout.item_dub_more_baby_dub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDubMoreBabyDubBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress; the labeled block exits to the error
        // path on the first null result.
        int id;
        missingId: {
            // Lookup order is card, cover, head, head background, name, title; that order decides
            // which id is reported when several are absent.
            id = R.id.itemMoreCardView;
            CardView itemMoreCardView = ViewBindings.findChildViewById(rootView, id);
            if (itemMoreCardView == null) {
                break missingId;
            }

            id = R.id.itemMoreCover;
            ImageLoadView itemMoreCover = ViewBindings.findChildViewById(rootView, id);
            if (itemMoreCover == null) {
                break missingId;
            }

            id = R.id.itemMoreHead;
            // The head image uses the same view class as the cover but a separate id, so the two
            // must stay distinct in the layout.
            ImageLoadView itemMoreHead = ViewBindings.findChildViewById(rootView, id);
            if (itemMoreHead == null) {
                break missingId;
            }

            id = R.id.itemMoreHeadBg;
            View itemMoreHeadBg = ViewBindings.findChildViewById(rootView, id);
            if (itemMoreHeadBg == null) {
                break missingId;
            }

            id = R.id.itemMoreName;
            AppCompatTextView itemMoreName = ViewBindings.findChildViewById(rootView, id);
            if (itemMoreName == null) {
                break missingId;
            }

            id = R.id.itemMoreTitle;
            AppCompatTextView itemMoreTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemMoreTitle == null) {
                break missingId;
            }

            // The cast happens only after every lookup succeeded, so a wrong root type surfaces as
            // ClassCastException here and not as a missing view.
            return new ItemDubMoreBabyDubBinding((ConstraintLayout) rootView, itemMoreCardView,
                    itemMoreCover, itemMoreHead, itemMoreHeadBg, itemMoreName, itemMoreTitle);
        }
        // For example, a missing title gives "Missing required view with ID:
        // <package>:id/itemMoreTitle".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
