/*
 * Binds the skeleton placeholder row: a root LinearLayout with an avatar ImageView and a name
 * TextView. bind requires both children and checks the avatar first. The inflate overloads build
 * the tree before delegating to bind. The binding only exposes the views and never changes them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

/**
 * 骨架屏效果布局绑定类（skeleton_moment_rcmd_layout.xml）
 */
public final class SkeletonMomentRcmdBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView nameText;

    private SkeletonMomentRcmdBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarImage, @NonNull TextView nameText) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
    }

    /**
     * 为根视图绑定布局
     */
    @NonNull
    public static SkeletonMomentRcmdBinding bind(@NonNull View rootView) {
        // Because id is reassigned before each lookup, a missing name view yields a message naming
        // skeleton_moment_rcmd_name. A missing avatar stops the search before the name is checked.
        int id;
        id = R.id.skeleton_moment_rcmd_avatar;
        ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
        if (avatarImage != null) {
            id = R.id.skeleton_moment_rcmd_name;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText != null) {
                // The cast comes after both lookups succeed; a root that is not a LinearLayout
                // throws ClassCastException here.
                return new SkeletonMomentRcmdBinding((LinearLayout) rootView, avatarImage, nameText);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * 膨胀布局（不附加到父视图）并绑定
     */
    @NonNull
    public static SkeletonMomentRcmdBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout attributes on the root element have nothing to build params from.
        // The root is also left detached for the caller to add.
        return inflate(inflater, null, false);
    }

    /**
     * 膨胀布局，按需附加到父视图，然后绑定
     */
    @NonNull
    public static SkeletonMomentRcmdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.skeleton_moment_rcmd_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
