/*
 * Copies the launch extras into AudioPreviewActivity's fields when ARouter injects it. Each field
 * keeps its current value when its extra is absent, so any default set on the activity survives.
 */
package com.zalnenia.client.phone.activity.media;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AudioPreviewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AudioPreviewActivity substitute = (AudioPreviewActivity)target;
    // String extras are read through getExtras() with a null check, because an intent without
    // extras returns a null Bundle.
    substitute.filePath = substitute.getIntent().getExtras() == null ? substitute.filePath : substitute.getIntent().getExtras().getString("mPath", substitute.filePath);
    substitute.audioName = substitute.getIntent().getExtras() == null ? substitute.audioName : substitute.getIntent().getExtras().getString("mName", substitute.audioName);
    // getIntExtra needs no null check. It returns the fallback, here the field's current value,
    // when the key is missing.
    substitute.dmId = substitute.getIntent().getIntExtra("dmId", substitute.dmId) ;
    substitute.coverUrl = substitute.getIntent().getExtras() == null ? substitute.coverUrl : substitute.getIntent().getExtras().getString("coverUrl", substitute.coverUrl);
  }
}
