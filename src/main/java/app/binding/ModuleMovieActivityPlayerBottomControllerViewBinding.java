/*
 * Binds a bottom playback controller with current and total time texts, a time row, a play button
 * and a SeekBar. Its inflate requires a parent and adds the layout's views straight into it. It
 * then binds that parent, so the binding's root is the caller's container rather than a new view.
 * bind finds each of the five children by id and throws, naming the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

import java.util.Objects;

/**
 * @see R.layout#module_movie_activity_player_bottom_controller_view
 */
public final class ModuleMovieActivityPlayerBottomControllerViewBinding implements ViewBinding {

    /**
     * Whatever view bind received; when created through inflate, this is the caller's parent
     * container.
     */
    @androidx.annotation.NonNull
    private final View rootView;

    @androidx.annotation.NonNull
    public final TextView currentTime;
    @androidx.annotation.NonNull
    public final LinearLayout lineaTimeLayout;
    @androidx.annotation.NonNull
    public final ImageView playButton;
    @androidx.annotation.NonNull
    public final SeekBar seekBar;
    @androidx.annotation.NonNull
    public final TextView totalTime;

    /**
     * Called only by bind once all five lookups succeed, so every field is non-null.
     */
    private ModuleMovieActivityPlayerBottomControllerViewBinding(@androidx.annotation.NonNull View rootView,
                                                                 @androidx.annotation.NonNull TextView currentTime,
                                                                 @androidx.annotation.NonNull LinearLayout lineaTimeLayout,
                                                                 @androidx.annotation.NonNull ImageView playButton,
                                                                 @androidx.annotation.NonNull SeekBar seekBar,
                                                                 @androidx.annotation.NonNull TextView totalTime) {
        this.rootView = rootView;
        this.currentTime = currentTime;
        this.lineaTimeLayout = lineaTimeLayout;
        this.playButton = playButton;
        this.seekBar = seekBar;
        this.totalTime = totalTime;
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ModuleMovieActivityPlayerBottomControllerViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.NonNull ViewGroup parent) {
        // A null parent stops here with a NullPointerException whose message is "parent", before
        // any inflation.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the inflated content to parent, so no separate addView
        // is needed.
        inflater.inflate(R.layout.module_movie_activity_player_bottom_controller_view, parent);
        // Lookups search all of parent's descendants, so if parent already held views with these
        // ids, one of those may be bound instead of the new ones.
        return bind(parent);
    }

    @androidx.annotation.NonNull
    public static ModuleMovieActivityPlayerBottomControllerViewBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // id is set before each search, so after a break it names the first absent view.
        missingId:
        {
            // Order matters for the message: with current_time and total_time both missing,
            // current_time is reported.
            id = R.id.current_time;
            TextView currentTime = ViewBindings.findChildViewById(rootView, id);
            if (currentTime == null) {
                break missingId;
            }

            id = R.id.linea_time;
            LinearLayout lineaTimeLayout = ViewBindings.findChildViewById(rootView, id);
            if (lineaTimeLayout == null) {
                break missingId;
            }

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

            id = R.id.total_time;
            TextView totalTime = ViewBindings.findChildViewById(rootView, id);
            if (totalTime == null) {
                break missingId;
            }

            // rootView stays a plain View with no cast, so bind accepts a root of any type as long
            // as all ids are found below it.
            return new ModuleMovieActivityPlayerBottomControllerViewBinding(rootView, currentTime,
                    lineaTimeLayout, playButton, seekBar, totalTime);
        }
        // The message uses the full resource name, such as one ending in id/seek_bar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
