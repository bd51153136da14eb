/*
 * Runs when ARouter injects a CachingAudioListActivity. It copies the optional "pageCode" string
 * extra from the launching intent into the activity's pageCode field. If the intent has no extras
 * or no such key, the field keeps the value it already had.
 */
package com.zalnenia.client.phone.activity.babyCenter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CachingAudioListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CachingAudioListActivity substitute = (CachingAudioListActivity)target;
    substitute.pageCode = substitute.getIntent().getExtras() == null ? substitute.pageCode : substitute.getIntent().getExtras().getString("pageCode", substitute.pageCode);
  }
}
