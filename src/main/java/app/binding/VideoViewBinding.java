/*
 * Adds a layout holding a single video view to a caller's container and exposes that view as a
 * typed field. inflate attaches the layout to parent and then binds parent, so getRoot returns the
 * container. bind throws, naming the id, when the video view is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.playerkit.view.ZalneniaVideoView;

import java.util.Objects;

public final class VideoViewBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final ZalneniaVideoView videoView;

    private VideoViewBinding(@NonNull View rootView, @NonNull ZalneniaVideoView videoView) {
        this.rootView = rootView;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Throws with the message parent before inflating, since a null root would leave nothing
        // attached for bind to search.
        Objects.requireNonNull(parent, "parent");
        // Attaches to parent directly, so the container, not the inflated view, is the root passed
        // to bind.
        inflater.inflate(R.layout.module_activity_listen_unit_player_video_view, parent);
        return bind(parent);
    }

    @NonNull
    public static VideoViewBinding bind(@NonNull View rootView) {
        // With only one required view, a direct null check takes the place of a labeled block.
        ZalneniaVideoView video_view = ViewBindings.findChildViewById(rootView, R.id.video_view);
        if (video_view == null) {
            String missingId = rootView.getResources().getResourceName(R.id.video_view);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new VideoViewBinding(rootView, video_view);
    }
}
