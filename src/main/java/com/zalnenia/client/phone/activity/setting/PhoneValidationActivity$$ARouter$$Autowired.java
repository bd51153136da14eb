/*
 * Copies four launch-intent extras, keyed "type", "isCheck", "remakes" and "validation", into the
 * matching PhoneValidationActivity fields whenever ARouter injects that activity.
 */
package com.zalnenia.client.phone.activity.setting;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PhoneValidationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PhoneValidationActivity substitute = (PhoneValidationActivity)target;
    // Each read passes the field's current value as the default, so a missing extra leaves the
    // field at its declared initial value.
    substitute.verifyType = substitute.getIntent().getIntExtra("type", substitute.verifyType);
    substitute.needCheck = substitute.getIntent().getBooleanExtra("isCheck", substitute.needCheck);
    substitute.isRemake = substitute.getIntent().getBooleanExtra("remakes", substitute.isRemake);
    substitute.skipValidation = substitute.getIntent().getBooleanExtra("validation", substitute.skipValidation);
  }
}
