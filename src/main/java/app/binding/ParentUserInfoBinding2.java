/*
 * Inflates fragment_parent_user_info_layout and binds its ConstraintLayout root and ten descendant
 * views (two avatar images, a header frame, an info container, five MineItemView rows and a text
 * view) to public final fields. The inflate overloads create the tree and pass it to bind, which
 * also works on an already inflated tree. bind stops at the first id it cannot resolve and throws
 * a NullPointerException naming it; otherwise every field is set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.set.MineItemView;

public final class ParentUserInfoBinding2 implements ViewBinding{

    /**
     * Returned by getRoot; contentLayout refers to this same root object.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Bound to R.id.bigAvatarImg; it is a separate view from avatarImage, which comes from
     * R.id.parentUserInfoAvatarImg.
     */
    @NonNull
    public final ImageLoadView bigAvatar;

    @NonNull
    public final FrameLayout headerImgLayout;

    @NonNull
    public final ImageLoadView avatarImage;

    /**
     * The five MineItemView rows come from parentUserInfoBabyManagement, parentUserInfoNickName,
     * parentUserInfoPublishSwitch, parentUserInfoRole and parentUserInfoSignature.
     */
    @NonNull
    public final MineItemView babyManagementItem;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final MineItemView nickNameItem;

    @NonNull
    public final MineItemView publishSwitchItem;

    @NonNull
    public final MineItemView roleItem;

    @NonNull
    public final MineItemView signatureItem;

    /**
     * Not found by id: bind passes rootView cast to ConstraintLayout, so this is the root itself,
     * not a nested layout.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Bound to R.id.toPhoneAlbum.
     */
    @NonNull
    public final AppCompatTextView toPhoneAlbumButton;

    private ParentUserInfoBinding2(@NonNull ConstraintLayout rootLayout, @NonNull ImageLoadView bigAvatar,
                @NonNull FrameLayout headerImgLayout, @NonNull ImageLoadView avatarImage,
                @NonNull MineItemView babyManagementItem, @NonNull LinearLayout infoLayout,
                @NonNull MineItemView nickNameItem, @NonNull MineItemView publishSwitchItem,
                @NonNull MineItemView roleItem, @NonNull MineItemView signatureItem,
                @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView toPhoneAlbumButton) {
        this.rootLayout = rootLayout;
        this.bigAvatar = bigAvatar;
        this.headerImgLayout = headerImgLayout;
        this.avatarImage = avatarImage;
        this.babyManagementItem = babyManagementItem;
        this.infoLayout = infoLayout;
        this.nickNameItem = nickNameItem;
        this.publishSwitchItem = publishSwitchItem;
        this.roleItem = roleItem;
        this.signatureItem = signatureItem;
        this.contentLayout = contentLayout;
        this.toPhoneAlbumButton = toPhoneAlbumButton;
    }

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ParentUserInfoBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ParentUserInfoBinding2 inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // parent supplies only layout params here; attaching is done below, so bind always gets
        // the layout's own root.
        View root = inflater.inflate(R.layout.fragment_parent_user_info_layout, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ParentUserInfoBinding2 bind(@NonNull View rootView) {
        int id;
// A failed lookup breaks out of this labeled block to the throw below, with id still holding the
// missing view's id; lookups run in order, so only the first absent view is reported.
missingId: {
            id = R.id.bigAvatarImg;
            ImageLoadView bigAvatarImg = ViewBindings.findChildViewById(rootView, id);
            if (bigAvatarImg == null) {
                break missingId;
            }

            id = R.id.headerImgLayout;
            FrameLayout headerImgLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerImgLayout == null) {
                break missingId;
            }

            id = R.id.parentUserInfoAvatarImg;
            ImageLoadView parentUserInfoAvatarImg = ViewBindings.findChildViewById(rootView, id);
            if (parentUserInfoAvatarImg == null) {
                break missingId;
            }

            id = R.id.parentUserInfoBabyManagement;
            MineItemView parentUserInfoBabyManagement = ViewBindings.findChildViewById(rootView, id);
            if (parentUserInfoBabyManagement == null) {
                break missingId;
            }

            id = R.id.parentUserInfoInfoLayout;
            LinearLayout parentUserInfoInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (parentUserInfoInfoLayout == null) {
                break missingId;
            }

            id = R.id.parentUserInfoNickName;
            MineItemView parentUserInfoNickName = ViewBindings.findChildViewById(rootView, id);
            if (parentUserInfoNickName == null) {
                break missingId;
            }

            id = R.id.parentUserInfoPublishSwitch;
            MineItemView parentUserInfoPublishSwitch = ViewBindings.findChildViewById(rootView, id);
            if (parentUserInfoPublishSwitch == null) {
                break missingId;
            }

            id = R.id.parentUserInfoRole;
            MineItemView parentUserInfoRole = ViewBindings.findChildViewById(rootView, id);
            if (parentUserInfoRole == null) {
                break missingId;
            }

            id = R.id.parentUserInfoSignature;
            MineItemView parentUserInfoSignature = ViewBindings.findChildViewById(rootView, id);
            if (parentUserInfoSignature == null) {
                break missingId;
            }

            // The root cast comes before the toPhoneAlbum lookup, so a root that is not a
            // ConstraintLayout throws ClassCastException here before toPhoneAlbum is checked.
            ConstraintLayout allLayout = (ConstraintLayout) rootView;

            id = R.id.toPhoneAlbum;
            AppCompatTextView toPhoneAlbum = ViewBindings.findChildViewById(rootView, id);
            if (toPhoneAlbum == null) {
                break missingId;
            }

            return new ParentUserInfoBinding2((ConstraintLayout) rootView, bigAvatarImg, headerImgLayout,
                    parentUserInfoAvatarImg, parentUserInfoBabyManagement, parentUserInfoInfoLayout,
                    parentUserInfoNickName, parentUserInfoPublishSwitch, parentUserInfoRole,
                    parentUserInfoSignature, allLayout, toPhoneAlbum);
        }
        // For example, if only toPhoneAlbum is absent, every earlier lookup succeeds, id stays
        // R.id.toPhoneAlbum, and getResourceName's full "package:type/entry" name ends the message
        // with id/toPhoneAlbum.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
