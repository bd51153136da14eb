/*
 * Copies route arguments from the target activity's launch intent into its fields, and a field
 * keeps its current value whenever its extra is missing.
 */
package com.zalnenia.client.phone.parent.playlist.feature;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PlaylistWordBankActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PlaylistWordBankActivity substitute = (PlaylistWordBankActivity)target;
    // String extras are read only when the extras bundle exists, otherwise the field is left
    // unchanged; the key "id" fills contentId and "level" fills levelId.
    substitute.contentId = substitute.getIntent().getExtras() == null ? substitute.contentId : substitute.getIntent().getExtras().getString("id", substitute.contentId);
    substitute.pdfName = substitute.getIntent().getExtras() == null ? substitute.pdfName : substitute.getIntent().getExtras().getString("pdfName", substitute.pdfName);
    substitute.isTypeOne = substitute.getIntent().getBooleanExtra("type", substitute.isTypeOne);
    substitute.ipId = substitute.getIntent().getIntExtra("ipId", substitute.ipId);
    substitute.levelId = substitute.getIntent().getIntExtra("level", substitute.levelId);
  }
}
