/*
 * Binds the layout R.layout.module_common_item_left_image, a LinearLayout root holding one
 * ImageLoadView, to typed fields. inflate builds the tree and passes its root to bind. bind finds
 * the single child, or throws a NullPointerException naming its id. The child is exposed as the
 * field image.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ModuleCommonItemLeftImageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * Found under R.id.ivDecorate, not under an id matching the field name.
     */
    @NonNull
    public final ImageLoadView image;

    private ModuleCommonItemLeftImageBinding(@NonNull LinearLayout rootView,
                                             @NonNull ImageLoadView image) {
        this.root = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ModuleCommonItemLeftImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the view gets no parent layout params and remains detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleCommonItemLeftImageBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation, so the returned view is the layout root. A true
        // attachToParent with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.module_common_item_left_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleCommonItemLeftImageBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The only lookup, so on failure id is R.id.ivDecorate and the message names that
            // resource.
            id = R.id.ivDecorate;
            ImageLoadView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ModuleCommonItemLeftImageBinding((LinearLayout) rootView, image);
        }
        // Converts the missing id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
