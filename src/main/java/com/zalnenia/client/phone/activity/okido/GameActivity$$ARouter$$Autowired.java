/*
 * Copies intent extras into GameActivity's annotated fields when ARouter.inject is called. Each
 * field's current value serves as the default, so an absent extra leaves that field unchanged.
 */
package com.zalnenia.client.phone.activity.okido;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GameActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GameActivity substitute = (GameActivity)target;
    substitute.classId = substitute.getIntent().getIntExtra("classId", substitute.classId);
    substitute.starNum = substitute.getIntent().getIntExtra("starNum", substitute.starNum);
    // String extras are read from the Bundle, so a missing Bundle is checked first. getIntExtra
    // handles an absent Bundle by returning the default itself.
    substitute.gameUrl = substitute.getIntent().getExtras() == null ? substitute.gameUrl : substitute.getIntent().getExtras().getString("gameUrl", substitute.gameUrl);
    substitute.scn = substitute.getIntent().getExtras() == null ? substitute.scn : substitute.getIntent().getExtras().getString("scn", substitute.scn);
    substitute.weekId = substitute.getIntent().getIntExtra("weekId", substitute.weekId);
    // The extra key "type" fills the gameType field.
    substitute.gameType = substitute.getIntent().getIntExtra("type", substitute.gameType);
  }
}
