/*
 * Binds the module_activity_subject_episode_more_item layout: a FrameLayout root holding a
 * RelativeLayout item view and a more-button ImageView. inflate creates the tree, optionally
 * attaches it, and calls bind. bind requires both child IDs, throws on a missing one, and builds
 * an object that never changes.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

/**
 * Binding class for module_activity_subject_episode_more_item.xml
 * 专题剧集更多项Binding
 */
public final class SubjectEpisodeMoreItemBinding implements ViewBinding {
    /**
     * 根布局
     */
    @NonNull
    private final FrameLayout rootLayout;

    /**
     * 更多按钮
     */
    @NonNull
    public final ImageView moreButton;

    /**
     * 更多项视图
     */
    @NonNull
    public final RelativeLayout itemMoreView;

    /**
     * Private, so only bind creates instances, after it has checked both children for null.
     */
    private SubjectEpisodeMoreItemBinding(
            @NonNull FrameLayout rootLayout,
            @NonNull ImageView moreButton,
            @NonNull RelativeLayout itemMoreView) {
        this.rootLayout = rootLayout;
        this.moreButton = moreButton;
        this.itemMoreView = itemMoreView;
    }

    /**
     * 获取根布局
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    /**
     * 绑定布局
     */
    @NonNull
    public static SubjectEpisodeMoreItemBinding bind(@NonNull View view) {
        int id;

        // item_more_view is checked before more_btn, so if both are missing the exception names
        // item_more_view.
        id = R.id.item_more_view;
        RelativeLayout itemMoreView = ViewBindings.findChildViewById(view, id);
        if (itemMoreView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        // The field is moreButton but the ID is more_btn; the lookup uses the ID exactly as the
        // layout declares it.
        id = R.id.more_btn;
        ImageView moreButton = ViewBindings.findChildViewById(view, id);
        if (moreButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        // Casting the root to FrameLayout throws ClassCastException if the layout root is of
        // another type, even when both children were found.
        return new SubjectEpisodeMoreItemBinding(
                (FrameLayout) view,
                moreButton,
                itemMoreView);
    }

    /**
     * 填充布局
     */
    @NonNull
    public static SubjectEpisodeMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * 填充布局
     */
    @NonNull
    public static SubjectEpisodeMoreItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the layout root is what comes back for bind; the parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.module_activity_subject_episode_more_item, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
