/*
 * Binds the image/video item layout: a root ExposureLinearLayout plus a bottom spacer, cover
 * image, video flag image and video mask view found beneath it. bind checks the four children in a
 * fixed order and builds the binding only when all of them exist. The inflate overloads create the
 * tree and route it through bind. contentLayout and the private root are the same view object, so
 * getRoot and contentLayout return the same instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.exposure.view.ExposureLinearLayout;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * 指导详情图片/视频项布局绑定类（item_guide_detail_img_video.xml）
 */
public final class GuideDetailImgVideoBinding implements ViewBinding {
    @NonNull
    private final ExposureLinearLayout rootView;

    @NonNull
    public final View bottomSpace;

    /**
     * Not looked up by id; bind assigns the root itself, cast to ExposureLinearLayout.
     */
    @NonNull
    public final ExposureLinearLayout contentLayout;

    @NonNull
    public final ImageLoadView coverImage;

    @NonNull
    public final ImageView videoFlagImage;

    @NonNull
    public final View videoMask;

    private GuideDetailImgVideoBinding(
            @NonNull ExposureLinearLayout rootView,
            @NonNull View bottomSpace,
            @NonNull ExposureLinearLayout contentLayout,
            @NonNull ImageLoadView coverImage,
            @NonNull ImageView videoFlagImage,
            @NonNull View videoMask
    ) {
        this.rootView = rootView;
        this.bottomSpace = bottomSpace;
        this.contentLayout = contentLayout;
        this.coverImage = coverImage;
        this.videoFlagImage = videoFlagImage;
        this.videoMask = videoMask;
    }

    /**
     * 为根视图绑定布局
     */
    @NonNull
    public static GuideDetailImgVideoBinding bind(@NonNull View rootView) {
        // Each lookup overwrites id before searching, so when a search returns null the later
        // branches are skipped and id still names the missing view. For example, if ivVideoFlag is
        // absent the message reports that name and videoMask is never checked.
        int id;
        id = R.id.bottomSpace;
        View bottomSpace = ViewBindings.findChildViewById(rootView, id);
        if (bottomSpace != null) {
            // The cast happens only after bottomSpace is found, so a wrongly typed root surfaces
            // as ClassCastException here rather than as the missing-view error.
            ExposureLinearLayout contentLayout = (ExposureLinearLayout) rootView;
            id = R.id.ivCover;
            ImageLoadView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage != null) {
                id = R.id.ivVideoFlag;
                ImageView videoFlagImage = ViewBindings.findChildViewById(rootView, id);
                if (videoFlagImage != null) {
                    id = R.id.videoMask;
                    View videoMask = ViewBindings.findChildViewById(rootView, id);
                    if (videoMask != null) {
                        return new GuideDetailImgVideoBinding((ExposureLinearLayout) rootView, bottomSpace, contentLayout, coverImage, videoFlagImage, videoMask);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * 膨胀布局（不附加到父视图）并绑定
     */
    @NonNull
    public static GuideDetailImgVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * 膨胀布局，按需附加到父视图，然后绑定
     */
    @NonNull
    public static GuideDetailImgVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_guide_detail_img_video, parent, false);
        if (attachToParent) {
            // addView needs a non-null parent; calling with attachToParent true and a null parent
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ExposureLinearLayout getRoot() {
        return rootView;
    }
}
