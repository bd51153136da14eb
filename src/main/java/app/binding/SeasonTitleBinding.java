/*
 * Binds the new-tag label and the season title text of the item_season_title layout, whose root is
 * a ConstraintLayout. inflate builds the root detached and adds it to a parent only when asked.
 * bind finds both children in order, throws with the resource name of the first missing id, and
 * then wraps the cast root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class SeasonTitleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView newTag;

    @NonNull
    public final TextView seasonTitle;

    private SeasonTitleBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView newTag, @NonNull TextView seasonTitle) {
        this.rootView = rootView;
        this.newTag = newTag;
        this.seasonTitle = seasonTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attaching, so the view gets no parent-derived layout params; the caller
     * supplies them when adding it.
     */
    @NonNull
    public static SeasonTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, since the new root is passed to
     * parent.addView.
     */
    @NonNull
    public static SeasonTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_season_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SeasonTitleBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id still set.
        int id;
        // If newTag is missing, the search for seasonTitle never runs. Fixing one id can therefore
        // reveal the next missing one on a later run.
        missingId: {
            id = R.id.newTag;
            AppCompatTextView newTag = ViewBindings.findChildViewById(rootView, id);
            if (newTag == null) {
                break missingId;
            }

            id = R.id.seasonTitle;
            TextView seasonTitle = ViewBindings.findChildViewById(rootView, id);
            if (seasonTitle == null) {
                break missingId;
            }

            return new SeasonTitleBinding((ConstraintLayout) rootView, newTag, seasonTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
