/*
 * Copies the "fromPage" string extra from the Intent that started GrowthSearchActivity into its
 * fromPage field, leaving the field's current value when the Intent has no extras or no such key.
 */
package com.zalnenia.client.phone.parent.growth.custom;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GrowthSearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GrowthSearchActivity substitute = (GrowthSearchActivity)target;
    substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("fromPage", substitute.fromPage);
  }
}
