/*
 * Holds typed references into a banner item layout whose root is an ExposureFrameLayout. inflate
 * creates the tree, and bind casts the root and finds a CardView, an ImageLoadView, a
 * LabelTypeImageView and a LinearLayout by id. The root appears both as the private rootView
 * behind getRoot and as the public rootLayout, so code can reach it either way. A missing child
 * stops bind with a NullPointerException naming that child's id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.exposure.view.ExposureFrameLayout;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * parent_home_banner_item_layout.xml
 */
public final class HomeBannerItemBinding2 implements ViewBinding {

    /**
     * getRoot returns this with its concrete type, so callers need no cast to use
     * ExposureFrameLayout methods.
     */
    @NonNull
    private final ExposureFrameLayout rootView;

    @NonNull
    public final ExposureFrameLayout rootLayout;//root

    @NonNull
    public final CardView cardView;//item_cardView

    @NonNull
    public final ImageLoadView coverImage;//item_ivCover

    @NonNull
    public final LabelTypeImageView labelTypeImage;//item_labelType

    @NonNull
    public final LinearLayout bannerContainer;//lineaBannerContainer

    private HomeBannerItemBinding2(@NonNull ExposureFrameLayout rootView, @NonNull ExposureFrameLayout rootLayout, @NonNull CardView cardView, @NonNull ImageLoadView coverImage, @NonNull LabelTypeImageView labelTypeImage, @NonNull LinearLayout bannerContainer) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.coverImage = coverImage;
        this.labelTypeImage = labelTypeImage;
        this.bannerContainer = bannerContainer;
    }

    @Override
    @NonNull
    public ExposureFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeBannerItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeBannerItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is created without attaching and then added with addView when attachToParent is
        // true; that path needs parent to be non-null.
        View root = inflater.inflate(R.layout.parent_home_banner_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeBannerItemBinding2 bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The cast comes first here, so a root of another type fails with ClassCastException
            // before any child lookup runs.
            ExposureFrameLayout rootLayout = (ExposureFrameLayout) rootView;

            id = R.id.item_cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.item_ivCover;
            ImageLoadView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }

            id = R.id.item_labelType;
            LabelTypeImageView labelTypeImage = ViewBindings.findChildViewById(rootView, id);
            if (labelTypeImage == null) {
                break missingId;
            }

            // This is the last lookup. If only lineaBannerContainer is missing, id still equals
            // R.id.lineaBannerContainer at the break, and that name goes into the message.
            id = R.id.lineaBannerContainer;
            LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (bannerContainer == null) {
                break missingId;
            }

            return new HomeBannerItemBinding2((ExposureFrameLayout) rootView, rootLayout, cardView,
                    coverImage, labelTypeImage, bannerContainer);
        }
        // The resource lookup happens only on failure, so a successful bind never touches
        // getResources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
