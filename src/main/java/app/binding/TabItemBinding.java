/*
 * Inflates the tab_item layout and binds its RelativeLayout root and single required text view.
 * inflate builds the tree without attaching it, optionally adds it to a parent, and then calls
 * bind, which throws with the id's resource name if the text view is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class TabItemBinding implements ViewBinding {
    /**
     * bind casts its argument to RelativeLayout, so any other root type throws ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tabItemName;

    private TabItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tabItemName) {
        this.rootView = rootView;
        this.tabItemName = tabItemName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the view detached and without layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so root is the tab's own view rather than the parent.
        View root = inflater.inflate(R.layout.tab_item, parent, false);
        // attachToParent true needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabItemBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is reported below.
        int id;
        // With only one lookup, the throw below can only ever report R.id.tab_item_name.
        missingId: {
            id = R.id.tab_item_name;
            TextView tabItemName = ViewBindings.findChildViewById(rootView, id);
            if (tabItemName == null) {
                break missingId;
            }

            return new TabItemBinding((RelativeLayout) rootView, tabItemName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
