/*
 * Copies the boolean intent extra "remakes" into the activity's isRemake field when ARouter
 * injects it, and keeps the field's current value (false by default) when the extra is absent.
 */
package com.zalnenia.client.phone.activity.setting;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CreatePasswordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a CreatePasswordActivity whose intent is already set, since the extra is
    // read from getIntent().
    CreatePasswordActivity substitute = (CreatePasswordActivity)target;
    // Field
    substitute.isRemake = substitute.getIntent().getBooleanExtra("remakes", substitute.isRemake);
  }
}
