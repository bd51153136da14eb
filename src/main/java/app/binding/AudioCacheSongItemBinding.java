/*
 * Wraps one inflated song row and exposes its child views as typed fields, so callers can reach
 * them without repeated lookups. Each inflate method builds the view tree from the layout resource
 * and hands it to bind. bind finds each required child by id, fails on the first one absent, and
 * otherwise passes all of them to the private constructor. getRoot returns the top RelativeLayout,
 * and bind stores that same object again as rootContainer.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;

public final class AudioCacheSongItemBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final RelativeLayout controlViewParent;

    @NonNull
    public final View divider;

    @NonNull
    public final FrameLayout rightContainer;

    @NonNull
    public final FrameLayout indexContainer;

    /**
     * Not a child lookup: bind fills this with the root view itself, so it is the same object that
     * getRoot returns.
     */
    @NonNull
    public final RelativeLayout rootContainer;

    @NonNull
    public final LabelTypeImageView labelImage;

    @NonNull
    public final ImageView hasCacheIcon;

    @NonNull
    public final TextView indexText;

    @NonNull
    public final TextView nameText;

    /**
     * Only bind calls this, after every lookup has succeeded, so each argument is non-null as the
     * annotations state.
     */
    private AudioCacheSongItemBinding(@NonNull RelativeLayout rootLayout,
            @NonNull RelativeLayout controlViewParent, @NonNull View divider,
            @NonNull FrameLayout rightContainer, @NonNull FrameLayout indexContainer,
            @NonNull RelativeLayout rootContainer, @NonNull LabelTypeImageView labelImage,
            @NonNull CheckBox checkBox, @NonNull ImageView hasCacheIcon,
            @NonNull TextView indexText, @NonNull TextView nameText) {
        this.rootLayout = rootLayout;
        this.controlViewParent = controlViewParent;
        this.divider = divider;
        this.rightContainer = rightContainer;
        this.indexContainer = indexContainer;
        this.rootContainer = rootContainer;
        this.labelImage = labelImage;
        this.checkBox = checkBox;
        this.hasCacheIcon = hasCacheIcon;
        this.indexText = indexText;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static AudioCacheSongItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row gets no parent-derived layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AudioCacheSongItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater still uses parent for layout params
        // but returns the inflated root rather than parent; attaching is done by hand below, which
        // keeps root as the value passed to bind.
        View root = inflater.inflate(R.layout.audio_cache_song_popup_item, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AudioCacheSongItemBinding bind(@NonNull View rootView) {
        // id keeps the view currently looked up, so a missing one can be reported by name.
        int id;
        // A lookup that returns null breaks out of this labeled block to the error path below,
        // with id still holding that view's id; reaching the return means every view was found.
        missingId: {
            id = R.id.control_view_parent;
            RelativeLayout controlViewParent = ViewBindings.findChildViewById(rootView, id);
            if (controlViewParent == null) {
                break missingId;
            }

            // Lookup order decides what is reported: with control_view_parent present but divider
            // absent, the exception names divider and no later id.
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.frame_right_container;
            FrameLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
            if (rightContainer == null) {
                break missingId;
            }

            id = R.id.index_view;
            FrameLayout indexContainer = ViewBindings.findChildViewById(rootView, id);
            if (indexContainer == null) {
                break missingId;
            }

            // The root itself is cast here, so a root that is not a RelativeLayout throws
            // ClassCastException before the remaining ids are checked.
            RelativeLayout rootContainer = (RelativeLayout) rootView;

            id = R.id.label_image;
            LabelTypeImageView labelImage = ViewBindings.findChildViewById(rootView, id);
            if (labelImage == null) {
                break missingId;
            }

            id = R.id.song_checkbox;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.song_has_cache;
            ImageView hasCacheIcon = ViewBindings.findChildViewById(rootView, id);
            if (hasCacheIcon == null) {
                break missingId;
            }

            id = R.id.song_index;
            TextView indexText = ViewBindings.findChildViewById(rootView, id);
            if (indexText == null) {
                break missingId;
            }

            id = R.id.song_name;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            return new AudioCacheSongItemBinding((RelativeLayout) rootView, controlViewParent,
                    divider, rightContainer, indexContainer, rootContainer, labelImage, checkBox,
                    hasCacheIcon, indexText, nameText);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
