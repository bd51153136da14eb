/*
 * Binds ParentSetVipView's eight annotated view fields by looking up their ids under a source
 * view. ButterKnife.bind(target, source) creates it through the two-argument constructor, and
 * unbind later nulls those fields. The binder holds the target until unbind, and unbind may run
 * only once.
 */
package com.zalnenia.client.phone.widget.set;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class ParentSetVipView_ViewBinding implements Unbinder {
    private ParentSetVipView target;

    @UiThread
    public ParentSetVipView_ViewBinding(ParentSetVipView target) {
        this(target, target);
    }

    @UiThread
    public ParentSetVipView_ViewBinding(ParentSetVipView target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing under source or the view is not of the given
        // class. The quoted field name is used in that error message.
        target.vipStateLayout = Utils.findRequiredViewAsType(source, R.id.vipStateLayout, "field 'vipStateLayout'", RelativeLayout.class);
        target.vipStateImg = Utils.findRequiredViewAsType(source, R.id.vipStateImg, "field 'vipStateImg'", ImageView.class);
        target.vipStateText = Utils.findRequiredViewAsType(source, R.id.vipStateText, "field 'vipStateText'", TextView.class);
        target.vipExpireText = Utils.findRequiredViewAsType(source, R.id.vipExpireText, "field 'vipExpireText'", TextView.class);
        target.vipStateEndImg = Utils.findRequiredViewAsType(source, R.id.vipStateEndImg, "field 'vipStateEndImg'", ImageView.class);
        target.vipTimeText = Utils.findRequiredViewAsType(source, R.id.vipTimeText, "field 'vipTimeText'", TextView.class);
        target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
        target.loginText = Utils.findRequiredViewAsType(source, R.id.loginText, "field 'loginText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local and the field cleared first, so a second unbind call
        // hits the null check and throws.
        ParentSetVipView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops the view references; later use of those fields in
        // ParentSetVipView would throw NullPointerException.
        target.vipStateLayout = null;
        target.vipStateImg = null;
        target.vipStateText = null;
        target.vipExpireText = null;
        target.vipStateEndImg = null;
        target.vipTimeText = null;
        target.btnText = null;
        target.loginText = null;
    }
}
