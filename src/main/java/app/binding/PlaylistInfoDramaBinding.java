/*
 * Wraps the item_playlist_info_drama_layout row in a binding that exposes its cover image, an
 * icon, a more-action image and three text views. Inflation goes through the three-argument
 * inflate, which never lets LayoutInflater attach, then optionally attaches by hand before
 * binding. bind fetches the six children by their playlist_info_drama_ IDs in a fixed order and
 * casts the root to ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PlaylistInfoDramaBinding implements ViewBinding {
    /**
     * getRoot exposes this with its concrete type, so callers can set ConstraintLayout-specific
     * properties without a cast.
     */
    @NonNull private final ConstraintLayout root;

    @NonNull public final ImageLoadView coverImage;

    @NonNull public final ImageView freeIcon;

    @NonNull public final ImageView moreButton;

    @NonNull public final TextView nameText;

    @NonNull public final TextView recentText;

    @NonNull public final TextView titleText;

    private PlaylistInfoDramaBinding(@NonNull ConstraintLayout root,
            @NonNull ImageLoadView coverImage, @NonNull ImageView freeIcon,
            @NonNull ImageView moreButton, @NonNull TextView nameText,
            @NonNull TextView recentText, @NonNull TextView titleText) {
        this.root = root;
        this.coverImage = coverImage;
        this.freeIcon = freeIcon;
        this.moreButton = moreButton;
        this.nameText = nameText;
        this.recentText = recentText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static PlaylistInfoDramaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlaylistInfoDramaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given, so LayoutInflater only borrows the
        // parent's layout params; attaching is left to the flag check below.
        View root = inflater.inflate(R.layout.item_playlist_info_drama_layout, parent, false);
        // Attaching does not affect the lookups, since bind searches only under the root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlaylistInfoDramaBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order matches the field order, and a break leaves id at the failed ID. For
        // example, id is R.id.playlist_info_drama_name when that text view is missing after the
        // first three were found.
        missingId: {
            id = R.id.playlist_info_drama_coverUrl;
            ImageLoadView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }

            id = R.id.playlist_info_drama_free;
            ImageView freeIcon = ViewBindings.findChildViewById(rootView, id);
            if (freeIcon == null) {
                break missingId;
            }

            id = R.id.playlist_info_drama_moreAction;
            ImageView moreButton = ViewBindings.findChildViewById(rootView, id);
            if (moreButton == null) {
                break missingId;
            }

            id = R.id.playlist_info_drama_name;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.playlist_info_drama_recent;
            TextView recentText = ViewBindings.findChildViewById(rootView, id);
            if (recentText == null) {
                break missingId;
            }

            id = R.id.playlist_info_drama_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // A ClassCastException follows here if the root is not a ConstraintLayout, but only
            // after all six children have been found.
            return new PlaylistInfoDramaBinding((ConstraintLayout) rootView, coverImage, freeIcon,
                    moreButton, nameText, recentText, titleText);
        }
        // The message carries the resource name of the first missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
