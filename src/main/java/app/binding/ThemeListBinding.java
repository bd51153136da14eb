/*
 * Binds the module_activity_theme_list layout, a RelativeLayout root whose descendants include a
 * back image, a title text, a FrameLayout, a cover View, a hint RecyclerView and a content
 * WrapRecyclerView. inflate builds the tree and hands its root to bind. bind resolves seven ids in
 * order and reuses the root itself as containerLayout. The binding is created only when every
 * lookup succeeds; the first missing id produces a NullPointerException naming it.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.WrapRecyclerView;

public final class ThemeListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout frameLeftContain;

    @NonNull
    public final ImageView backImage;

    /**
     * Typed only as View, so any view class with id leftCover satisfies the lookup.
     */
    @NonNull
    public final View leftCover;

    @NonNull
    public final RecyclerView leftHintRecyclerView;

    @NonNull
    public final LinearLayout lineaBack;

    /**
     * Refers to the same object as rootView; bind sets it by casting the root instead of looking
     * up an id.
     */
    @NonNull
    public final RelativeLayout containerLayout;

    @NonNull
    public final WrapRecyclerView contentScreenRecycler;

    @NonNull
    public final TextView titleText;

    private ThemeListBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout frameLeftContain, @NonNull ImageView backImage,
            @NonNull View leftCover, @NonNull RecyclerView leftHintRecyclerView,
            @NonNull LinearLayout lineaBack, @NonNull RelativeLayout containerLayout,
            @NonNull WrapRecyclerView contentScreenRecycler, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.frameLeftContain = frameLeftContain;
        this.backImage = backImage;
        this.leftCover = leftCover;
        this.leftHintRecyclerView = leftHintRecyclerView;
        this.lineaBack = lineaBack;
        this.containerLayout = containerLayout;
        this.contentScreenRecycler = contentScreenRecycler;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ThemeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThemeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the parent only supplies layout params and the returned view is
        // the layout root, which addView then attaches if requested. A null parent with
        // attachToParent true throws there.
        View root = inflater.inflate(R.layout.module_activity_theme_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ThemeListBinding bind(@NonNull View rootView) {
        // id always holds the view looked up last, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.frame_left_contain;
            FrameLayout frameLeftContain = ViewBindings.findChildViewById(rootView, id);
            if (frameLeftContain == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView backImage = ViewBindings.findChildViewById(rootView, id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.leftCover;
            View leftCover = ViewBindings.findChildViewById(rootView, id);
            if (leftCover == null) {
                break missingId;
            }

            id = R.id.leftHintRecyclerView;
            RecyclerView leftHintRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (leftHintRecyclerView == null) {
                break missingId;
            }

            id = R.id.linea_back;
            LinearLayout lineaBack = ViewBindings.findChildViewById(rootView, id);
            if (lineaBack == null) {
                break missingId;
            }

            // The root cannot be found through findChildViewById, which searches only descendants,
            // so it is cast directly. This cast runs before the last two lookups, so a root that
            // is not a RelativeLayout throws ClassCastException even when those views exist.
            RelativeLayout containerLayout = (RelativeLayout) rootView;

            id = R.id.rv_content_screen;
            WrapRecyclerView contentScreenRecycler = ViewBindings.findChildViewById(rootView, id);
            if (contentScreenRecycler == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // containerLayout and the first argument are the same root object, so the binding
            // exposes it both through getRoot and as a public field.
            return new ThemeListBinding((RelativeLayout) rootView, frameLeftContain, backImage,
                    leftCover, leftHintRecyclerView, lineaBack, containerLayout,
                    contentScreenRecycler, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
