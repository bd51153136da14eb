/*
 * Copies extras from the launching intent into the route fields of ChildrenNewTwistedEggActivity
 * when ARouter injects it. Each read is given the field's own current value as its default, so a
 * missing extra leaves that field unchanged.
 */
package com.zalnenia.client.phone.parent.growth.study_step;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChildrenNewTwistedEggActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChildrenNewTwistedEggActivity substitute = (ChildrenNewTwistedEggActivity)target;
    substitute.pageType = substitute.getIntent().getBooleanExtra("pageType", substitute.pageType);
    // String extras are read through the extras bundle, which is null when the intent carries
    // none. The check keeps the field's value instead of dereferencing null. The primitive getters
    // take the default directly and need no such check.
    substitute.groupId = substitute.getIntent().getExtras() == null ? substitute.groupId : substitute.getIntent().getExtras().getString("groupId", substitute.groupId);
    substitute.phaseNo = substitute.getIntent().getIntExtra("phaseNo", substitute.phaseNo);
    substitute.mid = substitute.getIntent().getExtras() == null ? substitute.mid : substitute.getIntent().getExtras().getString("mid", substitute.mid);
    substitute.lessonName = substitute.getIntent().getExtras() == null ? substitute.lessonName : substitute.getIntent().getExtras().getString("lessonName", substitute.lessonName);
  }
}
