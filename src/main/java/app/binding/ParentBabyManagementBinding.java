/*
 * Binds an add button TextView, a RecyclerView and a tip TextView held in a ConstraintLayout root.
 * inflate builds the layout and hands the root to bind. bind resolves each child by id in order
 * and throws with the name of the first absent one. Otherwise it returns a binding whose fields
 * never change.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class ParentBabyManagementBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView parentAddBabyBtn;

    /**
     * Filled from R.id.rv_baby_recycler, so search the layout for the underscored id rather than
     * the field name.
     */
    @NonNull
    public final RecyclerView rvBabyRecycler;

    @NonNull
    public final TextView tipTitle;

    private ParentBabyManagementBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull TextView parentAddBabyBtn,
                                        @NonNull RecyclerView rvBabyRecycler,
                                        @NonNull TextView tipTitle) {
        this.rootView = rootView;
        this.parentAddBabyBtn = parentAddBabyBtn;
        this.rvBabyRecycler = rvBabyRecycler;
        this.tipTitle = tipTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ParentBabyManagementBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and never attaches.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ParentBabyManagementBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the layout params. Attaching, if requested, is done by addView
        // below, so the binding always wraps the inflated root.
        View root = inflater.inflate(R.layout.fragment_parent_baby_management_layout, parent, false);
        // Needs a non-null parent when true, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ParentBabyManagementBinding bind(@NonNull View rootView) {
        // Leaving the block early reports the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.parentAddBabyBtn;
            TextView parentAddBabyBtn = ViewBindings.findChildViewById(rootView, id);
            if (parentAddBabyBtn == null) {
                break missingId;
            }

            // Unlike the other two lookups, this id does not match its field name.
            id = R.id.rv_baby_recycler;
            RecyclerView rvBabyRecycler = ViewBindings.findChildViewById(rootView, id);
            if (rvBabyRecycler == null) {
                break missingId;
            }

            id = R.id.tipTitle;
            TextView tipTitle = ViewBindings.findChildViewById(rootView, id);
            if (tipTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout, even after all
            // three lookups succeed.
            return new ParentBabyManagementBinding((ConstraintLayout) rootView, parentAddBabyBtn,
                    rvBabyRecycler, tipTitle);
        }
        // The resource name of the id that failed, for example the rv_baby_recycler entry if the
        // RecyclerView is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
