/*
 * Copies the preview page's launch extras into its ARouter-injected fields when ARouter calls
 * inject on a GrowthMomentPreviewActivity. The int and boolean extras fall back to the field's
 * current value when absent. The media list is cast straight from the serializable extra, so a
 * missing extra leaves mediaItems null.
 */
package com.zalnenia.client.phone.parent.family.moment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class GrowthMomentPreviewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GrowthMomentPreviewActivity substitute = (GrowthMomentPreviewActivity)target;
    substitute.startIndex = substitute.getIntent().getIntExtra("startIndex", substitute.startIndex);
    substitute.canDelete = substitute.getIntent().getBooleanExtra("isDel", substitute.canDelete);
    substitute.isVideo = substitute.getIntent().getBooleanExtra("isType", substitute.isVideo);
    substitute.mediaItems = (ArrayList<com.zalnenia.library.bean.family.UploadDTOS>)substitute.getIntent().getSerializableExtra("mediaItems");
  }
}
