/*
 * Copies four route extras from the target EnScreenActivity's launch intent into its fields,
 * keeping each field's current value when an extra is absent.
 */
package com.zalnenia.client.phone.activity.classChildren.en;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EnScreenActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EnScreenActivity substitute = (EnScreenActivity)target;
    substitute.resourceType = substitute.getIntent().getIntExtra("resourceType", substitute.resourceType);
    substitute.resourceId = substitute.getIntent().getIntExtra("resourceId", substitute.resourceId);
    // The title is read through the extras bundle, so a null bundle leaves routeTitle unchanged
    // instead of calling getString on null.
    substitute.routeTitle = substitute.getIntent().getExtras() == null ? substitute.routeTitle : substitute.getIntent().getExtras().getString("title", substitute.routeTitle);
    substitute.mNeedRoll = substitute.getIntent().getBooleanExtra("isNeedRoll", substitute.mNeedRoll);
  }
}
