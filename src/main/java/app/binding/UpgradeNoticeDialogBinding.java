/*
 * Binds the dialog_en_box_upgrade_notice layout to five typed fields under a FrameLayout root.
 * inflate builds the tree and passes its root to bind. bind checks linea_contain, top_photo_img,
 * tvContent, tvKnow and tvTitle in that order, and builds the binding only when all five are
 * found. Otherwise it throws a NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class UpgradeNoticeDialogBinding implements ViewBinding {
    /**
     * The top view of the layout, exposed only through getRoot and cast to FrameLayout when bind
     * finishes.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout lineaContain;

    @NonNull
    public final ImageView topPhotoImg;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvKnow;

    @NonNull
    public final TextView tvTitle;

    private UpgradeNoticeDialogBinding(@NonNull FrameLayout rootView,
                                       @NonNull LinearLayout lineaContain, @NonNull ImageView topPhotoImg,
                                       @NonNull TextView tvContent, @NonNull TextView tvKnow,
                                       @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.lineaContain = lineaContain;
        this.topPhotoImg = topPhotoImg;
        this.tvContent = tvContent;
        this.tvKnow = tvKnow;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UpgradeNoticeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is created without parent layout params and
        // is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UpgradeNoticeDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. Adding the root to it is left to the check
        // below.
        View root = inflater.inflate(R.layout.dialog_en_box_upgrade_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UpgradeNoticeDialogBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // Field names drop the underscores of some ids: linea_contain becomes lineaContain and
            // top_photo_img becomes topPhotoImg.
            id = R.id.linea_contain;
            LinearLayout lineaContain = ViewBindings.findChildViewById(rootView, id);
            if (lineaContain == null) {
                break missingId;
            }

            id = R.id.top_photo_img;
            ImageView topPhotoImg = ViewBindings.findChildViewById(rootView, id);
            if (topPhotoImg == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvKnow;
            TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
            if (tvKnow == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast comes after all five lookups, so a root of another type fails with a
            // ClassCastException, not the missing-id message.
            return new UpgradeNoticeDialogBinding((FrameLayout) rootView, lineaContain, topPhotoImg,
                    tvContent, tvKnow, tvTitle);
        }
        // For example, when tvKnow is absent, id holds R.id.tvKnow and the message ends in
        // ":id/tvKnow".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
