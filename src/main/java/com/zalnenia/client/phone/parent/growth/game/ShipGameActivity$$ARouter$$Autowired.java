/*
 * Copies string intent extras into the activity's routed fields when the router injects it. A
 * field keeps its current value when the intent has no extras bundle, or when the key is missing,
 * because the current value is passed as the getString default.
 */
package com.zalnenia.client.phone.parent.growth.game;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShipGameActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShipGameActivity substitute = (ShipGameActivity)target;
    // Each of the four keys repeats this null-bundle check and default, so a caller that sends
    // only some keys leaves the other fields as they were.
    substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("fromPage", substitute.fromPage);
    substitute.speciesType = substitute.getIntent().getExtras() == null ? substitute.speciesType : substitute.getIntent().getExtras().getString("speciesType", substitute.speciesType);
    substitute.speciesId = substitute.getIntent().getExtras() == null ? substitute.speciesId : substitute.getIntent().getExtras().getString("speciesId", substitute.speciesId);
    substitute.mid = substitute.getIntent().getExtras() == null ? substitute.mid : substitute.getIntent().getExtras().getString("mid", substitute.mid);
  }
}
