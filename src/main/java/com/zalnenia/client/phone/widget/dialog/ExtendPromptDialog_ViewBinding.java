/*
 * Fills ExtendPromptDialog's seven view fields from an inflated layout and clears them again on
 * unbind. It attaches no click listeners, because the dialog registers itself on the buttons in
 * initView. ButterKnife.bind in onCreateDialog locates this class and runs the constructor.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class ExtendPromptDialog_ViewBinding implements Unbinder {
    private ExtendPromptDialog target;

    @UiThread
    public ExtendPromptDialog_ViewBinding(ExtendPromptDialog target, View source) {
        this.target = target;
        // The field layoutRootView is read from the logout_root_view id. Each lookup throws with
        // its quoted description if the id is missing or the view has a different type.
        target.layoutRootView = Utils.findRequiredViewAsType(source, R.id.logout_root_view, "field 'layoutRootView'", RelativeLayout.class);
        target.messageTextId = Utils.findRequiredViewAsType(source, R.id.message_text_id, "field 'messageTextId'", TextView.class);
        target.hintTextId = Utils.findRequiredViewAsType(source, R.id.hint_text_id, "field 'hintTextId'", TextView.class);
        target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
        target.confirmBtn = Utils.findRequiredViewAsType(source, R.id.confirm_btn, "field 'confirmBtn'", TextView.class);
        target.btnParentView = Utils.findRequiredViewAsType(source, R.id.btn_parent_view, "field 'btnParentView'", LinearLayout.class);
        target.topTipImg = Utils.findRequiredViewAsType(source, R.id.top_tip_img, "field 'topTipImg'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExtendPromptDialog target = this.target;
        // The first unbind sets target to null, so a second call throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Only the field references are cleared. The click listeners that initView set stay on the
        // button views.
        target.layoutRootView = null;
        target.messageTextId = null;
        target.hintTextId = null;
        target.cancelBtn = null;
        target.confirmBtn = null;
        target.btnParentView = null;
        target.topTipImg = null;
    }
}
