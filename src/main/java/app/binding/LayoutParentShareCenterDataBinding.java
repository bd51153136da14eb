/*
 * Binds the layout_parent_share_center_data layout, whose root is a FrameLayout, exposing that
 * root as frame plus three text views. inflate creates the tree from the resource and hands it to
 * bind. bind casts the root before any lookup, then checks tvUnit, tvUnitData and tvUnitDescribe
 * in that order. It throws a NullPointerException naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public final class LayoutParentShareCenterDataBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Same object as rootView: bind takes it from the cast root, not from an id lookup.
     */
    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final TextView tvUnit;

    @NonNull
    public final TypefaceTextView tvUnitData;

    @NonNull
    public final TextView tvUnitDescribe;

    private LayoutParentShareCenterDataBinding(@NonNull FrameLayout rootView,
                                               @NonNull FrameLayout frame, @NonNull TextView tvUnit,
                                               @NonNull TypefaceTextView tvUnitData,
                                               @NonNull TextView tvUnitDescribe) {
        this.rootView = rootView;
        this.frame = frame;
        this.tvUnit = tvUnit;
        this.tvUnitData = tvUnitData;
        this.tvUnitDescribe = tvUnitDescribe;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutParentShareCenterDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutParentShareCenterDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params; attaching, if asked, happens on the next step and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_parent_share_center_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutParentShareCenterDataBinding bind(@NonNull View rootView) {
        // Cast before the lookups, so a root that is not a FrameLayout throws ClassCastException
        // before any missing id can be reported.
        FrameLayout frame = (FrameLayout) rootView;

        int id;
        missingId:
        {
            id = R.id.tvUnit;
            TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit == null) {
                break missingId;
            }

            id = R.id.tvUnitData;
            // Typed as the custom TypefaceTextView, so the element with this id must be that class
            // or a subclass, or the assignment throws ClassCastException.
            TypefaceTextView tvUnitData = ViewBindings.findChildViewById(rootView, id);
            if (tvUnitData == null) {
                break missingId;
            }

            id = R.id.tvUnitDescribe;
            TextView tvUnitDescribe = ViewBindings.findChildViewById(rootView, id);
            if (tvUnitDescribe == null) {
                break missingId;
            }

            // rootView is cast again for the root argument, giving the same object already held in
            // frame.
            return new LayoutParentShareCenterDataBinding((FrameLayout) rootView, frame, tvUnit,
                    tvUnitData, tvUnitDescribe);
        }
        // Only reachable through a break, so id names whichever of the three lookups failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
