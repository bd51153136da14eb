/*
 * Binds the views of one layout to typed fields. inflate builds the view tree and passes its root
 * to bind. bind looks up each required child by id and calls the private constructor only when
 * both are found. The root is stored twice, as the private field returned by getRoot and as the
 * public exposureLayout, so both fields refer to one object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.exposure.view.ExposureRelativeLayout;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonTemplateEighteenBinding implements ViewBinding {
    @NonNull
    private final ExposureRelativeLayout rootLayout;

    @NonNull
    public final ExposureRelativeLayout exposureLayout;

    @NonNull
    public final ImageLoadView contentBgImage;

    @NonNull
    public final CardView parentBgCard;

    private CommonTemplateEighteenBinding(@NonNull ExposureRelativeLayout rootLayout, @NonNull ImageLoadView contentImage,
                                          @NonNull CardView contentBgCard,
                                          @NonNull ExposureRelativeLayout contentLayoutsoure) {
        this.rootLayout = rootLayout;
        this.contentBgImage = contentImage;
        this.parentBgCard = contentBgCard;
        this.exposureLayout = contentLayoutsoure;
    }

    @Override
    @NonNull
    public ExposureRelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CommonTemplateEighteenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonTemplateEighteenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach, so the parent only supplies layout parameters.
        // Attaching happens in the next step, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.module_parent_common_template_eighteen_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonTemplateEighteenBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so when the chain stops it still holds the id that
        // was not found. The image is checked first, so if both views are missing only the image
        // id is reported.
        id = R.id.common_content_bg_template_eighteen;
        ImageLoadView contentImg = ViewBindings.findChildViewById(rootView, id);
        if (contentImg != null) {
            id = R.id.common_parent_bg_template_eighteen;
            CardView contentBg = ViewBindings.findChildViewById(rootView, id);
            if (contentBg != null) {
                // rootView is cast, not looked up. A root that is not an ExposureRelativeLayout
                // therefore fails here with a ClassCastException instead of the missing-view
                // message.
                return new CommonTemplateEighteenBinding((ExposureRelativeLayout) rootView, contentImg, contentBg, (ExposureRelativeLayout) rootView);
            }
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
