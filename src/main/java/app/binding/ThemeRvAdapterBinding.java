/*
 * Binds the theme list item: a RelativeLayout root holding an image loader view, a nested
 * RelativeLayout and a name TextView. The inflate overloads produce an unattached root, optionally
 * add it to the parent, and pass it to bind. bind finds the three children in order and throws
 * naming the first missing ID. The short R and the fully qualified R used below are the same
 * imported class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for layout {@link com.zalnenia.client.phone.R.layout#theme_rv_adapter}.
 */
public final class ThemeRvAdapterBinding implements ViewBinding {

    /**
     * The root view of the layout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The view with ID R.id.image.
     */
    @NonNull
    public final ImageLoadView image;

    /**
     * The view with ID R.id.item_layout.
     */
    @NonNull
    public final RelativeLayout itemLayout;

    /**
     * The view with ID R.id.name.
     */
    @NonNull
    public final TextView name;

    /**
     * Private; bind creates instances only after finding all three views.
     */
    private ThemeRvAdapterBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageLoadView image,
            @NonNull RelativeLayout itemLayout,
            @NonNull TextView name
    ) {
        this.rootView = rootView;
        this.image = image;
        // itemLayout is a child found by ID, a different object from the root even though both are
        // RelativeLayouts.
        this.itemLayout = itemLayout;
        this.name = name;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ThemeRvAdapterBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThemeRvAdapterBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // Inflates unattached so that root stays the top RelativeLayout that bind casts; parent
        // only supplies layout params.
        View root = inflater.inflate(com.zalnenia.client.phone.R.layout.theme_rv_adapter, parent, false);
        // A true flag needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ThemeRvAdapterBinding bind(@NonNull View rootView) {
        // id keeps the last ID tried, so on break it names the view that came back null.
        int id;
        missingId: {
            id = R.id.image;
            ImageLoadView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = com.zalnenia.client.phone.R.id.item_layout;
            RelativeLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemLayout == null) {
                break missingId;
            }

            id = com.zalnenia.client.phone.R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // Throws ClassCastException if the top view is not a RelativeLayout.
            return new ThemeRvAdapterBinding((RelativeLayout) rootView, image, itemLayout, name);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
