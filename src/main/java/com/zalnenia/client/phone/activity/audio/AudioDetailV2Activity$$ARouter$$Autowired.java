/*
 * Fills the activity's routed fields from its launching intent when ARouter injection runs; each
 * read passes the field's current value as the default, so an absent extra changes nothing.
 */
package com.zalnenia.client.phone.activity.audio;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AudioDetailV2Activity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AudioDetailV2Activity substitute = (AudioDetailV2Activity)target;
    substitute.audioId = substitute.getIntent().getIntExtra("audioId", substitute.audioId);
    substitute.newType = substitute.getIntent().getIntExtra("newType", substitute.newType);
    // pageCode is read through the extras bundle, which is null when the intent carries no extras;
    // in that case the field keeps its value.
    substitute.pageCode = substitute.getIntent().getExtras() == null ? substitute.pageCode : substitute.getIntent().getExtras().getString("pageCode", substitute.pageCode);
    substitute.isFromPlayer = substitute.getIntent().getBooleanExtra("isFromPlayer", substitute.isFromPlayer);
  }
}
