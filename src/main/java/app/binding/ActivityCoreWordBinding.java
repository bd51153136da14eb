/*
 * Binds the views of the acticity_core_word layout to typed fields, so callers can reach them
 * without doing their own lookups. Either inflate method inflates the layout and passes the new
 * root to bind. bind looks up four required children by id in a fixed order and throws at the
 * first one that is absent; if all are found, it builds the binding through the private
 * constructor. The root must be a RelativeLayout, and it is stored twice: as the private root
 * returned by getRoot and as the public rootView2 field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class ActivityCoreWordBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final RecyclerView coreWordRv;

    @NonNull
    public final RelativeLayout coreWordLayout;

    @NonNull
    public final TextView coreWordTitle;

    /**
     * Holds the same object that getRoot returns; bind fills it by casting the root rather than by
     * an id lookup.
     */
    @NonNull
    public final RelativeLayout rootView2;

    private ActivityCoreWordBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
            @NonNull RecyclerView coreWordRv, @NonNull RelativeLayout coreWordLayout,
            @NonNull TextView coreWordTitle, @NonNull RelativeLayout rootView2) {
        this.rootView = rootView;
        this.back = back;
        this.coreWordRv = coreWordRv;
        this.coreWordLayout = coreWordLayout;
        this.coreWordTitle = coreWordTitle;
        this.rootView2 = rootView2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCoreWordBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            // The RecyclerView field is filled from the view with id connect_rv, not from a
            // core_word id, so renaming that id in the layout requires changing this lookup.
            id = R.id.connect_rv;
            RecyclerView coreWordRv = ViewBindings.findChildViewById(rootView, id);
            if (coreWordRv == null) {
                break missingId;
            }

            id = R.id.core_word_layout;
            RelativeLayout coreWordLayout = ViewBindings.findChildViewById(rootView, id);
            if (coreWordLayout == null) {
                break missingId;
            }

            id = R.id.core_word_title;
            TextView coreWordTitle = ViewBindings.findChildViewById(rootView, id);
            if (coreWordTitle == null) {
                break missingId;
            }

            // This cast throws ClassCastException when the root is not a RelativeLayout, so bind
            // accepts only roots of that type.
            RelativeLayout rootView2 = (RelativeLayout) rootView;

            return new ActivityCoreWordBinding((RelativeLayout) rootView, back, coreWordRv,
                    coreWordLayout, coreWordTitle, rootView2);
        }
        // Example: if back is found but connect_rv is not, id still holds the connect_rv id when
        // the block is left, so the message gives that resource's name rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityCoreWordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCoreWordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for the root from it, while false
        // keeps the root detached until the explicit addView; with attachToParent true, parent
        // must not be null.
        View root = inflater.inflate(R.layout.acticity_core_word, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
