/*
 * Binds the item_guide_time_location layout: bind finds the bottomSpace view and the
 * tvTimeLocation text under a LinearLayout root and keeps them in final fields. It throws when
 * either child is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class ItemGuideTimeLocationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View bottomSpace;

    @NonNull
    public final TextView tvTimeLocation;

    private ItemGuideTimeLocationBinding(@NonNull LinearLayout rootView,
            @NonNull View bottomSpace, @NonNull TextView tvTimeLocation) {
        this.rootView = rootView;
        this.bottomSpace = bottomSpace;
        this.tvTimeLocation = tvTimeLocation;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGuideTimeLocationBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form inflates without a parent, so the root gets no layout params
        // from a container until it is added to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGuideTimeLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation with a parent keeps that parent's layout params. addView below runs
        // only on request and then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_guide_time_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGuideTimeLocationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bottomSpace;
            // bottomSpace is checked first, so when both children are missing the error names
            // bottomSpace.
            View bottomSpace = ViewBindings.findChildViewById(rootView, id);
            if (bottomSpace == null) {
                break missingId;
            }

            id = R.id.tvTimeLocation;
            TextView tvTimeLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeLocation == null) {
                break missingId;
            }

            // The root must be a LinearLayout; otherwise the cast throws ClassCastException
            // instead of the missing-view error.
            return new ItemGuideTimeLocationBinding((LinearLayout) rootView, bottomSpace,
                    tvTimeLocation);
        }
        // getResourceName expands the int id into its package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
