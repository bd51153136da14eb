/*
 * Binds the two named children of the item_strategy_info_skeleton_head layout, a ConstraintLayout
 * and an ImageLoadView, under a SkeletonItemView root. inflate builds the tree from the resource
 * and passes it to bind. bind checks constraintTopic first and then ivHead, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.skeleton.SkeletonItemView;

/**
 * 骨架屏-headview
 */
public final class ItemStrategyInfoSkeletonHeadBinding implements ViewBinding {
    /**
     * Typed as the custom SkeletonItemView, so the layout's top element must be that class; bind
     * casts the root to it.
     */
    @NonNull
    private final SkeletonItemView rootView;

    @NonNull
    public final ConstraintLayout constraintTopic;

    @NonNull
    public final ImageLoadView ivHead;

    private ItemStrategyInfoSkeletonHeadBinding(@NonNull SkeletonItemView rootView,
                                                @NonNull ConstraintLayout constraintTopic,
                                                @NonNull ImageLoadView ivHead) {
        this.rootView = rootView;
        this.constraintTopic = constraintTopic;
        this.ivHead = ivHead;
    }

    @Override
    @NonNull
    public SkeletonItemView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStrategyInfoSkeletonHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStrategyInfoSkeletonHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_strategy_info_skeleton_head, parent, false);
        // Passing true with a null parent throws, because addView is called on parent directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStrategyInfoSkeletonHeadBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the error path can name the absent view.
        int id;
        missingId:
        {
            id = R.id.constraintTopic;
            ConstraintLayout constraintTopic = ViewBindings.findChildViewById(rootView, id);
            if (constraintTopic == null) {
                break missingId;
            }

            id = R.id.ivHead;
            ImageLoadView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            // The root is cast only after both lookups, so a missing child is reported even when
            // the root's type is also wrong.
            return new ItemStrategyInfoSkeletonHeadBinding((SkeletonItemView) rootView, constraintTopic,
                    ivHead);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
