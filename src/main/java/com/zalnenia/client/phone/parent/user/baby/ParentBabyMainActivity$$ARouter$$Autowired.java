/*
 * Sets ParentBabyMainActivity.childId from the launching Intent's "childId" string extra when
 * inject runs, keeping its current value if extras or the key are missing.
 */
package com.zalnenia.client.phone.parent.user.baby;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ParentBabyMainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ParentBabyMainActivity substitute = (ParentBabyMainActivity)target;
    // An empty or absent value makes the activity start on the management page.
    substitute.childId = substitute.getIntent().getExtras() == null ? substitute.childId : substitute.getIntent().getExtras().getString("childId", substitute.childId);
  }
}
