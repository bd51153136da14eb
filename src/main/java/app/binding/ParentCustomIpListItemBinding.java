/*
 * Inflates the item_parent_custom_ip_list_rv layout and holds typed references to its FrameLayout
 * root and four required children: an avatar image, a LinearLayout container and two text views.
 * The inflate overloads create the tree detached, add it to a parent on request, and call bind.
 * bind looks the ids up in a fixed order and either returns a binding with all four fields set or
 * throws with the first missing id's name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ParentCustomIpListItemBinding implements ViewBinding {
    /**
     * This is the view passed to bind, cast to FrameLayout. A root of another type throws
     * ClassCastException once all four children have been found.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageLoadView ipAvatar;

    @NonNull
    public final LinearLayout itemContainer;

    @NonNull
    public final TypefaceTextView ipCount;

    @NonNull
    public final TypefaceTextView ipName;

    /**
     * The constructor is reachable only from bind, so each field here has already been
     * null-checked.
     */
    private ParentCustomIpListItemBinding(@NonNull FrameLayout rootView,
            @NonNull ImageLoadView ipAvatar, @NonNull LinearLayout itemContainer,
            @NonNull TypefaceTextView ipCount, @NonNull TypefaceTextView ipName) {
        this.rootView = rootView;
        this.ipAvatar = ipAvatar;
        this.itemContainer = itemContainer;
        this.ipCount = ipCount;
        this.ipName = ipName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ParentCustomIpListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ParentCustomIpListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here, because attachToRoot is false. The returned
        // view is the item's own root, which is what bind needs.
        View root = inflater.inflate(R.layout.item_parent_custom_ip_list_rv, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ParentCustomIpListItemBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is reported below.
        int id;
        // The first missing id stops the search. If linea_item_contain is absent, id holds
        // R.id.linea_item_contain at exit, and tvIpCount and tvIpName are never looked up.
        missingId: {
            id = R.id.ivIpAvatar;
            ImageLoadView ipAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ipAvatar == null) {
                break missingId;
            }

            id = R.id.linea_item_contain;
            LinearLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
            if (itemContainer == null) {
                break missingId;
            }

            id = R.id.tvIpCount;
            TypefaceTextView ipCount = ViewBindings.findChildViewById(rootView, id);
            if (ipCount == null) {
                break missingId;
            }

            id = R.id.tvIpName;
            TypefaceTextView ipName = ViewBindings.findChildViewById(rootView, id);
            if (ipName == null) {
                break missingId;
            }

            return new ParentCustomIpListItemBinding((FrameLayout) rootView, ipAvatar,
                    itemContainer, ipCount, ipName);
        }
        // Turns the failing id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
