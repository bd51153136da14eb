/*
 * Gives typed, non-null access to the three required views of the playlist bottom feedback layout.
 * The inflate overloads create the layout detached, optionally add it to a parent, and pass the
 * root to bind. bind finds each child by id and throws NullPointerException naming the first
 * absent one. Otherwise it builds the binding around the root cast to ConstraintLayout.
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

public final class PlaylistBottomFeedbackBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView playlistBottomHint;

    @NonNull
    public final TextView playlistBottomHintFeedback;

    /**
     * This ConstraintLayout sits inside the root and is not the root itself, because the lookup
     * only searches the root's descendants. Both fields can be ConstraintLayout without referring
     * to the same view.
     */
    @NonNull
    public final ConstraintLayout playlistBottomHintLayout;

    private PlaylistBottomFeedbackBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView playlistBottomHint, @NonNull TextView playlistBottomHintFeedback,
            @NonNull ConstraintLayout playlistBottomHintLayout) {
        this.rootView = rootView;
        this.playlistBottomHint = playlistBottomHint;
        this.playlistBottomHintFeedback = playlistBottomHintFeedback;
        this.playlistBottomHintLayout = playlistBottomHintLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlaylistBottomFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlaylistBottomFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_playlist_bottom_feedback_layout, parent, false);
        // A true attachToParent needs a non-null parent. The no-parent overload passes false, so
        // it never reaches this call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlaylistBottomFeedbackBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Checked in this order, so when both hint texts are missing, only playlistBottomHint
            // is named.
            id = R.id.playlistBottomHint;
            TextView playlistBottomHint = ViewBindings.findChildViewById(rootView, id);
            if (playlistBottomHint == null) {
                break missingId;
            }

            id = R.id.playlistBottomHintFeedback;
            TextView playlistBottomHintFeedback = ViewBindings.findChildViewById(rootView, id);
            if (playlistBottomHintFeedback == null) {
                break missingId;
            }

            id = R.id.playlistBottomHintLayout;
            ConstraintLayout playlistBottomHintLayout = ViewBindings.findChildViewById(rootView, id);
            if (playlistBottomHintLayout == null) {
                break missingId;
            }

            // The cast is done only after all three lookups succeed, so a root that is not a
            // ConstraintLayout yields ClassCastException rather than a missing-view message.
            return new PlaylistBottomFeedbackBinding((ConstraintLayout) rootView, playlistBottomHint,
                    playlistBottomHintFeedback, playlistBottomHintLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
