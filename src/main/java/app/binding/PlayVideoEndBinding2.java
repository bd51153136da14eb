/*
 * Binds a FrameLayout shown at the end of video playback, exposing a button container, a tip text,
 * a next button with its label, and the root itself as videoEndLayout. inflate builds the tree
 * from play_video_end_layout and passes the root to bind. bind looks up the four children in
 * order, throwing a NullPointerException naming the first missing id, and only then casts the
 * root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding object for views in the {@code play_video_end_layout.xml} layout file.
 */
public final class PlayVideoEndBinding2 implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout playBtnView;

    @NonNull
    public final TextView playEndTipText;

    @NonNull
    public final ImageView playNextBtn;

    @NonNull
    public final TextView playNextText;

    /**
     * Same object as rootView; bind fills both from the one root cast.
     */
    @NonNull
    public final FrameLayout videoEndLayout;

    private PlayVideoEndBinding2(@NonNull FrameLayout rootView, @NonNull LinearLayout playBtnView,
            @NonNull TextView playEndTipText, @NonNull ImageView playNextBtn,
            @NonNull TextView playNextText, @NonNull FrameLayout videoEndLayout) {
        this.rootView = rootView;
        this.playBtnView = playBtnView;
        this.playEndTipText = playEndTipText;
        this.playNextBtn = playNextBtn;
        this.playNextText = playNextText;
        this.videoEndLayout = videoEndLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayVideoEndBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayVideoEndBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; addView does it afterwards, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.play_video_end_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayVideoEndBinding2 bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the child that was not
        // found.
        int id;
        missingId: {
            // Children are resolved as button container, tip text, next button, next text; the
            // first null ends the search.
            id = R.id.play_btn_view;
            LinearLayout playBtnView = ViewBindings.findChildViewById(rootView, id);
            if (playBtnView == null) {
                break missingId;
            }

            id = R.id.play_end_tip_text;
            TextView playEndTipText = ViewBindings.findChildViewById(rootView, id);
            if (playEndTipText == null) {
                break missingId;
            }

            id = R.id.play_next_btn;
            ImageView playNextBtn = ViewBindings.findChildViewById(rootView, id);
            if (playNextBtn == null) {
                break missingId;
            }

            id = R.id.play_next_text;
            TextView playNextText = ViewBindings.findChildViewById(rootView, id);
            if (playNextText == null) {
                break missingId;
            }

            // The root is cast after all four lookups, so missing children are reported before a
            // non-FrameLayout root would throw ClassCastException.
            FrameLayout videoEndLayout = (FrameLayout) rootView;

            return new PlayVideoEndBinding2((FrameLayout) rootView, playBtnView, playEndTipText,
                    playNextBtn, playNextText, videoEndLayout);
        }
        // For example, a missing next label gives "Missing required view with ID:
        // <package>:id/play_next_text".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
