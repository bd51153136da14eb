/*
 * Binds the common_play_or_edit_control_navigator_bar layout, exposing icons and labels for a play
 * state and an edit state. inflate requires a parent, adds the layout into it and binds that
 * parent, so getRoot returns the caller's container. bind looks up seven children in a fixed
 * order. It returns an instance only when all of them exist, otherwise throwing with the first
 * missing id's name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

import java.util.Objects;

/**
 * @see R.layout#common_play_or_edit_control_navigator_bar
 */
public final class PlayOrEditControlNavigatorBarBinding implements ViewBinding {

    /**
     * The view given to bind; after inflate it is the parent container, not a view created by
     * inflation.
     */
    @androidx.annotation.NonNull
    private final View rootView;

    /**
     * The icon and label fields are each found by their own id under the root; bind does not check
     * how they are grouped in the tree.
     */
    @androidx.annotation.NonNull
    public final ImageView allChoiceEditIcon;
    @androidx.annotation.NonNull
    public final ImageView menuPlayStateIcon;
    @androidx.annotation.NonNull
    public final ImageView playStateIcon;
    @androidx.annotation.NonNull
    public final TextView allChoiceEditLabel;
    @androidx.annotation.NonNull
    public final TextView allHintPlayStateLabel;
    @androidx.annotation.NonNull
    public final TextView completeEditStateLabel;
    @androidx.annotation.NonNull
    public final TextView countPlayStateLabel;

    /**
     * Seven views plus the root, passed in field order; only bind calls this, after every lookup
     * has succeeded.
     */
    private PlayOrEditControlNavigatorBarBinding(@androidx.annotation.NonNull View rootView,
                                                 @androidx.annotation.NonNull ImageView allChoiceEditIcon,
                                                 @androidx.annotation.NonNull ImageView menuPlayStateIcon,
                                                 @androidx.annotation.NonNull ImageView playStateIcon,
                                                 @androidx.annotation.NonNull TextView allChoiceEditLabel,
                                                 @androidx.annotation.NonNull TextView allHintPlayStateLabel,
                                                 @androidx.annotation.NonNull TextView completeEditStateLabel,
                                                 @androidx.annotation.NonNull TextView countPlayStateLabel) {
        this.rootView = rootView;
        this.allChoiceEditIcon = allChoiceEditIcon;
        this.menuPlayStateIcon = menuPlayStateIcon;
        this.playStateIcon = playStateIcon;
        this.allChoiceEditLabel = allChoiceEditLabel;
        this.allHintPlayStateLabel = allHintPlayStateLabel;
        this.completeEditStateLabel = completeEditStateLabel;
        this.countPlayStateLabel = countPlayStateLabel;
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static PlayOrEditControlNavigatorBarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.NonNull ViewGroup parent) {
        // A null parent fails here with a NullPointerException carrying the message "parent",
        // before the inflater runs.
        Objects.requireNonNull(parent, "parent");
        // Passing parent as root makes the inflater attach the layout's content to it directly.
        inflater.inflate(R.layout.common_play_or_edit_control_navigator_bar, parent);
        // Binding the parent means lookups cover everything already inside it, so an earlier view
        // with a matching id may be bound in place of the new one.
        return bind(parent);
    }

    @androidx.annotation.NonNull
    public static PlayOrEditControlNavigatorBarBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so a break leaves it naming the first view not found.
        missingId:
        {
            // The search order decides which id is reported: with ivAllChoice_edit_state and
            // tvCount_play_state both absent, the former is named.
            id = R.id.ivAllChoice_edit_state;
            // A view with this id but of a different class throws ClassCastException on assignment
            // instead of reaching the missing-id message.
            ImageView allChoiceEditIcon = ViewBindings.findChildViewById(rootView, id);
            if (allChoiceEditIcon == null) {
                break missingId;
            }

            id = R.id.ivMenu_play_state;
            ImageView menuPlayStateIcon = ViewBindings.findChildViewById(rootView, id);
            if (menuPlayStateIcon == null) {
                break missingId;
            }

            id = R.id.ivPlay_state;
            ImageView playStateIcon = ViewBindings.findChildViewById(rootView, id);
            if (playStateIcon == null) {
                break missingId;
            }

            id = R.id.tvAllChoice_edit_state;
            TextView allChoiceEditLabel = ViewBindings.findChildViewById(rootView, id);
            if (allChoiceEditLabel == null) {
                break missingId;
            }

            id = R.id.tvAllHint_play_state;
            TextView allHintPlayStateLabel = ViewBindings.findChildViewById(rootView, id);
            if (allHintPlayStateLabel == null) {
                break missingId;
            }

            id = R.id.tvComplete_edit_state;
            TextView completeEditStateLabel = ViewBindings.findChildViewById(rootView, id);
            if (completeEditStateLabel == null) {
                break missingId;
            }

            id = R.id.tvCount_play_state;
            TextView countPlayStateLabel = ViewBindings.findChildViewById(rootView, id);
            if (countPlayStateLabel == null) {
                break missingId;
            }

            // No cast is applied to rootView, so any View type works as the root if all seven
            // children are present below it.
            return new PlayOrEditControlNavigatorBarBinding(rootView, allChoiceEditIcon, menuPlayStateIcon,
                    playStateIcon, allChoiceEditLabel, allHintPlayStateLabel, completeEditStateLabel,
                    countPlayStateLabel);
        }
        // The resource name, for example one ending in id/ivPlay_state, is appended to the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
