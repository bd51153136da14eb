/*
 * Binds the guide layout R.layout.view_guide_simple, a RelativeLayout root holding one CardView
 * and two TextViews, to final fields. inflate creates the tree and delegates to bind, which
 * resolves the three IDs in order and fails on the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class GuideSimpleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView button;

    @NonNull
    public final TextView nextBtn;

    @NonNull
    public final TextView steps;

    private GuideSimpleBinding(@NonNull RelativeLayout rootView, @NonNull CardView button,
            @NonNull TextView nextBtn, @NonNull TextView steps) {
        this.rootView = rootView;
        this.button = button;
        this.nextBtn = nextBtn;
        this.steps = steps;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GuideSimpleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuideSimpleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while attachToRoot is false gives the root layout params sized for
        // that parent without adding it yet.
        View root = inflater.inflate(R.layout.view_guide_simple, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuideSimpleBinding bind(@NonNull View rootView) {
        int id;
        // On any break, id still holds the ID that was just looked up, which the error message
        // after the block relies on.
        missingId: {
            id = R.id.button;
            CardView button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            // The resource ID is next_btn while the field is nextBtn, so a layout rename must
            // change this ID, not the field name.
            id = R.id.next_btn;
            TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
            if (nextBtn == null) {
                break missingId;
            }

            id = R.id.steps;
            TextView steps = ViewBindings.findChildViewById(rootView, id);
            if (steps == null) {
                break missingId;
            }

            // The RelativeLayout cast throws ClassCastException if the layout's root is of any
            // other type.
            return new GuideSimpleBinding((RelativeLayout)rootView, button, nextBtn, steps);
        }
        // getResourceName yields the "package:id/name" form, e.g. ending in id/steps if only the
        // steps view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
