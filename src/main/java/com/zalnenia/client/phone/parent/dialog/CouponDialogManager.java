/*
 * Picks and shows one of two coupon dialogs for a gift, depending on its VIP expiry days. It keeps
 * the shown dialog so dismissCurrent can close it later, and passes on the context and lifecycle
 * owner given at construction.
 */
package com.zalnenia.client.phone.parent.dialog;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.client.phone.common.SafeDialogFragment;
import com.zalnenia.library.bean.ParentCardGiftEntity;

public class CouponDialogManager {

    private final Context context;
    public static final String TYPE_VIP_ONLY = "vip_only";
    public static final String TYPE_SVIP = "svip";
    public static final String TYPE_SVIP_VIP = "svip_vip";

    private ParentCardGiftEntity gift;
    private SafeDialogFragment currentDialog;
    private LifecycleOwner lifecycleOwner;

    public CouponDialogManager(Context context, LifecycleOwner lifecycleOwner) {
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
    }


    /**
     * Does nothing until showCouponDialog has built a dialog; afterwards it closes the most recent
     * one.
     */
    public void dismissCurrent() {
        if (currentDialog != null) currentDialog.dismiss();
    }

    public void showCouponDialog(ParentCardGiftEntity gift, PromoListener promoListener) {
        this.gift = gift;
        // Under 30 days shows the first-purchase dialog and over 30 the coupons dialog. Exactly 30
        // matches neither, so nothing is shown and currentDialog keeps its previous value. Either
        // dialog is shown only when the context is a FragmentActivity, and both use the same tag.
        if (gift.getVipExpireDays() < 30){//首购优惠
            currentDialog = HomeFirstPurchaseSpecialDialog.newInstance(this.gift, promoListener);
            if (context instanceof FragmentActivity) {
                currentDialog.show(((FragmentActivity) context).getSupportFragmentManager(), "HomeCouponsDialog");
            }
        }else if (gift.getVipExpireDays() > 30){//会员优惠
            currentDialog = HomeCouponsDialog.newInstance(context, this.gift, lifecycleOwner, promoListener);
            if (context instanceof FragmentActivity) {
                currentDialog.show(((FragmentActivity) context).getSupportFragmentManager(), "HomeCouponsDialog");
            }
        }

    }


}
