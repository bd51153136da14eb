/*
 * Binds the photo item layout, a ConstraintLayout root wrapping one ImageLoadView. inflate
 * produces an unattached root, adds it to the parent only on request, and passes it to bind, which
 * requires the photoImage child to be present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for layout {@link R.layout#item_photo_image_layout}.
 */
public final class PhotoImageLayoutBinding implements ViewBinding {

    /**
     * The root view of the layout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The view with ID R.id.photoImage.
     */
    @NonNull
    public final ImageLoadView photoImage;

    /**
     * Private; bind creates every instance, and only after confirming that photoImage exists.
     */
    private PhotoImageLayoutBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageLoadView photoImage
    ) {
        this.rootView = rootView;
        this.photoImage = photoImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PhotoImageLayoutBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhotoImageLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // false here means root is the layout's own top view; a parent, if given, only shapes its
        // layout params.
        View root = inflater.inflate(R.layout.item_photo_image_layout, parent, false);
        // Needs a non-null parent when true, as addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhotoImageLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.photoImage;
            ImageLoadView photoImage = ViewBindings.findChildViewById(rootView, id);
            if (photoImage == null) {
                break missingId;
            }

            // Throws ClassCastException if the top view is not a ConstraintLayout.
            return new PhotoImageLayoutBinding((ConstraintLayout) rootView, photoImage);
        }
        // Reached only when photoImage is absent; the message carries its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
