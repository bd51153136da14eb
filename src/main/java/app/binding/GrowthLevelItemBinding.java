/*
 * Holds typed references to the views of one inflated item layout: a FrameLayout root with an
 * ImageView, a RelativeLayout, a TypefaceTextView and a TextView. Either inflate overload builds
 * the view tree and hands its root to bind. bind looks up each required child by id and creates
 * the holder through the private constructor, so every instance passes through bind. If a child is
 * absent, bind stops at the first missing one and throws a NullPointerException naming that id's
 * resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GrowthLevelItemBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; it is typed as FrameLayout because bind casts
     * the given root view to that class, which throws ClassCastException for any other root type.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView redDotUpdate;

    @NonNull
    public final RelativeLayout relateParent;

    @NonNull
    public final TypefaceTextView levelText;

    @NonNull
    public final TextView titleText;

    private GrowthLevelItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView redDotUpdate,
                                   @NonNull RelativeLayout relateParent, @NonNull TypefaceTextView levelText,
                                   @NonNull TextView titleText) {
        this.rootView = rootView;
        this.redDotUpdate = redDotUpdate;
        this.relateParent = relateParent;
        this.levelText = levelText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GrowthLevelItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GrowthLevelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root, while
        // attachment stays false, so bind always receives the inflated root rather than the
        // parent. addView then attaches it by hand, so a true attachToParent requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.growth_plan_en_geade_level_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GrowthLevelItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.red_dot_update;
            ImageView redDotUpdate = ViewBindings.findChildViewById(rootView, id);
            if (redDotUpdate == null) {
                break missingId;
            }

            id = R.id.relateParent;
            RelativeLayout relateParent = ViewBindings.findChildViewById(rootView, id);
            if (relateParent == null) {
                break missingId;
            }

            id = R.id.tvLevel;
            TypefaceTextView levelText = ViewBindings.findChildViewById(rootView, id);
            if (levelText == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new GrowthLevelItemBinding((FrameLayout) rootView, redDotUpdate, relateParent, levelText, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
