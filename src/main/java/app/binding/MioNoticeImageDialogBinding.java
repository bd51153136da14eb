/*
 * Binds a notice dialog layout that is inflated straight into a given parent: a checkbox row, a
 * tip text, a close control and an image area. inflate requires the parent, adds the layout's
 * contents to it and then binds against the parent, so the binding's root is the parent itself.
 * bind resolves six ids in a fixed order and throws for the first one not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalnenia.client.phone.R;

import java.util.Objects;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MioNoticeImageDialogBinding implements ViewBinding {
    /**
     * Typed as View because it is the parent passed in, not a view created by this layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final LinearLayout checkboxParent;

    @NonNull
    public final TextView checkboxTip;

    @NonNull
    public final TextView close;

    @NonNull
    public final ImageView image;

    @NonNull
    public final RelativeLayout imgParent;

    private MioNoticeImageDialogBinding(@NonNull View rootView, @NonNull CheckBox checkbox,
            @NonNull LinearLayout checkboxParent, @NonNull TextView checkboxTip,
            @NonNull TextView close, @NonNull ImageView image, @NonNull RelativeLayout imgParent) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.checkboxParent = checkboxParent;
        this.checkboxTip = checkboxTip;
        this.close = close;
        this.image = image;
        this.imgParent = imgParent;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MioNoticeImageDialogBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Rejects a null parent with the message "parent" before inflating, since both the inflate
        // and the bind below operate on it.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the inflated views to the parent, so no separate
        // addView is needed.
        inflater.inflate(R.layout.mio_notice_image_dialog, parent);
        // Lookups then search the whole parent, so a matching id already under it can be found as
        // well as the newly inflated views.
        return bind(parent);
    }

    @NonNull
    public static MioNoticeImageDialogBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            // All six layout ids carry the mio_notice_ prefix while the fields drop it, so each id
            // here must match the layout exactly rather than the field name.
            id = R.id.mio_notice_checkbox;
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.mio_notice_checkbox_parent;
            LinearLayout checkboxParent = ViewBindings.findChildViewById(rootView, id);
            if (checkboxParent == null) {
                break missingId;
            }

            id = R.id.mio_notice_checkbox_tip;
            TextView checkboxTip = ViewBindings.findChildViewById(rootView, id);
            if (checkboxTip == null) {
                break missingId;
            }

            id = R.id.mio_notice_close;
            TextView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.mio_notice_image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.mio_notice_img_parent;
            RelativeLayout imgParent = ViewBindings.findChildViewById(rootView, id);
            if (imgParent == null) {
                break missingId;
            }

            // The root is passed through unchanged with no cast, so any View can serve as the
            // root.
            return new MioNoticeImageDialogBinding(rootView, checkbox, checkboxParent, checkboxTip,
                    close, image, imgParent);
        }
        // Reports the first missing id in lookup order by its package:type/entry resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
