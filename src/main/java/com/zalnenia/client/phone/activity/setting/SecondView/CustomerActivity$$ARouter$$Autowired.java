/*
 * Fills CustomerActivity's logout flag from the Intent that launched it when ARouter injects the
 * activity. The field's current value is used as the default.
 */
package com.zalnenia.client.phone.activity.setting.SecondView;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CustomerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CustomerActivity substitute = (CustomerActivity)target;
    // If the Intent has no "logout" extra, the field keeps false, its declared initial value.
    substitute.logout = substitute.getIntent().getBooleanExtra("logout", substitute.logout);
  }
}
