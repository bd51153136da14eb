/*
 * Wraps an inflated layout whose root is a RelativeLayout and exposes only that root, because it
 * looks up no child views. Callers get an instance from inflate, which builds the view and may
 * attach it, or from bind on an existing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnenia.client.phone.R;

public final class ExpandSuperSimpleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private ExpandSuperSimpleBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExpandSuperSimpleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExpandSuperSimpleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can give the root layout params of the parent's
        // type, while attaching is left to the next step. When attachToParent is true, parent must
        // be non-null.
        View root = inflater.inflate(R.layout.parent_fragment_expand_super_simple, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExpandSuperSimpleBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException here.
        return new ExpandSuperSimpleBinding((RelativeLayout) rootView);
    }
}
