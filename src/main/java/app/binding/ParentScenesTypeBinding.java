/*
 * Binds a header image and a name label that are inflated straight into a caller-supplied parent,
 * so that parent becomes the binding's root. Only the two-argument inflate is offered, because the
 * views need a container to land in. bind finds both ids among the root's children and throws a
 * NullPointerException naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

import java.util.Objects;

public final class ParentScenesTypeBinding implements ViewBinding {
    /**
     * Typed as View and never cast, so any container passed to inflate or bind is accepted as the
     * root.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView header;

    @NonNull
    public final TextView name;

    private ParentScenesTypeBinding(@NonNull View rootView, @NonNull ImageView header,
                                    @NonNull TextView name) {
        this.rootView = rootView;
        this.header = header;
        this.name = name;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ParentScenesTypeBinding inflate(@NonNull LayoutInflater inflater,
                                                  @NonNull ViewGroup parent) {
        // Fails early with a NullPointerException whose message is "parent" instead of failing
        // later inside the inflater.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the inflated views to parent.
        inflater.inflate(R.layout.module_parent_scenes_type_layout, parent);
        // parent is bound, not the inflated result. If parent already holds another child with id
        // header or name, the earliest such child is bound.
        return bind(parent);
    }

    @NonNull
    public static ParentScenesTypeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.header;
            // Children are searched in order, so two views with id header under the root resolve
            // to the one in the earlier child.
            ImageView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            return new ParentScenesTypeBinding(rootView, header, name);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
