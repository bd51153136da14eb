/*
 * Copies the fromPage and mid extras from a GrowthSettingActivity's launch Intent into its fields,
 * as ARouter's ISyringe injection step, after first looking up ARouter's SerializationService.
 */
package com.zalnenia.client.phone.parent.growth;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GrowthSettingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GrowthSettingActivity substitute = (GrowthSettingActivity)target;
    // Falls back to the field's current value when the Intent has no extras or lacks the key.
    substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("fromPage", substitute.fromPage);
    substitute.mid = substitute.getIntent().getExtras() == null ? substitute.mid : substitute.getIntent().getExtras().getString("mid", substitute.mid);
  }
}
