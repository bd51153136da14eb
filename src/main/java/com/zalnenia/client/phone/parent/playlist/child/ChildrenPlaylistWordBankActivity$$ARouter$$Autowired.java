/*
 * Copies the route's Intent extras into the matching ChildrenPlaylistWordBankActivity fields under
 * the keys id, pdfName, type, ipId and level. When an extra is absent, each field keeps its
 * current value as the default.
 */
package com.zalnenia.client.phone.parent.playlist.child;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChildrenPlaylistWordBankActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChildrenPlaylistWordBankActivity substitute = (ChildrenPlaylistWordBankActivity)target;
    // getExtras() is null when the Intent carries no extras, so the two String fields are then
    // left as they were. The typed Intent getters below handle that case themselves.
    substitute.playlistId = substitute.getIntent().getExtras() == null ? substitute.playlistId : substitute.getIntent().getExtras().getString("id", substitute.playlistId);
    substitute.pdfName = substitute.getIntent().getExtras() == null ? substitute.pdfName : substitute.getIntent().getExtras().getString("pdfName", substitute.pdfName);
    substitute.isTextbook = substitute.getIntent().getBooleanExtra("type", substitute.isTextbook);
    substitute.initIpId = substitute.getIntent().getIntExtra("ipId", substitute.initIpId);
    substitute.initLevel = substitute.getIntent().getIntExtra("level", substitute.initLevel);
  }
}
