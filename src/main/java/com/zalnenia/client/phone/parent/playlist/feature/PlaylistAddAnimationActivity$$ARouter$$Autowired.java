/*
 * Copies the ownId and ownName intent extras into the fields of the PlaylistAddAnimationActivity
 * passed to inject. Each field keeps its current value when the intent has no extras or lacks the
 * key.
 */
package com.zalnenia.client.phone.parent.playlist.feature;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PlaylistAddAnimationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PlaylistAddAnimationActivity substitute = (PlaylistAddAnimationActivity)target;
    // The default argument to getString is the field's prior value, so a missing key leaves the
    // field unchanged.
    substitute.ownId = substitute.getIntent().getExtras() == null ? substitute.ownId : substitute.getIntent().getExtras().getString("ownId", substitute.ownId);
    substitute.ownName = substitute.getIntent().getExtras() == null ? substitute.ownName : substitute.getIntent().getExtras().getString("ownName", substitute.ownName);
  }
}
