/*
 * Binds the layout R.layout.module_parent_expand_growth_plan_head_level_phase_ip_item_layout, a
 * FrameLayout root holding one ImageLoadView. inflate builds the tree and hands its root to bind.
 * bind finds the phaseIpAvatar child and builds the binding, or throws a NullPointerException with
 * that id's resource name when the child is missing.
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

public final class GrowthPlanPhaseIpItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final ImageLoadView phaseIpAvatar;

    private GrowthPlanPhaseIpItemBinding(@NonNull FrameLayout rootView,
                                         @NonNull ImageLoadView phaseIpAvatar) {
        this.root = rootView;
        this.phaseIpAvatar = phaseIpAvatar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static GrowthPlanPhaseIpItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the item gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GrowthPlanPhaseIpItemBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the item root. A non-null parent still
        // shapes the layout params, and a true attachToParent with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.module_parent_expand_growth_plan_head_level_phase_ip_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GrowthPlanPhaseIpItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // With a single lookup, any failure leaves id equal to R.id.phaseIpAvatar.
            id = R.id.phaseIpAvatar;
            ImageLoadView phaseIpAvatar = ViewBindings.findChildViewById(rootView, id);
            if (phaseIpAvatar == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a FrameLayout.
            return new GrowthPlanPhaseIpItemBinding((FrameLayout) rootView, phaseIpAvatar);
        }
        // Turns the missing id into a package:type/entry name so the message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
