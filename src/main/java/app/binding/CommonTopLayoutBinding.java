/*
 * Binds a back image and two text views from the common_top_layout layout into an existing parent,
 * without making a root of their own. inflate adds the layout's views straight into the given
 * parent and then runs bind on that parent. As a result, getRoot returns the caller's container,
 * and the three children are looked up beneath it. bind throws at the first missing view, naming
 * its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

import java.util.Objects;

public final class CommonTopLayoutBinding implements ViewBinding {
    /**
     * Typed as a plain View because bind accepts any root and does no cast; after inflate, this is
     * the parent passed in.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView rightTitle;

    @NonNull
    public final TextView title;

    private CommonTopLayoutBinding(@NonNull View rootView, @NonNull ImageView ivBack,
            @NonNull TextView rightTitle, @NonNull TextView title) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rightTitle = rightTitle;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonTopLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            // Written with the fully qualified app package, but it refers to the same constants
            // that the other lookups in this package use.
            id = com.zalnenia.client.phone.R.id.rightTitle;
            TextView rightTitle = ViewBindings.findChildViewById(rootView, id);
            if (rightTitle == null) {
                break missingId;
            }

            // The title id comes from the butterknife package's id constants rather than the
            // app's, so the title view in the layout must carry that same id value.
            id = butterknife.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new CommonTopLayoutBinding(rootView, ivBack, rightTitle, title);
        }
        // Example: if iv_back and rightTitle are found but no view carries the title id, the
        // message gives the name of the butterknife title id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CommonTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Throws NullPointerException with the message "parent" before inflating, because the
        // views can only be placed into an existing container.
        Objects.requireNonNull(parent, "parent");
        // With a non-null root and no attach flag, the inflater attaches the inflated views to
        // parent.
        inflater.inflate(com.zalnenia.client.phone.R.layout.common_top_layout, parent);
        // Binding runs on parent rather than on the inflated view, so the lookups search the
        // container that now holds the layout's views.
        return bind(parent);
    }
}
