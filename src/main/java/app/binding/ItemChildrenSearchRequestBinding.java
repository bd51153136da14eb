/*
 * Binds one ConstraintLayout list item, exposing an image view, two text views, an image-loading
 * view and the root itself as itemLayout. inflate builds the views from
 * item_children_search_request and hands the root to bind. bind casts the root first, then
 * resolves four children in a fixed order and stops at the first one absent, throwing a
 * NullPointerException with its resource name. All fields are final, so a binding stays tied to
 * the one view tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding object for views in the {@code item_children_search_request.xml} layout file.
 */
public final class ItemChildrenSearchRequestBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView; bind assigns both from the one root view.
     */
    @NonNull
    public final ConstraintLayout itemLayout;

    @NonNull
    public final ImageView hardImg;

    @NonNull
    public final TextView hardText;

    @NonNull
    public final ImageLoadView requestImage;

    @NonNull
    public final TextView ipNameText;

    private ItemChildrenSearchRequestBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout itemLayout, @NonNull ImageView hardImg,
            @NonNull TextView hardText, @NonNull ImageLoadView requestImage,
            @NonNull TextView ipNameText) {
        this.rootView = rootView;
        this.itemLayout = itemLayout;
        this.hardImg = hardImg;
        this.hardText = hardText;
        this.requestImage = requestImage;
        this.ipNameText = ipNameText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChildrenSearchRequestBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut that inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChildrenSearchRequestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attaching false lets layout params be generated for that parent's
        // type without adding the view twice; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_children_search_request, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChildrenSearchRequestBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException rather than the missing-view exception.
            ConstraintLayout itemLayout = (ConstraintLayout) rootView;

            // If both the image and the text below were absent, only this image's id is reported,
            // because the block is left at the first null.
            id = R.id.itemChildrenSearchRequestHardImg;
            ImageView hardImg = ViewBindings.findChildViewById(rootView, id);
            if (hardImg == null) {
                break missingId;
            }

            id = R.id.itemChildrenSearchRequestHardText;
            TextView hardText = ViewBindings.findChildViewById(rootView, id);
            if (hardText == null) {
                break missingId;
            }

            id = R.id.itemChildrenSearchRequestImage;
            ImageLoadView requestImage = ViewBindings.findChildViewById(rootView, id);
            if (requestImage == null) {
                break missingId;
            }

            id = R.id.itemChildrenSearchRequestIpNameText;
            TextView ipNameText = ViewBindings.findChildViewById(rootView, id);
            if (ipNameText == null) {
                break missingId;
            }

            // rootView is cast a second time here; it is the same object already held in
            // itemLayout.
            return new ItemChildrenSearchRequestBinding((ConstraintLayout) rootView, itemLayout,
                    hardImg, hardText, requestImage, ipNameText);
        }
        // For example, a missing hard-text child gives "Missing required view with ID:
        // <package>:id/itemChildrenSearchRequestHardText".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
