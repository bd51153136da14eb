/*
 * Holds typed references to a ConstraintLayout root, a widget shown when there is no content, and
 * a RecyclerView for the child list of the enlight page. Callers build it through an inflate
 * overload, which inflates the layout and then calls bind, or call bind on a view they already
 * have. The root is stored twice, as rootLayout and as contentLayout.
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
import com.zalnenia.client.phone.widget.NotContentWidget;

/**
 * View binding for layout
 * {@code parent_fragment_enlight_child}.
 */
public final class EnlightChildBinding implements ViewBinding {

    /**
     * Returned by getRoot; it is the same object as contentLayout.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final NotContentWidget notContentWidget;
    /**
     * Bound to the view whose ID is parent_common_rv; the field and ID names differ.
     */
    @NonNull
    public final RecyclerView commonList;
    @NonNull
    public final ConstraintLayout contentLayout;

    private EnlightChildBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull NotContentWidget notContentWidget,
            @NonNull RecyclerView commonList,
            @NonNull ConstraintLayout contentLayout) {
        this.rootLayout = rootLayout;
        this.notContentWidget = notContentWidget;
        this.commonList = commonList;
        this.contentLayout = contentLayout;
    }

    /**
     * Checks notContentWidget first and then the list; the first missing one throws
     * NullPointerException with its resource name. The root is cast only after both lookups
     * succeed, so a root that is not a ConstraintLayout throws ClassCastException at that point.
     */
    @NonNull
    public static EnlightChildBinding bind(@NonNull View view) {
        NotContentWidget notContentWidget = ViewBindings.findChildViewById(view, R.id.notContentWidget);
        if (notContentWidget == null) {
            String resourceName = view.getResources().getResourceName(R.id.notContentWidget);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        RecyclerView commonList = ViewBindings.findChildViewById(view, R.id.parent_common_rv);
        if (commonList == null) {
            String resourceName = view.getResources().getResourceName(R.id.parent_common_rv);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ConstraintLayout contentLayout = (ConstraintLayout) view;
        return new EnlightChildBinding(contentLayout, notContentWidget,
                commonList, contentLayout);
    }

    @NonNull
    public static EnlightChildBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout attributes wait until a container adds the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EnlightChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so bind always receives the inflated root; a true
        // attachToParent needs a non-null parent or addView throws.
        View view = inflater.inflate(R.layout.parent_fragment_enlight_child, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
