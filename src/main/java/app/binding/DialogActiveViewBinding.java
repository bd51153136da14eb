/*
 * Wraps the dialog_active_view layout so callers reach its image, animation, two close buttons and
 * inner layout through fields instead of repeated id lookups. Either inflate overload builds the
 * view tree and passes its root to bind, which looks up each required child and throws if one is
 * absent. Every instance therefore holds only non-null views, and bind is the only path to the
 * private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * @see R.layout#dialog_active_view
 */
public final class DialogActiveViewBinding implements ViewBinding {

    /**
     * Root passed to bind, cast to RelativeLayout; getRoot returns it. It is a different object
     * from layoutRootView, which bind finds below the root.
     */
    @androidx.annotation.NonNull
    private final RelativeLayout rootView;

    /**
     * 活动图片
     */
    @androidx.annotation.NonNull
    public final ImageLoadView activeImage;

    /**
     * 动画
     */
    @androidx.annotation.NonNull
    public final LottieAnimationView activeLottieAnimation;

    /**
     * 关闭按钮
     */
    @androidx.annotation.NonNull
    public final ImageView dismissButton;

    /**
     * Second close button, found under its own id; bind fails if it is missing, just as for the
     * first.
     */
    @androidx.annotation.NonNull
    public final ImageView dismissButtonTwo;

    /**
     * 根View
     */
    @androidx.annotation.NonNull
    public final RelativeLayout layoutRootView;

    private DialogActiveViewBinding(@androidx.annotation.NonNull RelativeLayout rootView,
                                    @androidx.annotation.NonNull ImageLoadView activeImage,
                                    @androidx.annotation.NonNull LottieAnimationView activeLottieAnimation,
                                    @androidx.annotation.NonNull ImageView dismissButton,
                                    @androidx.annotation.NonNull ImageView dismissButtonTwo,
                                    @androidx.annotation.NonNull RelativeLayout layoutRootView) {
        this.rootView = rootView;
        this.activeImage = activeImage;
        this.activeLottieAnimation = activeLottieAnimation;
        this.dismissButton = dismissButton;
        this.dismissButtonTwo = dismissButtonTwo;
        this.layoutRootView = layoutRootView;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static DialogActiveViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout attributes are not turned into LayoutParams, so a
        // caller adding the root to a container later must supply its own.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DialogActiveViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false and attaches separately below, so parent only supplies
        // LayoutParams. Passing true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.dialog_active_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static DialogActiveViewBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so when a break leaves this block, id still names
        // the first view not found; success returns from inside the block.
        missingId:
        {
            id = R.id.active_img;
            ImageLoadView activeImage = ViewBindings.findChildViewById(rootView, id);
            if (activeImage == null) {
                break missingId;
            }

            id = R.id.active_lottie;
            LottieAnimationView activeLottieAnimation = ViewBindings.findChildViewById(rootView, id);
            if (activeLottieAnimation == null) {
                break missingId;
            }

            id = R.id.dialog_dismiss_btn;
            ImageView dismissButton = ViewBindings.findChildViewById(rootView, id);
            if (dismissButton == null) {
                break missingId;
            }

            id = R.id.dialog_dismiss_btn_two;
            ImageView dismissButtonTwo = ViewBindings.findChildViewById(rootView, id);
            if (dismissButtonTwo == null) {
                break missingId;
            }

            id = R.id.layout_root_view;
            RelativeLayout layoutRootView = ViewBindings.findChildViewById(rootView, id);
            if (layoutRootView == null) {
                break missingId;
            }

            // The root is cast only here, so a root of another type throws ClassCastException
            // after all five lookups have passed.
            return new DialogActiveViewBinding((RelativeLayout) rootView, activeImage,
                    activeLottieAnimation, dismissButton, dismissButtonTwo, layoutRootView);
        }
        // Turns the numeric id into its resource name for the message, so a missing close button
        // is reported by a name ending in id/dialog_dismiss_btn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
