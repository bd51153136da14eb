/*
 * Holds typed references to the views of one audio caching list row, built from the
 * parent_audio_caching_item layout. Both inflate overloads inflate that layout and hand the root
 * to bind. bind resolves each required child by id in a fixed order and stops at the first lookup
 * that comes back empty, throwing with that id's resource name. When every lookup succeeds, bind
 * passes the views to the private constructor. The root RelativeLayout is stored as rootView and
 * also as itemContainer, so that field needs no lookup. Every field is final and set once, so a
 * binding always matches the tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class AudioCachingItemBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind passes the same root object for itemContainer, so the two fields
     * are one view.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageLoadView albumImage;

    @NonNull
    public final ImageView checkBox;

    /**
     * Its id is taken from a separate package's R class rather than the app's own, and the lookup
     * depends only on the integer that id holds at run time.
     */
    @NonNull
    public final View line;

    @NonNull
    public final TextView progressText;

    /**
     * Not a child lookup: bind assigns the root view itself here, so this is the object getRoot
     * returns.
     */
    @NonNull
    public final RelativeLayout itemContainer;

    @NonNull
    public final TextView songName;

    @NonNull
    public final TextView stateText;

    @NonNull
    public final LinearLayout stateView;

    /**
     * Only bind calls this, after every lookup has returned a view, so no argument is null. The
     * argument order in bind must match this parameter list, because several neighbouring
     * parameters share a type and a swap would still compile.
     */
    private AudioCachingItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageLoadView albumImage,
                                  @NonNull ImageView checkBox, @NonNull View line, @NonNull TextView progressText,
                                  @NonNull RelativeLayout itemContainer, @NonNull TextView songName,
                                  @NonNull TextView stateText, @NonNull LinearLayout stateView) {
        this.rootView = rootView;
        this.albumImage = albumImage;
        this.checkBox = checkBox;
        this.line = line;
        this.progressText = progressText;
        this.itemContainer = itemContainer;
        this.songName = songName;
        this.stateText = stateText;
        this.stateView = stateView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AudioCachingItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root element's layout_ attributes have no container to build
        // LayoutParams from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AudioCachingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Passes parent with false so the inflater uses parent only to build the root's
        // LayoutParams and returns the inflated row, not parent; attaching is then done by hand.
        View root = inflater.inflate(R.layout.parent_audio_caching_item, parent, false);
        // With attachToParent true and a null parent, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AudioCachingItemBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing one breaks out and is reported by its id.
        int id;
        // id always holds the last id tried, so after a break it names the view that was not
        // found; e.g. if album_image is found but check_box is not, id is still R.id.check_box.
        missingId: {
            id = R.id.album_image;
            // findChildViewById returns null when no descendant has the id; a match of the wrong
            // class fails with ClassCastException on this assignment instead of the missing-view
            // message.
            ImageLoadView albumImage = ViewBindings.findChildViewById(rootView, id);
            if (albumImage == null) {
                break missingId;
            }

            id = R.id.check_box;
            ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = com.sobot.chat.R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.progress_text;
            TextView progressText = ViewBindings.findChildViewById(rootView, id);
            if (progressText == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails here with ClassCastException; the first
            // four lookups have already succeeded by this point, so an earlier missing child is
            // reported instead.
            RelativeLayout itemContainer = (RelativeLayout) rootView;

            id = R.id.song_name;
            TextView songName = ViewBindings.findChildViewById(rootView, id);
            if (songName == null) {
                break missingId;
            }

            id = R.id.state_text;
            TextView stateText = ViewBindings.findChildViewById(rootView, id);
            if (stateText == null) {
                break missingId;
            }

            id = R.id.state_view;
            LinearLayout stateView = ViewBindings.findChildViewById(rootView, id);
            if (stateView == null) {
                break missingId;
            }

            return new AudioCachingItemBinding((RelativeLayout) rootView, albumImage, checkBox, line, progressText,
                    itemContainer, songName, stateText, stateView);
        }
        // Reached only through a break; getResourceName gives the package:type/name form for the
        // message, and throws Resources.NotFoundException for an id these resources do not know.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
