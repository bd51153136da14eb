/*
 * Copies the bcIpId, bcSeasonId and fromPage string extras from a DubIPDetailActivity's launch
 * intent into its ipId, seasonId and fromPage fields when ARouter injects it.
 */
package com.zalnenia.client.phone.dub.landscape;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DubIPDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DubIPDetailActivity substitute = (DubIPDetailActivity)target;
    // If the intent has no extras bundle, or the key is absent, the field keeps its current value
    // instead of being overwritten.
    substitute.ipId = substitute.getIntent().getExtras() == null ? substitute.ipId : substitute.getIntent().getExtras().getString("bcIpId", substitute.ipId);
    substitute.seasonId = substitute.getIntent().getExtras() == null ? substitute.seasonId : substitute.getIntent().getExtras().getString("bcSeasonId", substitute.seasonId);
    substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("fromPage", substitute.fromPage);
    
  }
}
