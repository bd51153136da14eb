/*
 * Binds a TabLayout, a ViewPager2 and a plain View laid out in a ConstraintLayout root. inflate
 * builds the layout and hands its root to bind. bind finds the three children by id in order and
 * either returns the binding or throws with the name of the first missing id. Nothing here links
 * the tabs to the pager; the binding only exposes both views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.zalnenia.client.phone.R;

public final class PlaylistSearchResultMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TabLayout playlistMainTabLayout;

    @NonNull
    public final ViewPager2 playlistMainViewPager;

    /**
     * Declared as a plain View, so any view class under this id passes the lookup.
     */
    @NonNull
    public final View spaceLine;

    private PlaylistSearchResultMainBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull TabLayout playlistMainTabLayout,
                                            @NonNull ViewPager2 playlistMainViewPager,
                                            @NonNull View spaceLine) {
        this.rootView = rootView;
        this.playlistMainTabLayout = playlistMainTabLayout;
        this.playlistMainViewPager = playlistMainViewPager;
        this.spaceLine = spaceLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlaylistSearchResultMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and never attaches.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlaylistSearchResultMainBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the layout params; false keeps the inflater from attaching, so
        // root is the layout's own ConstraintLayout.
        View root = inflater.inflate(R.layout.fragment_playlist_search_result_main_layout, parent, false);
        // Needs a non-null parent when true, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlaylistSearchResultMainBinding bind(@NonNull View rootView) {
        // Leaving the block early reports the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.playlistMainTabLayout;
            // findChildViewById searches only the descendants of rootView, not rootView itself, so
            // the root can never stand in for a child.
            TabLayout playlistMainTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (playlistMainTabLayout == null) {
                break missingId;
            }

            id = R.id.playlistMainViewPager;
            ViewPager2 playlistMainViewPager = ViewBindings.findChildViewById(rootView, id);
            if (playlistMainViewPager == null) {
                break missingId;
            }

            id = R.id.spaceLine;
            View spaceLine = ViewBindings.findChildViewById(rootView, id);
            if (spaceLine == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout, even after all
            // three lookups succeed.
            return new PlaylistSearchResultMainBinding((ConstraintLayout) rootView,
                    playlistMainTabLayout, playlistMainViewPager, spaceLine);
        }
        // For example, if the ViewPager2 is absent, id still holds R.id.playlistMainViewPager
        // here, and its full resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
