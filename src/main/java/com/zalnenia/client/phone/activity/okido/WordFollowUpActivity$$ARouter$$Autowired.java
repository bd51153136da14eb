/*
 * Copies launch extras from the activity's intent into its autowired fields when the router
 * injects it. Each field passes its current value as the default, so a missing extra leaves the
 * field unchanged; the "scn" string is read from the extras bundle and is skipped when that bundle
 * is null.
 */
package com.zalnenia.client.phone.activity.okido;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WordFollowUpActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WordFollowUpActivity substitute = (WordFollowUpActivity)target;
    substitute.starNum = substitute.getIntent().getIntExtra("starNum", substitute.starNum);
    substitute.scene = substitute.getIntent().getExtras() == null ? substitute.scene : substitute.getIntent().getExtras().getString("scn", substitute.scene);
    substitute.weekId = substitute.getIntent().getIntExtra("weekId", substitute.weekId);
    substitute.classId = substitute.getIntent().getIntExtra("classId", substitute.classId);
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
