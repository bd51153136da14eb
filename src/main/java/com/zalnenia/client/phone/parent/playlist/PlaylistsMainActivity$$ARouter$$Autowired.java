/*
 * Copies the launch extras showPage, tabStr, displayPage and source from the target activity's
 * intent into its fields, and keeps each field's current value as the default when the extra or
 * the whole extras bundle is missing.
 */
package com.zalnenia.client.phone.parent.playlist;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PlaylistsMainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PlaylistsMainActivity substitute = (PlaylistsMainActivity)target;
    substitute.showPage = substitute.getIntent().getIntExtra("showPage", substitute.showPage);
    // The string extras check for a null extras bundle first, while getIntExtra supplies its
    // default on its own.
    substitute.tabStr = substitute.getIntent().getExtras() == null ? substitute.tabStr : substitute.getIntent().getExtras().getString("tabStr", substitute.tabStr);
    substitute.displayPage = substitute.getIntent().getIntExtra("displayPage", substitute.displayPage);
    substitute.source = substitute.getIntent().getExtras() == null ? substitute.source : substitute.getIntent().getExtras().getString("source", substitute.source);
  }
}
