/*
 * Wraps item_strategy_info_skeleton_paragraph_position, whose root is itself a SkeletonItemView
 * with no named children to look up. The inflate overloads follow the usual
 * inflate-then-optionally-attach path, and bind only checks for null and casts.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.skeleton.SkeletonItemView;

import androidx.viewbinding.ViewBinding;

public final class StrategyInfoSkeletonParagraphBinding2 implements ViewBinding {
    @NonNull private final SkeletonItemView root;

    private StrategyInfoSkeletonParagraphBinding2(@NonNull SkeletonItemView root) {
        this.root = root;
    }

    @Override
    @NonNull
    public SkeletonItemView getRoot() {
        return root;
    }

    @NonNull
    public static StrategyInfoSkeletonParagraphBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StrategyInfoSkeletonParagraphBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_strategy_info_skeleton_paragraph_position, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StrategyInfoSkeletonParagraphBinding2 bind(@NonNull View rootView) {
        // With no child lookups there is no missing-ID path, so a null root is the only case
        // reported by a NullPointerException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // This throws ClassCastException if the inflated root is any other view type.
        return new StrategyInfoSkeletonParagraphBinding2((SkeletonItemView) rootView);
    }
}
