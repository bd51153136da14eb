/*
 * Copies launch parameters from the activity's Intent into the target's fields during injection,
 * and each field keeps its current value as the default when its extra is absent.
 */
package com.zalnenia.client.phone.activity.jallevel.course;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MusicPlayerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MusicPlayerActivity substitute = (MusicPlayerActivity)target;
    substitute.audioId = substitute.getIntent().getIntExtra("audioId", substitute.audioId);
    substitute.viewSource = substitute.getIntent().getIntExtra("viewSource", substitute.viewSource);
    // The extra key is "id", not "episodeId", so callers must use that key to preselect an
    // episode.
    substitute.episodeId = substitute.getIntent().getIntExtra("id", substitute.episodeId);
    // When the Intent has no extras bundle, the getExtras() check leaves pageCode unchanged.
    substitute.pageCode = substitute.getIntent().getExtras() == null ? substitute.pageCode : substitute.getIntent().getExtras().getString("pageCode", substitute.pageCode);
    // If the extra is missing, showNumber keeps its field initializer of true.
    substitute.showNumber = substitute.getIntent().getBooleanExtra("isShowNumber", substitute.showNumber);
  }
}
