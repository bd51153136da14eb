/*
 * Sets QAAllActivity's fromPage from the launching intent's extras, keeping the field's current
 * value when there are no extras or no "fromPage" key.
 */
package com.zalnenia.client.phone.parent.family.qa;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class QAAllActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QAAllActivity substitute = (QAAllActivity)target;
    substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("fromPage", substitute.fromPage);
  }
}
