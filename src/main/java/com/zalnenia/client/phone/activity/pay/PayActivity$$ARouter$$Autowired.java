/*
 * Copies launch extras from a PayActivity's intent into its injectable fields, keeping each
 * field's current value whenever the matching extra is absent.
 */
package com.zalnenia.client.phone.activity.pay;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looks up the router's serialization service and keeps it in a field before any extra is
    // read.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PayActivity substitute = (PayActivity)target;
    // String extras are read from the extras Bundle, which can be null, so the null check keeps
    // the field's current value when the intent has no extras at all.
    substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("url", substitute.url);
    // The primitive getters take the current field as their default, so no null check is needed;
    // checkHandShark stays true unless the launcher passes false.
    substitute.checkHandShark = substitute.getIntent().getBooleanExtra("checkHandShark", substitute.checkHandShark);
    substitute.firstStartTime = substitute.getIntent().getLongExtra("firstStartTime", substitute.firstStartTime);
    substitute.adId = substitute.getIntent().getExtras() == null ? substitute.adId : substitute.getIntent().getExtras().getString("adId", substitute.adId);
    substitute.fromTree = substitute.getIntent().getBooleanExtra("fromTree", substitute.fromTree);
    substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("fromPage", substitute.fromPage);
    substitute.source = substitute.getIntent().getExtras() == null ? substitute.source : substitute.getIntent().getExtras().getString("source", substitute.source);
    substitute.cardId = substitute.getIntent().getExtras() == null ? substitute.cardId : substitute.getIntent().getExtras().getString("cardId", substitute.cardId);
    substitute.entrance = substitute.getIntent().getExtras() == null ? substitute.entrance : substitute.getIntent().getExtras().getString("entrance", substitute.entrance);
    substitute.isNeedResult = substitute.getIntent().getBooleanExtra("isNeedResult", substitute.isNeedResult);
    substitute.isFromScheme = substitute.getIntent().getBooleanExtra("isFromScheme", substitute.isFromScheme);
  }
}
