/*
 * Assigns DoublePrizeView's annotated fields from its layout and clears them on unbind. Each
 * lookup uses Utils.findRequiredViewAsType, so a missing id or a view of another class fails at
 * bind time rather than at first use. unbind clears the stored target before nulling the fields,
 * so a second call throws IllegalStateException.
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

import com.zalnenia.client.phone.R;

public class DoublePrizeView_ViewBinding implements Unbinder {
    private DoublePrizeView target;

    @UiThread
    public DoublePrizeView_ViewBinding(DoublePrizeView target) {
        this(target, target);
    }

    @UiThread
    public DoublePrizeView_ViewBinding(DoublePrizeView target, View source) {
        this.target = target;

        // Some field names differ from their ids: backBtn reads double_back_btn, btn1 reads
        // btn_cancel and btn2 reads btn_withdraw, as set by the @BindView annotations in
        // DoublePrizeView.
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.double_back_btn, "field 'backBtn'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.prizeLayout = Utils.findRequiredViewAsType(source, R.id.prize_layout, "field 'prizeLayout'", FrameLayout.class);
        target.lightBg = Utils.findRequiredViewAsType(source, R.id.light_bg, "field 'lightBg'", ImageView.class);
        target.cashLayout = Utils.findRequiredViewAsType(source, R.id.cash_layout, "field 'cashLayout'", RelativeLayout.class);
        target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
        target.amountUnit = Utils.findRequiredViewAsType(source, R.id.amount_unit, "field 'amountUnit'", TextView.class);
        target.amountTitle = Utils.findRequiredViewAsType(source, R.id.amount_title, "field 'amountTitle'", TextView.class);
        target.btn1Layout = Utils.findRequiredViewAsType(source, R.id.btn1_layout, "field 'btn1Layout'", LinearLayout.class);
        target.btn1 = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btn1'", TextView.class);
        target.btn2 = Utils.findRequiredViewAsType(source, R.id.btn_withdraw, "field 'btn2'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Same one-shot pattern as CollectTimmyView_ViewBinding.unbind: the local copy is checked
        // for null, then this.target is cleared before the fields are.
        DoublePrizeView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backBtn = null;
        target.title = null;
        target.prizeLayout = null;
        target.lightBg = null;
        target.cashLayout = null;
        target.amount = null;
        target.amountUnit = null;
        target.amountTitle = null;
        target.btn1Layout = null;
        target.btn1 = null;
        target.btn2 = null;
    }
}
