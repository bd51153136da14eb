/*
 * Holds typed references to a FrameLayout root and the single image view of the last hint trails
 * item in a home list. Callers get one from an inflate overload or by calling bind on an existing
 * view, and read the image through itemImage.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * View binding for layout
 * {@code en_box_home_list_last_hint_trails_item}.
 */
public final class HintTrailsItemBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootLayout;

    @NonNull
    public final ImageLoadView itemImage;

    private HintTrailsItemBinding(
            @NonNull FrameLayout rootLayout, @NonNull ImageLoadView itemImage) {
        this.rootLayout = rootLayout;
        this.itemImage = itemImage;
    }

    /**
     * The image is looked up under the ID item_image_hint_item; if it is missing, a
     * NullPointerException names that resource. The root is then cast, which throws
     * ClassCastException if it is not a FrameLayout.
     */
    @NonNull
    public static HintTrailsItemBinding bind(@NonNull View view) {
        ImageLoadView itemImage = ViewBindings.findChildViewById(view, R.id.item_image_hint_item);
        if (itemImage == null) {
            String resourceName = view.getResources().getResourceName(R.id.item_image_hint_item);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new HintTrailsItemBinding((FrameLayout) view, itemImage);
    }

    @NonNull
    public static HintTrailsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HintTrailsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflating so that bind gets the new root and not the
        // parent; a true attachToParent needs a non-null parent.
        View view = inflater.inflate(R.layout.en_box_home_list_last_hint_trails_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootLayout;
    }
}
