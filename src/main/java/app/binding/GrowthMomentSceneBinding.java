/*
 * Builds a typed handle over the scene layout: a ConstraintLayout root holding an image loader
 * view, an arrow image and a name text. Either inflate path creates a fresh, unattached root and
 * hands it to bind. bind looks up each child by ID in a fixed order and throws on the first one
 * that is absent. Callers keep the binding and reach the views through its final fields and
 * getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for layout {@link R.layout#view_growth_moment_scene_layout}.
 */
public final class GrowthMomentSceneBinding implements ViewBinding {

    /**
     * The root view of the layout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The view with ID R.id.iv_scene.
     */
    @NonNull
    public final ImageLoadView ivScene;

    /**
     * The view with ID R.id.iv_scene_arrow.
     */
    @NonNull
    public final ImageView ivSceneArrow;

    /**
     * The view with ID R.id.tv_scene_name.
     */
    @NonNull
    public final TextView tvSceneName;

    /**
     * Only bind calls this, after every lookup has succeeded, so none of the fields is ever null.
     */
    private GrowthMomentSceneBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageLoadView ivScene,
            @NonNull ImageView ivSceneArrow,
            @NonNull TextView tvSceneName
    ) {
        this.rootView = rootView;
        this.ivScene = ivScene;
        this.ivSceneArrow = ivSceneArrow;
        this.tvSceneName = tvSceneName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GrowthMomentSceneBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        // Delegates with no parent and no attachment, so the returned root is not part of any view
        // tree yet.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GrowthMomentSceneBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // Inflates with attach false even when a parent is given, so parent only supplies layout
        // params; attaching by hand below keeps root as the layout's own top view rather than the
        // parent.
        View root = inflater.inflate(R.layout.view_growth_moment_scene_layout, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GrowthMomentSceneBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_scene;
            ImageLoadView ivScene = ViewBindings.findChildViewById(rootView, id);
            if (ivScene == null) {
                break missingId;
            }

            id = R.id.iv_scene_arrow;
            ImageView ivSceneArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivSceneArrow == null) {
                break missingId;
            }

            id = R.id.tv_scene_name;
            TextView tvSceneName = ViewBindings.findChildViewById(rootView, id);
            if (tvSceneName == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a ConstraintLayout; any other type
            // throws ClassCastException here.
            return new GrowthMomentSceneBinding((ConstraintLayout) rootView, ivScene, ivSceneArrow,
                    tvSceneName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
