/*
 * Fills BaseParentPlayerActivity.extra from the intent's "extraParams" string extra. It asks
 * ARouter for a registered SerializationService and parses the string into
 * ParentRouter.ExtraParams. When no such service exists, extra is left as it was and an error is
 * logged.
 */
package com.zalnenia.client.phone.parent.common;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BaseParentPlayerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BaseParentPlayerActivity substitute = (BaseParentPlayerActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic target type available at runtime, so
      // the parser knows what to build.
      substitute.extra = serializationService.parseObject(substitute.getIntent().getStringExtra("extraParams"), new TypeWrapper<ParentRouter.ExtraParams>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'extra' in class 'BaseParentPlayerActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
