/*
 * Binds the views of the module_my_sing_item layout to typed fields: a card, a name label, a cache
 * tip image, an ImageLoadView image and a LabelTypeView label. Either inflate method inflates the
 * layout and passes the new root to bind. bind looks up five required children by id and throws at
 * the first one missing; if all are found, it casts the root to FrameLayout and calls the private
 * constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class MySingItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView episodeItemCacheTip;

    /**
     * Typed as the app's ImageLoadView widget, so the view with id episode_item_image must be of
     * that type for callers to use it through this field.
     */
    @NonNull
    public final ImageLoadView episodeItemImage;

    @NonNull
    public final TextView episodeItemName;

    @NonNull
    public final CardView episodeItemParent;

    /**
     * Typed as the app's LabelTypeView widget and filled from the label_image id.
     */
    @NonNull
    public final LabelTypeView labelImage;

    /**
     * The argument order must match the call in bind, where each view is passed in the order it
     * was looked up.
     */
    private MySingItemBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView episodeItemCacheTip, @NonNull ImageLoadView episodeItemImage,
            @NonNull TextView episodeItemName, @NonNull CardView episodeItemParent,
            @NonNull LabelTypeView labelImage) {
        this.rootView = rootView;
        this.episodeItemCacheTip = episodeItemCacheTip;
        this.episodeItemImage = episodeItemImage;
        this.episodeItemName = episodeItemName;
        this.episodeItemParent = episodeItemParent;
        this.labelImage = labelImage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MySingItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Each lookup first stores its id in id, so a break leaves id pointing at the view
            // that was not found.
            id = R.id.episode_item_cache_tip;
            ImageView episodeItemCacheTip = ViewBindings.findChildViewById(rootView, id);
            if (episodeItemCacheTip == null) {
                break missingId;
            }

            id = R.id.episode_item_image;
            ImageLoadView episodeItemImage = ViewBindings.findChildViewById(rootView, id);
            if (episodeItemImage == null) {
                break missingId;
            }

            id = R.id.episode_item_name;
            TextView episodeItemName = ViewBindings.findChildViewById(rootView, id);
            if (episodeItemName == null) {
                break missingId;
            }

            id = R.id.episode_item_parent;
            CardView episodeItemParent = ViewBindings.findChildViewById(rootView, id);
            if (episodeItemParent == null) {
                break missingId;
            }

            id = R.id.label_image;
            LabelTypeView labelImage = ViewBindings.findChildViewById(rootView, id);
            if (labelImage == null) {
                break missingId;
            }

            // The FrameLayout cast comes after all lookups, so a root of another type throws
            // ClassCastException only when every child is present.
            return new MySingItemBinding((FrameLayout) rootView, episodeItemCacheTip,
                    episodeItemImage, episodeItemName, episodeItemParent, labelImage);
        }
        // Example: if the first three views are found but episode_item_parent is absent, id holds
        // episode_item_parent's id when the block is left, and the message gives that resource's
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MySingItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and receives no layout params from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MySingItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater create layout params for the root, and false defers
        // attaching to the explicit addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.module_my_sing_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
