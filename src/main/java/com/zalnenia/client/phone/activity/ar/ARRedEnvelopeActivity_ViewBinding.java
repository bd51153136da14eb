/*
 * Fills the red-envelope AR activity's view fields from its layout, and clears them again when the
 * activity is done with them. The constructor looks up each id under a root view, checks the
 * view's type and stores it in the matching field of the target. Lookups that find no view, or a
 * view of another class, throw at bind time. unbind nulls the same fields and can run only once
 * per binding object.
 */
package com.zalnenia.client.phone.activity.ar;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.insightar.NEArView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.vr.ARActiveLoadingView;
import com.zalnenia.client.phone.widget.vr.ActiveStartView;
import com.zalnenia.client.phone.widget.vr.BindWxView;
import com.zalnenia.client.phone.widget.vr.DoublePrizeView;
import com.zalnenia.client.phone.widget.vr.DrawPrizeView;
import com.zalnenia.client.phone.widget.vr.PrizeShareView;

public class ARRedEnvelopeActivity_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can reach the fields. Null after unbind, which marks this binding as
     * already cleared.
     */
    private ARRedEnvelopeActivity target;

    @UiThread
    public ARRedEnvelopeActivity_ViewBinding(ARRedEnvelopeActivity target) {
        // The window's decor view is the search root, so any view in the activity's window can be
        // found by id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ARRedEnvelopeActivity_ViewBinding(ARRedEnvelopeActivity target, View source) {
        this.target = target;

        // A missing id or a wrong view class raises an exception that names this field, so a
        // layout change fails here instead of leaving a null field.
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", FrameLayout.class);
        target.mInsightArView = Utils.findRequiredViewAsType(source, R.id.neArView, "field 'mInsightArView'", NEArView.class);
        target.activeStartView = Utils.findRequiredViewAsType(source, R.id.active_start_view, "field 'activeStartView'", ActiveStartView.class);
        target.arLoading = Utils.findRequiredViewAsType(source, R.id.ar_loading, "field 'arLoading'", ARActiveLoadingView.class);
        target.prizeShareView = Utils.findRequiredViewAsType(source, R.id.prize_share_view, "field 'prizeShareView'", PrizeShareView.class);
        target.bindWxView = Utils.findRequiredViewAsType(source, R.id.bind_wx_view, "field 'bindWxView'", BindWxView.class);
        target.drawPrizeView = Utils.findRequiredViewAsType(source, R.id.draw_prize_view, "field 'drawPrizeView'", DrawPrizeView.class);
        target.doublePrizeView = Utils.findRequiredViewAsType(source, R.id.double_prize_view, "field 'doublePrizeView'", DoublePrizeView.class);
        target.alphaBgView = Utils.findRequiredViewAsType(source, R.id.alpha_bg_view, "field 'alphaBgView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ARRedEnvelopeActivity target = this.target;
        // A second unbind call throws here instead of quietly nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field assigned in the constructor is reset, dropping the activity's references to
        // the bound views.
        target.rootLayout = null;
        target.mInsightArView = null;
        target.activeStartView = null;
        target.arLoading = null;
        target.prizeShareView = null;
        target.bindWxView = null;
        target.drawPrizeView = null;
        target.doublePrizeView = null;
        target.alphaBgView = null;
    }
}
