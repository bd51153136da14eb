/*
 * Binds a dialog layout with four image buttons and two text views to typed final fields. inflate
 * builds the tree and passes its root to bind. bind finds six required descendants by id and then
 * wraps them with the root ConstraintLayout returned by getRoot. The first id not found ends bind
 * with a NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class ShareDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivImgBtn;

    @NonNull
    public final ImageView ivMomentBtn;

    @NonNull
    public final ImageView ivShareClose;

    @NonNull
    public final ImageView ivWechatBtn;

    @NonNull
    public final TextView tvImgText;

    @NonNull
    public final TextView tvShareTitle;

    /**
     * Private, so bind is the only way to get an instance, and it calls this only after all six
     * views were found.
     */
    private ShareDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivImgBtn, @NonNull ImageView ivMomentBtn,
            @NonNull ImageView ivShareClose, @NonNull ImageView ivWechatBtn,
            @NonNull TextView tvImgText, @NonNull TextView tvShareTitle) {
        this.rootView = rootView;
        this.ivImgBtn = ivImgBtn;
        this.ivMomentBtn = ivMomentBtn;
        this.ivShareClose = ivShareClose;
        this.ivWechatBtn = ivWechatBtn;
        this.tvImgText = tvImgText;
        this.tvShareTitle = tvShareTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent means the root's layout_ attributes produce no LayoutParams until some
     * container adds the view.
     */
    @NonNull
    public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches, so inflate returns this layout's root and bind searches the right
     * tree. Attaching is done by addView, which needs a non-null parent when attachToParent is
     * true.
     */
    @NonNull
    public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.new_share_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShareDialogBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // For instance, if iv_img_btn and iv_moment_btn are found but iv_share_close is not, id
        // still holds R.id.iv_share_close after the break. That id is named, and the remaining
        // three lookups are skipped.
        missingId: {
            id = R.id.iv_img_btn;
            // The local's type decides the cast, so a view under this id that is not an ImageView
            // throws ClassCastException rather than counting as missing.
            ImageView ivImgBtn = ViewBindings.findChildViewById(rootView, id);
            if (ivImgBtn == null) {
                break missingId;
            }

            id = R.id.iv_moment_btn;
            ImageView ivMomentBtn = ViewBindings.findChildViewById(rootView, id);
            if (ivMomentBtn == null) {
                break missingId;
            }

            id = R.id.iv_share_close;
            ImageView ivShareClose = ViewBindings.findChildViewById(rootView, id);
            if (ivShareClose == null) {
                break missingId;
            }

            id = R.id.iv_wechat_btn;
            ImageView ivWechatBtn = ViewBindings.findChildViewById(rootView, id);
            if (ivWechatBtn == null) {
                break missingId;
            }

            id = R.id.tv_img_text;
            TextView tvImgText = ViewBindings.findChildViewById(rootView, id);
            if (tvImgText == null) {
                break missingId;
            }

            id = R.id.tv_share_title;
            TextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvShareTitle == null) {
                break missingId;
            }

            // The root cast comes last, so a non-ConstraintLayout root is noticed only after every
            // lookup succeeded.
            return new ShareDialogBinding((ConstraintLayout) rootView, ivImgBtn, ivMomentBtn,
                    ivShareClose, ivWechatBtn, tvImgText, tvShareTitle);
        }
        // Only the break path reaches here. The id becomes its package-qualified resource name in
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
