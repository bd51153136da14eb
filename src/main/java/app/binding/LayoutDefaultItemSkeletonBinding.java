/*
 * Wraps the root LinearLayout of the layout_default_item_skeleton layout and has no child fields,
 * so the binding only gives typed access to that root. inflate creates the tree and passes it to
 * bind, which checks the root for null and casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnenia.client.phone.R;

public final class LayoutDefaultItemSkeletonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private LayoutDefaultItemSkeletonBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDefaultItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, as addView is called on it.
     */
    @NonNull
    public static LayoutDefaultItemSkeletonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_default_item_skeleton, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDefaultItemSkeletonBinding bind(@NonNull View rootView) {
        // Checked by hand because the @NonNull annotation does not stop a null at run time; the
        // message names the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No ids are looked up, so any LinearLayout is accepted, while a root of another type
        // fails here with ClassCastException.
        return new LayoutDefaultItemSkeletonBinding((LinearLayout) rootView);
    }
}
