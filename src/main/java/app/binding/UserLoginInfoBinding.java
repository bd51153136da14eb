/*
 * Binds a layout with a user photo, an emoji-capable text view, a state label with its container,
 * and a reset button to typed final fields. inflate builds the tree and hands its root to bind.
 * bind finds five required descendants by id and builds the binding around the root LinearLayout
 * that getRoot returns. A missing id stops bind with a NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public final class UserLoginInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EmojiconTextView bindWxUserInfo;

    @NonNull
    public final ImageLoadView bindWxUserPhoto;

    @NonNull
    public final TextView bindWxUserState;

    @NonNull
    public final LinearLayout bindWxUserStateLayout;

    @NonNull
    public final TextView resetPhoneBtn;

    /**
     * Private, so instances come only from bind, after all five lookups succeeded.
     */
    private UserLoginInfoBinding(@NonNull LinearLayout rootView,
            @NonNull EmojiconTextView bindWxUserInfo, @NonNull ImageLoadView bindWxUserPhoto,
            @NonNull TextView bindWxUserState, @NonNull LinearLayout bindWxUserStateLayout,
            @NonNull TextView resetPhoneBtn) {
        this.rootView = rootView;
        this.bindWxUserInfo = bindWxUserInfo;
        this.bindWxUserPhoto = bindWxUserPhoto;
        this.bindWxUserState = bindWxUserState;
        this.bindWxUserStateLayout = bindWxUserStateLayout;
        this.resetPhoneBtn = resetPhoneBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent leaves the root without LayoutParams from its layout_ attributes, so the
     * container that adds it supplies defaults.
     */
    @NonNull
    public static UserLoginInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent serves only for LayoutParams. Inflating without attachment keeps the returned
     * view as this layout's root for bind. attachToParent true requires a non-null parent, or
     * addView throws NullPointerException.
     */
    @NonNull
    public static UserLoginInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_user_login_info_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserLoginInfoBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // Example: if bind_wx_user_info is found but bind_wx_user_photo is not, id holds
        // R.id.bind_wx_user_photo after the break. The message names it, and the three later
        // lookups never run.
        missingId: {
            id = R.id.bind_wx_user_info;
            // The local's type drives the cast, so a view under this id that is not an
            // EmojiconTextView throws ClassCastException here.
            EmojiconTextView bindWxUserInfo = ViewBindings.findChildViewById(rootView, id);
            if (bindWxUserInfo == null) {
                break missingId;
            }

            id = R.id.bind_wx_user_photo;
            ImageLoadView bindWxUserPhoto = ViewBindings.findChildViewById(rootView, id);
            if (bindWxUserPhoto == null) {
                break missingId;
            }

            id = R.id.bind_wx_user_state;
            TextView bindWxUserState = ViewBindings.findChildViewById(rootView, id);
            if (bindWxUserState == null) {
                break missingId;
            }

            id = R.id.bind_wx_user_state_layout;
            LinearLayout bindWxUserStateLayout = ViewBindings.findChildViewById(rootView, id);
            if (bindWxUserStateLayout == null) {
                break missingId;
            }

            id = R.id.reset_phone_btn;
            TextView resetPhoneBtn = ViewBindings.findChildViewById(rootView, id);
            if (resetPhoneBtn == null) {
                break missingId;
            }

            // This cast requires the root itself to be a LinearLayout, and it runs only after all
            // five lookups passed.
            return new UserLoginInfoBinding((LinearLayout) rootView, bindWxUserInfo, bindWxUserPhoto,
                    bindWxUserState, bindWxUserStateLayout, resetPhoneBtn);
        }
        // Reached only after a break. It reports the failing id by its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
