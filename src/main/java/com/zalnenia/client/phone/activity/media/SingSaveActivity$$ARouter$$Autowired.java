/*
 * Fills three String fields of a SingSaveActivity from the extras of the intent that launched it.
 * The key "mName" goes into name, and "coverUrl" and "accompanyNo" go into the fields of the same
 * names. Each field keeps its current value when the intent has no extras or lacks the key.
 */
package com.zalnenia.client.phone.activity.media;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SingSaveActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws unless target is a SingSaveActivity.
    SingSaveActivity substitute = (SingSaveActivity)target;
    substitute.name = substitute.getIntent().getExtras() == null ? substitute.name : substitute.getIntent().getExtras().getString("mName", substitute.name);
    substitute.coverUrl = substitute.getIntent().getExtras() == null ? substitute.coverUrl : substitute.getIntent().getExtras().getString("coverUrl", substitute.coverUrl);
    substitute.accompanyNo = substitute.getIntent().getExtras() == null ? substitute.accompanyNo : substitute.getIntent().getExtras().getString("accompanyNo", substitute.accompanyNo);
  }
}
