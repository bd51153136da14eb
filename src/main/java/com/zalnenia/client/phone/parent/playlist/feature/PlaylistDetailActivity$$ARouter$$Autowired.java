/*
 * Copies the route extras into a PlaylistDetailActivity: the "id" string goes into playlistId and
 * the "defaultCon" boolean into defaultCon.
 */
package com.zalnenia.client.phone.parent.playlist.feature;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PlaylistDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PlaylistDetailActivity substitute = (PlaylistDetailActivity)target;
    // Extras are read only when the bundle exists, and a missing key keeps the field's current
    // value.
    substitute.playlistId = substitute.getIntent().getExtras() == null ? substitute.playlistId : substitute.getIntent().getExtras().getString("id", substitute.playlistId);
    substitute.defaultCon = substitute.getIntent().getBooleanExtra("defaultCon", substitute.defaultCon);
  }
}
