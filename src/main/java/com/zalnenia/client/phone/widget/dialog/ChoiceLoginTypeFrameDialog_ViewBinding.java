/*
 * Connects ChoiceLoginTypeFrameDialog to its inflated layout. The constructor finds each view by
 * id in source, casts it to the field's type and stores it on the dialog. It also attaches
 * debounced click listeners that call the dialog's handler methods. References to the clickable
 * views are kept so that unbind can remove their listeners and clear every field. The dialog needs
 * the bound fields before initView runs.
 */
package com.zalnenia.client.phone.widget.dialog;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class ChoiceLoginTypeFrameDialog_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind. A null value marks the bindings as already released.
     */
    private ChoiceLoginTypeFrameDialog target;

    /**
     * The six views that get click listeners, kept only so unbind can detach them.
     */
    private View view2131296765;
    private View view2131297158;
    private View view2131297157;
    private View view2131296477;
    private View view2131297148;
    private View view2131296594;

    @UiThread
    public ChoiceLoginTypeFrameDialog_ViewBinding(final ChoiceLoginTypeFrameDialog target, View source) {
        this.target = target;

        View view;
        // A required lookup fails when the id is missing from source or the view is not of the
        // stated type. The quoted text names the field in that error.
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", FrameLayout.class);
        target.loginTypeViewRootView = Utils.findRequiredViewAsType(source, R.id.login_type_view_root_view, "field 'loginTypeViewRootView'", RelativeLayout.class);
        target.loginTypeTopTitleId = Utils.findRequiredViewAsType(source, R.id.login_type_top_title_id, "field 'loginTypeTopTitleId'", TextView.class);
        target.loginTypeTopTipTitleId = Utils.findRequiredViewAsType(source, R.id.login_type_top_tip_title_id, "field 'loginTypeTopTipTitleId'", TextView.class);
        // The view is found first and cast afterwards, because the same reference must also be
        // kept and given a listener.
        view = Utils.findRequiredView(source, R.id.phone_login_btn, "field 'phoneLoginBtn' and method 'phoneLogin'");
        target.phoneLoginBtn = Utils.castView(view, R.id.phone_login_btn, "field 'phoneLoginBtn'", ImageView.class);
        view2131296765 = view;
        // The debounced listener suppresses rapid repeat clicks, so a double tap does not open the
        // phone dialog twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.phoneLogin();
            }
        });
        view = Utils.findRequiredView(source, R.id.wx_login_btn, "field 'wxLoginBtn' and method 'wxLogin'");
        target.wxLoginBtn = Utils.castView(view, R.id.wx_login_btn, "field 'wxLoginBtn'", ImageView.class);
        view2131297158 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.wxLogin();
            }
        });
        // This button and wxLoginBtn both call wxLogin, so either layout variant starts the same
        // login.
        view = Utils.findRequiredView(source, R.id.wx_btn, "field 'wxBtn' and method 'wxLogin'");
        target.wxBtn = Utils.castView(view, R.id.wx_btn, "field 'wxBtn'", ImageView.class);
        view2131297157 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.wxLogin();
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_dismiss_btn, "field 'dialogDismissBtn' and method 'onViewClicked'");
        target.dialogDismissBtn = Utils.castView(view, R.id.dialog_dismiss_btn, "field 'dialogDismissBtn'", ImageView.class);
        view2131296477 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.topTipImg = Utils.findRequiredViewAsType(source, R.id.top_tip_img, "field 'topTipImg'", ImageView.class);
        target.loginVipImg = Utils.findRequiredViewAsType(source, R.id.login_vip_img, "field 'loginVipImg'", ImageLoadView.class);
        // The visitor button shares onViewClicked with the close button.
        view = Utils.findRequiredView(source, R.id.visitor_btn, "field 'visitorBtn' and method 'onViewClicked'");
        target.visitorBtn = Utils.castView(view, R.id.visitor_btn, "field 'visitorBtn'", TextView.class);
        view2131297148 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.selectOtherTitle = Utils.findRequiredViewAsType(source, R.id.select_other_title, "field 'selectOtherTitle'", TextView.class);
        target.selectOtherView = Utils.findRequiredViewAsType(source, R.id.select_other_view, "field 'selectOtherView'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.hw_login_btn, "field 'hwLoginBtn' and method 'onHwLoginClicked'");
        target.hwLoginBtn = Utils.castView(view, R.id.hw_login_btn, "field 'hwLoginBtn'", ImageView.class);
        view2131296594 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onHwLoginClicked();
            }
        });
        target.otherLoginView = Utils.findRequiredViewAsType(source, R.id.other_login_view, "field 'otherLoginView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local before the field is cleared, so the method can still
        // null out the dialog's view fields.
        ChoiceLoginTypeFrameDialog target = this.target;
        // unbind works only once. A second call throws instead of touching views that have already
        // been cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rootLayout = null;
        target.loginTypeViewRootView = null;
        target.loginTypeTopTitleId = null;
        target.loginTypeTopTipTitleId = null;
        target.phoneLoginBtn = null;
        target.wxLoginBtn = null;
        target.wxBtn = null;
        target.dialogDismissBtn = null;
        target.topTipImg = null;
        target.loginVipImg = null;
        target.visitorBtn = null;
        target.selectOtherTitle = null;
        target.selectOtherView = null;
        target.hwLoginBtn = null;
        target.otherLoginView = null;
        // Removing the listeners stops the views from holding callbacks into the dialog once the
        // bindings are released.
        view2131296765.setOnClickListener(null);
        view2131296765 = null;
        view2131297158.setOnClickListener(null);
        view2131297158 = null;
        view2131297157.setOnClickListener(null);
        view2131297157 = null;
        view2131296477.setOnClickListener(null);
        view2131296477 = null;
        view2131297148.setOnClickListener(null);
        view2131297148 = null;
        view2131296594.setOnClickListener(null);
        view2131296594 = null;
    }
}
