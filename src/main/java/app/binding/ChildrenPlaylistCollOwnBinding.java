/*
 * Binds a layout under a ConstraintLayout root that holds a RecyclerView, an EmptyDataView and an
 * included layout. inflate creates the layout and passes its root to bind. bind looks up the three
 * children in order and wraps the included one in its own ViewNewNullStatusHintBinding. It then
 * builds this binding, or throws with the name of the first absent id. Callers reach the included
 * layout's views through the nested binding stored in newHintView, not through fields of this
 * class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.EmptyDataView;

public final class ChildrenPlaylistCollOwnBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView childrenPlaylistCollOwnRecyclerView;

    @NonNull
    public final EmptyDataView emptyView;

    /**
     * This is a nested binding, not a view; it is built from the view found under
     * R.id.newHintView.
     */
    @NonNull
    public final ViewNewNullStatusHintBinding newHintView;

    private ChildrenPlaylistCollOwnBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull RecyclerView childrenPlaylistCollOwnRecyclerView,
                                           @NonNull EmptyDataView emptyView,
                                           @NonNull ViewNewNullStatusHintBinding newHintView) {
        this.rootView = rootView;
        this.childrenPlaylistCollOwnRecyclerView = childrenPlaylistCollOwnRecyclerView;
        this.emptyView = emptyView;
        this.newHintView = newHintView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChildrenPlaylistCollOwnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChildrenPlaylistCollOwnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // The parent only shapes the layout params, and false stops the inflater from attaching,
        // so root is the layout's own ConstraintLayout.
        View root = inflater.inflate(R.layout.fragment_children_playlist_coll_own_layout, parent, false);
        // Needs a non-null parent when true, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChildrenPlaylistCollOwnBinding bind(@NonNull View rootView) {
        // Leaving the block early reports the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.childrenPlaylistCollOwnRecyclerView;
            RecyclerView childrenPlaylistCollOwnRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (childrenPlaylistCollOwnRecyclerView == null) {
                break missingId;
            }

            id = R.id.emptyView;
            EmptyDataView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.newHintView;
            // Fetched as a plain View because here only its presence is checked; the typed binding
            // for its contents is built from it on the next step.
            View newHintView = ViewBindings.findChildViewById(rootView, id);
            if (newHintView == null) {
                break missingId;
            }
            // Runs only after the null check above, so the nested bind always receives a view that
            // was found.
            ViewNewNullStatusHintBinding binding_newHintView = ViewNewNullStatusHintBinding.bind(newHintView);

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ChildrenPlaylistCollOwnBinding((ConstraintLayout) rootView,
                    childrenPlaylistCollOwnRecyclerView, emptyView, binding_newHintView);
        }
        // The id still holds the value set just before the failed lookup, so the name reported is
        // that view's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
