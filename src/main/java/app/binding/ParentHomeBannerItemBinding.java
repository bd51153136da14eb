/*
 * Binds the views of a banner item whose root is an ExposureFrameLayout: a CardView, two
 * TextViews, an ImageLoadView, a LabelTypeImageView and a LinearLayout. bind first takes
 * itemLayout straight from the root. It then finds the six children by id in order, throwing with
 * the first absent id's resource name, and builds the binding. getRoot and itemLayout return the
 * same root object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.exposure.view.ExposureFrameLayout;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ParentHomeBannerItemBinding implements ViewBinding {
    @NonNull
    private final ExposureFrameLayout rootView;

    /**
     * Not found by id: it is the root itself, so this field and getRoot are two names for one
     * view.
     */
    @NonNull
    public final ExposureFrameLayout itemLayout;

    @NonNull
    public final CardView itemCardView;

    @NonNull
    public final TextView itemContent;

    /**
     * Filled from R.id.item_ivCover; the id differs from the field name, so search the layout by
     * the id.
     */
    @NonNull
    public final ImageLoadView itemCover;

    @NonNull
    public final LabelTypeImageView itemLabelType;

    @NonNull
    public final TextView itemTitle;

    /**
     * Filled from R.id.lineaBannerContainer, the only id looked up here that does not start with
     * item_.
     */
    @NonNull
    public final LinearLayout lineaBannerContainer;

    private ParentHomeBannerItemBinding(@NonNull ExposureFrameLayout rootView,
                                        @NonNull ExposureFrameLayout itemLayout,
                                        @NonNull CardView itemCardView,
                                        @NonNull TextView itemContent,
                                        @NonNull ImageLoadView itemCover,
                                        @NonNull LabelTypeImageView itemLabelType,
                                        @NonNull TextView itemTitle,
                                        @NonNull LinearLayout lineaBannerContainer) {
        this.rootView = rootView;
        this.itemLayout = itemLayout;
        this.itemCardView = itemCardView;
        this.itemContent = itemContent;
        this.itemCover = itemCover;
        this.itemLabelType = itemLabelType;
        this.itemTitle = itemTitle;
        this.lineaBannerContainer = lineaBannerContainer;
    }

    @Override
    @NonNull
    public ExposureFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ParentHomeBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and never attaches.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ParentHomeBannerItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the layout params; false keeps the inflater from attaching, so
        // root is the item's ExposureFrameLayout.
        View root = inflater.inflate(R.layout.parent_home_template_banner_item_layout, parent, false);
        // Needs a non-null parent when true, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ParentHomeBannerItemBinding bind(@NonNull View rootView) {
        // Leaving the block early reports the id of the first missing view.
        int id;
        // The cast happens before the lookup block, so a root of another type throws
        // ClassCastException before any missing-id check runs.
        ExposureFrameLayout itemLayout = (ExposureFrameLayout) rootView;

        missingId:
        {
            // If this CardView is absent, the lookup ends at once and id holds R.id.item_cardView
            // for the message below.
            id = R.id.item_cardView;
            CardView itemCardView = ViewBindings.findChildViewById(rootView, id);
            if (itemCardView == null) {
                break missingId;
            }

            id = R.id.item_content;
            TextView itemContent = ViewBindings.findChildViewById(rootView, id);
            if (itemContent == null) {
                break missingId;
            }

            id = R.id.item_ivCover;
            ImageLoadView itemCover = ViewBindings.findChildViewById(rootView, id);
            if (itemCover == null) {
                break missingId;
            }

            // Found through the same typed lookup as the other children; a view of another class
            // under this id fails at this assignment.
            id = R.id.item_labelType;
            LabelTypeImageView itemLabelType = ViewBindings.findChildViewById(rootView, id);
            if (itemLabelType == null) {
                break missingId;
            }

            id = R.id.item_title;
            TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemTitle == null) {
                break missingId;
            }

            id = R.id.lineaBannerContainer;
            LinearLayout lineaBannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (lineaBannerContainer == null) {
                break missingId;
            }

            // rootView is cast again here; the result is the same object as itemLayout.
            return new ParentHomeBannerItemBinding((ExposureFrameLayout) rootView, itemLayout,
                    itemCardView, itemContent, itemCover, itemLabelType, itemTitle,
                    lineaBannerContainer);
        }
        // Reports the resource name of the id set just before the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
