/*
 * Wraps the item_children_phase_con_message_layout layout, whose root is a ConstraintLayout, and
 * holds its image, inner layout and text views. Both inflate methods hand off to bind, which finds
 * each of the three views by id and throws a NullPointerException naming the first id not found.
 * As a result, a returned instance always has all three views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChildrenPhaseConMessageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageLoadView itemChildrenPhaseConImage;

    @NonNull
    public final ConstraintLayout itemChildrenPhaseConLayout;

    @NonNull
    public final TextView itemChildrenPhaseConText;

    private ChildrenPhaseConMessageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageLoadView itemChildrenPhaseConImage,
            @NonNull ConstraintLayout itemChildrenPhaseConLayout,
            @NonNull TextView itemChildrenPhaseConText) {
        this.rootView = rootView;
        this.itemChildrenPhaseConImage = itemChildrenPhaseConImage;
        this.itemChildrenPhaseConLayout = itemChildrenPhaseConLayout;
        this.itemChildrenPhaseConText = itemChildrenPhaseConText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChildrenPhaseConMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChildrenPhaseConMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // Passes false to the inflater and attaches by hand below; a null parent is allowed only
        // when attachToRoot is false.
        View root = inflater.inflate(R.layout.item_children_phase_con_message_layout, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChildrenPhaseConMessageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookup order decides which id gets reported when several are missing: with both
            // the image and the text absent, id stays at itemChildrenPhaseConImage.
            id = R.id.itemChildrenPhaseConImage;
            ImageLoadView itemChildrenPhaseConImage = ViewBindings.findChildViewById(rootView, id);
            if (itemChildrenPhaseConImage == null) {
                break missingId;
            }

            id = R.id.itemChildrenPhaseConLayout;
            // This ConstraintLayout is found among the root's descendants, so it is a different
            // view from rootView even though both share the type.
            ConstraintLayout itemChildrenPhaseConLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemChildrenPhaseConLayout == null) {
                break missingId;
            }

            id = R.id.itemChildrenPhaseConText;
            TextView itemChildrenPhaseConText = ViewBindings.findChildViewById(rootView, id);
            if (itemChildrenPhaseConText == null) {
                break missingId;
            }

            // Casting the root to ConstraintLayout throws ClassCastException if bind is given a
            // view of another type.
            return new ChildrenPhaseConMessageBinding((ConstraintLayout) rootView,
                    itemChildrenPhaseConImage, itemChildrenPhaseConLayout, itemChildrenPhaseConText);
        }
        // Runs only after a break, with id still holding the id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
