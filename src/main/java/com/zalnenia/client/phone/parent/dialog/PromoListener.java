/*
 * Two callbacks, confirm and cancel, taking the same four values, so either outcome carries
 * identical context.
 */
package com.zalnenia.client.phone.parent.dialog;

import com.zalnenia.library.bean.active.ReceivePromoEntity;

public interface PromoListener {

    void onPromoConfirm(int value, ReceivePromoEntity promoEntity, int treasureId, int dialogType);

    void onPromoCancel(int value, ReceivePromoEntity promoEntity, int treasureId, int dialogType);
}
