/*
 * Binds the lyric head item layout, whose root LinearLayout holds a single required TextView.
 * inflate and inflateAttach inflate the layout and pass the root to bind. bind looks up that one
 * child and throws with its resource name if it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

/**
 * Binding-like class for {@link R.layout#layout_play_lrc_head_item}.
 */
public final class LrcHeadItemBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout, and returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Not looked up as a child. bind passes the root itself, so this field and getRoot return the
     * same LinearLayout.
     */
    @NonNull
    public final LinearLayout headLayout;

    @NonNull
    public final TextView headSpace;

    private LrcHeadItemBinding(@NonNull LinearLayout rootView, @NonNull TextView space,
            @NonNull LinearLayout layout) {
        rootLayout = rootView;
        headSpace = space;
        headLayout = layout;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LrcHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttach(inflater, null, false);
    }

    @NonNull
    public static LrcHeadItemBinding inflateAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachParent) {
        View root = inflater.inflate(R.layout.layout_play_lrc_head_item, parent, false);
        if (attachParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LrcHeadItemBinding bind(@NonNull View v) {
        // Only one child is required, so no id variable is tracked. On failure the missing ID is
        // always head_space.
        TextView space = ViewBindings.findChildViewById(v, R.id.head_space);
        if (space == null) {
            String name = v.getResources().getResourceName(R.id.head_space);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        // v is passed as both the root and headLayout. The cast requires v to be a LinearLayout.
        return new LrcHeadItemBinding((LinearLayout) v, space, (LinearLayout) v);
    }
}
