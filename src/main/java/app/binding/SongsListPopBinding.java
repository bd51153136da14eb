/*
 * Binds a pop-up song list: a title TextView and a RecyclerView of songs under a LinearLayout
 * root. inflate builds the tree from the layout, optionally adds it to a parent, and hands the
 * root to bind. bind finds both children in order and returns a binding or throws naming the first
 * missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class SongsListPopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView songsList;

    @NonNull
    public final TextView title;

    private SongsListPopBinding(@NonNull LinearLayout rootLayout, @NonNull RecyclerView songsList,
            @NonNull TextView title) {
        this.rootLayout = rootLayout;
        this.songsList = songsList;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SongsListPopBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no container layout params and no attachment; the caller adds
        // getRoot() where needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SongsListPopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view the list root, so bind searches the layout rather than
        // parent.
        View root = inflater.inflate(R.layout.audio_songs_list_pop_view, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SongsListPopBinding bind(@NonNull View rootView) {
        // Each lookup that fails leaves the block with the id of the missing view.
        int id;
        // songs_list is checked before title, so if both are absent only songs_list appears in the
        // message.
        missingId: {
            id = R.id.songs_list;
            RecyclerView songsList = ViewBindings.findChildViewById(rootView, id);
            if (songsList == null) {
                break missingId;
            }

            id = butterknife.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast comes after both lookups, so a root that is not a LinearLayout fails with
            // ClassCastException only once both children exist.
            return new SongsListPopBinding((LinearLayout) rootView, songsList, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
