/*
 * When ARouter injects a StepPlayerActivity, copies the launch arguments from its intent into the
 * activity's fields, and keeps a field's current value when its extra is absent.
 */
package com.zalnenia.client.phone.course.obteno.player;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StepPlayerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StepPlayerActivity substitute = (StepPlayerActivity)target;
    substitute.partIndex = substitute.getIntent().getIntExtra("index", substitute.partIndex);
    // partList has no fallback, so it becomes null when the intent carries no partList extra.
    substitute.partList = (java.util.ArrayList<com.zalnenia.library.bean.obteno.LessonPartListEntity>)substitute.getIntent().getSerializableExtra("partList");
    // titleColor and fromPage are read through the extras bundle, so a missing bundle also leaves
    // the current value in place.
    substitute.titleColor = substitute.getIntent().getExtras() == null ? substitute.titleColor : substitute.getIntent().getExtras().getString("titleColor", substitute.titleColor);
    substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("fromPage", substitute.fromPage);
  }
}
