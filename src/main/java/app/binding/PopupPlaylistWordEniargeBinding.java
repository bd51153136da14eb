/*
 * Binds a ConstraintLayout popup whose only looked-up child is a ViewPager2. inflate builds the
 * tree from popup_playlist_word_eniarge_layout and passes its root to bind, which finds the pager
 * by id or throws a NullPointerException naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.zalnenia.client.phone.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding object for views in the {@code popup_playlist_word_eniarge_layout.xml} layout file.
 */
public final class PopupPlaylistWordEniargeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * bind only locates the pager; no adapter is set here.
     */
    @NonNull
    public final ViewPager2 playlistWordViewPager;

    private PopupPlaylistWordEniargeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ViewPager2 playlistWordViewPager) {
        this.rootView = rootView;
        this.playlistWordViewPager = playlistWordViewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupPlaylistWordEniargeBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached inflate with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupPlaylistWordEniargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true, since addView is called on it after
        // inflation.
        View root = inflater.inflate(R.layout.popup_playlist_word_eniarge_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupPlaylistWordEniargeBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, the error path can only ever report the pager's id.
        missingId: {
            id = R.id.playlistWordViewPager;
            ViewPager2 playlistWordViewPager = ViewBindings.findChildViewById(rootView, id);
            if (playlistWordViewPager == null) {
                break missingId;
            }

            // The root is cast here, so a layout whose root is not a ConstraintLayout throws
            // ClassCastException once the pager has been found.
            return new PopupPlaylistWordEniargeBinding((ConstraintLayout) rootView,
                    playlistWordViewPager);
        }
        // For example, a missing pager gives "Missing required view with ID:
        // <package>:id/playlistWordViewPager".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
