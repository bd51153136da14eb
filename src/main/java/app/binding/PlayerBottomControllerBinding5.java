/*
 * Binds the bottom controller strip of a player, made of a play button, a seek bar with a time
 * label, a vertical seek bar and a voice button, under a LinearLayout root. inflate produces that
 * root from the layout, optionally attaches it, and passes it to bind. bind casts the root, looks
 * up five children in order, and returns a binding or throws with the first missing id. The
 * container field is never looked up; it is the root itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.play.VerticalSeekBar;

public final class PlayerBottomControllerBinding5 implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Same object as rootLayout, because bind passes the cast root for both, so container and
     * getRoot() always return one view.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView playButton;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final TextView seekBarTime;

    @NonNull
    public final VerticalSeekBar verticalSeekBar;

    @NonNull
    public final ImageView voiceButton;

    private PlayerBottomControllerBinding5(@NonNull LinearLayout rootLayout,
            @NonNull LinearLayout container, @NonNull ImageView playButton,
            @NonNull SeekBar seekBar, @NonNull TextView seekBarTime,
            @NonNull VerticalSeekBar verticalSeekBar, @NonNull ImageView voiceButton) {
        this.rootLayout = rootLayout;
        this.container = container;
        this.playButton = playButton;
        this.seekBar = seekBar;
        this.seekBarTime = seekBarTime;
        this.verticalSeekBar = verticalSeekBar;
        this.voiceButton = voiceButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PlayerBottomControllerBinding5 inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root has no container layout params and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayerBottomControllerBinding5 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the return value the controller root; with true the inflater would return
        // parent and bind would search that instead.
        View root = inflater.inflate(R.layout.module_activity_player_bottom_controller_view, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayerBottomControllerBinding5 bind(@NonNull View rootView) {
        // Each lookup that fails leaves the block with the id of the missing view.
        LinearLayout rootLayout = (LinearLayout) rootView;

        int id;
        // The root was cast before this block, so a root that is not a LinearLayout throws
        // ClassCastException even if children are also missing. A missing child breaks out with id
        // holding the id just searched; for example, a missing seek_bar_time leaves
        // R.id.seek_bar_time for the message.
        missingId: {
            id = R.id.play_btn;
            ImageView playButton = ViewBindings.findChildViewById(rootView, id);
            if (playButton == null) {
                break missingId;
            }

            id = R.id.seek_bar;
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.seek_bar_time;
            TextView seekBarTime = ViewBindings.findChildViewById(rootView, id);
            if (seekBarTime == null) {
                break missingId;
            }

            id = R.id.vertical_seek_bar;
            VerticalSeekBar verticalSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (verticalSeekBar == null) {
                break missingId;
            }

            id = R.id.voice_btn;
            ImageView voiceButton = ViewBindings.findChildViewById(rootView, id);
            if (voiceButton == null) {
                break missingId;
            }

            // rootLayout is passed twice because the container field reuses the root.
            return new PlayerBottomControllerBinding5(rootLayout, rootLayout, playButton, seekBar,
                    seekBarTime, verticalSeekBar, voiceButton);
        }
        // Reached only through a break, with id naming the first view not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
