/*
 * Connects each view field of ArithmeticTryseeFrameDialog to its view in the inflated layout and
 * clears those fields again. The constructor looks up every view by its R.id under the source view
 * and assigns it to the matching field on the target. unbind nulls the same fields and drops the
 * target, so a later unbind on the same binding object throws instead of running twice.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

/**
 * Holds the dialog whose fields it fills until unbind clears the reference.
 */
public class ArithmeticTryseeFrameDialog_ViewBinding implements Unbinder {
    private ArithmeticTryseeFrameDialog target;

    @UiThread
    public ArithmeticTryseeFrameDialog_ViewBinding(ArithmeticTryseeFrameDialog target, View source) {
        this.target = target;

        target.mathRecyclerView = Utils.findRequiredViewAsType(source, R.id.math_recycler_view, "field 'mathRecyclerView'", RecyclerView.class);
        target.arithmeticTopTitleId = Utils.findRequiredViewAsType(source, R.id.arithmetic_top_title_id, "field 'arithmeticTopTitleId'", TextView.class);
        target.mathTextId = Utils.findRequiredViewAsType(source, R.id.math_text_id, "field 'mathTextId'", TextView.class);
        target.mathResultId = Utils.findRequiredViewAsType(source, R.id.math_result_id, "field 'mathResultId'", TextView.class);
        target.centerView = Utils.findRequiredViewAsType(source, R.id.center_view, "field 'centerView'", LinearLayout.class);
        target.mathResultView = Utils.findRequiredViewAsType(source, R.id.math_result_view, "field 'mathResultView'", LinearLayout.class);
        target.checkViewRootView = Utils.findRequiredViewAsType(source, R.id.check_view_root_view, "field 'checkViewRootView'", LinearLayout.class);
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", FrameLayout.class);
        target.topTipImg = Utils.findRequiredViewAsType(source, R.id.top_tip_img, "field 'topTipImg'", ImageView.class);
        target.passwordRootView = Utils.findRequiredViewAsType(source, R.id.password_root_view, "field 'passwordRootView'", LinearLayout.class);
        target.passwordTopTitleId = Utils.findRequiredViewAsType(source, R.id.password_top_title_id, "field 'passwordTopTitleId'", TextView.class);
        target.inputRecyclerView = Utils.findRequiredViewAsType(source, R.id.input_recycler_view, "field 'inputRecyclerView'", RecyclerView.class);
        target.passwordRecyclerView = Utils.findRequiredViewAsType(source, R.id.password_recycler_view, "field 'passwordRecyclerView'", RecyclerView.class);
        target.forgetPassword = Utils.findRequiredViewAsType(source, R.id.forget_password, "field 'forgetPassword'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ArithmeticTryseeFrameDialog target = this.target;
        // A null target means unbind already ran; the exception turns a second call into a clear
        // error instead of a silent repeat.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so the binding no longer holds the dialog even
        // while the fields are being reset.
        this.target = null;

        target.mathRecyclerView = null;
        target.arithmeticTopTitleId = null;
        target.mathTextId = null;
        target.mathResultId = null;
        target.centerView = null;
        target.mathResultView = null;
        target.checkViewRootView = null;
        target.rootLayout = null;
        target.topTipImg = null;
        target.passwordRootView = null;
        target.passwordTopTitleId = null;
        target.inputRecyclerView = null;
        target.passwordRecyclerView = null;
        target.forgetPassword = null;
    }
}
