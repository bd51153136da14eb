/*
 * Copies the intent extras "uid", "chdId" and "id" into the activity's userId, childId and
 * momentId fields. Each field keeps its current value when the intent has no extras bundle or
 * lacks that key.
 */
package com.zalnenia.client.phone.parent.family.moment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GrowthMomentShareActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GrowthMomentShareActivity substitute = (GrowthMomentShareActivity)target;
    // The null check covers a missing bundle, and getString's default covers a missing key, so
    // either case leaves the field unchanged.
    substitute.userId = substitute.getIntent().getExtras() == null ? substitute.userId : substitute.getIntent().getExtras().getString("uid", substitute.userId);
    substitute.childId = substitute.getIntent().getExtras() == null ? substitute.childId : substitute.getIntent().getExtras().getString("chdId", substitute.childId);
    substitute.momentId = substitute.getIntent().getExtras() == null ? substitute.momentId : substitute.getIntent().getExtras().getString("id", substitute.momentId);
  }
}
