/*
 * Holds the RelativeLayout root of module_activity_box_course_play and eight views found beneath
 * it, including a LottieAnimationView and the app's VideoPlayerView. Both inflate overloads end in
 * bind. bind resolves btn_back through tv_class_name in a fixed order and casts the root into
 * container partway through. It then either constructs the binding or throws naming the first id
 * not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.play.VideoPlayerView;

/**
 * Only bind creates instances; when it returns, every field refers to a view in the same tree.
 */
public final class ModuleActivityBoxCoursePlayBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageView ivDilan;

    /**
     * Comes from the Lottie library. bind casts the found view to LottieAnimationView when
     * assigning it, so a plain view under that id fails there with ClassCastException.
     */
    @NonNull
    public final LottieAnimationView lottieAnimationView;

    @NonNull
    public final FrameLayout lottieAnimationViewLayout;

    @NonNull
    public final ImageView playAlphaBgView;

    /**
     * The app's VideoPlayerView, cast in the same way on assignment in bind.
     */
    @NonNull
    public final VideoPlayerView playerView;

    /**
     * The root itself, cast in bind. It is the same object as rootLayout rather than a separate
     * child.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final RelativeLayout topBarLayout;

    @NonNull
    public final TextView tvClassName;

    /**
     * btnBack, ivDilan and playAlphaBgView are all ImageViews, and the two RelativeLayouts are
     * adjacent, so argument order in bind must match exactly or views would be stored in the wrong
     * fields without a compile error.
     */
    private ModuleActivityBoxCoursePlayBinding(@NonNull RelativeLayout rootLayout,
            @NonNull ImageView btnBack, @NonNull ImageView ivDilan,
            @NonNull LottieAnimationView lottieAnimationView,
            @NonNull FrameLayout lottieAnimationViewLayout, @NonNull ImageView playAlphaBgView,
            @NonNull VideoPlayerView playerView, @NonNull RelativeLayout container,
            @NonNull RelativeLayout topBarLayout, @NonNull TextView tvClassName) {
        this.rootLayout = rootLayout;
        this.btnBack = btnBack;
        this.ivDilan = ivDilan;
        this.lottieAnimationView = lottieAnimationView;
        this.lottieAnimationViewLayout = lottieAnimationViewLayout;
        this.playAlphaBgView = playAlphaBgView;
        this.playerView = playerView;
        this.container = container;
        this.topBarLayout = topBarLayout;
        this.tvClassName = tvClassName;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ModuleActivityBoxCoursePlayBinding inflate(@NonNull LayoutInflater inflater) {
        // The cast has no runtime effect; this passes a null parent and attachToParent false,
        // leaving the tree detached.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ModuleActivityBoxCoursePlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned View is the layout's root. When
        // attachToParent is true, parent must be non-null for the addView call below.
        View root = inflater.inflate(R.layout.module_activity_box_course_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleActivityBoxCoursePlayBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one ends in the throw below.
        int id;
        missingId: {
            // Lookups search beneath rootView, not rootView itself. A rootView that is not a
            // ViewGroup makes this first lookup return null, so the error names btn_back.
            id = R.id.btn_back;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.iv_dilan;
            ImageView ivDilan = ViewBindings.findChildViewById(rootView, id);
            if (ivDilan == null) {
                break missingId;
            }

            id = R.id.lottie_animation_view;
            LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimationView == null) {
                break missingId;
            }

            id = R.id.lottie_animation_view_layout;
            FrameLayout lottieAnimationViewLayout = ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimationViewLayout == null) {
                break missingId;
            }

            id = R.id.play_alpha_bg_view;
            ImageView playAlphaBgView = ViewBindings.findChildViewById(rootView, id);
            if (playAlphaBgView == null) {
                break missingId;
            }

            id = R.id.player_view;
            VideoPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }

            // The root is cast after six lookups. A root that is not a RelativeLayout throws
            // ClassCastException here only if all six were found; otherwise the missing-view
            // exception comes first.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.top_bar_layout;
            RelativeLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (topBarLayout == null) {
                break missingId;
            }

            id = R.id.tv_class_name;
            TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
            if (tvClassName == null) {
                break missingId;
            }

            return new ModuleActivityBoxCoursePlayBinding((RelativeLayout) rootView, btnBack,
                    ivDilan, lottieAnimationView, lottieAnimationViewLayout, playAlphaBgView,
                    playerView, container, topBarLayout, tvClassName);
        }
        // Reached only by a break, so id holds the failing lookup, and its resource name goes into
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
