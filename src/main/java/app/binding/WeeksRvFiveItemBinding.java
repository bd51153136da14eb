/*
 * Binds a layout with no ID-referenced children, so the binding carries only its ConstraintLayout
 * root. inflate creates the root unattached and adds it to the parent when asked, and bind wraps
 * it without any lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnenia.client.phone.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for layout {@link R.layout#weeks_rv_five_item}.
 */
public final class WeeksRvFiveItemBinding implements ViewBinding {

    /**
     * The root view of the layout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private WeeksRvFiveItemBinding(
            @NonNull ConstraintLayout rootView
    ) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WeeksRvFiveItemBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WeeksRvFiveItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.weeks_rv_five_item, parent, false);
        // Requires a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WeeksRvFiveItemBinding bind(@NonNull View rootView) {
        // With no child lookups, a null root is the only failure checked explicitly; it throws
        // NullPointerException with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the root is not a ConstraintLayout.
        return new WeeksRvFiveItemBinding((ConstraintLayout) rootView);
    }
}
