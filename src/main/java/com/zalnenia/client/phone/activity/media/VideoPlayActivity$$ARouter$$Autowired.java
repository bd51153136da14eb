/*
 * Copies the "dmId" and "pageId" intent extras into a VideoPlayActivity passed to inject. The
 * activity's current field values act as defaults when an extra is absent.
 */
package com.zalnenia.client.phone.activity.media;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VideoPlayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoPlayActivity substitute = (VideoPlayActivity)target;
    substitute.dmId = substitute.getIntent().getIntExtra("dmId", substitute.dmId);
    // pageId is read through the extras bundle, so the null check on getExtras keeps the existing
    // value when the intent carries no extras.
    substitute.pageId = substitute.getIntent().getExtras() == null ? substitute.pageId : substitute.getIntent().getExtras().getString("pageId", substitute.pageId);
  }
}
