/*
 * Binds module_activity_jallevel_guess, a RelativeLayout root with seven required child views, and
 * also exposes the root itself as container. Both inflate methods end in bind. bind finds each
 * child by id in a fixed order and, once all are found, passes them to the private constructor. A
 * missing child stops the lookups at that id and becomes a NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.NoScrollViewPager;
import com.zalnenia.client.phone.widget.jallevel.LightTitleView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * module_activity_jallevel_guess 布局绑定类
 */
public final class ModuleJallevelGuessBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageLoadView bottomImage;
    @NonNull
    public final NoScrollViewPager guessPager;
    @NonNull
    public final LightTitleView lightTitleView;
    @NonNull
    public final LottieAnimationView lottieAnimationView;
    @NonNull
    public final TextView nextButton;
    /**
     * Holds the same RelativeLayout as rootLayout; it is taken from the root rather than looked up
     * by id.
     */
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView topPageText;

    /**
     * bind must pass arguments in exactly this order, because some share a type: nextButton and
     * topPageText are both TextView, and swapping them would compile and bind each field to the
     * other view.
     */
    private ModuleJallevelGuessBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backButton,
                                    @NonNull ImageLoadView bottomImage, @NonNull NoScrollViewPager guessPager,
                                    @NonNull LightTitleView lightTitleView,
                                    @NonNull LottieAnimationView lottieAnimationView, @NonNull TextView nextButton,
                                    @NonNull RelativeLayout container, @NonNull TextView topPageText) {
        this.rootLayout = rootView;
        this.backButton = backButton;
        this.bottomImage = bottomImage;
        this.guessPager = guessPager;
        this.lightTitleView = lightTitleView;
        this.lottieAnimationView = lottieAnimationView;
        this.nextButton = nextButton;
        this.container = container;
        this.topPageText = topPageText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ModuleJallevelGuessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent only supplies layout params during inflation; the view is attached
     * afterwards by addView, so bind receives the inflated root and not the parent. Passing
     * attachToParent true with a null parent throws at addView.
     */
    @NonNull
    public static ModuleJallevelGuessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        View root = inflater.inflate(R.layout.module_activity_jallevel_guess, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleJallevelGuessBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block; the exception below then names its id.
        int id;
        missingId:
        {
            // Ids are checked in this order and the first missing one is reported; for example, if
            // both next_btn and top_page_text are absent, the message names next_btn.
            id = R.id.back_btn;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.bottom_image;
            ImageLoadView bottomImage = ViewBindings.findChildViewById(rootView, id);
            if (bottomImage == null) {
                break missingId;
            }

            id = R.id.guess_pager;
            NoScrollViewPager guessPager = ViewBindings.findChildViewById(rootView, id);
            if (guessPager == null) {
                break missingId;
            }

            id = R.id.light_title_view;
            LightTitleView lightTitleView = ViewBindings.findChildViewById(rootView, id);
            if (lightTitleView == null) {
                break missingId;
            }

            id = R.id.lottie_animation_view;
            LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimationView == null) {
                break missingId;
            }

            id = R.id.next_btn;
            TextView nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            // The cast sits between lookups, so a root of the wrong type throws ClassCastException
            // here before top_page_text is checked, even if that view is also missing.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.top_page_text;
            TextView topPageText = ViewBindings.findChildViewById(rootView, id);
            if (topPageText == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned views, so every @NonNull field gets a
            // real view.
            return new ModuleJallevelGuessBinding((RelativeLayout) rootView, backButton, bottomImage, guessPager,
                    lightTitleView, lottieAnimationView, nextButton, container, topPageText);
        }
        // Each break follows its own id assignment, so id here is the id whose lookup returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
