/*
 * Binds the module_activity_okido_book_page layout, whose FrameLayout root holds an ImageLoadView
 * found by id. The inflate overloads build the layout and pass its root to bind. bind requires
 * only page_img to be present and reuses the root as both rootView and pageLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class OkidoBookPageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageLoadView pageImg;

    /**
     * Same FrameLayout that getRoot returns; it is not looked up by id.
     */
    @NonNull
    public final FrameLayout pageLayout;

    private OkidoBookPageBinding(@NonNull FrameLayout rootView,
                                 @NonNull ImageLoadView pageImg,
                                 @NonNull FrameLayout pageLayout) {
        this.rootView = rootView;
        this.pageImg = pageImg;
        this.pageLayout = pageLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OkidoBookPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OkidoBookPageBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent contributes only layout params. addView below attaches
        // the root when asked, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.module_activity_okido_book_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OkidoBookPageBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            ImageLoadView pageImg = ViewBindings.findChildViewById(rootView, R.id.page_img);
            if (pageImg == null) {
                id = R.id.page_img;
                break missingId;
            }

            // A root that is not a FrameLayout throws ClassCastException here, after page_img has
            // already been found.
            FrameLayout pageLayout = (FrameLayout) rootView;

            return new OkidoBookPageBinding((FrameLayout) rootView, pageImg, pageLayout);
        }
        // page_img is the only lookup, so this message can name no other view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
