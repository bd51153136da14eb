/*
 * Connects the dialog's annotated fields and click methods to the inflated view tree. The
 * constructor finds each required view in source, assigns it to the dialog, and attaches
 * debouncing click listeners to four views: bindOtherWx, exitLogin, resetPhone and bindWx. Those
 * four views are kept in fields so unbind can detach their listeners; unbind works once and throws
 * on a second call.
 */
package com.zalnenia.client.phone.widget.dialog;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class UserBindWxFrameDialog_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind and is checked there to catch a repeated call.
     */
    private UserBindWxFrameDialog target;

    /**
     * These hold the four views that have click listeners, so unbind can remove the listeners.
     */
    private View view2131296345;
    private View view2131296478;
    private View view2131296872;
    private View view2131296347;

    @UiThread
    public UserBindWxFrameDialog_ViewBinding(final UserBindWxFrameDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from source or the view is not a
        // LinearLayout. The quoted text names the field in that error.
        target.userBindWxViewRootView = Utils.findRequiredViewAsType(source, R.id.user_bind_wx_view_root_view, "field 'userBindWxViewRootView'", LinearLayout.class);
        target.bindWxUserInfoLayout = Utils.findRequiredView(source, R.id.bind_wx_user_info_layout, "field 'bindWxUserInfoLayout'");
        target.bindSelfWxLayout = Utils.findRequiredView(source, R.id.bind_self_wx_layout, "field 'bindSelfWxLayout'");
        // This view is both a bound field and a click target, so one lookup serves both. The
        // description names both.
        view = Utils.findRequiredView(source, R.id.bind_other_wx_layout, "field 'bindOtherWxLayout' and method 'bindOtherWx'");
        target.bindOtherWxLayout = view;
        view2131296345 = view;
        // DebouncingOnClickListener ignores rapid repeat clicks before forwarding to the dialog
        // method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bindOtherWx();
            }
        });
        target.bindWxOtherUserInfoLayout = Utils.findRequiredView(source, R.id.bind_wx_other_user_info_layout, "field 'bindWxOtherUserInfoLayout'");
        view = Utils.findRequiredView(source, R.id.dialog_exit_login_layout, "field 'dialogExitLoginLayout' and method 'exitLogin'");
        target.dialogExitLoginLayout = view;
        view2131296478 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.exitLogin();
            }
        });
        // These two views are click targets only. The dialog's fields for them live in its holder
        // classes, which are bound separately.
        view = Utils.findRequiredView(source, R.id.reset_phone_btn, "method 'resetPhone'");
        view2131296872 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.resetPhone();
            }
        });
        view = Utils.findRequiredView(source, R.id.bind_wx_btn, "method 'bindWx'");
        view2131296347 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bindWx();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UserBindWxFrameDialog target = this.target;
        // Calling unbind a second time fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the dialog's view fields, so they are null after unbind.
        target.userBindWxViewRootView = null;
        target.bindWxUserInfoLayout = null;
        target.bindSelfWxLayout = null;
        target.bindOtherWxLayout = null;
        target.bindWxOtherUserInfoLayout = null;
        target.dialogExitLoginLayout = null;

        // Each listener is removed before the reference is dropped, so the view no longer calls
        // into the dialog.
        view2131296345.setOnClickListener(null);
        view2131296345 = null;
        view2131296478.setOnClickListener(null);
        view2131296478 = null;
        view2131296872.setOnClickListener(null);
        view2131296872 = null;
        view2131296347.setOnClickListener(null);
        view2131296347 = null;
    }
}
