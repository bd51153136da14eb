/*
 * Binds the horizontally sliding dub template item: an ExposureRelativeLayout root holding a cover
 * ImageLoadView, a dub flag image, a LinearLayout container, and title and description texts. bind
 * casts the root first, then resolves five children in order and constructs the binding only if
 * all of them exist. Both inflate overloads end in bind. containerLayout and the private root
 * reference the same view object.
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
import com.zalnenia.client.phone.exposure.view.ExposureRelativeLayout;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * 配音横滑项布局绑定类（template_dub_row_sliding_item_layout.xml）
 */
public final class TemplateDubRowSlidingItemBinding implements ViewBinding {
    @NonNull
    private final ExposureRelativeLayout rootView;

    /**
     * Set from the root itself rather than found by id.
     */
    @NonNull
    public final ExposureRelativeLayout containerLayout;

    @NonNull
    public final ImageLoadView coverImage;

    @NonNull
    public final ImageView dubFlagImage;

    @NonNull
    public final LinearLayout lineaContainer;

    @NonNull
    public final TextView describeText;

    @NonNull
    public final TextView titleText;

    private TemplateDubRowSlidingItemBinding(
            @NonNull ExposureRelativeLayout rootView,
            @NonNull ExposureRelativeLayout containerLayout,
            @NonNull ImageLoadView coverImage,
            @NonNull ImageView dubFlagImage,
            @NonNull LinearLayout lineaContainer,
            @NonNull TextView describeText,
            @NonNull TextView titleText
    ) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.coverImage = coverImage;
        this.dubFlagImage = dubFlagImage;
        this.lineaContainer = lineaContainer;
        this.describeText = describeText;
        this.titleText = titleText;
    }

    /**
     * 为根视图绑定布局
     */
    @NonNull
    public static TemplateDubRowSlidingItemBinding bind(@NonNull View rootView) {
        // id is written just before each search, so a failing search leaves its own id behind for
        // the message. For example, with ivCover present and ivDubFlag absent, the error names
        // ivDubFlag and the three later ids are never searched.
        int id;
        // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
        // even when all children are present, and no missing-view message is produced.
        ExposureRelativeLayout containerLayout = (ExposureRelativeLayout) rootView;
        id = R.id.ivCover;
        ImageLoadView coverImage = ViewBindings.findChildViewById(rootView, id);
        if (coverImage != null) {
            id = R.id.ivDubFlag;
            ImageView dubFlagImage = ViewBindings.findChildViewById(rootView, id);
            if (dubFlagImage != null) {
                id = R.id.linea_container;
                LinearLayout lineaContainer = ViewBindings.findChildViewById(rootView, id);
                if (lineaContainer != null) {
                    id = R.id.tvDescribe;
                    TextView describeText = ViewBindings.findChildViewById(rootView, id);
                    if (describeText != null) {
                        id = R.id.tvTitle;
                        TextView titleText = ViewBindings.findChildViewById(rootView, id);
                        if (titleText != null) {
                            // The root is cast a second time for the private field; both casts
                            // yield the same instance as containerLayout.
                            return new TemplateDubRowSlidingItemBinding((ExposureRelativeLayout) rootView, containerLayout, coverImage, dubFlagImage, lineaContainer, describeText, titleText);
                        }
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
    public static TemplateDubRowSlidingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * 膨胀布局，按需附加到父视图，然后绑定
     */
    @NonNull
    public static TemplateDubRowSlidingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params built from
        // parent; attaching is done separately below, and only when asked.
        View root = inflater.inflate(R.layout.template_dub_row_sliding_item_layout, parent, false);
        if (attachToParent) {
            // parent must be non-null here, otherwise addView throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ExposureRelativeLayout getRoot() {
        return rootView;
    }
}
