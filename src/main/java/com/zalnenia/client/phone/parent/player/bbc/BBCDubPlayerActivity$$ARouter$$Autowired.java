/*
 * Copies the "id" and "title" intent extras into the activity's roleId and bbcTitle fields on
 * injection, and leaves a field unchanged when the intent has no extras or no such key.
 */
package com.zalnenia.client.phone.parent.player.bbc;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BBCDubPlayerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Fetches the serialization service, which the two string fields here do not use.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BBCDubPlayerActivity substitute = (BBCDubPlayerActivity)target;
    substitute.roleId = substitute.getIntent().getExtras() == null ? substitute.roleId : substitute.getIntent().getExtras().getString("id", substitute.roleId);
    substitute.bbcTitle = substitute.getIntent().getExtras() == null ? substitute.bbcTitle : substitute.getIntent().getExtras().getString("title", substitute.bbcTitle);
  }
}
