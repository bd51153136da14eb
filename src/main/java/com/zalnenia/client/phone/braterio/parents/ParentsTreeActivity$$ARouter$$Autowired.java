/*
 * Fills ParentsTreeActivity's routed fields from its launch Intent. It fetches the serialization
 * service, then reads the "toTab" string and the "isFromParent" boolean, keeping each field's
 * current value when that extra is absent.
 */
package com.zalnenia.client.phone.braterio.parents;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ParentsTreeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ParentsTreeActivity substitute = (ParentsTreeActivity)target;
    // The null check on the extras bundle leaves toTab at its default when the Intent carries no
    // extras at all.
    substitute.toTab = substitute.getIntent().getExtras() == null ? substitute.toTab : substitute.getIntent().getExtras().getString("toTab", substitute.toTab);
    substitute.fromParent = substitute.getIntent().getBooleanExtra("isFromParent", substitute.fromParent);
  }
}
