/*
 * Wraps a RelativeLayout-rooted layout whose only required child is one ImageView. The inflate
 * overloads build the layout and pass its root to bind, which either returns the holder or throws
 * a NullPointerException naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GuideEndBottomBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView guideImage;

    private GuideEndBottomBinding(@NonNull RelativeLayout rootView, @NonNull ImageView guideImage) {
        this.rootView = rootView;
        this.guideImage = guideImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GuideEndBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuideEndBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Attach is false here, so the returned view is the layout root that bind casts to
        // RelativeLayout; a true attachToParent needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.guide_view_layout_end_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuideEndBottomBinding bind(@NonNull View rootView) {
        ImageView guideImage = ViewBindings.findChildViewById(rootView, R.id.guide_image);
        if (guideImage == null) {
            String missingId = rootView.getResources().getResourceName(R.id.guide_image);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast throws ClassCastException if bind is given a view that is not a RelativeLayout,
        // even when it contains the guide_image id.
        return new GuideEndBottomBinding((RelativeLayout) rootView, guideImage);
    }
}
