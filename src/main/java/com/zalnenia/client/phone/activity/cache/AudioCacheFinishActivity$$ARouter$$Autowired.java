/*
 * Injector that fills AudioCacheFinishActivity's audioId and audioName fields from the extras of
 * the launching Intent.
 */
package com.zalnenia.client.phone.activity.cache;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AudioCacheFinishActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AudioCacheFinishActivity substitute = (AudioCacheFinishActivity)target;
    // Passing the field as the default keeps its current value when the Intent has no audioId
    // extra.
    substitute.audioId = substitute.getIntent().getIntExtra("audioId", substitute.audioId);
    // With no audioName extra, getStringExtra yields null.
    substitute.audioName = substitute.getIntent().getStringExtra("audioName");
  }
}
