/*
 * Copies intent extras into AudioDetailActivity's albumId, pageCode and fromPlayer fields, reading
 * fromPlayer from the "isFromPlayer" extra; each field keeps its current value when its extra is
 * missing.
 */
package com.zalnenia.client.phone.activity.audio;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AudioDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AudioDetailActivity substitute = (AudioDetailActivity)target;
    substitute.albumId = substitute.getIntent().getIntExtra("albumId", substitute.albumId);
    // getExtras() can be null when the intent carries no extras, so the check falls back to the
    // existing pageCode.
    substitute.pageCode = substitute.getIntent().getExtras() == null ? substitute.pageCode : substitute.getIntent().getExtras().getString("pageCode", substitute.pageCode);
    substitute.fromPlayer = substitute.getIntent().getBooleanExtra("isFromPlayer", substitute.fromPlayer);
  }
}
