/*
 * Copies the audioId, audioName and pageCode launch extras from a CachedAudioListActivity's intent
 * into its fields; the activity triggers this through ARouter's inject call in onCreate.
 */
package com.zalnenia.client.phone.activity.babyCenter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CachedAudioListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CachedAudioListActivity substitute = (CachedAudioListActivity)target;
    substitute.audioId = substitute.getIntent().getIntExtra("audioId", substitute.audioId);
    // With no extras bundle or no matching key, each string field keeps its current value;
    // getIntExtra above falls back the same way, so a missing audioId stays 0 unless already set.
    substitute.audioName = substitute.getIntent().getExtras() == null ? substitute.audioName : substitute.getIntent().getExtras().getString("audioName", substitute.audioName);
    substitute.pageCode = substitute.getIntent().getExtras() == null ? substitute.pageCode : substitute.getIntent().getExtras().getString("pageCode", substitute.pageCode);
  }
}
