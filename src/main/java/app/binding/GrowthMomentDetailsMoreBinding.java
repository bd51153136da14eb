/*
 * Binds the layout R.layout.dialog_growth_moment_details_more_layout, whose root is a LinearLayout
 * holding three LinearLayout children, to typed fields. inflate builds the tree and passes its
 * root to bind. bind finds the three children by id and constructs the binding, or throws a
 * NullPointerException naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class GrowthMomentDetailsMoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final LinearLayout delLayout;

    @NonNull
    public final LinearLayout editLayout;

    @NonNull
    public final LinearLayout shareLayout;

    private GrowthMomentDetailsMoreBinding(@NonNull LinearLayout rootView,
                                           @NonNull LinearLayout delLayout, @NonNull LinearLayout editLayout,
                                           @NonNull LinearLayout shareLayout) {
        this.root = rootView;
        this.delLayout = delLayout;
        this.editLayout = editLayout;
        this.shareLayout = shareLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static GrowthMomentDetailsMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the view with no parent, so it has no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GrowthMomentDetailsMoreBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout root. Attaching is done by
        // hand below, and a null parent with attachToParent true throws NullPointerException
        // there.
        View root = inflater.inflate(R.layout.dialog_growth_moment_details_more_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GrowthMomentDetailsMoreBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is assigned before each search, so after a break it names the missing child. Example:
        // if the delete and edit layouts exist but dialogGmDetailsShareLayout does not, the block
        // exits with that id.
        missingId: {
            id = R.id.dialogGmDetailsDelLayout;
            LinearLayout delLayout = ViewBindings.findChildViewById(rootView, id);
            if (delLayout == null) {
                break missingId;
            }

            id = R.id.dialogGmDetailsEditLayout;
            LinearLayout editLayout = ViewBindings.findChildViewById(rootView, id);
            if (editLayout == null) {
                break missingId;
            }

            id = R.id.dialogGmDetailsShareLayout;
            LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
            if (shareLayout == null) {
                break missingId;
            }

            // Reached only when all three lookups returned non-null.
            return new GrowthMomentDetailsMoreBinding((LinearLayout) rootView, delLayout, editLayout,
                    shareLayout);
        }
        // Converts the failing numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
