// Stand-in for the Youzan shop SDK (com.youzan.androidsdk.model.goods.GoodsOfCartModel), not
// served by the registry.
package com.youzan.androidsdk.model.goods;

public class GoodsOfCartModel {
}
