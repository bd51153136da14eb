/*
 * Binds the card-based item_parent_phase_item_word layout, exposing its image loader view and
 * title text. inflate optionally attaches to a parent after inflating, and bind requires both
 * children and a CardView root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ParentPhaseItemWordBinding implements ViewBinding {
    /**
     * This is cast from the view passed to bind, so the layout's top-level view must be a
     * CardView.
     */
    @NonNull private final CardView root;

    @NonNull public final ImageLoadView itemImage;

    @NonNull public final AppCompatTextView itemTitle;

    private ParentPhaseItemWordBinding(@NonNull CardView root, @NonNull ImageLoadView itemImage,
            @NonNull AppCompatTextView itemTitle) {
        this.root = root;
        this.itemImage = itemImage;
        this.itemTitle = itemTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }

    @NonNull
    public static ParentPhaseItemWordBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root receives no parent-derived layout params, which matters when
        // it is later placed in a list or container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ParentPhaseItemWordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_parent_phase_item_word, parent, false);
        // The manual addView happens only on request, and a true flag with a null parent fails on
        // this call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ParentPhaseItemWordBinding bind(@NonNull View rootView) {
        int id;
        // With only two lookups, the exception names itemImage if it is absent, and otherwise
        // itemTitle.
        missingId: {
            id = R.id.itemImage;
            ImageLoadView itemImage = ViewBindings.findChildViewById(rootView, id);
            if (itemImage == null) {
                break missingId;
            }

            id = R.id.itemTitle;
            AppCompatTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemTitle == null) {
                break missingId;
            }

            return new ParentPhaseItemWordBinding((CardView) rootView, itemImage, itemTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
