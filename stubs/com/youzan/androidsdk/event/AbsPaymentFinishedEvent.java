// Stand-in for the Youzan shop SDK (com.youzan.androidsdk.event.AbsPaymentFinishedEvent), not
// served by the registry.
package com.youzan.androidsdk.event;

import android.content.Context;

import com.youzan.androidsdk.model.trade.TradePayFinishedModel;

public abstract class AbsPaymentFinishedEvent {
    public abstract void call(Context context, TradePayFinishedModel model);
}
