// Stand-in for the Youzan shop SDK (com.youzan.androidsdk.event.AbsBuyNowEvent), not served by
// the registry.
package com.youzan.androidsdk.event;

import android.content.Context;

import com.youzan.androidsdk.model.goods.GoodsOfCartModel;

public abstract class AbsBuyNowEvent {
    public abstract void call(Context context, GoodsOfCartModel model);
}
