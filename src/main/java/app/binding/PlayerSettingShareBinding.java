/*
 * Binds the share row of the player settings, a layout whose children go straight into the
 * caller's container. Only the two-argument inflate exists because a parent is required. bind then
 * takes that container as the root and finds one title and two image views inside it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class PlayerSettingShareBinding implements ViewBinding {
    /**
     * Typed as View because the root is whatever container the caller passed to inflate.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatImageView moment;

    @NonNull
    public final AppCompatTextView settingTitle;

    @NonNull
    public final AppCompatImageView wechat;

    private PlayerSettingShareBinding(@NonNull View rootView, @NonNull AppCompatImageView moment,
            @NonNull AppCompatTextView settingTitle, @NonNull AppCompatImageView wechat) {
        this.rootView = rootView;
        this.moment = moment;
        this.settingTitle = settingTitle;
        this.wechat = wechat;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayerSettingShareBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Repeats the @NonNull contract at run time, failing with the message "parent" before
        // LayoutInflater runs.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // merge layout: inflated directly into the parent, which then serves as the root
        inflater.inflate(R.layout.view_player_setting_share, parent);
        // The container is passed to bind because the inflated children have no single root of
        // their own; the three IDs must be unique within that container.
        return bind(parent);
    }

    @NonNull
    public static PlayerSettingShareBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.moment;
            // The search covers every view under the container, including views the caller added
            // there before this inflate.
            AppCompatImageView moment = ViewBindings.findChildViewById(rootView, id);
            if (moment == null) {
                break missingId;
            }

            id = R.id.settingTitle;
            AppCompatTextView settingTitle = ViewBindings.findChildViewById(rootView, id);
            if (settingTitle == null) {
                break missingId;
            }

            id = R.id.wechat;
            AppCompatImageView wechat = ViewBindings.findChildViewById(rootView, id);
            if (wechat == null) {
                break missingId;
            }

            // The cast to View only restates the parameter type, so no layout-specific root type
            // is required.
            return new PlayerSettingShareBinding((View)rootView, moment, settingTitle, wechat);
        }
        // Reached after the first null lookup; the name comes from the id set just before it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
