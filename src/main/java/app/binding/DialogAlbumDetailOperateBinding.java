/*
 * Binds the views of the dialog_album_detail_operate layout to typed fields. These are add,
 * collect and share rows with their images and labels, a title, delete and shift-out labels, a
 * delete image and a vip image. Either inflate method inflates the layout and passes the new root
 * to bind. bind looks up twelve required children by id in a fixed order and throws at the first
 * one missing; if all are found, it calls the private constructor. The root must be a
 * ConstraintLayout and is exposed a second time as llContainer.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class DialogAlbumDetailOperateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout addLayout;

    @NonNull
    public final ImageView collectImg;

    @NonNull
    public final LinearLayout collectLayout;

    @NonNull
    public final TextView collectTxt;

    @NonNull
    public final ImageView ivDelete;

    /**
     * Holds the same object that getRoot returns; bind fills it by casting the root, so no id
     * lookup can fail for it.
     */
    @NonNull
    public final ConstraintLayout llContainer;

    @NonNull
    public final ImageView shareImg;

    @NonNull
    public final LinearLayout shareLayout;

    @NonNull
    public final TextView shareTxt;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvShiftOut;

    @NonNull
    public final ImageView vipImg;

    /**
     * The argument order must match the call in bind. Many arguments share a type (four
     * ImageViews, five TextViews, three LinearLayouts), so a swap would still compile but would
     * bind the wrong views.
     */
    private DialogAlbumDetailOperateBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout addLayout, @NonNull ImageView collectImg,
            @NonNull LinearLayout collectLayout, @NonNull TextView collectTxt,
            @NonNull ImageView ivDelete, @NonNull ConstraintLayout llContainer,
            @NonNull ImageView shareImg, @NonNull LinearLayout shareLayout,
            @NonNull TextView shareTxt, @NonNull TextView title, @NonNull TextView tvDelete,
            @NonNull TextView tvShiftOut, @NonNull ImageView vipImg) {
        this.rootView = rootView;
        this.addLayout = addLayout;
        this.collectImg = collectImg;
        this.collectLayout = collectLayout;
        this.collectTxt = collectTxt;
        this.ivDelete = ivDelete;
        this.llContainer = llContainer;
        this.shareImg = shareImg;
        this.shareLayout = shareLayout;
        this.shareTxt = shareTxt;
        this.title = title;
        this.tvDelete = tvDelete;
        this.tvShiftOut = tvShiftOut;
        this.vipImg = vipImg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAlbumDetailOperateBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Each lookup first stores its id in id, so a break leaves id naming exactly the view
            // that was not found.
            id = R.id.addLayout;
            LinearLayout addLayout = ViewBindings.findChildViewById(rootView, id);
            if (addLayout == null) {
                break missingId;
            }

            id = R.id.collectImg;
            ImageView collectImg = ViewBindings.findChildViewById(rootView, id);
            if (collectImg == null) {
                break missingId;
            }

            id = R.id.collectLayout;
            LinearLayout collectLayout = ViewBindings.findChildViewById(rootView, id);
            if (collectLayout == null) {
                break missingId;
            }

            id = R.id.collectTxt;
            TextView collectTxt = ViewBindings.findChildViewById(rootView, id);
            if (collectTxt == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            // This cast happens in the middle of the lookups; a root that is not a
            // ConstraintLayout fails here with ClassCastException, after the first five views have
            // been found.
            ConstraintLayout llContainer = (ConstraintLayout) rootView;

            id = R.id.shareImg;
            ImageView shareImg = ViewBindings.findChildViewById(rootView, id);
            if (shareImg == null) {
                break missingId;
            }

            id = R.id.shareLayout;
            LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
            if (shareLayout == null) {
                break missingId;
            }

            id = R.id.shareTxt;
            TextView shareTxt = ViewBindings.findChildViewById(rootView, id);
            if (shareTxt == null) {
                break missingId;
            }

            // Unlike the other ids here, the title id is taken from the butterknife package's id
            // constants, so the layout's title view must carry that id value for this lookup to
            // succeed.
            id = butterknife.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_shift_out;
            TextView tvShiftOut = ViewBindings.findChildViewById(rootView, id);
            if (tvShiftOut == null) {
                break missingId;
            }

            id = R.id.vipImg;
            ImageView vipImg = ViewBindings.findChildViewById(rootView, id);
            if (vipImg == null) {
                break missingId;
            }

            // Reached only when every lookup has returned a view; the root is cast again for the
            // private field, and this matches the earlier cast that produced llContainer.
            return new DialogAlbumDetailOperateBinding((ConstraintLayout) rootView, addLayout,
                    collectImg, collectLayout, collectTxt, ivDelete, llContainer, shareImg,
                    shareLayout, shareTxt, title, tvDelete, tvShiftOut, vipImg);
        }
        // Example: if every view up to shareTxt is found but the title view is absent, id holds
        // the butterknife title id when the block is left, and the message gives that resource's
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogAlbumDetailOperateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAlbumDetailOperateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false defers attaching to the explicit addView, which requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_album_detail_operate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
