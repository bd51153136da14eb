/*
 * Binds the firmware upgrade progress dialog layout, exposing a content layout, a
 * CustomProgressBar, title and version texts, a top image and an upgrade container. inflate builds
 * the tree and hands its root to bind. bind looks up each of the six children by id under that
 * root and returns an instance only when all are found, otherwise throwing with the missing id's
 * name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.hardware.widget.CustomProgressBar;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * @see R.layout#dialog_firmware_upgrade_progress_layuout
 */
public final class DialogFirmwareUpgradeProgressBinding implements ViewBinding {

    /**
     * Root handed to bind. Every public field is found below it, so none of them is this same
     * object, contentLayout included.
     */
    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    /**
     * Looked up under firmwareUpgradeContentLayout beneath the root, rather than being the root
     * itself as in some other bindings.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout contentLayout;
    @androidx.annotation.NonNull
    public final CustomProgressBar progressBar;
    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final ImageLoadView topImage;
    @androidx.annotation.NonNull
    public final TextView versionText;
    @androidx.annotation.NonNull
    public final ConstraintLayout upgradeView;

    /**
     * Reached only from bind once all six lookups have returned views, so no field is ever null.
     */
    private DialogFirmwareUpgradeProgressBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
                                                 @androidx.annotation.NonNull ConstraintLayout contentLayout,
                                                 @androidx.annotation.NonNull CustomProgressBar progressBar,
                                                 @androidx.annotation.NonNull TextView titleText,
                                                 @androidx.annotation.NonNull ImageLoadView topImage,
                                                 @androidx.annotation.NonNull TextView versionText,
                                                 @androidx.annotation.NonNull ConstraintLayout upgradeView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.topImage = topImage;
        this.versionText = versionText;
        this.upgradeView = upgradeView;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static DialogFirmwareUpgradeProgressBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root has no LayoutParams from a container and is
        // attached nowhere.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DialogFirmwareUpgradeProgressBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation is never told to attach, so bind always gets the layout's root, not the
        // parent. attachToParent true with a null parent fails at addView with
        // NullPointerException.
        View root = inflater.inflate(R.layout.dialog_firmware_upgrade_progress_layuout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static DialogFirmwareUpgradeProgressBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // Each step stores the id before the search so that, after a break, id holds the first one
        // that failed.
        missingId:
        {
            id = R.id.firmwareUpgradeContentLayout;
            // If a view carries this id but is a different class, the assignment throws
            // ClassCastException instead of reaching the missing-id message.
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.firmwareUpgradeProgressBar;
            CustomProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.firmwareUpgradeTitleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.firmwareUpgradeTopImage;
            ImageLoadView topImage = ViewBindings.findChildViewById(rootView, id);
            if (topImage == null) {
                break missingId;
            }

            id = R.id.firmwareUpgradeVersionText;
            TextView versionText = ViewBindings.findChildViewById(rootView, id);
            if (versionText == null) {
                break missingId;
            }

            id = R.id.firmwareUpgradeView;
            ConstraintLayout upgradeView = ViewBindings.findChildViewById(rootView, id);
            if (upgradeView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all lookups pass, so a root of
            // another type fails here with ClassCastException.
            return new DialogFirmwareUpgradeProgressBinding((ConstraintLayout) rootView, contentLayout,
                    progressBar, titleText, topImage, versionText, upgradeView);
        }
        // Builds the message from the resource name, for example a name ending in
        // id/firmwareUpgradeProgressBar when the bar is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
