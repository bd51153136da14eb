/*
 * When ARouter injects into BrateRioIntroduceVideoActivity, this copies the launching Intent's
 * "playUrl" extra into the activity's playUrl field; the activity requests that injection in
 * onCreate before it starts playback.
 */
package com.zalnenia.client.phone.braterio;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BrateRioIntroduceVideoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BrateRioIntroduceVideoActivity substitute = (BrateRioIntroduceVideoActivity)target;
    // If there is no extras bundle, or the bundle has no "playUrl" key, playUrl keeps its current
    // value, which is null unless something set it earlier.
    substitute.playUrl = substitute.getIntent().getExtras() == null ? substitute.playUrl : substitute.getIntent().getExtras().getString("playUrl", substitute.playUrl);
  }
}
