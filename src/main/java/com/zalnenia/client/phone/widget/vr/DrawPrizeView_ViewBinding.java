/*
 * Binds DrawPrizeView's annotated fields to the views in its inflated layout, in the ButterKnife
 * generated style. ButterKnife.bind in DrawPrizeView finds this class by its name suffix and runs
 * the two-argument constructor, which looks up each view by id and assigns it into the target's
 * package-private fields. unbind sets those fields back to null and can run only once.
 */
package com.zalnenia.client.phone.widget.vr;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

/**
 * 描述:DrawPrizeView 的视图绑定
 */
public class DrawPrizeView_ViewBinding implements Unbinder
{
    /**
     * Set to null by unbind, which also marks the bindings as cleared.
     */
    private DrawPrizeView target;

    @UiThread
    public DrawPrizeView_ViewBinding(DrawPrizeView target)
    {
        // A view that inflates its layout into itself is also the source of its child views.
        this(target, target);
    }

    @UiThread
    public DrawPrizeView_ViewBinding(DrawPrizeView target, View source)
    {
        this.target = target;

        // The quoted field description appears in the error raised when an id is missing or its
        // view has another type.
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.receive_back_btn, "field 'backBtn'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
        target.prizeLayout = Utils.findRequiredViewAsType(source, R.id.prize_layout, "field 'prizeLayout'", FrameLayout.class);
        target.lightBg = Utils.findRequiredViewAsType(source, R.id.light_bg, "field 'lightBg'", ImageView.class);
        target.cashLayout = Utils.findRequiredViewAsType(source, R.id.cash_layout, "field 'cashLayout'", RelativeLayout.class);
        target.prizeLottie = Utils.findRequiredViewAsType(source, R.id.prize_lottie, "field 'prizeLottie'", LottieAnimationView.class);
        target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
        target.amountUnit = Utils.findRequiredViewAsType(source, R.id.amount_unit, "field 'amountUnit'", TextView.class);
        target.amountTitle = Utils.findRequiredViewAsType(source, R.id.amount_title, "field 'amountTitle'", TextView.class);
        target.otherPrize = Utils.findRequiredViewAsType(source, R.id.other_prize, "field 'otherPrize'", ImageView.class);
        target.btnLayout = Utils.findRequiredViewAsType(source, R.id.btn_layout, "field 'btnLayout'", LinearLayout.class);
        target.btnImg = Utils.findRequiredViewAsType(source, R.id.btn_img, "field 'btnImg'", ImageView.class);
        target.btnTx = Utils.findRequiredViewAsType(source, R.id.btn_tx, "field 'btnTx'", TextView.class);
        target.btn1Layout = Utils.findRequiredViewAsType(source, R.id.btn1_layout, "field 'btn1Layout'", LinearLayout.class);
        target.btn1 = Utils.findRequiredViewAsType(source, R.id.btn1, "field 'btn1'", TextView.class);
        target.btn2 = Utils.findRequiredViewAsType(source, R.id.btn2, "field 'btn2'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        // Reading the field into a local first lets the method clear it before releasing the
        // views.
        DrawPrizeView target = this.target;
        if (target == null)
        {
            // A second unbind call fails here instead of clearing the fields again.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this the view's fields are null, which is why DrawPrizeView's detach handler
        // checks prizeLottie before use.
        target.backBtn = null;
        target.title = null;
        target.subtitle = null;
        target.prizeLayout = null;
        target.lightBg = null;
        target.cashLayout = null;
        target.prizeLottie = null;
        target.amount = null;
        target.amountUnit = null;
        target.amountTitle = null;
        target.otherPrize = null;
        target.btnLayout = null;
        target.btnImg = null;
        target.btnTx = null;
        target.btn1Layout = null;
        target.btn1 = null;
        target.btn2 = null;

    }
}
