/*
 * Copies intent extras into a PreviewPlayerActivity's annotated fields. Each string field keeps
 * its current value when there is no extras bundle or the key is missing. partList is read
 * directly as a serializable extra.
 */
package com.zalnenia.client.phone.course.obteno.player;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PreviewPlayerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PreviewPlayerActivity substitute = (PreviewPlayerActivity)target;
    // getString with the field as its default means a missing key leaves the field as it was.
    substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("fromPage", substitute.fromPage);
    // There is no fallback here, so the field becomes null when the "partList" extra is absent.
    substitute.partList = (java.util.ArrayList<com.zalnenia.library.bean.obteno.LessonPartListEntity>)substitute.getIntent().getSerializableExtra("partList");
    substitute.titleColor = substitute.getIntent().getExtras() == null ? substitute.titleColor : substitute.getIntent().getExtras().getString("titleColor", substitute.titleColor);
    substitute.descpTitle = substitute.getIntent().getExtras() == null ? substitute.descpTitle : substitute.getIntent().getExtras().getString("descpTitle", substitute.descpTitle);
    substitute.descpVid = substitute.getIntent().getExtras() == null ? substitute.descpVid : substitute.getIntent().getExtras().getString("descpVid", substitute.descpVid);
  }
}
