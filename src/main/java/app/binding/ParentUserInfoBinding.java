/*
 * Exposes the child views of a user info screen layout as typed public fields, including several
 * MineItemView rows, two text editors with their containers, and a title bar. inflate builds the
 * tree from the layout resource and passes it to bind. bind checks every required id in a fixed
 * order and throws naming the first one missing, and the private constructor only stores the
 * references it found. getRoot returns the top ConstraintLayout, which bind gets by casting the
 * root view once all lookups are done.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.set.MineItemView;

public final class ParentUserInfoBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ImageLoadView avatarImg;

    @NonNull
    public final MineItemView babyManagementItem;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView commitButton;

    @NonNull
    public final LinearLayout infoLayout;

    /**
     * Found by its own id below the root rather than by casting, so this is a descendant view and
     * not the object getRoot returns.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final EditText nameEdit;

    @NonNull
    public final ConstraintLayout nameEditLayout;

    @NonNull
    public final MineItemView nickNameItem;

    @NonNull
    public final MineItemView publishSwitchItem;

    @NonNull
    public final MineItemView roleItem;

    @NonNull
    public final MineItemView signatureItem;

    @NonNull
    public final EditText signatureEdit;

    /**
     * Bound by id only; nothing in this class keeps its text in step with signatureEdit, so
     * callers must update it themselves.
     */
    @NonNull
    public final TextView signatureEditCount;

    @NonNull
    public final ConstraintLayout signatureEditLayout;

    @NonNull
    public final ConstraintLayout titleLayout;

    @NonNull
    public final TextView titleText;

    /**
     * Private, so instances come only from bind; all eighteen references arrive non-null because
     * bind throws before reaching here if any lookup fails.
     */
    private ParentUserInfoBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ImageLoadView avatarImg, @NonNull MineItemView babyManagementItem,
            @NonNull ImageView backButton, @NonNull TextView commitButton,
            @NonNull LinearLayout infoLayout, @NonNull ConstraintLayout layout,
            @NonNull EditText nameEdit, @NonNull ConstraintLayout nameEditLayout,
            @NonNull MineItemView nickNameItem, @NonNull MineItemView publishSwitchItem,
            @NonNull MineItemView roleItem, @NonNull MineItemView signatureItem,
            @NonNull EditText signatureEdit, @NonNull TextView signatureEditCount,
            @NonNull ConstraintLayout signatureEditLayout,
            @NonNull ConstraintLayout titleLayout, @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.avatarImg = avatarImg;
        this.babyManagementItem = babyManagementItem;
        this.backButton = backButton;
        this.commitButton = commitButton;
        this.infoLayout = infoLayout;
        this.layout = layout;
        this.nameEdit = nameEdit;
        this.nameEditLayout = nameEditLayout;
        this.nickNameItem = nickNameItem;
        this.publishSwitchItem = publishSwitchItem;
        this.roleItem = roleItem;
        this.signatureItem = signatureItem;
        this.signatureEdit = signatureEdit;
        this.signatureEditCount = signatureEditCount;
        this.signatureEditLayout = signatureEditLayout;
        this.titleLayout = titleLayout;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ParentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the screen is inflated detached and without parent
        // layout params; the caller must attach getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ParentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so root is the inflated layout even
        // when a parent supplies layout params; attaching happens by hand below.
        View root = inflater.inflate(R.layout.activity_parent_user_info_layout, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ParentUserInfoBinding bind(@NonNull View rootView) {
        // id keeps the view currently looked up, so a missing one can be reported by name.
        int id;
        // Every failed lookup leaves the block early through break with id set to that view; only
        // a full pass reaches the constructor call.
        missingId: {
            // The seventeen lookups run in this order, so when several ids are absent the message
            // names the earliest one, with parentUserInfoAvatarImg checked first.
            id = R.id.parentUserInfoAvatarImg;
            ImageLoadView avatarImg = ViewBindings.findChildViewById(rootView, id);
            if (avatarImg == null) {
                break missingId;
            }

            id = R.id.parentUserInfoBabyManagement;
            MineItemView babyManagementItem = ViewBindings.findChildViewById(rootView, id);
            if (babyManagementItem == null) {
                break missingId;
            }

            id = R.id.parentUserInfoBack;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.parentUserInfoCommitBtn;
            TextView commitButton = ViewBindings.findChildViewById(rootView, id);
            if (commitButton == null) {
                break missingId;
            }

            id = R.id.parentUserInfoInfoLayout;
            LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = R.id.parentUserInfoLayout;
            ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.parentUserInfoNameEdit;
            EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
            if (nameEdit == null) {
                break missingId;
            }

            id = R.id.parentUserInfoNameEditLayout;
            ConstraintLayout nameEditLayout = ViewBindings.findChildViewById(rootView, id);
            if (nameEditLayout == null) {
                break missingId;
            }

            id = R.id.parentUserInfoNickName;
            MineItemView nickNameItem = ViewBindings.findChildViewById(rootView, id);
            if (nickNameItem == null) {
                break missingId;
            }

            id = R.id.parentUserInfoPublishSwitch;
            MineItemView publishSwitchItem = ViewBindings.findChildViewById(rootView, id);
            if (publishSwitchItem == null) {
                break missingId;
            }

            id = R.id.parentUserInfoRole;
            MineItemView roleItem = ViewBindings.findChildViewById(rootView, id);
            if (roleItem == null) {
                break missingId;
            }

            id = R.id.parentUserInfoSignature;
            MineItemView signatureItem = ViewBindings.findChildViewById(rootView, id);
            if (signatureItem == null) {
                break missingId;
            }

            id = R.id.parentUserInfoSignatureEdit;
            EditText signatureEdit = ViewBindings.findChildViewById(rootView, id);
            if (signatureEdit == null) {
                break missingId;
            }

            id = R.id.parentUserInfoSignatureEditCount;
            TextView signatureEditCount = ViewBindings.findChildViewById(rootView, id);
            if (signatureEditCount == null) {
                break missingId;
            }

            id = R.id.parentUserInfoSignatureEditLayout;
            ConstraintLayout signatureEditLayout = ViewBindings.findChildViewById(rootView, id);
            if (signatureEditLayout == null) {
                break missingId;
            }

            id = R.id.parentUserInfoTitleLayout;
            ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            // This id is parentUserTitleText, without the parentUserInfo prefix the others share;
            // a rename in the layout has to be mirrored here.
            id = R.id.parentUserTitleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root is cast only after every lookup succeeds, so a root that is not a
            // ConstraintLayout throws ClassCastException instead of the missing-view error.
            return new ParentUserInfoBinding((ConstraintLayout) rootView, avatarImg,
                    babyManagementItem, backButton, commitButton, infoLayout, layout, nameEdit,
                    nameEditLayout, nickNameItem, publishSwitchItem, roleItem, signatureItem,
                    signatureEdit, signatureEditCount, signatureEditLayout, titleLayout, titleText);
        }
        // Reached only through a break, with id set to the lookup that failed; getResourceName
        // gives its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // For example, with parentUserInfoRole absent, the message is the fixed prefix followed by
        // that id's resource name, and no binding is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
