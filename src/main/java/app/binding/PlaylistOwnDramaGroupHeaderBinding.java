/*
 * Gives typed access to the icon, title layout and title text of the
 * item_playlist_own_drama_group_header_layout layout, whose root is a ConstraintLayout. inflate
 * creates the root detached and optionally adds it to a parent, then passes it to bind. bind finds
 * the three children in order, throws naming the first one missing, and then casts the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class PlaylistOwnDramaGroupHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Filled from R.id.itemPlaylistGroupTitleIconImg. All three fields have names shorter than
     * their layout ids, so searching the layout for a field name will not find it; the ids are the
     * ones in bind.
     */
    @NonNull
    public final ImageLoadView groupTitleIcon;

    @NonNull
    public final ConstraintLayout groupTitleLayout;

    @NonNull
    public final TextView groupTitleName;

    private PlaylistOwnDramaGroupHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageLoadView groupTitleIcon, @NonNull ConstraintLayout groupTitleLayout,
            @NonNull TextView groupTitleName) {
        this.rootView = rootView;
        this.groupTitleIcon = groupTitleIcon;
        this.groupTitleLayout = groupTitleLayout;
        this.groupTitleName = groupTitleName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlaylistOwnDramaGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout params unless attachToParent is true, in which case it must be
     * non-null for addView.
     */
    @NonNull
    public static PlaylistOwnDramaGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_playlist_own_drama_group_header_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlaylistOwnDramaGroupHeaderBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id still set.
        int id;
        // Lookup order is icon, layout, then name. If the icon is missing, the other two are never
        // searched and the message names itemPlaylistGroupTitleIconImg.
        missingId: {
            id = R.id.itemPlaylistGroupTitleIconImg;
            ImageLoadView groupTitleIcon = ViewBindings.findChildViewById(rootView, id);
            if (groupTitleIcon == null) {
                break missingId;
            }

            id = R.id.itemPlaylistGroupTitleLayout;
            ConstraintLayout groupTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (groupTitleLayout == null) {
                break missingId;
            }

            id = R.id.itemPlaylistGroupTitleName;
            TextView groupTitleName = ViewBindings.findChildViewById(rootView, id);
            if (groupTitleName == null) {
                break missingId;
            }

            // Cast only after all three lookups succeed. groupTitleLayout is a separate
            // ConstraintLayout found under the root, not the root itself.
            return new PlaylistOwnDramaGroupHeaderBinding((ConstraintLayout) rootView,
                    groupTitleIcon, groupTitleLayout, groupTitleName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
