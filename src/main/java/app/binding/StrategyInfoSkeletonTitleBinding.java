/*
 * Wraps the item_strategy_info_skeleton_paragraph_title layout, whose root is itself a
 * SkeletonItemView. Since no children are bound, the binding exposes only that root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.skeleton.SkeletonItemView;

public final class StrategyInfoSkeletonTitleBinding implements ViewBinding {
    @NonNull
    private final SkeletonItemView rootView;

    private StrategyInfoSkeletonTitleBinding(@NonNull SkeletonItemView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public SkeletonItemView getRoot() {
        return rootView;
    }

    @NonNull
    public static StrategyInfoSkeletonTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Same attach rule as elsewhere: the root is inflated detached and added through addView only
     * when attachToParent is true, which then needs a non-null parent.
     */
    @NonNull
    public static StrategyInfoSkeletonTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_strategy_info_skeleton_paragraph_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks only that the root exists, then casts it. A null root gives a NullPointerException
     * with the message "rootView". A root of another view type fails with a ClassCastException.
     */
    @NonNull
    public static StrategyInfoSkeletonTitleBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new StrategyInfoSkeletonTitleBinding((SkeletonItemView) rootView);
    }
}
