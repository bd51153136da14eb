/*
 * Copies the "ownId" string extra from the launching intent into the activity's ownId field. If
 * the intent has no extras, or has no "ownId" key, the field keeps its current value.
 */
package com.zalnenia.client.phone.parent.playlist.feature;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PlaylistOwnDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PlaylistOwnDetailActivity substitute = (PlaylistOwnDetailActivity)target;
    substitute.ownId = substitute.getIntent().getExtras() == null ? substitute.ownId : substitute.getIntent().getExtras().getString("ownId", substitute.ownId);
  }
}
