/*
 * Binds the limit-time list settings view: a ConstraintLayout root holding a back image, a title
 * text and a RecyclerView for the time list. Both inflate overloads end in bind on a freshly
 * inflated, unattached root, attaching it to the parent afterwards only when asked. bind looks up
 * the three children in order and stops at the first one that is missing, so a binding is returned
 * only when all of them exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for layout {@link R.layout#view_player_setting_fragment_limit_timelist}.
 */
public final class PlayerSettingTimelistBinding implements ViewBinding {

    /**
     * The root view of the layout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The view with ID R.id.settingBack.
     */
    @NonNull
    public final AppCompatImageView settingBack;

    /**
     * The view with ID R.id.settingTitle.
     */
    @NonNull
    public final AppCompatTextView settingTitle;

    /**
     * The view with ID R.id.timeList.
     */
    @NonNull
    public final RecyclerView timeList;

    /**
     * Private; all three views passed in are already known to be non-null.
     */
    private PlayerSettingTimelistBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView settingBack,
            @NonNull AppCompatTextView settingTitle,
            @NonNull RecyclerView timeList
    ) {
        this.rootView = rootView;
        this.settingBack = settingBack;
        this.settingTitle = settingTitle;
        this.timeList = timeList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayerSettingTimelistBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        // Single-argument form: no parent, so the root is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayerSettingTimelistBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // Not attaching during inflate keeps root as the ConstraintLayout itself rather than the
        // parent, which the cast in bind depends on.
        View root = inflater.inflate(R.layout.view_player_setting_fragment_limit_timelist, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayerSettingTimelistBinding bind(@NonNull View rootView) {
        int id;
        // Recording each ID before its lookup lets the shared error path below report which view
        // was missing; for example, a layout lacking timeList yields a message naming timeList.
        missingId: {
            id = R.id.settingBack;
            AppCompatImageView settingBack = ViewBindings.findChildViewById(rootView, id);
            if (settingBack == null) {
                break missingId;
            }

            id = R.id.settingTitle;
            AppCompatTextView settingTitle = ViewBindings.findChildViewById(rootView, id);
            if (settingTitle == null) {
                break missingId;
            }

            id = R.id.timeList;
            RecyclerView timeList = ViewBindings.findChildViewById(rootView, id);
            if (timeList == null) {
                break missingId;
            }

            return new PlayerSettingTimelistBinding((ConstraintLayout) rootView, settingBack,
                    settingTitle, timeList);
        }
        // Converts the numeric ID into its resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
