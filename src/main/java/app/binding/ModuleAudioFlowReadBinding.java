/*
 * Binds the module_audio_flow_read layout, covering a lyric view, player view, pager, guide image,
 * Lottie animation and several containers and labels. inflate creates the tree and passes its root
 * to bind. bind resolves eighteen children by id in a fixed order and takes the root itself as
 * frameRoot. Any missing id ends bind with an exception naming it, so a returned instance never
 * has a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.jallevel.BoxViewPager;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.lrcview.VideoLrcView;
import com.zalnenia.client.phone.widget.play.BoxPlayerView;

/**
 * @see R.layout#module_audio_flow_read
 */
public final class ModuleAudioFlowReadBinding implements ViewBinding {

    /**
     * Root passed to bind; frameRoot refers to this same FrameLayout.
     */
    @androidx.annotation.NonNull
    private final FrameLayout rootView;

    @androidx.annotation.NonNull
    public final VideoLrcView albumLrcView;
    @androidx.annotation.NonNull
    public final ImageView backButton;
    @androidx.annotation.NonNull
    public final ImageLoadView bottomImage;
    /**
     * Found only by id under the root; bind does not check where it sits in the tree or how it
     * relates to the other views.
     */
    @androidx.annotation.NonNull
    public final BoxPlayerView boxPlayerView;
    @androidx.annotation.NonNull
    public final FrameLayout frameLeftContain;
    /**
     * Found by its own id separately from albumLrcView, so bind does not check that the lyric view
     * sits inside this frame.
     */
    @androidx.annotation.NonNull
    public final FrameLayout frameLrcView;
    @androidx.annotation.NonNull
    public final FrameLayout guideParent;
    @androidx.annotation.NonNull
    public final ImageLoadView guideStepOneImage;
    @androidx.annotation.NonNull
    public final ImageLoadView leftImage;
    @androidx.annotation.NonNull
    public final LottieAnimationView lottieAnimationView;
    /**
     * Looked up independently of lottieAnimationView; the two are separate ids and nesting is not
     * verified.
     */
    @androidx.annotation.NonNull
    public final FrameLayout lottieAnimationViewLayout;
    @androidx.annotation.NonNull
    public final RelativeLayout relateRightContain;
    /**
     * The root itself, cast to FrameLayout, not a child found by id; it is the same object getRoot
     * returns.
     */
    @androidx.annotation.NonNull
    public final FrameLayout frameRoot;
    @androidx.annotation.NonNull
    public final LinearLayout topLayout;
    @androidx.annotation.NonNull
    public final TextView topName;
    @androidx.annotation.NonNull
    public final TextView seriesLearningText;
    @androidx.annotation.NonNull
    public final TextView singleLearningText;
    @androidx.annotation.NonNull
    public final BoxViewPager singleViewPager;
    /**
     * Found by vp_single_layout, apart from singleViewPager under vp_single; either id missing
     * stops bind.
     */
    @androidx.annotation.NonNull
    public final FrameLayout singleViewPagerLayout;

    /**
     * Twenty arguments must follow the field order exactly; rootView and frameRoot receive the
     * same object.
     */
    private ModuleAudioFlowReadBinding(@androidx.annotation.NonNull FrameLayout rootView,
                                       @androidx.annotation.NonNull VideoLrcView albumLrcView,
                                       @androidx.annotation.NonNull ImageView backButton,
                                       @androidx.annotation.NonNull ImageLoadView bottomImage,
                                       @androidx.annotation.NonNull BoxPlayerView boxPlayerView,
                                       @androidx.annotation.NonNull FrameLayout frameLeftContain,
                                       @androidx.annotation.NonNull FrameLayout frameLrcView,
                                       @androidx.annotation.NonNull FrameLayout guideParent,
                                       @androidx.annotation.NonNull ImageLoadView guideStepOneImage,
                                       @androidx.annotation.NonNull ImageLoadView leftImage,
                                       @androidx.annotation.NonNull LottieAnimationView lottieAnimationView,
                                       @androidx.annotation.NonNull FrameLayout lottieAnimationViewLayout,
                                       @androidx.annotation.NonNull RelativeLayout relateRightContain,
                                       @androidx.annotation.NonNull FrameLayout frameRoot, @androidx.annotation.NonNull LinearLayout topLayout,
                                       @androidx.annotation.NonNull TextView topName,
                                       @androidx.annotation.NonNull TextView seriesLearningText,
                                       @androidx.annotation.NonNull TextView singleLearningText,
                                       @androidx.annotation.NonNull BoxViewPager singleViewPager,
                                       @androidx.annotation.NonNull FrameLayout singleViewPagerLayout) {
        this.rootView = rootView;
        this.albumLrcView = albumLrcView;
        this.backButton = backButton;
        this.bottomImage = bottomImage;
        this.boxPlayerView = boxPlayerView;
        this.frameLeftContain = frameLeftContain;
        this.frameLrcView = frameLrcView;
        this.guideParent = guideParent;
        this.guideStepOneImage = guideStepOneImage;
        this.leftImage = leftImage;
        this.lottieAnimationView = lottieAnimationView;
        this.lottieAnimationViewLayout = lottieAnimationViewLayout;
        this.relateRightContain = relateRightContain;
        this.frameRoot = frameRoot;
        this.topLayout = topLayout;
        this.topName = topName;
        this.seriesLearningText = seriesLearningText;
        this.singleLearningText = singleLearningText;
        this.singleViewPager = singleViewPager;
        this.singleViewPagerLayout = singleViewPagerLayout;
    }

    @Override
    @androidx.annotation.NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ModuleAudioFlowReadBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // No container is given, so the root's layout attributes are not applied and the view is
        // left unattached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ModuleAudioFlowReadBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so bind always receives the layout's own root. If
        // attachToParent is true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.module_audio_flow_read, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ModuleAudioFlowReadBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // Each step writes id before the search, so a break from anywhere in this block leaves id
        // naming the view that was not found.
        missingId:
        {
            // Lookups run top to bottom, so if both album_lrcView and vp_single are absent, the
            // message names album_lrcView.
            id = R.id.album_lrcView;
            // A view with this id but of another class throws ClassCastException on assignment
            // rather than reaching the missing-id message.
            VideoLrcView albumLrcView = ViewBindings.findChildViewById(rootView, id);
            if (albumLrcView == null) {
                break missingId;
            }

            id = R.id.back_btn;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.bottom_img;
            ImageLoadView bottomImage = ViewBindings.findChildViewById(rootView, id);
            if (bottomImage == null) {
                break missingId;
            }

            id = R.id.box_play_view;
            BoxPlayerView boxPlayerView = ViewBindings.findChildViewById(rootView, id);
            if (boxPlayerView == null) {
                break missingId;
            }

            id = R.id.frame_left_contain;
            FrameLayout frameLeftContain = ViewBindings.findChildViewById(rootView, id);
            if (frameLeftContain == null) {
                break missingId;
            }

            id = R.id.frame_lrcView;
            FrameLayout frameLrcView = ViewBindings.findChildViewById(rootView, id);
            if (frameLrcView == null) {
                break missingId;
            }

            id = R.id.guide_parent;
            FrameLayout guideParent = ViewBindings.findChildViewById(rootView, id);
            if (guideParent == null) {
                break missingId;
            }

            id = R.id.ivGuideStepOne;
            ImageLoadView guideStepOneImage = ViewBindings.findChildViewById(rootView, id);
            if (guideStepOneImage == null) {
                break missingId;
            }

            id = R.id.left_image;
            ImageLoadView leftImage = ViewBindings.findChildViewById(rootView, id);
            if (leftImage == null) {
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

            id = R.id.relate_right_contain;
            RelativeLayout relateRightContain = ViewBindings.findChildViewById(rootView, id);
            if (relateRightContain == null) {
                break missingId;
            }

            // The cast sits between lookups, so a root that is not a FrameLayout throws
            // ClassCastException only after the first twelve lookups succeed. If one of those is
            // missing, the missing-id exception comes first instead.
            FrameLayout frameRoot = (FrameLayout) rootView;

            id = R.id.top_layout;
            LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.top_name;
            TextView topName = ViewBindings.findChildViewById(rootView, id);
            if (topName == null) {
                break missingId;
            }

            id = R.id.tv_series_learning;
            TextView seriesLearningText = ViewBindings.findChildViewById(rootView, id);
            if (seriesLearningText == null) {
                break missingId;
            }

            id = R.id.tv_single_learning;
            TextView singleLearningText = ViewBindings.findChildViewById(rootView, id);
            if (singleLearningText == null) {
                break missingId;
            }

            id = R.id.vp_single;
            BoxViewPager singleViewPager = ViewBindings.findChildViewById(rootView, id);
            if (singleViewPager == null) {
                break missingId;
            }

            id = R.id.vp_single_layout;
            FrameLayout singleViewPagerLayout = ViewBindings.findChildViewById(rootView, id);
            if (singleViewPagerLayout == null) {
                break missingId;
            }

            // The root is cast again here and passed alongside frameRoot, so both fields point at
            // one view.
            return new ModuleAudioFlowReadBinding((FrameLayout) rootView, albumLrcView, backButton,
                    bottomImage, boxPlayerView, frameLeftContain, frameLrcView, guideParent, guideStepOneImage,
                    leftImage, lottieAnimationView, lottieAnimationViewLayout, relateRightContain, frameRoot,
                    topLayout, topName, seriesLearningText, singleLearningText, singleViewPager,
                    singleViewPagerLayout);
        }
        // The message carries the full resource name, for instance one ending in id/box_play_view
        // when the player view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
