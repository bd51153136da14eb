/*
 * Binds the layout R.layout.acticity_dialogue to eleven typed view fields. inflate builds the tree
 * and passes its root to bind, which searches for ten children by id. bind also reuses the root
 * itself as contentLayout. The lookups run in a fixed order, and the first missing id ends the
 * search with a NullPointerException naming that resource. A binding is built only when every
 * field can be filled.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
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

public final class DialogueBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final ImageView aboveBun;

    @NonNull
    public final ImageView backBtn;

    @NonNull
    public final ImageLoadView bottomImage;

    @NonNull
    public final NoScrollViewPager guessPager;

    @NonNull
    public final LightTitleView lightTitleView;

    @NonNull
    public final LottieAnimationView lottieAnimationView;

    @NonNull
    public final ImageView nextBun;

    /**
     * Not a separate child: bind assigns the cast root here instead of searching by id, so this
     * field and getRoot() return the same view.
     */
    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final RadioGroup selectGroup;

    @NonNull
    public final ImageView speakResultImg;

    @NonNull
    public final TextView topPageText;

    private DialogueBinding(@NonNull RelativeLayout rootView, @NonNull ImageView aboveBun,
                            @NonNull ImageView backBtn, @NonNull ImageLoadView bottomImage,
                            @NonNull NoScrollViewPager guessPager, @NonNull LightTitleView lightTitleView,
                            @NonNull LottieAnimationView lottieAnimationView, @NonNull ImageView nextBun,
                            @NonNull RelativeLayout contentLayout, @NonNull RadioGroup selectGroup,
                            @NonNull ImageView speakResultImg, @NonNull TextView topPageText) {
        this.root = rootView;
        this.aboveBun = aboveBun;
        this.backBtn = backBtn;
        this.bottomImage = bottomImage;
        this.guessPager = guessPager;
        this.lightTitleView = lightTitleView;
        this.lottieAnimationView = lottieAnimationView;
        this.nextBun = nextBun;
        this.contentLayout = contentLayout;
        this.selectGroup = selectGroup;
        this.speakResultImg = speakResultImg;
        this.topPageText = topPageText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogueBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the view gets no parent layout params and stays detached
        // until the caller adds getRoot() somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the layout's root rather than
        // the parent. The parent, when present, only supplies layout params, and attaching is done
        // by hand below.
        View root = inflater.inflate(R.layout.acticity_dialogue, parent, false);
        // A true attachToParent with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogueBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is set before each lookup, so after a break it holds the failing view's id. For
        // example, if guessPager is absent, the earlier views are found, the block exits with id
        // equal to R.id.guess_pager, and nothing after it is searched.
        missingId: {
            id = R.id.above_bun;
            // findChildViewById returns null when no child of rootView carries the id; every null
            // leads straight to the error path.
            ImageView aboveBun = ViewBindings.findChildViewById(rootView, id);
            if (aboveBun == null) {
                break missingId;
            }

            id = R.id.back_btn;
            ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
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

            id = R.id.next_bun;
            ImageView nextBun = ViewBindings.findChildViewById(rootView, id);
            if (nextBun == null) {
                break missingId;
            }

            // There is no lookup here, so id still holds R.id.next_bun and this step never breaks
            // out of the block. A root that is not a RelativeLayout fails with ClassCastException
            // at this line, before selectGroup is searched.
            RelativeLayout contentLayout = (RelativeLayout) rootView;

            id = R.id.select_group;
            RadioGroup selectGroup = ViewBindings.findChildViewById(rootView, id);
            if (selectGroup == null) {
                break missingId;
            }

            id = R.id.speak_result_img;
            ImageView speakResultImg = ViewBindings.findChildViewById(rootView, id);
            if (speakResultImg == null) {
                break missingId;
            }

            id = R.id.top_page_text;
            TextView topPageText = ViewBindings.findChildViewById(rootView, id);
            if (topPageText == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeeded. rootView is cast a second time for
            // root, so root and contentLayout refer to the same view.
            return new DialogueBinding((RelativeLayout) rootView, aboveBun, backBtn, bottomImage,
                    guessPager, lightTitleView, lottieAnimationView, nextBun, contentLayout,
                    selectGroup, speakResultImg, topPageText);
        }
        // Converts the numeric id from the break into a package:type/entry name for the exception
        // message, for example one ending in id/guess_pager.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
