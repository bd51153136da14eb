/*
 * Binds a screen layout with a back image and a RecyclerView to typed fields. Its RelativeLayout
 * root is exposed both through getRoot and as containerLayout. inflate builds the tree and calls
 * bind, which checks the two ids in order and throws naming the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class WordActivityBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final RecyclerView connectList;

    /**
     * Same object as the root: bind casts rootView rather than looking up an id.
     */
    @NonNull
    public final RelativeLayout containerLayout;

    private WordActivityBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView backButton,
            @NonNull RecyclerView connectList, @NonNull RelativeLayout containerLayout) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.connectList = connectList;
        this.containerLayout = containerLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static WordActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without parent layout params, so callers must attach getRoot
        // themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WordActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflated layout root, not parent, is what bind
        // receives.
        View root = inflater.inflate(R.layout.activity_word_this, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WordActivityBinding bind(@NonNull View rootView) {
        // id keeps the view currently looked up, so a missing one can be reported by name.
        int id;
        // back is checked before connect, so with both absent the message names back.
        missingId: {
            id = R.id.back;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.connect;
            RecyclerView connectList = ViewBindings.findChildViewById(rootView, id);
            if (connectList == null) {
                break missingId;
            }

            // The cast comes after both lookups, so a root that is not a RelativeLayout throws
            // ClassCastException here instead of the missing-view error.
            RelativeLayout containerLayout = (RelativeLayout) rootView;

            return new WordActivityBinding((RelativeLayout) rootView, backButton, connectList,
                    containerLayout);
        }
        // Converts the failing id to its resource name so the exception says which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
